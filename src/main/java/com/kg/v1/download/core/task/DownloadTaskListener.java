package com.kg.v1.download.core.task;

import com.kg.v1.download.core.DownloadItem;

/**
 * Events of one download task, reported to its task manager.
 */
public interface DownloadTaskListener<B extends DownloadItem> {

    void onStart(B task);

    void onPause(B task);

    void onProgress(B task, long percent);

    void onComplete(B task);

    void onError(B task, String errorMsg, boolean isRunning);

    void onPrepare(B task);
}
