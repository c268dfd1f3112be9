// Stand-in for DBFlow's AsyncModel: a model's save queued as a transaction.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

public class AsyncModel<TModel> {

    private final TModel model;
    private final ModelAdapter<TModel> adapter;

    AsyncModel(TModel model, ModelAdapter<TModel> adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    private void run(ITransaction transaction) {
        adapter.getDatabaseDefinition().beginTransactionAsync(transaction).build().execute();
    }

    public void save() {
        run(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                adapter.getModelSaver().save(model, wrapper);
            }
        });
    }
}
