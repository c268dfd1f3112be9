/*
 * Process-wide FIFO of upload tasks shared by MediaUploadService and MediaUploadTask. Tasks enter
 * as WAITING and stay queued while they run. The service takes the first WAITING task without
 * removing it, and a task leaves through dequeue when it finishes or through cancelActiveTask.
 * Every method synchronizes on the single instance, so calls from the main thread and from the
 * service cannot interleave.
 */
package com.lab.ugcmodule.upload;

import java.util.LinkedList;
import java.util.Queue;

public class UploadTaskQueue {
    private final Queue<MediaUploadTask> tasks = new LinkedList<MediaUploadTask>();

    private UploadTaskQueue() {
        // hide construct
    }

    public static UploadTaskQueue getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized boolean enqueue(MediaUploadTask task) {
        boolean enqueue = false;
        // contains uses equals, which MediaUploadTask does not override, so null is rejected and
        // the same task object cannot be queued twice.
        if (task != null && !tasks.contains(task)) {
            task.setStatus(MediaUploadTask.STATUS_WAITING);
            enqueue = tasks.offer(task);
        }
        return enqueue;
    }

    public synchronized MediaUploadTask nextPendingTask() {
        // Scans in insertion order and skips UPLOADING, FAILED and IDLE tasks.
        for (MediaUploadTask task : tasks) {
            if (task.getStatus() == MediaUploadTask.STATUS_WAITING) {
                return task;
            }
        }
        return null;
    }

    public synchronized void cancelActiveTask() {
        MediaUploadTask task = null;
        for (MediaUploadTask current : tasks) {
            // Only the first task found in either state is reset and removed.
            if (current.getStatus() == MediaUploadTask.STATUS_UPLOADING
                    || current.getStatus() == MediaUploadTask.STATUS_WAITING) {
                task = current;
                break;
            }
        }
        if (task != null) {
            task.reset();
            tasks.remove(task);
        }
    }


    public synchronized boolean dequeue(MediaUploadTask task) {
        boolean dequeue = false;
        if (tasks.remove(task)) {
            task.setStatus(MediaUploadTask.STATUS_IDLE);
            dequeue = true;
        }
        return dequeue;
    }

    /************************************
     * Lazy loading
     ************************************/

    private static class InstanceHolder {
        public static UploadTaskQueue INSTANCE = new UploadTaskQueue();
    }
}
