package com.kg.v1.download.core;

/**
 * The task a task manager is currently dispatching.
 */
public interface DownloadTask<B extends DownloadItem> {
}
