// Stand-in for DBFlow's Delete: DELETE of the rows of a table.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(this, table);
    }
}
