/*
 * Holds the shared cached thread pool that download workers are submitted to; it makes threads as
 * needed and reuses idle ones.
 */
package com.kg.v1.download.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the download workers.
 */
public class DownloadExecutors {

    public static final ExecutorService TASK_EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named download-1, download-2 and so on, and are daemon threads, so they
            // don't keep the process alive.
            Thread thread = new Thread(r, "download-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });
}
