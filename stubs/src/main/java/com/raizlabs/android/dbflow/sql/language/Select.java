// Stand-in for DBFlow's Select: SELECT of columns (all when none given) or of COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final boolean count;
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty... properties) {
        this.count = count;
        this.properties = properties == null ? new IProperty[0] : properties;
    }

    String getQuery() {
        // This stub ignores any columns passed to selectCountOf and always gives COUNT(*), while
        // DBFlow counts those columns.
        if (count) {
            return "SELECT COUNT(*)";
        }
        if (properties.length == 0) {
            return "SELECT *";
        }
        StringBuilder sb = new StringBuilder("SELECT ");
        for (int i = 0; i < properties.length; i++) {
            sb.append(i > 0 ? "," : "").append(properties[i].getQuery());
        }
        return sb.toString();
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(this, table);
    }
}
