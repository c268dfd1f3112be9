// Stand-in for DBFlow's FlowManager: loads the database holders and finds databases and adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {

    private static FlowConfig config;
    private static DatabaseHolder holder = new DatabaseHolder();

    public static synchronized void init(FlowConfig flowConfig) {
        // Only the holder classes listed in this config are loaded, and each call replaces what an
        // earlier init loaded, whereas DBFlow's init also loads its generated holder and adds to
        // holders already loaded.
        DatabaseHolder merged = new DatabaseHolder();
        for (Class<? extends DatabaseHolder> holderClass : flowConfig.getDatabaseHolders()) {
            try {
                DatabaseHolder loaded = holderClass.newInstance();
                merged.databaseForTable.putAll(loaded.databaseForTable);
                merged.databases.putAll(loaded.databases);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot create " + holderClass, e);
            }
        }
        holder = merged;
        config = flowConfig;
    }

    /**
     * @throws IllegalStateException before init
     */
    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager is not initialized");
        }
        return config.getContext();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = holder.getDatabase(databaseClass);
        if (database == null) {
            // This stub throws IllegalArgumentException for an unknown database or table, where
            // DBFlow throws its own InvalidDBConfiguration.
            throw new IllegalArgumentException("No database for " + databaseClass);
        }
        return database;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder.getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalArgumentException("No database holds the table " + table);
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
