package com.kg.v1.download;

import android.content.Context;

import com.kg.v1.download.core.DownloadItem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The DownloadCenter of DownloadCenterService: one task queue per item class.
 */
public class TaskRouter implements DownloadCenter {

	private final Context context;
	private final Map<Class<?>, TaskQueue<?>> queues = new LinkedHashMap<Class<?>, TaskQueue<?>>();

	public TaskRouter(Context context) {
		this.context = context;
	}

	@Override
	public synchronized <T extends DownloadItem> boolean register(Class<T> clazz, TaskQueue<T> queue) {
		if (clazz == null || queue == null || queues.containsKey(clazz)) {
			return false;
		}
		queues.put(clazz, queue);
		return true;
	}

	@Override
	public synchronized <T extends DownloadItem> boolean isRegistered(Class<T> clazz) {
		return queues.containsKey(clazz);
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T extends DownloadItem> TaskQueue<T> getQueue(Class<T> clazz) {
		return (TaskQueue<T>) queues.get(clazz);
	}

	/**
	 * Releases every queue; the service is going away.
	 */
	@Override
	public synchronized void release() {
		for (TaskQueue<?> queue : queues.values()) {
			queue.release();
		}
	}

	/**
	 * Empties every queue and loads it again from the database.
	 */
	@Override
	public synchronized void deleteAll() {
		for (TaskQueue<?> queue : queues.values()) {
			queue.deleteAll();
		}
	}
}
