// Stand-in for DBFlow's AutoIncrementModelSaver (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * For tables with an AUTOINCREMENT id: a model without an id yet is inserted without it and then
 * takes the id the row got.
 */
public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public boolean save(TModel model, ModelAdapter<TModel> adapter, DatabaseWrapper wrapper) {
        Number id = adapter.getAutoIncrementingId(model);
        if (id != null && id.longValue() > 0) {
            return super.save(model, adapter, wrapper);
        }
        DatabaseStatement statement = wrapper.compileStatement(adapter.getInsertStatementQuery());
        try {
            adapter.bindToInsertStatement(statement, model, 0);
            long rowId = statement.executeInsert();
            if (rowId != -1) {
                adapter.updateAutoIncrement(model, rowId);
            }
            return rowId != -1;
        } finally {
            statement.close();
        }
    }
}
