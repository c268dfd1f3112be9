// Stand-in for DBFlow's ModelSaver (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Writes a model with its table's statements: the compiled statement (with the id) to save, the
 * delete statement to delete.
 */
public class ModelSaver<TModel> {

    public boolean save(TModel model, ModelAdapter<TModel> adapter, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery());
        try {
            adapter.bindToStatement(statement, model);
            return statement.executeInsert() != -1;
        } finally {
            statement.close();
        }
    }

    public boolean delete(TModel model, ModelAdapter<TModel> adapter, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(adapter.getDeleteStatementQuery());
        try {
            adapter.bindToDeleteStatement(statement, model);
            return statement.executeUpdateDelete() > 0;
        } finally {
            statement.close();
        }
    }
}
