// Stand-in for DBFlow's DatabaseHolder: which database holds each table.
package com.raizlabs.android.dbflow.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseHolder {

    final Map<Class<?>, DatabaseDefinition> databaseForTable = new LinkedHashMap<>();
    final Map<Class<?>, DatabaseDefinition> databases = new LinkedHashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition database) {
        databaseForTable.put(table, database);
        databases.put(database.getAssociatedDatabaseClassFile(), database);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databases.get(databaseClass);
    }
}
