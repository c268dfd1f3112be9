/*
 * Contract for a registry that maps each DownloadItem subclass to its task queue, with bulk
 * release and delete.
 */
package com.kg.v1.download;

import com.kg.v1.download.core.DownloadItem;

public interface DownloadCenter {

	<T extends DownloadItem> boolean register(Class<T> clazz, TaskQueue<T> queue);
	
	<T extends DownloadItem> boolean isRegistered(Class<T> clazz);
	
	<T extends DownloadItem> TaskQueue<T> getQueue(Class<T> clazz);
	
	void release();
	
	void deleteAll();
}
