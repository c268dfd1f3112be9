// Stand-in for DBFlow's ProcessModelTransaction: runs one step for each model.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessModelTransaction<TModel> implements ITransaction {

    public interface ProcessModel<TModel> {
        void processModel(TModel model, DatabaseWrapper wrapper);
    }

    private final ProcessModel<TModel> processModel;
    private final List<TModel> models;

    ProcessModelTransaction(Builder<TModel> builder) {
        processModel = builder.processModel;
        models = builder.models;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        // Each model is processed in list order, on the wrapper the transaction was given. Unlike
        // DBFlow's class, this stub has no per-model progress listener to report to.
        for (TModel model : models) {
            processModel.processModel(model, databaseWrapper);
        }
    }

    public static final class Builder<TModel> {
        private final ProcessModel<TModel> processModel;
        private final List<TModel> models = new ArrayList<>();

        public Builder(ProcessModel<TModel> processModel) {
            this.processModel = processModel;
        }

        public Builder<TModel> add(TModel model) {
            models.add(model);
            return this;
        }

        public Builder<TModel> addAll(Collection<? extends TModel> models) {
            this.models.addAll(models);
            return this;
        }

        public ProcessModelTransaction<TModel> build() {
            return new ProcessModelTransaction<>(this);
        }
    }
}
