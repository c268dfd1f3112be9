/*
 * Shared controller logic between callers and a TaskQueue of items of type B. Most public methods
 * log, check the queue for null, and forward a key or list of keys. A Handler made in the
 * constructor takes queue-full, auto-start and Wi-Fi-change messages and routes them to
 * checkAndDownload or the auto-start helpers. Those paths read the network type and the "only
 * download in Wi-Fi" preference, then start tasks by key. A single task with checkNetwork set goes
 * through downloadWithDialog, which may ask the user before using mobile data.
 */
package com.kg.v1.download.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.kgdownload.R;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.TaskListener;
import com.kg.v1.download.TaskQueue;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.bean.StickerObject;
import com.kg.v1.download.core.DownloadItem;
import tv.yixia.base.util2.NetworkType;
import tv.yixia.base.util2.NetworkUtils;
import com.kg.v1.file.Logger;
import com.kg.v1.util.AppPrefs;
import video.perfection.com.commonbusiness.ui.CommonDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供所有下载数据操作接口
 */
public abstract class BaseDownloadController<B extends DownloadItem> {
	public static final String TAG = "IDownloadController";
    
	/**
	 * The handler here acts only on MSG_QUEUE_FULL, MSG_AUTO_START and MSG_WIFI_CHANGED;
	 * DownloadManager sends MSG_PROGRESS to a controller's UI handler.
	 */
	public static final int MSG_AUTO_START = 1;
	public static final int MSG_TASK_UPDATED = 5;
	public static final int MSG_PROGRESS = 6;
	public static final int MSG_PAUSE = 7;
	public static final int MSG_RESUME = 8;
	public static final int MSG_DELETE = 9;
	public static final int MSG_ERROR = 10;
	public static final int MSG_FINISH = 11;
	public static final int MSG_RETRY = 12;
	public static final int MSG_WIFI_CHANGED = 18;
	public static final int MSG_QUEUE_FULL = 19;
	
	protected Context context;
	protected TaskListener<B> taskListener;
	/**
	 * Can be null: DownloadServiceManager builds the controllers before the service connects and
	 * hands over queues only later, so each method below checks it first.
	 */
	protected TaskQueue<B> taskQueue;
	/**
	 * Starts empty; the auto-start path and checkAndDownload scan it by status value.
	 */
	protected List<B> tasks;
	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that constructs the controller, and that thread must have a looper.
	 */
	protected Handler handler;
	
	public BaseDownloadController(Context context, TaskQueue<B> taskQueue) {
		this.context = context;
		this.taskQueue = taskQueue;
		this.tasks = new ArrayList<B>();
		
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
                case MSG_QUEUE_FULL:
                	// Retries all waiting tasks: no item is given, the network check is off, and
                	// the call counts as coming from a Wi-Fi change.
                	checkAndDownload(null, context, false, true);
                	break;
                case MSG_AUTO_START:
                	// A List payload starts a batch through autoStartTasks. Any other payload is
                	// cast to B, so it must be a B or null.
                	if (msg.obj instanceof List) {
                		autoStartTasks((List)msg.obj);
                	}
                	else {
                		autoStartTask((B)msg.obj);
                	}
                	break;
				case MSG_WIFI_CHANGED:
					// A null obj makes checkAndDownload restart waiting tasks instead of a single
					// one.
					checkAndDownload((B)msg.obj, context, false, !(msg.obj instanceof ShortVideoObject) || !(msg.obj instanceof StickerObject));
					break;
				}
			}			
		};
	}
	
	/**
	 * 开始下载前先检测网络
	 * @param task
	 */
	protected void autoStartTask(B task) {
		Logger.info(TAG, "#start autoStartDownloadTask#");
		// Acts only when the queue reports a free slot or there is no queue yet; otherwise the
		// call just logs.
		if (isQueueAvailable()) {
			Logger.info(TAG, "queue is not full");
			// With a task and checkNetwork false, this reaches the else branch of
			// downloadWithDialog. That branch starts the task only if the network is on and
			// DownloadManager2 holds an activity.
			checkAndDownload(task, context, false, !(task instanceof StickerObject) || !(task instanceof ShortVideoObject));
		}
		Logger.info(TAG, "#start autoStartDownloadTask#");
	}
	
	/**
	 * 开始所有可自动下载的下载任务
	 * @param newTasks
	 */
	private void autoStartTasks(List<B> newTasks) {
		Logger.info(TAG, "#start autoStartDownloadTask#");
		if (isQueueAvailable()) {
			// The early return below covers three cases: no queue, the network is off, or the
			// Wi-Fi-only preference is set while the network is not Wi-Fi. Example: mobile data
			// with the preference true returns; mobile data with it false goes on.
			NetworkType newType = NetworkUtils.getNetworkStatus(context);
			if (newTasks != null) {
				boolean isInWifiPreferences = AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);
				//关闭网络，或非wifi且仅wifi下载时不处理
				if (taskQueue == null || NetworkType.OFF == newType
						|| (NetworkType.WIFI != newType && isInWifiPreferences)) {
					return;
				}
		
				// The batch passed in is checked only for null. The items started are those in
				// tasks whose status was 1 or 4, which are reset to 0 first.
				List<B> canceled = new ArrayList<B>();
				for (B task : tasks) {
					if (task != null && (task.getStatus() == 1 || task.getStatus() == 4)) {
						task.setStatus(0);
						canceled.add(task);
					}
				}
				// After the early return this condition always holds, being Wi-Fi or non-Wi-Fi
				// without the preference, so each collected item is started by key.
				if (NetworkType.WIFI == newType 
						|| ( NetworkType.WIFI != newType && !isInWifiPreferences)) {
					if (canceled == null) {
						taskQueue.resumeAll();
					}
					else {
						for (DownloadItem task : canceled) {
							taskQueue.startTask(task.getKey());
						}
					}
				}
			}
		}
		Logger.info(TAG, "#start autoStartDownloadTask#");
	}

	/**
	 * 恢复某个下载任务
	 * @param task
	 */
	public void resumeTask(B task) {
		// task must be non-null, because getKey is called on it without a check.
		Logger.info(TAG, "resumeDownloadTask : "+(taskQueue != null));
		if (taskQueue != null) {
			taskQueue.startTask(task.getKey());
		}
	}

	/**
	 * 停止所有下载任务
	 */
	public void stopAll() {
		Logger.info(TAG, "stopAllDownloadTask");
		setAutoDownload(false);
		if (taskQueue != null) {
			taskQueue.isAllPaused();
		}
	}

	/**
	 * 开始所有未完成的暂停任务
	 */
	public void startAll() {
		Logger.info(TAG, "startAllDownloadTask");
		setAutoDownload(true);
		if (taskQueue != null) {
			taskQueue.isDownloading();
		}
	}

	/**
	 * 开始某个未完成的暂停任务
	 * 
	 * @param key
	 */
	public void startTaskByKey(String key) {
		// Turns auto-next on before starting only the given key.
		Logger.info(TAG, "startAllDownloadTask");
		setAutoDownload(true);
		if (taskQueue != null) {
			taskQueue.startTask(key);
		}
	}
	
	/**
	 * 继续所有被暂停的下载任务
	 */
	public void resumeAll() {
		Logger.info(TAG, "resumeDownloadTask");
		
		if (taskQueue != null) {
			taskQueue.resumeAll();
		}
	}
	
	/**
	 * 暂停所有正在进行的下载任务 手动
	 */
	public void pauseAll() {
		Logger.info(TAG, "pauseDownloadTask");
		if (taskQueue != null) {
			taskQueue.isIdle();
		}
	}
	
	/**
	 * 暂停所有正在进行的下载任务 非手动
	 */
	public void pauseAbnormal(int type) {
		// type goes to the queue as errorCode; this is the automatic counterpart of the user pause
		// in pauseTaskPermanently.
		Logger.info(TAG, "pauseAbnormallyDownloadTask : "+type);
		
		if (taskQueue != null) {
			taskQueue.pauseAbnormal(type);
		}
	}
	
    /**
     * 暂停某个下载任务 并设置状态
     * @param task
     * @param userAction
     */
	public void pauseTask(B task, boolean userAction) {
		Logger.info(TAG, "pauseDownloadTask(B task)");
		if (taskQueue != null) {
			// A null task or an empty key falls back to the queue-wide call instead of pausing a
			// single task.
			if (task == null || TextUtils.isEmpty(task.getKey())) {
				taskQueue.isIdle();
				return;
			}
			taskQueue.pauseTask(task.getKey(), userAction);
		}
	}

    /**
     * 手动暂停某个下载任务
     * @param task
     */
	public void pauseTaskPermanently(B task) {
		// userAction true marks the pause as the user's own.
		pauseTask(task, true);
	}
	
	/**
	 * 清空未完成的下载队列
	 */
	public void deleteAll() {
		Logger.info(TAG, "deleteDownloadTask");
		if(taskQueue != null){
			taskQueue.deleteAll();
		}
	}
	
	public void deleteTasks(List<B>  objects, boolean callback) {
		// objects must be non-null, because its size is logged before the queue check.
		Logger.info(TAG, "deleteDownloadTask : "+objects.size());
		if(taskQueue != null) {
			// Keys are collected in list order, and callback is passed on unchanged as the queue's
			// state flag.
			List<String> ids = new ArrayList<String>();
			for(B object : objects) {
				ids.add(object.getKey());
			}
			taskQueue.deleteTasks(ids, callback);
		}
	}
	
	
	public void deleteTasksByKey(List<String>  keys, boolean callback) {
		
		Logger.info(TAG, "deleteDownloadTaskByKey");
		if(taskQueue != null) {
			taskQueue.deleteTasks(keys, callback);
		}
	}
	
	/**
	 * 开启自动下载
	 */
	public void enableAutoDownload() {
		if(taskQueue != null) {
			taskQueue.setAutoStart(true);
		}
	}
	
	/**
	 * 更新某个下载任务（根据key 和keyValue 更新数据库）
	 * @param key
	 * @param property
	 * @param value
	 */
	public void updateTask(String key, int property, String value) {
		// A null or empty key is logged and ignored. Otherwise it is wrapped in a one-element
		// list, so the batch updateTasks also serves single updates.
		if (TextUtils.isEmpty(key)) {
			Logger.info("updateDownloadObject key为空！！" , key);
			return;
		}
		if (taskQueue != null) {
			List<String> keys = new ArrayList<String>();
			keys.add(key);
			taskQueue.updateTasks(keys, property, value);
		}
	}
	
	/**
	 * 更新下载任务（根据key 和keyValue 更新数据库）
	 * @param key
	 * @param property
	 * @param value
	 */
	public void updateTasks(ArrayList<String> key, int property, Object value) {
		// A null or empty key list returns before the queue is touched.
		if (key == null || key.size() == 0) {
			Logger.info(TAG, "KEYS 为空");
			return;
		}
		if (taskQueue != null) {
			taskQueue.updateTasks(key, property, value);
		}
	}
	
	/**
	 * 是否开启自动下载
	 * @return
	 */
	public boolean isAutoDownloadOn()  {
		// Answers with whether the queue has a running task, or false when there is no queue.
		if(taskQueue != null){
			return taskQueue.hasRunningTask();
		}
		return false;
	}
	
	/**
	 * 查询队列长度
	 * @return
	 */
	public int getQueueSize() {
		if(taskQueue != null){
			return taskQueue.getQueueSize();
		}
		return 0;
	}
	
	/**
	 * 检测下载队列是否未达到上限
	 */
	public boolean isQueueAvailable() {
		// With no queue yet this answers true, so autoStartTask still calls checkAndDownload,
		// where the queue checks in downloadWithDialog stop it.
		if(taskQueue != null){
			return taskQueue.hasFreeSlot();
		}
		return true;
	}
	
	/**
	 * 设置整个下载队列网络是否受限标识
	 * 
	 * @param autoDownload
	 */
	public void setAutoDownload(boolean autoDownload) {
		if (taskQueue != null) {
			taskQueue.setAutoNext(autoDownload);
		}
	}
	
	/**
	 * 是否为wifi only状态
	 * @return
	 */
	public boolean isNetworkLimited()  {
		// Returns the same auto-next flag that setAutoDownload sets, or false when there is no
		// queue.
		if(taskQueue != null){
			return taskQueue.isAutoNext();
		}
		return false;
	}

	/**
	 * 根据网络状态开始下载：指定任务时交给downloadWithDialog，否则继续所有待下载的任务
	 * @param object
	 */
	public void checkAndDownload(B object, Context context, boolean checkNetwork, boolean fromWifiChanged) {
		NetworkType newType = NetworkUtils.getNetworkStatus(context);
		if (object == null) {
			boolean isInWifiPreferences = AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);
			// && binds tighter than ||, so the block runs when the queue exists and the network is
			// on, or whenever fromWifiChanged is false.
			if (taskQueue != null && NetworkType.OFF != newType || !fromWifiChanged) {
				List<B> toContinue = new ArrayList<B>();

				// With checkNetwork false, the items in tasks with status 0 are gathered. With it
				// true the list stays empty, so the loops below start nothing.
				if(!checkNetwork) {
					for (B t : tasks) {
						if (t != null && (t != null && t.getStatus() == 0)) {
							toContinue.add(t);
							Logger.info(TAG, "checkAndDownload--downloadObject:" + t.toString());
						}
					}
				}

				// This branch covers Wi-Fi, or mobile data with the preference off once the first
				// run is over.
				if (NetworkType.WIFI == newType 
						|| ( NetworkType.WIFI != newType && !isInWifiPreferences && !DownloadManager2.isFirstRun())) {
					
					if (toContinue == null) {
						taskQueue.resumeAll();
					}
					else {
						for (DownloadItem t : toContinue) {
							taskQueue.startTask(t.getKey()); 
						}
					}
				} else if (NetworkType.WIFI != newType
						&& (isInWifiPreferences ||
						(!isInWifiPreferences && DownloadManager2.isFirstRun()))) {
					
					// Non-Wi-Fi with the preference on, or during the first run, lands here; it
					// starts the same gathered items and shows no prompt.
					if (toContinue == null) {
						taskQueue.resumeAll();
					}
					else {
						for (DownloadItem t : toContinue) {
							taskQueue.startTask(t.getKey()); 
						}
					}
				}
			}
		}
		else {
			// A specific item always goes through downloadWithDialog, which applies its own
			// network checks.
			downloadWithDialog(newType, context, object, checkNetwork);
		}
	}
	
	/**
	 * 下载任务时先检查当前网络状态，在移动网络下用对话框提示用户；
	 * @param newType
	 * @param context
	 * @param task
	 * @param checkNetwork
	 */
	protected void downloadWithDialog(NetworkType newType, Context context, final B task, boolean checkNetwork) {
		boolean isInOnlyWifiPreferences = AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);
		// Nothing happens without a queue, with the network off, or when DownloadManager2 holds no
		// activity, since the dialog needs an activity to show in.
		if (taskQueue != null && NetworkType.OFF != newType && DownloadManager2.getInstance().getActivity() != null) {
			
			// Example: checkNetwork true on mobile data, with the preference off during the first
			// run, shows the prompt and clears the flag. A later call with the same settings takes
			// the third branch and starts at once.
			if (checkNetwork) {
				//如果是wifi，直接开始下载
				if (NetworkType.WIFI == newType) {
					//直接下载
					taskQueue.startTask(task.getKey());
				}
				//如果不一致，需要提示
				else if (NetworkType.WIFI != newType 
						&& (isInOnlyWifiPreferences 
								|| (!isInOnlyWifiPreferences && DownloadManager2.isFirstRun()))) {
					// Cleared before the dialog appears, so later calls no longer count as the
					// first run, whichever button the user picks.
					DownloadManager2.setFirstRun(false);
					// Only the positive button starts the task; the negative listener is null, so
					// declining starts nothing.
					CommonDialogs.showDialogWithListeners(DownloadManager2.getInstance().getActivity(), context.getResources().getString(R.string.kg_down_mobile_net_download_tips),
							context.getResources().getString(R.string.kg_down_yes),
							context.getResources().getString(R.string.kg_down_no),new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									taskQueue.startTask(task.getKey());
								}
								
							}, null, null, null);
				}
				else if (NetworkType.WIFI == newType 
						|| ( NetworkType.WIFI != newType && !isInOnlyWifiPreferences && !DownloadManager2.isFirstRun())) {
					
					taskQueue.startTask(task.getKey());
				}
			} else {
				// checkNetwork false skips the network branching and starts the task directly.
				taskQueue.startTask(task.getKey());
			} 
		}
	}

}
