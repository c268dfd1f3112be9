// Stand-in for DBFlow's FlowManager (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the context and the databases the configured holders define.
 */
public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
    private static final Map<Class<?>, DatabaseDefinition> databaseForClassFile = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        context = config.getContext();
        for (Class<? extends DatabaseHolder> holderClass : config.databaseHolders()) {
            DatabaseHolder holder;
            try {
                holder = holderClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create database holder " + holderClass, e);
            }
            // A later init replaces the databases, so they open again with the new context.
            databaseForClassFile.putAll(holder.databaseForClassFile);
            databaseForTable.putAll(holder.databaseForTable);
        }
    }

    /**
     * @throws IllegalStateException before init has run
     */
    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager is not initialized");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databaseForClassFile.get(databaseClass);
        if (definition == null) {
            throw new IllegalStateException("No database for " + databaseClass);
        }
        return definition;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = databaseForTable.get(table);
        if (definition == null) {
            throw new IllegalStateException("No table " + table + " in any database");
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
