/*
 * Manages sticker downloads on top of BaseDownloader. It gives the shared task manager an end-time
 * ordering, a limit of five running tasks, an index keyed by getKey() and a task factory. It turns
 * the base class's persistence requests into load, save, delete and update tasks submitted to the
 * DownloadInitializer. On load, stored states are mapped to status codes, and entries flagged by
 * markForDeletion are purged before the rest reach the caller. The task manager resolves ids
 * through StickerTaskFactory, which picks the task class by each object's mediaKind.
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
import com.kg.v1.download.bean.StickerObject;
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
import com.kg.v1.download.task3.SingleHttpDownloadTask2;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.download.util.FormatUtils;
import tv.yixia.base.util2.NetworkType;
import tv.yixia.base.util2.NetworkUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor registers this object as a preference listener, so onSharedPreferenceChanged
 * sees every change to the app preferences, not only changes made while downloads run.
 */
public class StickerDownloader
		extends BaseDownloader<StickerObject>
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = "VideoDownloader";
	/**
	 * Receives every persistence task this class builds, and is also handed to each download task
	 * that StickerTaskFactory creates.
	 */
	private DownloadInitializer scheduler;

	public StickerDownloader(Context context, DownloadInitializer scheduler) {
		super(new ConcurrentDownloadManager<StickerObject>());
		// Both entries are looked up in index by name. Equal end times also give -1. For example,
		// end times 200 vs 100 give -1, and 100 vs 200 give 1. The index field is assigned later
		// in this constructor and is read only when compare is called.
		taskManager.setSorter(
				new TaskComparator<DownloadEntry<StickerObject>>() {
					// The entry with the later end time sorts first
					@Override
					public int compare(DownloadEntry<StickerObject> first,
							DownloadEntry<StickerObject> second,
							DownloadEntry<StickerObject> third) {
						StickerObject a = (StickerObject) index.find(first.getName());
						StickerObject b = (StickerObject) index.find(second.getName());
						return a.endTime - b.endTime >= 0 ? -1 : 1;
					}
				});
		// At most five sticker tasks run at the same time.
		taskManager.setMaxConcurrent(5);
		this.context = context;
		this.scheduler = scheduler;
		// The task manager asks this factory for tasks and entries by id, and both are resolved
		// through the index built below.
		taskManager.addCallback(new StickerTaskFactory());
		AppPrefs.getEditor().getPreferences()
		        .registerOnSharedPreferenceChangeListener(this);
		// Objects are keyed by getKey(), so ids given to the factory and the sorter must be those
		// keys. A null object yields a null key.
		index = new ObjectIndex() {

			@Override
			public String typeName() {
				return "VIDEO";
			}

			@Override
			public String keyFor(Object key) {
				return keyOf((StickerObject) key)
					;
			}

			public String keyOf(StickerObject key) {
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
		// The base resume runs first and the mode hook is told 1 afterwards. pauseDownloads
		// follows the same order with 2.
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
	 * Hook called with 1 after a resume and 2 after a pause. It does nothing in this class.
	 */
	protected void onModeChanged(int stat) {

	}

	@Override
	protected void loadFromPersistence(ListCallback<StickerObject> callback) {
		// The load runs as a submitted task. Its onResult receives the stored STICKER records,
		// cleans them, then reports to the callback.
		scheduler.submit(new LoadTask(DownloadDispatcher.STICKER, new DownloadTask.TaskCallback() {

			@Override
			public void onResult(int taskId, Object result) {
				List tempLoadData = (ArrayList) result;
				if (!FormatUtils.isEmpty(tempLoadData)) {
					ArrayList<DownloadObject> waitToDel = new ArrayList<DownloadObject>();
					for (DownloadObject obj : (List<DownloadObject>) tempLoadData) {
						// Every loaded object has its url cleared, whatever its state.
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
							// Any other state leaves the loaded status unchanged.
							default:
								break;
						}
						// Priority 1 is the flag that markForDeletion sets. Such objects are
						// gathered here so they can be purged below.
						if (obj.priority == 1) {
							waitToDel.add(obj);
						}
					}
					// Entries marked for deletion are dropped and their records removed
					if (tempLoadData.removeAll(waitToDel)) {
						// Reached only when removeAll changed the list, which means at least one
						// flagged object was present. The keys of the flagged objects are
						// collected for removeRecords.
						ArrayList<String> tmp = new ArrayList<String>();
						for (DownloadObject model : waitToDel) {
							tmp.add(model.getKey());
						}
						removeRecords(tmp, true);
						Logger2.debug(TAG, "to del needDel=1 record succ！delete task total：" + waitToDel
								.size());
					}
					// The callback gets the list with the flagged objects already taken out. With
					// no callback, the loaded data is dropped.
					if (callback != null) {
						callback.onLoaded(tempLoadData);
						Logger2.debug(TAG,
								"loadFromPersistence sticker 加载下载对象的个数：" + tempLoadData.size()

						);
					}
				} else {
					// A result that FormatUtils.isEmpty reports as empty goes to onEmpty instead
					// of onLoaded.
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
			List<StickerObject> list, BaseDownloader.Operation operation,
			OperationCallback<StickerObject> callback
	) {
		boolean ret = false;
		// A null or empty list submits nothing and returns false. Each known operation returns
		// true once its task is submitted, before the task finishes.
		if (list == null || list.size() == 0) {
			return ret;
		} else {
			ret = true;
			// The objects go into a new list typed as DownloadObject, and the persistence tasks
			// receive that list rather than the caller's.
			final List<DownloadObject> copy = new ArrayList<>();
			copy.addAll(list);
			switch (operation) {
				case CREATE:
					scheduler
							.submit(new SaveTask(DownloadDispatcher.STICKER, new DownloadTask.TaskCallback() {

								@Override
								public void onResult(
										int taskId, Object result
								) {
									// When taskId is -1 the callback is never called. Otherwise it
									// receives the caller's original list, and each saved name and
									// status is logged if logging is on.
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
					// Delete and update are submitted with no callback, so no one is notified when
					// they finish.
					scheduler.submit(new DeleteTask(DownloadDispatcher.STICKER, copy, null));
					break;
				case UPDATE:
					scheduler.submit(new UpdateTask(DownloadDispatcher.STICKER, copy, null));
					break;
				// Any other operation submits nothing and makes the method return false.
				default:
					ret = false;
			}
		}
		return ret;
	}

	@Override
	protected boolean deleteLocalFiles(
			List<StickerObject> list, DeleteCallback<StickerObject> callback
	) {
		// The callback runs only if the file deletion throws nothing. Any exception is printed and
		// swallowed, and true is returned either way.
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
	public void removeTasks(List<StickerObject> models) {
		// Deletes only the local files of the given models, with a callback that does nothing. No
		// stored record is touched here.
		deleteLocalFiles(models, new DeleteCallback<StickerObject>() {
			@Override
			public void onDeleted(List<StickerObject> list) {

			}
		});
	}

	@Override
	protected boolean updateTaskField(List<StickerObject> list, int stat, Object obj) {
		// For stat 17, obj is read as a percentage of totalSize: totalSize 2000 with obj 25 sets
		// progress to 500. For stat 21, obj is a Long stored as endTime, the value the sorter
		// compares. Any other stat changes nothing, and false is returned in all cases.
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
	protected boolean prepareTasks(List<StickerObject> list, int mode) {
		boolean ret = false;
		// Only mode 16 has an effect. Each object whose status is not 2 (the code loading maps
		// FINISHED to) gets a save directory derived from its key and its progress reset to 0.
		// Returns true if any object was reset.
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
	protected void markForDeletion(List<StickerObject> list) {
		// Sets the priority value that loadFromPersistence treats as a deletion flag, so these
		// objects are purged and their records removed on the next load.
		for (DownloadObject model : list) {
			model.priority = 1;
		}
	}

	/**
	 * Builds download tasks and entries on demand for the task manager from the objects held in
	 * index.
	 */
	public class StickerTaskFactory
			implements TaskRepository<StickerObject> {

		@Override
		public AbstractDownloadTask findTask(String taskId) {
			Logger2.debug(TAG, "createDownloadTask taskId:" + taskId);
			// An id missing from the index returns null. So does a mediaKind other than 1 (single
			// HTTP task) or 4 (multi-part task).
			DownloadObject mBean = (DownloadObject) index.find(taskId);
			AbstractDownloadTask task = null;
			if (mBean == null) {
				Logger2.debug(TAG, "createDownloadTask mBean is null");
			} else {
				Logger2.debug(TAG, "createDownloadTask downloadWay:" + mBean.mediaKind);

				switch (mBean.mediaKind) {
					case 1:
						task = new SingleHttpDownloadTask2(context, mBean, scheduler);
						break;
					case 4:
						task = new MultiPartDownloadTask(context, mBean, scheduler);
						break;
				}
			}
			return task;
		}

		@Override
		public DownloadEntry<StickerObject> findTaskBean(String taskId) {

			DownloadObject task = (DownloadObject) index.find(taskId);
			DownloadEntry<StickerObject> entry = null;
			if (task == null) {
				Logger2.debug(TAG, "createTaskBean  task ==null");
			} else {
				// The entry holds the id and the object's status at the moment of the call. An
				// unknown id gives null.
				entry = new DownloadEntry<>(taskId, task.getStatus());
			}
			return entry;
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Only the wifi-only key matters, and the network is checked through DownloadManager2's
		// context. On a network that is neither off nor wifi, auto-next becomes the inverse of the
		// setting, and turning the setting on also moves tasks to status 8, the code paired with
		// PAUSING_NO_WIFI on load. When the network is off or on wifi, nothing changes.
		if (TextUtils.equals(key, "setting_only_download_in_wifi")) {
			boolean wifiOnly = AppPrefs.getEditor()
			                            .getBoolean("setting_only_download_in_wifi",
					                            false
			                            );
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
		// Reads the flag straight from the task manager.
		return taskManager.isAutoNext();
	}
}
