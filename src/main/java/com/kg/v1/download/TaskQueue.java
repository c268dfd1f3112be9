/*
 * Contract for a queue of download items of type B that the controllers drive. It covers starting,
 * pausing and deleting tasks by key, inserting batches, updating stored values, listeners and
 * concurrency limits. BaseDownloadController calls it only after checking it is non-null, and
 * forwards keys taken from DownloadItem.getKey.
 */
package com.kg.v1.download;

import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.download.core.DownloadTask;
import com.kg.v1.download.core.TaskComparator;

import java.util.List;

public interface TaskQueue<B extends DownloadItem> {
	
	int MODE_DEFAULT = 0;
	int MODE_ALTERNATE = 1;
	int MODE_THIRD = 2;
	
	int ORDER_ASC = 0;
	int ORDER_DESC = 1;

	boolean canStartTask();
	
	List<B> getTasks();
	
	List<B> getAllTasks();
	
	int getQueueSize();

	boolean hasFreeSlot();
	
	boolean isAutoNext();
	
	boolean startTask(String taskId);
	
	/**
	 * userAction separates a user's pause from an automatic one;
	 * BaseDownloadController.pauseTaskPermanently passes true.
	 */
	boolean pauseTask(String taskId, boolean userAction);
	
	boolean hasActiveTask(String taskId);
	
	void setMaxConcurrent(int maxTaskNum);
	
	void setLimit(int small);
	
	void deleteAll();
	
	boolean deleteTasks(List<String> ids, boolean state);
	
	boolean insertTasks(List<B> tasks);
	
	boolean insertTasksAt(List<B> tasks, int pos);
	
	boolean registerTask(DownloadTask<B> task);
	
	boolean taskExists(String taskId);
	
	void removeTask(DownloadTask<B> task);

	/**
	 * key picks which stored property is set to value for every listed id; BaseDownloadController
	 * forwards its property argument here.
	 */
	boolean updateTasks(List<String> taskIds, int key, Object value);
	
	boolean updateTaskValue(int key, String value);
	
	void setAutoStart(boolean state);
	
	void setAutoNext(boolean autoNext);
	
	boolean hasRunningTask();
	
	/**
	 * BaseDownloadController.pauseAbnormal passes its type argument in as errorCode.
	 */
	boolean pauseAbnormal(int errorCode);
	
	boolean isDownloading();
	
	boolean resumeAll();

	boolean isPaused();
	
	boolean isAllPaused();

	boolean isIdle();
	
	void pauseAll();

	void resumeTasks(List<B> tasks);
	
	void setTaskState(B task, int dMode);
	
	void addListener(TaskComparator<B> listener);

	void addTaskListener(TaskListener<B> listener);

	void removeTaskListener(TaskListener<B> listener);

	void stopService();

	void release();

}
