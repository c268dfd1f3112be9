/*
 * Manages video downloads on top of BaseDownloader. It orders queued entries by each object's
 * index value and builds a download task for each entry from its cached object. Load, save, delete
 * and update are done by submitting db tasks to the DownloadInitializer queue. On load, each
 * persisted state becomes a status code, and objects that markForDeletion flagged with priority 1
 * are dropped and their records removed. A preference listener reacts to the wifi-only setting.
 * The comparator and the factory both look objects up through the index built at the end of the
 * constructor.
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
import com.kg.v1.download.bean.VideoDownObject;
import com.kg.v1.download.core.TaskComparator;
import com.kg.v1.download.core.index.ObjectIndex;
import com.kg.v1.download.listener.ConcurrentDownloadManager;
import com.kg.v1.download.core.task.AbstractDownloadTask;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.db.DeleteTask;
import com.kg.v1.download.db.LoadTask;
import com.kg.v1.download.db.SaveTask;
import com.kg.v1.download.db.UpdateTask;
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
 * 视频下载器
 */
public class VideoDownloader2 extends BaseDownloader<VideoDownObject> implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = "VideoDownloader";

	/**
	 * Receives every persistence task (load, save, delete, update) and is also handed to each
	 * download task the factory creates.
	 */
	private DownloadInitializer taskQueue;
	/**
	 * 设置任务排序规则（按 index 比较两个任务的先后）和任务工厂
	 */
	public VideoDownloader2(Context context, DownloadInitializer downloadInitializer) {
		super(new ConcurrentDownloadManager<>());
		// The third argument, the running entry, is not consulted; only the two index values
		// decide the order.
		taskManager.setSorter(new TaskComparator<DownloadEntry<VideoDownObject>>() {
			@Override
			public int compare(DownloadEntry<VideoDownObject> lhs,
					DownloadEntry<VideoDownObject> rhs, DownloadEntry<VideoDownObject> running) {
				// Ordering is only strict: equal index still returns 1, never 0. Both names
				// must already be in the index or the cast bean is null and index throws.
				VideoDownObject leftBean = (VideoDownObject) index.find(lhs.getName());
				VideoDownObject rightBean = (VideoDownObject) index.find(rhs.getName());
				// Example: index 3 vs 5 gives -1, so lhs goes first; 5 vs 5 gives 1.
				return leftBean.index - rightBean.index >= 0 ? 1 : -1;
			}
		});
		this.context = context;
		this.taskQueue = downloadInitializer;
		taskManager.addCallback(new VideoTaskFactory());
		// From here on onSharedPreferenceChanged runs for every preference change, not only the
		// wifi setting, and filters by key itself.
		AppPrefs.getEditor().getPreferences().registerOnSharedPreferenceChangeListener(this);
		// index is assigned only after the comparator and factory are set; they read it
		// lazily when tasks are compared or created, not here.
		index = new ObjectIndex() {
			@Override
			public String keyFor(Object object) {
				return getKey((VideoDownObject) object);
			}

			@Override
			public String typeName() {
				return "VIDEO";
			}

			public String getKey(VideoDownObject object) {
				return object != null ? object.getId() : null;
			}
		};
	}

	@Override
	public void onStart() {
		// nothing to do
	}

	@Override
	public void onExit() {
		if(DownloadManager2.DEBUG) {
			Logger2.debug(TAG, "VideoDownloader exit");
		}
		stopAll();
	}

	@Override
	protected void pauseDownloads() {
		super.pauseDownloads();
		// notifyStatusChanged does nothing in this class, so these codes 1 and 2 only have an
		// effect in a subclass that overrides it.
		notifyStatusChanged(1);
	}

	@Override
	protected void onLoad() {
		super.onLoad();
	}

	@Override
	protected void resumeDownloads() {
		super.resumeDownloads();
		notifyStatusChanged(2);
	}

	@Override
	protected void loadFromPersistence(final ListCallback<VideoDownObject> callback) {
		this.taskQueue.submit(
				new LoadTask(DownloadDispatcher.DEFAULT,
						new DownloadTask.TaskCallback() {
							@Override
							@SuppressWarnings("unchecked")
							public void onResult(int status, Object result) {
								// The result must be an ArrayList of DownloadObject; any other
								// list type fails this cast or the loop below.
								List loadData = (ArrayList) result;

								if(!FormatUtils.isEmpty(loadData)){
									List<DownloadObject> needDel = new ArrayList<DownloadObject>();
									List<DownloadObject> needUpd = loadData;
									for (DownloadObject object : needUpd) {
										// Every loaded object's url is cleared to an empty string
										// before the list reaches the callback.
										object.url = "";
										// Each persisted state is mapped to a status code;
										// DEFAULT and STARTING share code 0, and a state with no
										// case is left untouched.
										switch (object.state) {
										case WAITING:
											object.setStatus(-1);
											break;
										case PAUSING_NO_NETWORK:
											object.setStatus(7);
											break;
										case PAUSING_NO_WIFI:
											object.setStatus(8);
											break;
										case PAUSING_SDFULL:
											object.setStatus(9);
											break;
										case PAUSING_SDREMOVE:
											object.setStatus(10);
											break;
										case PAUSING:
											object.setStatus(5);
											break;
										case DEFAULT:
										case STARTING:
											object.setStatus(0);
											break;
										case DOWNLOADING:
											object.setStatus(1);
											break;
										case FINISHED:
											object.setStatus(2);
											break;
										case FAILED:
											object.setStatus(3);
											break;
										}

										// Priority 1 is the mark set by markForDeletion, so
										// objects flagged before the last exit are collected here
										// for removal.
										if (object.priority == 1) {
											needDel.add(object);
										}
									}
									// 对于标记为删除的任务，移除出下载列表，并从本地删除记录
									if (loadData.removeAll(needDel)) {
										ArrayList<String> delKeys = new ArrayList<String>();
										for (DownloadObject state : needDel) {
											delKeys.add(state.getId());
										}
										removeRecords(delKeys,true);
										if(DownloadManager2.DEBUG) {
											Logger2.debug(TAG, "to del needDel=1 record succ！delete task total："+needDel.size());
										}
									}

									// The callback gets the filtered list, which may be empty if
									// every object was flagged; onEmpty is called only when
									// nothing was loaded at all.
									if (callback != null) {
										callback.onLoaded(loadData);
										if(DownloadManager2.DEBUG) {
											Logger2.debug(TAG, "loadFromPersistence 加载下载对象的个数：" + loadData.size());
										}
									}

								}else{
									if (callback != null) {
										callback.onEmpty();
										if(DownloadManager2.DEBUG) {
											Logger2.debug(TAG, "loadFromPersistence loadData is null");
										}
									}
								}

							}
						}));
	}

	@Override
	protected boolean applyOperation(
			final List<VideoDownObject> objectList,
			BaseDownloader.Operation operator,
			final BaseDownloader.OperationCallback<VideoDownObject> callback) {
		boolean b;
		// A null or empty list submits nothing and returns false.
		if (objectList == null || objectList.size() == 0) {
			b = false;
		} else {
			b = true;
			// The db tasks take a List<DownloadObject>, so the objects are copied into one; the
			// save callback still reports the caller's original list.
			final List<DownloadObject> copy = new ArrayList<DownloadObject>();
			copy.addAll(objectList);
			switch (operator) {
			case CREATE:
				taskQueue.submit(new SaveTask(DownloadDispatcher.DEFAULT,
						new DownloadTask.TaskCallback() {
							@Override
							public void onResult(int status, Object result) {
								// A status of -1 means the save failed and the callback is never
								// called. For CREATE the callback must be non-null, since it is
								// used without a check.
								if (status != -1) {
									callback.onComplete(objectList);
									if(DownloadManager2.DEBUG) {
										Logger2.debug(TAG, "saveToPersistence>>> success!");
										for (DownloadObject e : copy) {
											Logger2.debug(TAG, "name:"+e.fileName+";status:"+e.getStatus());
										}
									}
								}
							}
						}, copy));
				break;
			case DELETE:
				// DELETE and UPDATE pass a null task callback, so the caller's callback is not
				// invoked for them.
				taskQueue.submit(new DeleteTask(DownloadDispatcher.DEFAULT, copy, null));
				break;
			case UPDATE:
				taskQueue.submit(new UpdateTask(DownloadDispatcher.DEFAULT, copy, null));
				break;
			// Any other operator submits nothing and returns false, even though the list was
			// non-empty.
			default:
				b = false;
				break;
			}
		}

		return b;
	}

	@Override
	protected boolean deleteLocalFiles(List<VideoDownObject> objectList,
			BaseDownloader.DeleteCallback<VideoDownObject> deleteCallback) {
		// 删除本地文件
		try {
			// Any exception is caught and printed, in which case onDeleted is skipped; the method
			// returns true either way.
			List<DownloadObject> downloadObjects = new ArrayList<DownloadObject>();
			downloadObjects.addAll(objectList);
			if(DownloadManager2.DEBUG) {
				Logger2.error("BaseDownloader", "deleteLocalFile   delete now");
			}
			DownloadUtils.deleteLocalFiles(downloadObjects);
			if (deleteCallback != null) {
				deleteCallback.onDeleted(objectList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}


	@Override
	public void removeTasks(List<VideoDownObject> objectList) {
		// Only local files are deleted here, with a callback that does nothing; no db task is
		// submitted by this method.
		deleteLocalFiles(objectList, new BaseDownloader.DeleteCallback<VideoDownObject>() {
			@Override
			public void onDeleted(List<VideoDownObject> objectList) {
			}
		});
	}

	@Override
	protected boolean updateTaskField(List<VideoDownObject> objectList, int progress, Object obj) {
		switch (progress) {
		case 17:
			for (DownloadObject object : objectList) {
				// Code 17 treats obj as a percentage Integer: totalSize 2000 with obj 25 gives
				// 2000 * 25 / 100 = 500 bytes. A non-Integer obj throws ClassCastException.
				object.updateProgress(object.totalSize * (Integer) obj / 100L);
			}
			break;
		}
		// Returns false for every code, including 17 after it has updated progress.
		return false;
	}

	@Override
	protected boolean prepareTasks(List<VideoDownObject> objectList, int task) {
		boolean canStart = false;
		switch (task) {
		// Code 16 resets every object whose status is not 2: it gets a new save directory and zero
		// downloaded bytes. It reports true if any object was reset.
		case 16:
			for (DownloadObject object : objectList) {
				if (object.getStatus() != 2) {
					canStart = true;
					object.saveDir = DownloadUtils.getDownloadPath(context,object.key);
					object.updateProgress(0L);
				}
			}
			break;
		}
		return canStart;
	}

	@Override
	protected void markForDeletion(List<VideoDownObject> objectList) {
		for (VideoDownObject b : objectList) {
			// The mark only takes effect at the next loadFromPersistence, which removes these
			// objects and their records.
			b.priority = 1;
		}
	}

	protected void notifyStatusChanged(int stateTarget) {
		// 默认不处理
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if (TextUtils.equals(key ,"setting_only_download_in_wifi")) {
			boolean wifiOnly = AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);
			NetworkType network = NetworkUtils.getNetworkStatus(DownloadManager2.getInstance().getContext());
			// Nothing changes on wifi or with no network. On any other network auto-next is turned
			// off when wifi-only is on, and status 8 is set, the same code a loaded
			// PAUSING_NO_WIFI state gets.
			if (NetworkType.OFF != network && NetworkType.WIFI != network) {
				setAutoNextMode(!wifiOnly);
				if (wifiOnly) {
					updateStatus(8);
				}
			}
		}
	}

	@Override
	public boolean isAutoNext() {
		return taskManager.isAutoNext();
	}

	public class VideoTaskFactory implements TaskRepository<VideoDownObject> {

		@Override
		public AbstractDownloadTask findTask(String key) {
			if(DownloadManager2.DEBUG) {
				Logger2.debug(TAG, "createDownloadTask taskId:" + key);
			}

			AbstractDownloadTask<DownloadObject> task = null;
			// The task is built from the object cached in the index under this key; an unknown key
			// gives null.
			DownloadObject downloadObject = (DownloadObject) index.find(key);

			if (downloadObject == null) {
				Logger2.debug(TAG, "createDownloadTask mBean is null");
				return null;
			}
			if(DownloadManager2.DEBUG) {
				Logger2.debug(TAG, "createDownloadTask downloadWay:" + downloadObject.mediaKind);
			}
			// Only mediaKind 1 (single HTTP) and 4 (HLS, a multi-part task) get a task; any other value returns null.
			switch (downloadObject.mediaKind) {
				case 1:
					// Both task kinds get the same context, object and persistence queue.
					task = new SingleHttpDownloadTask(context, downloadObject, taskQueue);
					break;
				case 4:
					task = new MultiPartDownloadTask(context, downloadObject, taskQueue);
					break;
			}

			return task;
		}

		@Override
		public DownloadEntry<VideoDownObject> findTaskBean(String key) {
			// An unknown key gives a null entry.
			DownloadObject object = (DownloadObject) index.find(key);
			DownloadEntry<VideoDownObject> task = null;
			if(object==null){
				Logger2.debug(TAG,"createTaskBean  task ==null");
			}else{
				// The entry's initial state is taken from the cached object's status.
				task = new DownloadEntry<>(key, object.getStatus());
			}
			return task;
		}

	}
}
