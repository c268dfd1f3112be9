package com.raizlabs.android.dbflow.structure.database.transaction;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.raizlabs.android.dbflow.sql.language.CursorResult;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * Runs a query task for each of the three callbacks that is set and hands it the result, either
 * on the calling thread or posted to the main thread.
 */
public class QueryTransaction<TResult> implements ITransaction {

    final QueryResultCallback<TResult> b;

    final QueryResultListCallback<TResult> c;

    final QueryResultSingleCallback<TResult> d;

    final ModelQueriable<TResult> a;

    final boolean e;

    QueryTransaction(Builder<TResult> builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
    }

    @Override
    public void execute(DatabaseWrapper transaction) {
        // Each callback below is fed from its own run of the query.
        if (b != null) {
            final CursorResult<TResult> result = a.queryResults();
            // When e is false the callback is posted to the main-thread handler from
            // Transaction.getTransactionHandler(), so it
            // runs after this method has returned.
            if (e) {
                b.onQueryResult(this, result);
            } else {
                Transaction.getTransactionHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        b.onQueryResult(QueryTransaction.this, result);
                    }
                });
            }
        }
        if (c != null) {
            // The list and the single item are read here on the calling thread, before posting, so
            // only the callback itself runs on the main thread.
            final List<TResult> list = a.queryList();
            if (e) {
                c.onListQueryResult(this, list);
            } else {
                Transaction.getTransactionHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        c.onListQueryResult(QueryTransaction.this, list);
                    }
                });
            }
        }
        if (d != null) {
            final TResult singleResult = a.querySingle();
            if (e) {
                d.onSingleQueryResult(this, singleResult);
            } else {
                Transaction.getTransactionHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        d.onSingleQueryResult(QueryTransaction.this, singleResult);
                    }
                });
            }
        }
    }

    public interface QueryResultCallback<TResult> {

        void onQueryResult(@NonNull QueryTransaction<TResult> transaction, @NonNull CursorResult<TResult> result);
    }

    public interface QueryResultListCallback<TResult> {

        void onListQueryResult(QueryTransaction transaction, @NonNull List<TResult> tResult);
    }

    public interface QueryResultSingleCallback<TResult> {

        void onSingleQueryResult(QueryTransaction transaction, @Nullable TResult tResult);
    }

    /**
     * Builder: the task is required and every callback is optional; e starts false, so results are
     * posted unless it is set.
     */
    public static final class Builder<TResult> {

        final ModelQueriable<TResult> a;

        QueryResultCallback<TResult> b;

        QueryResultListCallback<TResult> c;

        QueryResultSingleCallback<TResult> d;

        boolean e;

        public Builder(@NonNull ModelQueriable<TResult> task) {
            a = task;
        }

        public Builder<TResult> queryResult(QueryResultCallback<TResult> callback) {
            b = callback;
            return this;
        }

        public Builder<TResult> queryListResult(QueryResultListCallback<TResult> callback) {
            c = callback;
            return this;
        }

        public Builder<TResult> querySingleResult(QueryResultSingleCallback<TResult> callback) {
            d = callback;
            return this;
        }

        public Builder<TResult> runResultCallbacksOnSameThread(boolean inline) {
            e = inline;
            return this;
        }

        public QueryTransaction<TResult> build() {
            return new QueryTransaction<>(this);
        }
    }
}
