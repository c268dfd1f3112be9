/*
 * Runs short-video downloads through the BaseDownloader machinery. It installs an end-time sorter
 * that tolerates missing data, caps concurrency at three, keys objects by getKey() and registers a
 * factory that builds tasks by mediaKind. Persistence goes through LoadTask, SaveTask, DeleteTask
 * and UpdateTask submitted to the DownloadInitializer under the VIDEO dispatcher type. Loaded
 * records have their stored states turned into status codes, and objects flagged by
 * markForDeletion are removed along with their stored records. The wifi-only preference is watched
 * so that auto-next and task status follow it on a network that is neither off nor wifi.
 */
package com.kg.v1.download.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kg.v1.download.BaseDownloader;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.TaskRepository;
import com.kg.v1.download.bean.DownloadEntry;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.core.TaskComparator;
import com.kg.v1.download.core.index.ObjectIndex;
import com.kg.v1.download.core.task.AbstractDownloadTask;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.db.LoadTask;
import com.kg.v1.download.db.SaveTask;
import com.kg.v1.download.db.DeleteTask;
import com.kg.v1.download.db.UpdateTask;
import com.kg.v1.download.listener.ConcurrentDownloadManager;
import com.kg.v1.download.task.DownloadTask;
import com.kg.v1.download.task3.MultiPartDownloadTask;
import com.kg.v1.download.task3.SingleHttpDownloadTask;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.download.util.FormatUtils;
import tv.yixia.base.util2.NetworkType;
import tv.yixia.base.util2.NetworkUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor registers this object with the app's SharedPreferences, so every preference
 * change reaches onSharedPreferenceChanged.
 */
public class VideoDownloader
		extends BaseDownloader<ShortVideoObject>
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = "VideoDownloader";
	/**
	 * Queue for persistence tasks, also passed into every download task the factory builds.
	 */
	private DownloadInitializer scheduler;

	public VideoDownloader(Context context, DownloadInitializer scheduler) {
		super(new ConcurrentDownloadManager<ShortVideoObject>());
		taskManager.setSorter(
				new TaskComparator<DownloadEntry<ShortVideoObject>>() {
					// The entry with the later end time sorts first
					@Override
					public int compare(DownloadEntry<ShortVideoObject> first,
							DownloadEntry<ShortVideoObject> second,
							DownloadEntry<ShortVideoObject> third) {
						int temp = -1;
						// If the index is unset, either entry is null, or either name is absent
						// from the index, the result stays -1 and the first entry is placed ahead.
						// Otherwise end times 100 vs 300 give 1, and 300 vs 100 or equal times
						// give -1.
						if (index != null && first != null && second != null) {
							DownloadObject a = (DownloadObject) index.find(first.getName());
							DownloadObject b = (DownloadObject) index.find(second.getName());
							if (a != null && b != null) {
								temp = a.endTime - b.endTime >= 0 ? -1 : 1;
							}
						}
						return temp;
					}
				});
		// At most three video tasks run concurrently.
		taskManager.setMaxConcurrent(3);
		this.context = context;
		this.scheduler = scheduler;
		// Ids handed to this factory by the task manager are resolved through the index assigned
		// just below.
		taskManager.addCallback(new VideoTaskFactory());
		AppPrefs.getEditor().getPreferences()
		        .registerOnSharedPreferenceChangeListener(this);
		// Keys are taken from getKey(), so task ids and entry names must match those keys. A null
		// object maps to a null key.
		index = new ObjectIndex() {

			@Override
			public String typeName() {
				return "VIDEO";
			}

			@Override
			public String keyFor(Object key) {
				return keyOf((ShortVideoObject) key)
					;
			}

			public String keyOf(ShortVideoObject key) {
				return key != null ? key.getKey() : null;
			}
		};
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onExit() {
		Logger2.debug(TAG, "VideoDownloader exit");
		stopAll();
	}

	@Override
	protected void resumeDownloads() {
		// The base class resumes first, then the hook receives 1. pauseDownloads does the same
		// with 2.
		super.resumeDownloads();
		onModeChanged(1);
	}

	@Override
	protected void onLoad() {
		super.onLoad();
	}

	@Override
	protected void pauseDownloads() {
		super.pauseDownloads();
		onModeChanged(2);
	}

	/**
	 * Receives 1 after resume and 2 after pause. The body is empty here.
	 */
	protected void onModeChanged(int stat) {

	}

	@Override
	protected void loadFromPersistence(ListCallback<ShortVideoObject> callback) {
		// Asynchronous: the VIDEO records arrive in onResult, where they are normalised before
		// reaching the callback.
		scheduler.submit(new LoadTask(DownloadDispatcher.VIDEO, new DownloadTask.TaskCallback() {

			@Override
			public void onResult(int taskId, Object result) {
				List loadData = (ArrayList) result;
				if (!FormatUtils.isEmpty(loadData)) {
					ArrayList<DownloadObject> waitToDel = new ArrayList<DownloadObject>();
					for (DownloadObject obj : (List<DownloadObject>) loadData) {
						// The url of each loaded object is cleared, regardless of its state.
						obj.url = "";
						// Map the persisted task state to a status code
						switch (obj.state) {
							case WAITING:
								obj.setStatus(-1);
								break;
							case PAUSING_NO_NETWORK:
								obj.setStatus(7);
								break;
							case PAUSING_NO_WIFI:
								obj.setStatus(8);
								break;
							case PAUSING_SDFULL:
								obj.setStatus(9);
								break;
							case PAUSING_SDREMOVE:
								obj.setStatus(10);
								break;
							case PAUSING:
								obj.setStatus(5);
								break;
							case DEFAULT:
							case STARTING:
								obj.setStatus(0);
								break;
							case DOWNLOADING:
								obj.setStatus(1);
								break;
							case FINISHED:
								obj.setStatus(2);
								break;
							case FAILED:
								obj.setStatus(3);
								break;
							// States outside this list keep whatever status was loaded.
							default:
								break;
						}
						// Objects whose priority is 1, the value markForDeletion writes, are
						// queued for removal.
						if (obj.priority == 1) {
							waitToDel.add(obj);
						}
					}
					// Entries marked for deletion are dropped and their records removed
					if (loadData.removeAll(waitToDel)) {
						// Entered only if removeAll actually removed something. The flagged
						// objects' keys are then passed to removeRecords.
						ArrayList<String> tmp = new ArrayList<String>();
						for (DownloadObject model : waitToDel) {
							tmp.add(model.getKey());
						}
						removeRecords(tmp, true);
						Logger2.debug(TAG, "to del needDel=1 record succ！delete task total：" + waitToDel
								.size());
					}
					// The remaining objects, without the flagged ones, go to the callback. If
					// there is no callback, the result is discarded.
					if (callback != null) {
						callback.onLoaded(loadData);
						Logger2.debug(TAG,
								"loadFromPersistence 加载下载对象的个数：" + loadData.size()

						);
					}
				} else {
					// When FormatUtils.isEmpty reports the result empty, the callback hears
					// onEmpty instead.
					if (callback != null) {
						callback.onEmpty();
						Logger2.debug(TAG, "loadFromPersistence loadData is null");
					}
				}
			}
		}));
	}

	@Override
	protected boolean applyOperation(
			List<ShortVideoObject> list, BaseDownloader.Operation operation,
			OperationCallback<ShortVideoObject> callback
	) {
		boolean ret = false;
		// Returns false without submitting anything for a null or empty list. For CREATE, DELETE
		// or UPDATE it returns true as soon as the task is queued.
		if (list == null || list.size() == 0) {
			return ret;
		} else {
			ret = true;
			// The persistence tasks get this new DownloadObject list, not the caller's list.
			final List<DownloadObject> copy = new ArrayList<>();
			copy.addAll(list);
			switch (operation) {
				case CREATE:
					scheduler
							.submit(new SaveTask(DownloadDispatcher.VIDEO, new DownloadTask.TaskCallback() {

								@Override
								public void onResult(
										int taskId, Object result
								) {
									// A taskId of -1 skips the callback entirely. Any other id
									// passes the caller's list to onComplete and, with logging
									// enabled, logs each file name and status.
									if (taskId != -1) {
										callback.onComplete(list);
										Logger2.debug(TAG, "saveToPersistence>>> success!");
										if (Logger2.isEnabled()) {
											for (DownloadObject obj : copy) {
												Logger2.debug(TAG,
														"name:" + obj
																.fileName +
																";status:" + obj
																.getStatus()

												);
											}
										}
									}
								}
							}, copy));
					break;
				case DELETE:
					// DELETE and UPDATE carry no callback, so completion is not reported.
					scheduler.submit(new DeleteTask(DownloadDispatcher.VIDEO, copy, null));
					break;
				case UPDATE:
					scheduler.submit(new UpdateTask(DownloadDispatcher.VIDEO, copy, null));
					break;
				// Unknown operations queue nothing and return false.
				default:
					ret = false;
			}
		}
		return ret;
	}

	@Override
	protected boolean deleteLocalFiles(
			List<ShortVideoObject> list, BaseDownloader.DeleteCallback<ShortVideoObject> callback
	) {
		// Deletion errors are printed and swallowed, in which case the callback is skipped. The
		// method returns true whether or not deletion succeeded.
		try {
			List<DownloadObject> tmp = new ArrayList<>();
			tmp.addAll(list);
			Logger2.error("BaseDownloader", "deleteLocalFile " + "  delete now");
			DownloadUtils.deleteLocalFiles(tmp);
			if (callback != null) {
				callback.onDeleted(list);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void removeTasks(List<ShortVideoObject> models) {
		// Only the local files are deleted, and the callback passed is a no-op. Stored records
		// stay as they are.
		deleteLocalFiles(models, new BaseDownloader.DeleteCallback<ShortVideoObject>() {
			@Override
			public void onDeleted(List<ShortVideoObject> list) {

			}
		});
	}

	@Override
	protected boolean updateTaskField(List<ShortVideoObject> list, int stat, Object obj) {
		// Stat 17 treats obj as a percent of totalSize: totalSize 800 with obj 50 sets progress to
		// 400. Stat 21 writes the Long in obj to endTime, which the sorter orders by. Other stat
		// values are ignored, and the method always returns false.
		switch (stat) {
			case 17:
				for (DownloadObject model : list) {
					model.updateProgress(model.totalSize * (Integer) obj / 100L);
				}
				break;
			case 21:
				for (DownloadObject model : list) {
					model.endTime = (Long) obj;
				}
				break;
		}
		return false;
	}

	@Override
	protected boolean prepareTasks(List<ShortVideoObject> list, int mode) {
		boolean ret = false;
		// Mode 16 alone does work. Objects not at status 2 (FINISHED after loading) get a save
		// directory built from their key and their progress reset to 0. The result is true only if
		// at least one object was reset.
		switch (mode) {
			case 16:
				for (DownloadObject model : list) {
					if (model.getStatus() != 2) {
						ret = true;
						model.saveDir = DownloadUtils
								.getFriendCachePath(context, model.key);
						model.updateProgress(0L);
					}
				}
				break;
		}

		return ret;
	}

	@Override
	protected void markForDeletion(List<ShortVideoObject> list) {
		// Priority 1 is what loadFromPersistence looks for, so these objects and their records are
		// dropped on the next load.
		for (DownloadObject model : list) {
			model.priority = 1;
		}
	}

	/**
	 * Supplies the task manager with download tasks and entries, built from the objects held in
	 * index.
	 */
	public class VideoTaskFactory
			implements TaskRepository<ShortVideoObject> {

		@Override
		public AbstractDownloadTask findTask(String taskId) {
			Logger2.debug(TAG, "createDownloadTask taskId:" + taskId);
			// Returns null when the id is not indexed or when mediaKind is neither 1
			// (SingleHttpDownloadTask) nor 4 (MultiPartDownloadTask).
			DownloadObject mBean = (DownloadObject) index.find(taskId);
			AbstractDownloadTask task = null;
			if (mBean == null) {
				Logger2.debug(TAG, "createDownloadTask mBean is null");
			} else {
				Logger2.debug(TAG, "createDownloadTask downloadWay:" + mBean.mediaKind);

				switch (mBean.mediaKind) {
					case 1:
						task = new SingleHttpDownloadTask(context, mBean, scheduler);
						break;
					case 4:
						task = new MultiPartDownloadTask(context, mBean, scheduler);
						break;
				}
			}
			return task;
		}

		@Override
		public DownloadEntry<ShortVideoObject> findTaskBean(String taskId) {

			DownloadObject task = (DownloadObject) index.find(taskId);
			DownloadEntry<ShortVideoObject> entry = null;
			if (task == null) {
				Logger2.debug(TAG, "createTaskBean  task ==null");
			} else {
				// Records the id with the object's current status. An id not found in the index
				// yields null.
				entry = new DownloadEntry<>(taskId, task.getStatus());
			}
			return entry;
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// The network is read only while on a network that is neither off nor wifi; only then does
		// a change switch the queue's auto-next (off while the setting is on) and, when the setting
		// is on, move tasks to status 8 (paused for no wifi).
		if (TextUtils.equals(key, "setting_only_download_in_wifi")) {
			boolean wifiOnly = AppPrefs.getEditor()
			                            .getBoolean("setting_only_download_in_wifi",
					                            false
			                            );
			// The network type is read through DownloadManager2's context rather than the context
			// stored in this downloader.
			NetworkType type = NetworkUtils
					.getNetworkStatus(DownloadManager2.getInstance().getContext());
			if (NetworkType.OFF != type && NetworkType.WIFI != type) {
				setAutoNextMode(!wifiOnly);
				if (wifiOnly) {
					updateStatus(8);
				}
			}
		}
	}

	@Override
	public boolean isAutoNext() {
		// Reports the task manager's auto-next flag.
		return taskManager.isAutoNext();
	}
}
