// Stand-in for DBFlow's QueryTransaction (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * Runs a query and hands the rows to the list callback on the main thread.
 */
public final class QueryTransaction<TResult> implements ITransaction {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ModelQueriable<TResult> queriable;
    private final QueryResultListCallback<TResult> listCallback;

    QueryTransaction(Builder<TResult> builder) {
        queriable = builder.queriable;
        listCallback = builder.listCallback;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        final List<TResult> result = queriable.queryList(databaseWrapper);
        if (listCallback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listCallback.onListQueryResult(QueryTransaction.this, result);
                }
            });
        }
    }

    public interface QueryResultListCallback<TResult> {
        void onListQueryResult(QueryTransaction transaction, List<TResult> tResult);
    }

    public static final class Builder<TResult> {
        final ModelQueriable<TResult> queriable;
        QueryResultListCallback<TResult> listCallback;

        public Builder(ModelQueriable<TResult> queriable) {
            this.queriable = queriable;
        }

        public Builder<TResult> queryListResult(QueryResultListCallback<TResult> callback) {
            this.listCallback = callback;
            return this;
        }

        public QueryTransaction<TResult> build() {
            return new QueryTransaction<>(this);
        }
    }
}
