// Stand-in for DBFlow's SQLOperator (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition of a WHERE clause; values go to args, "?" into the query.
 */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
