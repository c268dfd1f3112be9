// Stand-in for DBFlow's FlowCursor (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;

/**
 * Reads a row's columns by name; a missing column or a null value gives the type's default.
 */
public class FlowCursor {
    private final Cursor cursor;

    public FlowCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public int getIntOrDefault(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    public long getLongOrDefault(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    public String getStringOrDefault(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
