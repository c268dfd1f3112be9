// Stand-in for DBFlow's SQLOperator: a condition of a WHERE clause, with ? for its values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Appends the condition to query and its values to args, in order.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
