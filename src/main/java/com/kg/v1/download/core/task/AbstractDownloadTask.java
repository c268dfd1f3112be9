package com.kg.v1.download.core.task;

import com.kg.v1.download.core.DownloadItem;

/**
 * One running download of an item. Subclasses start and stop the worker; this class keeps the
 * item's status and reports the events to the task manager's listener.
 * <p>
 * start returns START_SUCCESS (1) when the worker was started; pause and pauseAbnormally return
 * PAUSE_STOPPED (8) when they stopped a running worker and PAUSE_IDLE (10) when none was running.
 */
public abstract class AbstractDownloadTask<B extends DownloadItem> {

    public static final int START_SUCCESS = 1;
    public static final int START_FAILED = 0;
    public static final int PAUSE_STOPPED = 8;
    public static final int PAUSE_IDLE = 10;
    public static final int PAUSE_FAILED = -1;

    /** status codes of the item */
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_STARTING = 4;
    public static final int STATUS_PAUSED = 5;
    public static final int STATUS_NO_NETWORK = 7;
    public static final int STATUS_SD_FULL = 9;

    private final B bean;
    private final int priority;
    private volatile DownloadTaskListener<B> listener;

    public AbstractDownloadTask(B bean, int priority) {
        this.bean = bean;
        this.priority = priority;
    }

    protected abstract boolean startTask();

    protected abstract boolean stopTask(boolean isManually);

    /**
     * Stops the worker for good; the task is being dropped.
     */
    protected abstract boolean releaseWorker();

    /**
     * Forgets the worker after it ended on its own, so that a later start makes a new one.
     */
    protected abstract boolean resetWorker();

    protected abstract boolean setFilePath(String filePath, boolean doSave);

    public abstract long getCompleteSize();

    public B getBean() {
        return bean;
    }

    public B getTask() {
        return bean;
    }

    public int getPriority() {
        return priority;
    }

    public void setListener(DownloadTaskListener<B> listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return bean.getStatus();
    }

    public void setStatus(int status) {
        bean.setStatus(status);
    }

    private boolean isActive() {
        int status = getStatus();
        return status == STATUS_DOWNLOADING || status == STATUS_STARTING;
    }

    /**
     * Starts the worker unless the item is finished or already running.
     */
    public synchronized int start(int... args) {
        if (getStatus() == STATUS_FINISHED || isActive()) {
            return START_FAILED;
        }
        int old = getStatus();
        setStatus(STATUS_STARTING);
        DownloadTaskListener<B> l = listener;
        if (l != null) {
            l.onPrepare(bean);
        }
        if (!startTask()) {
            setStatus(old);
            return START_FAILED;
        }
        setStatus(STATUS_DOWNLOADING);
        if (l != null) {
            l.onStart(bean);
        }
        return START_SUCCESS;
    }

    /**
     * Pauses for a reason other than the user: the item takes the given status (0 waiting for
     * a slot, 7 no network, 8 no wifi, 9 storage full, 10 storage removed, -1 stopped).
     */
    public synchronized int pauseAbnormally(int type) {
        return doPause(type, false);
    }

    /**
     * Pauses by the user (status 5) or, with pause false, puts the item back to waiting (0).
     */
    public synchronized int pause(boolean pause, int... args) {
        return doPause(pause ? STATUS_PAUSED : 0, pause);
    }

    private int doPause(int status, boolean manually) {
        boolean running = isActive();
        if (running && !stopTask(manually)) {
            return PAUSE_FAILED;
        }
        if (getStatus() != STATUS_FINISHED) {
            setStatus(status);
        }
        DownloadTaskListener<B> l = listener;
        if (l != null) {
            l.onPause(bean);
        }
        return running ? PAUSE_STOPPED : PAUSE_IDLE;
    }

    /**
     * Stops the worker and drops the listener; the item keeps its status.
     */
    public synchronized void abort() {
        releaseWorker();
        listener = null;
    }

    public void notifyProgress(long percent) {
        DownloadTaskListener<B> l = listener;
        if (l != null) {
            l.onProgress(bean, percent);
        }
    }

    public void notifyFinished() {
        synchronized (this) {
            resetWorker();
            setStatus(STATUS_FINISHED);
        }
        DownloadTaskListener<B> l = listener;
        if (l != null) {
            l.onComplete(bean);
        }
    }

    /**
     * -1008 (storage full) and -1009 (no network) pause the item with their own status, any
     * other code fails it. isRunning tells the manager to put the item back into the queue.
     */
    public void notifyError(String errorCode, boolean isRunning) {
        synchronized (this) {
            resetWorker();
            bean.setUrl(errorCode);
            if ("-1008".equals(errorCode)) {
                setStatus(STATUS_SD_FULL);
            } else if ("-1009".equals(errorCode)) {
                setStatus(STATUS_NO_NETWORK);
            } else {
                setStatus(STATUS_FAILED);
            }
        }
        DownloadTaskListener<B> l = listener;
        if (l != null) {
            l.onError(bean, errorCode, isRunning);
        }
    }
}
