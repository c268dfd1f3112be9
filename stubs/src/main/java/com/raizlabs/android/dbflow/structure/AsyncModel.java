// Stand-in for DBFlow's AsyncModel (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

/**
 * Saves a model on the database's background thread.
 */
public class AsyncModel<TModel> {
    private final TModel model;
    private final ModelAdapter<TModel> adapter;

    AsyncModel(TModel model, ModelAdapter<TModel> adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    public void save() {
        adapter.getDatabaseDefinition().beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                adapter.save(model);
            }
        }).build().execute();
    }
}
