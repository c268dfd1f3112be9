/*
 * Wraps one ITransaction with its database, optional success and error callbacks, a name and two
 * flags, all set through Builder. execute and cancel hand the object to the database's transaction
 * manager. executeSync instead runs the work on the calling thread and then reports the outcome.
 * Callbacks run inline when runCallbacksOnSameThread was set. Otherwise they are posted to a
 * main-looper Handler that all transactions share.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowLog;

public final class Transaction {

    private static Handler h;

    /**
     * The handler is created on first use and reused afterwards, so every posted callback runs on
     * the main thread.
     */
    static Handler getTransactionHandler() {
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
        }
        return h;
    }

    /**
     * The work itself; the other fields only describe how it runs and who hears the result.
     */
    final ITransaction c;

    final Error a;

    final Success b;

    final String e;

    /**
     * When true the work runs inside d.executeTransaction; copied from Builder.f, which defaults
     * to true.
     */
    final boolean f_3;

    /**
     * When true callbacks run on the thread that ran the work; copied from Builder.g, which
     * defaults to false.
     */
    final boolean g;

    final DatabaseDefinition d;


    Transaction(Builder builder) {
        d = builder.b;
        a = builder.c;
        b = builder.d;
        c = builder.a;
        e = builder.e;
        f_3 = builder.f;
        g = builder.g;
    }

    @Nullable
    public Error error() {
        return a;
    }

    @Nullable
    public Success success() {
        return b;
    }

    @NonNull
    public ITransaction transaction() {
        return c;
    }

    @Nullable
    public String name() {
        return e;
    }

    public void execute() {
        // Queues this transaction with the manager instead of running it here.
        d.getTransactionManager().addTransaction(this);
    }

    public void cancel() {
        d.getTransactionManager().cancelTransaction(this);
    }

    /**
     * With f_3 set the work goes through d.executeTransaction(c); otherwise c runs directly against
     * d.getWritableDatabase() on this
     * thread.
     */
    public void executeSync() {
        try {
            if (f_3) {
                d.executeTransaction(c);
            } else {
                c.execute(d.getWritableDatabase());
            }
            // Reached only when the work returned without throwing. Because the inline success
            // call sits inside the try, an exception it throws reaches the catch and is reported
            // as an error too.
            if (b != null) {
                if (g) {
                    b.onSuccess(this);
                } else {
                    // A posted callback runs later on the main thread, after executeSync has
                    // already returned.
                    getTransactionHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            b.onSuccess(Transaction.this);
                        }
                    });
                }
            }
        } catch (final Throwable throwable) {
            // Every failure is passed to FlowLog.logError first. Without an error callback it is
            // rethrown wrapped in a RuntimeException, so it is never dropped.
            FlowLog.logError(throwable);
            if (a != null) {
                if (g) {
                    a.onError(this, throwable);
                } else {
                    getTransactionHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            a.onError(Transaction.this, throwable);
                        }
                    });
                }
            } else {
                throw new RuntimeException("An exception occurred while executing a transaction", throwable);
            }
        }
    }

    @NonNull
    public Builder newBuilder() {
        // Copies every setting, including both flags, so the new builder starts as an exact
        // duplicate that can then be changed.
        return new Builder(c, d)
                .error(a)
                .success(b)
                .name(e)
                .shouldRunInTransaction(f_3)
                .runCallbacksOnSameThread(g);
    }

    public interface Error {

        void onError(@NonNull Transaction transaction, @NonNull Throwable error);
    }

    public interface Success {

        void onSuccess(@NonNull Transaction transaction);
    }

    public static final class Builder {

        /**
         * Defaults to true, so a transaction is wrapped in a database transaction unless
         * shouldRunInTransaction(false) is called.
         */
        boolean f = true;

        final ITransaction a;

        Error c;

        Success d;

        String e;

        @NonNull
        final DatabaseDefinition b;

        /**
         * Defaults to false, so callbacks are posted to the main looper unless
         * runCallbacksOnSameThread(true) is called.
         */
        private boolean g;

        public Builder(@NonNull ITransaction transaction,
                   @NonNull DatabaseDefinition databaseConfig) {
            a = transaction;
            b = databaseConfig;
        }

        @NonNull
        public Builder error(@Nullable Error errorCallback) {
            this.c = errorCallback;
            return this;
        }

        @NonNull
        public Builder success(@Nullable Success successCallback) {
            this.d = successCallback;
            return this;
        }

        @NonNull
        public Builder name(@Nullable String tag) {
            this.e = tag;
            return this;
        }

        @NonNull
        public Builder shouldRunInTransaction(boolean enabled) {
            this.f = enabled;
            return this;
        }

        @NonNull
        public Builder runCallbacksOnSameThread(boolean inline) {
            this.g = inline;
            return this;
        }

        @NonNull
        public Transaction build() {
            return new Transaction(this);
        }

        /**
         * Builds the transaction and passes it to execute() in one step.
         */
        public void execute() {
            build().execute();
        }
    }

}
