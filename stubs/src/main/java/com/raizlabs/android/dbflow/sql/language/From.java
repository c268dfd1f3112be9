// Stand-in for DBFlow's From: the table of a select or delete.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class From<TModel> implements ModelQueriable<TModel> {

    final Object statement;
    final Class<TModel> table;

    From(Object statement, Class<TModel> table) {
        this.statement = statement;
        this.table = table;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this).where(conditions);
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        return new Where<>(this).orderBy(property, ascending);
    }

    public Where<TModel> limit(int count) {
        return new Where<>(this).limit(count);
    }

    @Override
    public CursorResult<TModel> queryResults() {
        return new Where<>(this).queryResults();
    }

    @Override
    public List<TModel> queryList() {
        return new Where<>(this).queryList();
    }

    @Override
    public TModel querySingle() {
        return new Where<>(this).querySingle();
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return new Where<>(this).hasData(wrapper);
    }

    public void execute() {
        new Where<>(this).execute();
    }

    public Where.AsyncQuery async() {
        return new Where<>(this).async();
    }
}
