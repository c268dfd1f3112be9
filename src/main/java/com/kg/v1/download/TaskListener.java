/*
 * Callback contract for queue events on items of type B: per-task and batch add, remove, finish,
 * pause, resume and error notices, plus queue-wide lifecycle and network-change events.
 */
package com.kg.v1.download;

import com.kg.v1.download.core.DownloadItem;

import java.util.List;

public interface TaskListener<B extends DownloadItem> {

	void onTasksFinished(List<B> mTasks);

	void onTaskFinished(B task);

	void onTasksAdded(List<B> toBeAdded);

	void onTaskAdded(B task);

	/**
	 * i is the position at which the batch was inserted.
	 */
	void onTasksAddedAt(List<B> toBeInserted, int i);

	void onTasksRemoved(List<B> removedTasks);

	void onTaskRemoved(B task);

	void onResume();

	void onPause();
	
	void onError();

	void onEmpty();

	void onTaskPaused(B task);

	void onTaskError(B task);

	void onTaskResumed(B task);

	void onFinish();

	void onStop();

	void onRefresh();

	void onNetworkChanged(boolean isConnected);

	void onStart();

}
