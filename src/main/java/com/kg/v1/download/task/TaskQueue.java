/*
 * Runs DownloadTasks one at a time on its own thread, taking them in first-in first-out order from
 * a list guarded by its own monitor. After each task runs, a success message goes to a static
 * Handler, whose handleMessage invokes the task's callback. enqueueDelayed also schedules a
 * failure message that fires if the task has not run by then. Because a task clears its callback
 * after first use, only the earlier of the two reports reaches it.
 */
package com.kg.v1.download.task;

import android.os.Handler;
import android.os.Message;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Background queue for pending tasks and notification dispatch.
 *
 */
public class TaskQueue extends Thread {

    private static final int MSG_SUCCESS = 1;
    private static final int MSG_FAILURE = 2;
    private static final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SUCCESS:
                    ((DownloadTask) msg.obj).notifyResult();
                    break;

                case MSG_FAILURE:
                    ((DownloadTask) msg.obj).notifyError();
                    break;
            }
        }
    };

    private final Queue<DownloadTask> pending = new LinkedList<DownloadTask>();
    private volatile boolean stopped = false;

    @Override
    public void run() {
        try {
            while (!stopped) {
                DownloadTask task;
                synchronized (pending) {
                    if (pending.isEmpty()) {
                        // Releases the lock while waiting for enqueue to notify; continue makes
                        // the loop check stopped and the list again after waking.
                        pending.wait();
                        continue;
                    }
                    task = pending.poll();
                }
                task.execute();
                // Cancels any pending timeout for this task before success is posted, so a
                // finished delayed task does not also report failure.
                handler.removeMessages(MSG_FAILURE, task);
                handler.obtainMessage(MSG_SUCCESS, task).sendToTarget();
            }
        } catch (InterruptedException e) {
            // An interrupt from quit ends the loop here, leaving any queued tasks unrun.
            e.printStackTrace();
        }
    }

    public void quit() {
        if (isAlive()) {
            // Set before interrupt so a loop that keeps going still sees the flag on its next check.
            stopped = true;
            interrupt();
        }
    }

    public void enqueue(DownloadTask task) {
        synchronized (pending) {
            pending.offer(task);
            pending.notify();
        }
    }

    public void enqueueDelayed(DownloadTask task, int delayMillis) {
        synchronized (pending) {
            pending.offer(task);
            pending.notify();
            // Reports a failure unless the task finishes before the delay runs out
            Message msg = handler.obtainMessage(MSG_FAILURE, task);
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }

}
