// Stand-in for DBFlow's Where: conditions, order and limit of a query, and running it on the
// table's SQLite database; values go in as parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.List;

public class Where<TModel> implements ModelQueriable<TModel> {

    private final From<TModel> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orders = new ArrayList<>();
    private int limit = -1;

    Where(From<TModel> from) {
        this.from = from;
    }

    public Where<TModel> where(SQLOperator... operators) {
        for (SQLOperator operator : operators) {
            conditions.and(operator);
        }
        return this;
    }

    public Where<TModel> and(SQLOperator operator) {
        conditions.and(operator);
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<TModel> limit(int count) {
        this.limit = count;
        return this;
    }

    private ModelAdapter<TModel> adapter() {
        return FlowManager.getModelAdapter(from.table);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    /**
     * The SQL, with its values appended to args.
     */
    String getQuery(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        if (from.statement instanceof Select) {
            sql.append(((Select) from.statement).getQuery()).append(" FROM ");
        } else {
            sql.append("DELETE FROM ");
        }
        sql.append(adapter().getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ");
            for (int i = 0; i < orders.size(); i++) {
                sql.append(i > 0 ? "," : "").append(orders.get(i));
            }
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args);
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            Object arg = args.get(i);
            values[i] = arg instanceof Boolean ? (((Boolean) arg) ? "1" : "0") : String.valueOf(arg);
        }
        return wrapper.rawQuery(sql, values);
    }

    @Override
    public CursorResult<TModel> queryResults() {
        return new CursorResult<>(adapter(), query(database()));
    }

    @Override
    public List<TModel> queryList() {
        return queryResults().toListClose();
    }

    @Override
    public TModel querySingle() {
        // This stub keeps a limit that was set before querySingle and fills in 1 only when none
        // was set, while DBFlow's Where always sets the limit to 1 here.
        if (limit < 0) {
            limit = 1;
        }
        return queryResults().toModelClose();
    }

    public long count() {
        return count(database());
    }

    private long count(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper);
        try {
            if (!cursor.moveToFirst()) {
                return 0;
            }
            return from.statement instanceof Select && ((Select) from.statement).getQuery().startsWith("SELECT COUNT")
                    ? cursor.getLong(0) : cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public boolean hasData() {
        return count() > 0;
    }

    /**
     * Runs a DELETE (or any statement without results) with its values bound.
     */
    public void execute() {
        execute(database());
    }

    private void execute(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(getQuery(args));
        try {
            for (int i = 0; i < args.size(); i++) {
                Object arg = args.get(i);
                if (arg instanceof Number) {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                } else if (arg instanceof Boolean) {
                    statement.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
                } else {
                    statement.bindString(i + 1, String.valueOf(arg));
                }
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public AsyncQuery async() {
        return new AsyncQuery();
    }

    /**
     * The statement run later on the database's transaction thread.
     */
    public class AsyncQuery {
        public void execute() {
            FlowManager.getDatabaseForTable(from.table).beginTransactionAsync(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper wrapper) {
                    Where.this.execute(wrapper);
                }
            }).build().execute();
        }
    }
}
