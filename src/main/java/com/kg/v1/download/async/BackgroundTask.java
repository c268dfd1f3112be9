/*
 * A subclass overrides doInBackground, and if needed onPostExecute and runInParallel, then calls
 * execute. The executors and the handler are static, so every subclass shares them, and one slow
 * serial task holds up every other serial task in the process.
 */
package com.kg.v1.download.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground off the main thread and hands its result to onPostExecute on the main
 * thread. Tasks run one after another unless runInParallel says otherwise.
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    /**
     * A cached pool makes a new thread whenever none is idle, with no upper bound.
     */
    private static final ExecutorService PARALLEL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    public boolean runInParallel() {
        return false;
    }

    public final void execute(final Params... params) {
        // runInParallel is asked at each call of execute.
        Executor executor = runInParallel() ? PARALLEL : SERIAL;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If this throws, nothing is posted and onPostExecute is not called.
                final Result result = doInBackground(params);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
    }
}
