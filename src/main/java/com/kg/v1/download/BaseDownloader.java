package com.kg.v1.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.kg.v1.download.bean.DownloadEntry;
import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.download.core.DownloadTask;
import com.kg.v1.download.core.TaskComparator;
import com.kg.v1.download.core.index.ObjectIndex;
import com.kg.v1.download.listener.TaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.yixia.base.util2.NetworkType;
import tv.yixia.base.util2.NetworkUtils;

/**
 * A download queue of one item kind: keeps the items (index), their records (through the
 * subclass's persistence hooks) and runs them through the task manager. Listener events are
 * delivered on the main thread.
 * <p>
 * Events, by TaskListener method: onTasksAdded loaded from the database, onTasksRemoved added,
 * onTasksFinished deleted, onTasksAddedAt updated, onTaskAdded started, onTaskRemoved paused,
 * onTaskFinished progress, onTaskPaused completed, onTaskResumed failed, onTaskError storage
 * full, onStart all paused, onEmpty all resumed, onStop no task running, onFinish all finished,
 * onRefresh ready after loading, onPause no network, onResume a network other than wifi, onError
 * wifi.
 */
public abstract class BaseDownloader<B extends DownloadItem> implements TaskQueue<B> {

	public enum Operation {
		CREATE, DELETE, UPDATE
	}

	public interface ListCallback<B> {
		void onLoaded(List<B> list);

		void onEmpty();
	}

	public interface OperationCallback<B> {
		void onComplete(List<B> list);
	}

	public interface DeleteCallback<B> {
		void onDeleted(List<B> list);
	}

	/** status of a new task until its controller starts it */
	private static final int STATUS_NEW = 4;

	protected final TaskManager<B> taskManager;
	protected ObjectIndex index;
	protected Context context;

	private final CopyOnWriteArrayList<TaskListener<B>> listeners = new CopyOnWriteArrayList<TaskListener<B>>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private volatile boolean autoStart = true;
	private volatile boolean loading;
	private BroadcastReceiver networkReceiver;

	protected BaseDownloader(TaskManager<B> taskManager) {
		this.taskManager = taskManager;
		taskManager.addListener(new ManagerListener());
	}

	public abstract void onStart();

	public abstract void onExit();

	protected abstract void loadFromPersistence(ListCallback<B> callback);

	protected abstract boolean applyOperation(List<B> list, Operation operation, OperationCallback<B> callback);

	protected abstract boolean deleteLocalFiles(List<B> list, DeleteCallback<B> callback);

	/**
	 * Deletes the local files of the given items.
	 */
	public abstract void removeTasks(List<B> list);

	protected abstract boolean updateTaskField(List<B> list, int field, Object value);

	protected abstract boolean prepareTasks(List<B> list, int mode);

	protected abstract void markForDeletion(List<B> list);

	/**
	 * Called once the loaded items are in the queue.
	 */
	protected void onLoad() {
		onStart();
	}

	protected void resumeDownloads() {
		taskManager.isIdle();
	}

	protected void pauseDownloads() {
		taskManager.isStarted();
	}

	@SuppressWarnings("unchecked")
	private B find(String key) {
		return index == null ? null : (B) index.find(key);
	}

	private List<B> findAll(List<String> keys) {
		List<B> list = new ArrayList<B>();
		if (keys != null) {
			for (String key : keys) {
				B item = find(key);
				if (item != null) {
					list.add(item);
				}
			}
		}
		return list;
	}

	private void persist(B item) {
		List<B> list = new ArrayList<B>();
		list.add(item);
		applyOperation(list, Operation.UPDATE, null);
	}

	private interface Event<B extends DownloadItem> {
		void send(TaskListener<B> listener);
	}

	private void fire(final Event<B> event) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (TaskListener<B> listener : listeners) {
					event.send(listener);
				}
			}
		});
	}

	/**
	 * Loads the items from the database into the queue, unless a load is running. Items that were
	 * running when the process ended are set back to waiting (0).
	 */
	protected void load() {
		watchNetwork();
		if (loading) {
			return;
		}
		loading = true;
		loadFromPersistence(new ListCallback<B>() {
			@Override
			public void onLoaded(final List<B> list) {
				List<DownloadEntry<B>> entries = new ArrayList<DownloadEntry<B>>();
				for (B item : list) {
					if (find(item.getKey()) != null) {
						continue;
					}
					if (item.getStatus() == 1 || item.getStatus() == STATUS_NEW) {
						item.setStatus(0);
					}
					index.put(item);
					entries.add(new DownloadEntry<B>(item.getKey(), item.getStatus()));
				}
				taskManager.addAll(entries);
				loading = false;
				onLoad();
				fire(new Event<B>() {
					@Override
					public void send(TaskListener<B> listener) {
						listener.onTasksAdded(getTasks());
						listener.onRefresh();
					}
				});
			}

			@Override
			public void onEmpty() {
				loading = false;
				onLoad();
				fire(new Event<B>() {
					@Override
					public void send(TaskListener<B> listener) {
						listener.onRefresh();
					}
				});
			}
		});
	}

	/**
	 * Tells the listeners of each change of network; on wifi the tasks paused for the network go
	 * on.
	 */
	private void watchNetwork() {
		if (networkReceiver != null || context == null) {
			return;
		}
		networkReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				final NetworkType type = NetworkUtils.getNetworkStatus(context);
				if (type == NetworkType.WIFI) {
					taskManager.isAnyRunning();
				}
				fire(new Event<B>() {
					@Override
					public void send(TaskListener<B> listener) {
						if (type == NetworkType.OFF) {
							listener.onPause();
						} else if (type == NetworkType.WIFI) {
							listener.onError();
						} else {
							listener.onResume();
						}
					}
				});
			}
		};
		context.getApplicationContext().registerReceiver(networkReceiver,
				new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public boolean canStartTask() {
		return taskManager.isEmpty();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<B> getTasks() {
		List<B> list = new ArrayList<B>();
		if (index != null) {
			for (Object item : index.values()) {
				list.add((B) item);
			}
		}
		return list;
	}

	@Override
	public List<B> getAllTasks() {
		return getTasks();
	}

	@Override
	public int getQueueSize() {
		return index == null ? 0 : index.values().size();
	}

	/**
	 * True while another task can run at once.
	 */
	@Override
	public boolean hasFreeSlot() {
		return taskManager.isEmpty();
	}

	/**
	 * True when the queue goes on to the next task by itself.
	 */
	@Override
	public boolean isAutoNext() {
		return taskManager.isAutoNext();
	}

	@Override
	public boolean startTask(String taskId) {
		B item = find(taskId);
		if (item != null && item.getStatus() == STATUS_NEW) {
			// a new item is waiting for this start
			taskManager.setProgress(item, 0);
		}
		return taskManager.isUrlDownloading(taskId);
	}

	@Override
	public boolean pauseTask(String taskId, boolean userAction) {
		return taskManager.checkUrl(taskId, userAction);
	}

	@Override
	public boolean hasActiveTask(String taskId) {
		B item = find(taskId);
		return item != null && (item.getStatus() == 1 || item.getStatus() == STATUS_NEW);
	}

	@Override
	public void setMaxConcurrent(int maxTaskNum) {
		taskManager.setMaxConcurrent(maxTaskNum);
	}

	@Override
	public void setLimit(int small) {
		taskManager.setMaxConcurrent(small);
	}

	/**
	 * Empties the run queue (the records stay) and loads it again from the database.
	 */
	@Override
	public void deleteAll() {
		taskManager.resumeAll();
		List<DownloadEntry<B>> entries = new ArrayList<DownloadEntry<B>>();
		for (B item : getTasks()) {
			DownloadEntry<B> entry = taskManager.findByUrl(item.getKey());
			if (entry != null) {
				entries.add(entry);
			}
		}
		taskManager.removeAll(entries);
		if (index != null) {
			index.clear();
		}
		load();
	}

	/**
	 * Removes the items from the queue and their records; deleteFiles deletes their files too.
	 */
	@Override
	public boolean deleteTasks(List<String> ids, boolean deleteFiles) {
		final List<B> list = findAll(ids);
		if (list.isEmpty()) {
			return false;
		}
		taskManager.deleteUrls(ids);
		for (B item : list) {
			index.remove(item.getKey());
		}
		// marked first, so that an interrupted delete is finished at the next load
		markForDeletion(list);
		applyOperation(list, Operation.UPDATE, null);
		if (deleteFiles) {
			deleteLocalFiles(list, null);
		}
		applyOperation(list, Operation.DELETE, null);
		fire(new Event<B>() {
			@Override
			public void send(TaskListener<B> listener) {
				listener.onTasksFinished(list);
			}
		});
		return true;
	}

	protected boolean removeRecords(List<String> keys, boolean deleteFiles) {
		return deleteTasks(keys, deleteFiles);
	}

	/**
	 * Adds the items that are not in the queue yet and saves their records. New items wait for
	 * their controller to start them, or start at once while auto start is on.
	 */
	@Override
	public boolean insertTasks(List<B> tasks) {
		return insertTasksAt(tasks, -1);
	}

	@Override
	public boolean insertTasksAt(List<B> tasks, int pos) {
		final List<B> added = new ArrayList<B>();
		for (B item : tasks) {
			if (item != null && find(item.getKey()) == null) {
				item.setStatus(STATUS_NEW);
				added.add(item);
			}
		}
		if (added.isEmpty()) {
			return false;
		}
		for (B item : added) {
			index.put(item);
		}
		return applyOperation(added, Operation.CREATE, new OperationCallback<B>() {
			@Override
			public void onComplete(List<B> list) {
				List<DownloadEntry<B>> entries = new ArrayList<DownloadEntry<B>>();
				for (B item : added) {
					if (autoStart) {
						item.setStatus(0);
					}
					entries.add(new DownloadEntry<B>(item.getKey(), item.getStatus()));
				}
				taskManager.addAll(entries);
				if (autoStart) {
					taskManager.isAnyRunning();
				}
				fire(new Event<B>() {
					@Override
					public void send(TaskListener<B> listener) {
						listener.onTasksRemoved(added);
					}
				});
			}
		});
	}

	@Override
	public boolean registerTask(DownloadTask<B> task) {
		taskManager.setCurrentTask(task);
		return true;
	}

	@Override
	public boolean taskExists(String taskId) {
		return find(taskId) != null;
	}

	@Override
	public void removeTask(DownloadTask<B> task) {
		if (taskManager.getCurrentTask() == task) {
			taskManager.setCurrentTask(null);
		}
	}

	/**
	 * Sets a field of the items (17 progress, 21 end time...) and saves them.
	 */
	@Override
	public boolean updateTasks(List<String> taskIds, final int key, Object value) {
		final List<B> list = findAll(taskIds);
		if (list.isEmpty()) {
			return false;
		}
		updateTaskField(list, key, value);
		applyOperation(list, Operation.UPDATE, null);
		fire(new Event<B>() {
			@Override
			public void send(TaskListener<B> listener) {
				listener.onTasksAddedAt(list, key);
			}
		});
		return true;
	}

	@Override
	public boolean updateTaskValue(int key, String value) {
		List<String> keys = new ArrayList<String>();
		for (B item : getTasks()) {
			keys.add(item.getKey());
		}
		return updateTasks(keys, key, value);
	}

	@Override
	public void setAutoStart(boolean state) {
		autoStart = state;
	}

	/**
	 * Whether the queue goes on to the next task by itself.
	 */
	@Override
	public void setAutoNext(boolean autoNext) {
		taskManager.setAutoNext(autoNext);
	}

	protected void setAutoNextMode(boolean enabled) {
		setAutoNext(enabled);
	}

	/**
	 * True while a task is downloading.
	 */
	@Override
	public boolean hasRunningTask() {
		return taskManager.isCancelled();
	}

	/**
	 * Pauses every task for the given reason (7 no network, 8 no wifi, 9 storage full...).
	 */
	@Override
	public boolean pauseAbnormal(int errorCode) {
		return taskManager.hasTask(errorCode);
	}

	protected boolean updateStatus(int status) {
		return pauseAbnormal(status);
	}

	/**
	 * Starts every unfinished task.
	 */
	@Override
	public boolean isDownloading() {
		taskManager.isCompleted();
		return taskManager.isAnyRunning();
	}

	@Override
	public boolean resumeAll() {
		resumeDownloads();
		fire(new Event<B>() {
			@Override
			public void send(TaskListener<B> listener) {
				listener.onEmpty();
			}
		});
		return true;
	}

	@Override
	public boolean isPaused() {
		return taskManager.getActiveCount() == 0;
	}

	/**
	 * Stops every task; they wait to be started again.
	 */
	@Override
	public boolean isAllPaused() {
		return taskManager.isDisposed();
	}

	/**
	 * Pauses every running task, by the user.
	 */
	@Override
	public boolean isIdle() {
		pauseAll();
		return true;
	}

	@Override
	public void pauseAll() {
		pauseDownloads();
	}

	public void stopAll() {
		taskManager.isDisposed();
	}

	@Override
	public void resumeTasks(List<B> tasks) {
		for (B item : tasks) {
			startTask(item.getKey());
		}
	}

	@Override
	public void setTaskState(B task, int dMode) {
		task.setStatus(dMode);
		taskManager.setProgress(task, dMode);
		persist(task);
	}

	@Override
	public void addListener(final TaskComparator<B> listener) {
		taskManager.setSorter(new TaskComparator<DownloadEntry<B>>() {
			@Override
			public int compare(DownloadEntry<B> lhs, DownloadEntry<B> rhs, DownloadEntry<B> running) {
				return listener.compare(find(lhs.getName()), find(rhs.getName()),
						running == null ? null : find(running.getName()));
			}
		});
	}

	@Override
	public void addTaskListener(TaskListener<B> listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void removeTaskListener(TaskListener<B> listener) {
		listeners.remove(listener);
	}

	@Override
	public void stopService() {
		taskManager.isDisposed();
	}

	@Override
	public void release() {
		stopService();
		if (networkReceiver != null) {
			context.getApplicationContext().unregisterReceiver(networkReceiver);
			networkReceiver = null;
		}
		onExit();
	}

	/**
	 * Saves every state change of a task and passes it on to the queue's listeners.
	 */
	private class ManagerListener implements com.kg.v1.download.listener.TaskListener<B> {

		@Override
		public void onTaskStart(final B task) {
			persist(task);
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onTaskAdded(task);
				}
			});
		}

		@Override
		public void onTaskPause(final B task) {
			persist(task);
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onTaskRemoved(task);
				}
			});
		}

		@Override
		public void onTaskProgress(final B task, long progress) {
			persist(task);
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onTaskFinished(task);
				}
			});
		}

		@Override
		public void onStorageFull(final B task) {
			persist(task);
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onTaskError(task);
				}
			});
		}

		@Override
		public void onTaskComplete(final B task) {
			persist(task);
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onTaskPaused(task);
				}
			});
		}

		@Override
		public void onTaskError(final B task, String errorMsg) {
			persist(task);
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onTaskResumed(task);
				}
			});
		}

		@Override
		public void onQueueIdle() {
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onStop();
				}
			});
		}

		@Override
		public void onAllFinished() {
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onFinish();
				}
			});
		}

		@Override
		public void onAllStopped() {
			fire(new Event<B>() {
				@Override
				public void send(TaskListener<B> listener) {
					listener.onStart();
				}
			});
		}

		@Override
		public void onAllStarted() {
		}

		@Override
		public void onAddAll(List<B> tasks) {
		}

		@Override
		public void onAdded(B task) {
		}

		@Override
		public void onRemoveAll(List<B> tasks) {
		}

		@Override
		public void onRemoved(B task) {
		}
	}
}
