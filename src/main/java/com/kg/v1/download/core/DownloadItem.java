package com.kg.v1.download.core;

/**
 * One item that a download queue can run.
 */
public interface DownloadItem {

    String getKey();

    /**
     * The key under which the task manager holds the item.
     */
    String getTaskId();

    int getMediaKind();

    /**
     * The way it is downloaded: the media kind.
     */
    int getDownloadWay();

    int getStatus();

    void setStatus(int status);

    String getUrl();

    void setUrl(String url);

    boolean isDownloadEnabled();

    boolean isWithinCacheLimit();

    int getPriority();

    String getSaveDir();

    boolean isRetryEnabled();

    boolean isResumeEnabled();

    long getDownloadedSize();

    /**
     * True when the queue may start the next task after this one stops.
     */
    boolean canAutoNext();

    boolean isStorageFull();

    boolean isWifiMode();
}
