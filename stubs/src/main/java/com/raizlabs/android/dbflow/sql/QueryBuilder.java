// Stand-in for DBFlow's QueryBuilder: quoting of names.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * name in backticks, unless it already is
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return name;
        }
        return "`" + name.replace("`", "") + "`";
    }
}
