// Stand-in for DBFlow's IProperty (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column of a model's table.
 */
public interface IProperty {

    /**
     * The quoted column name.
     */
    String getQuery();
}
