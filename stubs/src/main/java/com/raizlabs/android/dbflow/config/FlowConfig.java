// Stand-in for DBFlow's FlowConfig (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The context and the database holders FlowManager starts with.
 */
public final class FlowConfig {
    private final Context context;
    private final List<Class<? extends DatabaseHolder>> databaseHolders;

    FlowConfig(Builder builder) {
        context = builder.context;
        databaseHolders = builder.databaseHolders;
    }

    public Context getContext() {
        return context;
    }

    public List<Class<? extends DatabaseHolder>> databaseHolders() {
        return databaseHolders;
    }

    public static class Builder {
        final Context context;
        final List<Class<? extends DatabaseHolder>> databaseHolders = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addDatabaseHolder(Class<? extends DatabaseHolder> holderClass) {
            databaseHolders.add(holderClass);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
