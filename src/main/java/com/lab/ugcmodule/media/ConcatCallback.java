package com.lab.ugcmodule.media;

/**
 * Told, on the main thread, how one media processing job goes. processId tells the jobs apart.
 */
public abstract class ConcatCallback {

    public abstract void onStart(int processId);

    public void onProgressUpdate(int processId, int progress) {
    }

    public abstract void onError(int processId);

    public abstract void onComplete(int processId, OperatorResult result);
}
