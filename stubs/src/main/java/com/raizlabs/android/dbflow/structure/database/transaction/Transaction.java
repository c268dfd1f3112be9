// Stand-in for DBFlow's Transaction (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A transaction run on the database's background thread; a failure goes to the error callback on
 * the main thread.
 */
public final class Transaction {
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Error error;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        error = builder.error;
    }

    public void execute() {
        QUEUE.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    databaseDefinition.executeTransaction(transaction);
                } catch (final Throwable throwable) {
                    if (error != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                error.onError(Transaction.this, throwable);
                            }
                        });
                    }
                }
            }
        });
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;
        Error error;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
