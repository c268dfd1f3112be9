/*
 * A Builder collects a ModelQueriable, up to three result callbacks and the threading flag, and
 * build() copies them into this class's final fields. execute() then runs, in fixed order,
 * queryResults, queryList and querySingle, but only the ones whose callback is set, so with no
 * callbacks it runs no query at all. The queries go through modelQueriable, not through the
 * DatabaseWrapper handed to execute. Each callback gets this transaction back together with its
 * result.
 */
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

    final QueryResultCallback<TResult> queryResultCallback;

    final QueryResultListCallback<TResult> queryResultListCallback;

    final QueryResultSingleCallback<TResult> queryResultSingleCallback;

    final ModelQueriable<TResult> modelQueriable;

    final boolean runResultCallbacksOnSameThread;

    /**
     * Reachable only through Builder.build(); the values are copied here, so changing the builder
     * afterwards does not alter a transaction that was already built.
     */
    QueryTransaction(Builder<TResult> builder) {
        modelQueriable = builder.modelQueriable;
        queryResultCallback = builder.queryResultCallback;
        queryResultListCallback = builder.queryResultListCallback;
        queryResultSingleCallback = builder.queryResultSingleCallback;
        runResultCallbacksOnSameThread = builder.runResultCallbacksOnSameThread;
    }

    @Override
    public void execute(DatabaseWrapper transaction) {
        // Each callback below is fed from its own run of the query.
        if (queryResultCallback != null) {
            // Held in a final local so the posted Runnable can capture it; the query itself still
            // runs on the thread that calls execute, and only the callback is deferred.
            final CursorResult<TResult> result = modelQueriable.queryResults();
            // When runResultCallbacksOnSameThread is false the callback is posted to the
            // main-thread handler from Transaction.getTransactionHandler(), so it runs after this
            // method has returned.
            if (runResultCallbacksOnSameThread) {
                queryResultCallback.onQueryResult(this, result);
            } else {
                Transaction.getTransactionHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        queryResultCallback.onQueryResult(QueryTransaction.this, result);
                    }
                });
            }
        }
        // Runs after the cursor query on the same thread. When the callbacks are posted, they
        // reach the handler in the order cursor, list, single, and a Handler runs posts from one
        // thread first in, first out.
        if (queryResultListCallback != null) {
            final List<TResult> list = modelQueriable.queryList();
            if (runResultCallbacksOnSameThread) {
                queryResultListCallback.onListQueryResult(this, list);
            } else {
                Transaction.getTransactionHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        queryResultListCallback.onListQueryResult(QueryTransaction.this, list);
                    }
                });
            }
        }
        if (queryResultSingleCallback != null) {
            // May be null when nothing matches, as the @Nullable on onSingleQueryResult allows.
            final TResult singleResult = modelQueriable.querySingle();
            if (runResultCallbacksOnSameThread) {
                queryResultSingleCallback.onSingleQueryResult(this, singleResult);
            } else {
                Transaction.getTransactionHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        queryResultSingleCallback.onSingleQueryResult(QueryTransaction.this, singleResult);
                    }
                });
            }
        }
    }

    /**
     * The result is never null here, and the transaction is passed typed, unlike in the list and
     * single callbacks.
     */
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
     * Builder: the task is required and every callback is optional; runResultCallbacksOnSameThread
     * starts false, so results are posted unless it is set.
     */
    public static final class Builder<TResult> {

        /**
         * The only required part: it is final and set only by the constructor, so every built
         * transaction has a task.
         */
        final ModelQueriable<TResult> modelQueriable;

        QueryResultCallback<TResult> queryResultCallback;

        QueryResultListCallback<TResult> queryResultListCallback;

        QueryResultSingleCallback<TResult> queryResultSingleCallback;

        boolean runResultCallbacksOnSameThread;

        public Builder(@NonNull ModelQueriable<TResult> task) {
            modelQueriable = task;
        }

        public Builder<TResult> queryResult(QueryResultCallback<TResult> callback) {
            queryResultCallback = callback;
            return this;
        }

        public Builder<TResult> queryListResult(QueryResultListCallback<TResult> callback) {
            queryResultListCallback = callback;
            return this;
        }

        public Builder<TResult> querySingleResult(QueryResultSingleCallback<TResult> callback) {
            queryResultSingleCallback = callback;
            return this;
        }

        /**
         * With true, the callbacks finish before execute returns; with false, which is the
         * default, they run on the handler after execute returns.
         */
        public Builder<TResult> runResultCallbacksOnSameThread(boolean inline) {
            runResultCallbacksOnSameThread = inline;
            return this;
        }

        /**
         * Each call returns a new transaction built from the builder's current state, so one
         * builder can produce several transactions.
         */
        public QueryTransaction<TResult> build() {
            return new QueryTransaction<>(this);
        }
    }
}
