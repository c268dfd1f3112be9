// Stand-in for DBFlow's transaction manager: runs transactions one by one on a worker thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DefaultTransactionManager {

    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    private final Map<Transaction, Future<?>> pending = new ConcurrentHashMap<>();

    public void addTransaction(final Transaction transaction) {
        pending.put(transaction, queue.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    transaction.executeSync();
                } finally {
                    pending.remove(transaction);
                }
            }
        }));
    }

    /**
     * A transaction not started yet does not run.
     */
    public void cancelTransaction(Transaction transaction) {
        Future<?> future = pending.remove(transaction);
        if (future != null) {
            future.cancel(false);
        }
    }
}
