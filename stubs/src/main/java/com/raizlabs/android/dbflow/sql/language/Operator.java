// Stand-in for DBFlow's Operator (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * column = value.
 */
public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        if (value == null) {
            query.append(columnName).append(" IS NULL");
        } else {
            query.append(columnName).append("=?");
            args.add(value);
        }
    }
}
