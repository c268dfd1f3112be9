// Stand-in for DBFlow's QueryBuilder (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * Puts a column or table name in backquotes unless it already is.
     */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return "`" + name + "`";
        }
        return name;
    }
}
