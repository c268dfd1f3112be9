/*
 * Lookup contract that returns, by key, the task object or its stored entry for items of type B.
 */
package com.kg.v1.download;

import com.kg.v1.download.bean.DownloadEntry;
import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.download.core.task.AbstractDownloadTask;

public interface TaskRepository<B extends DownloadItem> {

	AbstractDownloadTask<B> findTask(String key);

	DownloadEntry<B> findTaskBean(String taskId);
}
