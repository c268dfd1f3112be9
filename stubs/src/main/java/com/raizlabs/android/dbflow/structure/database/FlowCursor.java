// Stand-in for DBFlow's FlowCursor: reads columns by name, with a default for missing or null.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private int present(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public int getIntOrDefault(String column) {
        int index = present(column);
        return index == -1 ? 0 : getInt(index);
    }

    public long getLongOrDefault(String column) {
        int index = present(column);
        return index == -1 ? 0L : getLong(index);
    }

    public String getStringOrDefault(String column) {
        int index = present(column);
        return index == -1 ? null : getString(index);
    }
}
