// Stand-in for DBFlow's CursorResult: the rows of a query read into models.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class CursorResult<TModel> {

    private final ModelAdapter<TModel> adapter;
    private final FlowCursor cursor;

    /**
     * This stub never checks the cursor for null, while DBFlow's CursorResult gives an empty list,
     * null or a count of 0 for a null cursor.
     */
    CursorResult(ModelAdapter<TModel> adapter, FlowCursor cursor) {
        this.adapter = adapter;
        this.cursor = cursor;
    }

    public List<TModel> toList() {
        List<TModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            } while (cursor.moveToNext());
        }
        return list;
    }

    public TModel toModel() {
        if (!cursor.moveToFirst()) {
            return null;
        }
        TModel model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        return model;
    }

    public List<TModel> toListClose() {
        try {
            return toList();
        } finally {
            close();
        }
    }

    public TModel toModelClose() {
        try {
            return toModel();
        } finally {
            close();
        }
    }

    public long getCount() {
        return cursor.getCount();
    }

    public void close() {
        cursor.close();
    }
}
