// Stand-in for DBFlow's DatabaseHolder (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The databases of a module and the tables each holds; a subclass builds its databases in its
 * constructor.
 */
public class DatabaseHolder {
    final Map<Class<?>, DatabaseDefinition> databaseForTable = new LinkedHashMap<>();
    final Map<Class<?>, DatabaseDefinition> databaseForClassFile = new LinkedHashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
        databaseForClassFile.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }
}
