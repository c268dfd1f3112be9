// Stand-in for DBFlow's Property (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A typed column of a model's table.
 */
public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getQuery(), value);
    }
}
