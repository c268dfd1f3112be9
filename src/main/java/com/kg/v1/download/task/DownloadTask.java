/*
 * Base for units of work run by a queue: execute calls doWork, which subclasses implement to fill
 * result and resultCode. The callback fires at most once, on whichever of notifyResult or
 * notifyError runs first, because each clears it under the object's lock.
 */
package com.kg.v1.download.task;

/**
 * Base task abstraction.
 *
 */
public abstract class DownloadTask {

    protected Object result;
    protected int resultCode;
    private TaskCallback callback;

    public DownloadTask(TaskCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        doWork();
    }

    public synchronized void notifyResult() {
        if (null != callback) {
            callback.onResult(resultCode, result);
            callback = null;
        }
    }

    public synchronized void notifyError() {
        if (null != callback) {
            callback.onResult(TaskCallback.STATUS_ERROR, null);
            callback = null;
        }
    }

    protected abstract void doWork();

    public static interface TaskCallback {

        public static final int STATUS_OK = 200;
        public static final int STATUS_ERROR = -1;

        void onResult(int status, Object result);
    }

}
