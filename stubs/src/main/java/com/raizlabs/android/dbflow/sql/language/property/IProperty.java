// Stand-in for DBFlow's IProperty: a column.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /**
     * The column name, quoted.
     */
    String getQuery();
}
