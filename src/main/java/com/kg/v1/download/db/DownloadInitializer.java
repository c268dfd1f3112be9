package com.kg.v1.download.db;

import com.kg.v1.download.task.DownloadTask;
import com.kg.v1.download.task.TaskQueue;

/**
 * Runs the database tasks one after another on its own thread; their callbacks come back on the
 * main thread.
 */
public class DownloadInitializer {

    private TaskQueue queue;

    public synchronized void init() {
        if (queue == null) {
            queue = new TaskQueue();
            queue.setDaemon(true);
            queue.start();
        }
    }

    public void submit(DownloadTask task) {
        init();
        queue.enqueue(task);
    }
}
