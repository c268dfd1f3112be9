// Stand-in for DBFlow's From/Where queries (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT, SELECT COUNT(*) or DELETE on one model's table, with its conditions, order and limit;
 * the values are bound as parameters.
 */
public class Where<TModel> implements ModelQueriable<TModel> {
    static final int SELECT = 0;
    static final int COUNT = 1;
    static final int DELETE = 2;

    private final int kind;
    private final Class<TModel> table;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private String orderBy;
    private int limit = -1;

    Where(int kind, Class<TModel> table) {
        this.kind = kind;
        this.table = table;
    }

    public Where<TModel> where(SQLOperator... operators) {
        for (SQLOperator operator : operators) {
            conditions.add(operator);
        }
        return this;
    }

    public Where<TModel> limit(int count) {
        limit = count;
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orderBy = property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    private ModelAdapter<TModel> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    private String build(List<Object> args) {
        StringBuilder query = new StringBuilder();
        if (kind == COUNT) {
            query.append("SELECT COUNT(*) FROM ");
        } else if (kind == DELETE) {
            query.append("DELETE FROM ");
        } else {
            query.append("SELECT * FROM ");
        }
        query.append(adapter().getTableName());
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            for (int i = 0; i < conditions.size(); i++) {
                if (i > 0) {
                    query.append(" AND ");
                }
                conditions.get(i).appendConditionToQuery(query, args);
            }
        }
        if (orderBy != null) {
            query.append(" ORDER BY ").append(orderBy);
        }
        if (limit >= 0) {
            query.append(" LIMIT ").append(limit);
        }
        return query.toString();
    }

    private static String[] asStrings(List<Object> args) {
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(args.get(i));
        }
        return values;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    @Override
    public List<TModel> queryList(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = build(args);
        List<TModel> models = new ArrayList<>();
        Cursor cursor = databaseWrapper.rawQuery(sql, asStrings(args));
        try {
            FlowCursor flowCursor = new FlowCursor(cursor);
            ModelAdapter<TModel> adapter = adapter();
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(flowCursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    public List<TModel> queryList() {
        return queryList(database());
    }

    public long count(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = build(args);
        Cursor cursor = databaseWrapper.rawQuery(sql, asStrings(args));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = build(args);
        databaseWrapper.execSQL(sql, args.toArray());
    }

    public void execute() {
        execute(database());
    }

    /**
     * The same statement, run on the database's background thread.
     */
    public AsyncQuery async() {
        return new AsyncQuery();
    }

    public class AsyncQuery {
        public void execute() {
            FlowManager.getDatabaseForTable(table).beginTransactionAsync(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper databaseWrapper) {
                    Where.this.execute(databaseWrapper);
                }
            }).build().execute();
        }
    }
}
