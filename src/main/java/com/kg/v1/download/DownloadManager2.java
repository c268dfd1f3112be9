package com.kg.v1.download;

import android.app.Activity;
import android.content.Context;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.controller.DownloadServiceManager;
import com.kg.v1.download.controller.ShortVideoDownloadController;
import com.kg.v1.download.controller.ShortVideoDownloadController2;
import com.kg.v1.download.controller.VideoDownloadController;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Process-wide entry point of the download part: holds the app context, the shared http client
 * and the video, short-video and sticker controllers of DownloadServiceManager.
 */
public class DownloadManager2 {

	public final static int CONNECT_TIMEOUT = 30 * 1000;
	public final static int READ_TIMEOUT = 30 * 1000;

	public static boolean DEBUG = false;

	/**
	 * Set while a screen listens for download messages.
	 */
	public static boolean sEnabled = false;

	public static boolean localMode = false;

	private static boolean sFirstRun = true;

	private static final DownloadManager2 INSTANCE = new DownloadManager2();

	private OkHttpClient httpClient;

	private Context appContext;
	private VideoDownloadController taskManager;
	private ShortVideoDownloadController shortTaskManager;
	private ShortVideoDownloadController2 stickerManager;

	private Activity activity;

	private DownloadManager2() {
	}

	public static DownloadManager2 getInstance() {
		return INSTANCE;
	}

	public static boolean isFirstRun() {
		return sFirstRun;
	}

	public static void setFirstRun(boolean firstRun) {
		sFirstRun = firstRun;
	}

	/**
	 * The screen that shows the mobile-network dialogs of the controllers.
	 */
	public Activity getActivity() {
		return activity;
	}

	/**
	 * Passing null also unbinds the download service without stopping it.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
		if (activity == null && appContext != null) {
			DownloadServiceManager.getInstance(appContext).unbindService(appContext, false);
		}
	}

	public void init(Context context) {
		init(context, false);
	}

	public void init(Context context, boolean localMode) {
		appContext = context.getApplicationContext();
		DownloadManager2.localMode = localMode;
		DownloadDispatcher.getInstance().init(appContext);
		DownloadServiceManager serviceManager = DownloadServiceManager.getInstance(appContext);
		taskManager = serviceManager.videoTaskManager;
		shortTaskManager = serviceManager.shortTaskManager;
		stickerManager = serviceManager.stickerTaskManager;
		// bind download service
		serviceManager.bindService(appContext);
	}

	/**
	 * Called with the task id, its name and the result code of each finished or failed video
	 * download; only logged.
	 */
	public void setUserInfo(String taskId, String name, String code) {
		if (DEBUG) {
			Logger2.debug("DownloadManager2", "task " + taskId + " " + name + " : " + code);
		}
	}

	public Context getContext() {
		return appContext;
	}

	public synchronized OkHttpClient getHttpClient() {
		if (httpClient == null) {
			httpClient = new OkHttpClient.Builder()
					.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
					.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
					.proxy(Proxy.NO_PROXY)
					.build();
		}
		return httpClient;
	}

	public VideoDownloadController getTaskManager() {
		if (taskManager == null) {
			taskManager = DownloadServiceManager.getInstance(AppState.getContext()).videoTaskManager;
		}
		return taskManager;
	}

	public ShortVideoDownloadController getShortTaskManager() {
		if (shortTaskManager == null) {
			shortTaskManager = DownloadServiceManager.getInstance(AppState.getContext()).shortTaskManager;
		}
		return shortTaskManager;
	}

	public ShortVideoDownloadController2 getStickerManager() {
		if (stickerManager == null) {
			stickerManager = DownloadServiceManager.getInstance(AppState.getContext()).stickerTaskManager;
		}
		return stickerManager;
	}

	/**
	 * The sticker controller holds the ui handler that sticker screens register.
	 */
	public ShortVideoDownloadController2 getHandlerHolder() {
		return getStickerManager();
	}

	public static DownloadObject getStickerObject(String id) {
		id = DownloadObject.appendSuffix(id);
		return getInstance().getStickerManager().findTaskById(id);
	}

	/**
	 * Returns {path, failureCode} of a finished video download, else of a finished short-video
	 * download, else null.
	 */
	public static String[] getLocalPaths(String id) {
		String key = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getTaskManager().findTaskById(key);
		String path = object != null && object.state == DownloadState.FINISHED
				? object.getFullPath() : null;
		if (DEBUG) {
			Logger2.debug("DownloadManager2", " getLocalPaths : " + id + " path : " + path);
		}
		return path != null ? new String[]{path, "" + object.failureCode} : getShortDownloadPath(id);
	}

	/**
	 * Returns {path, failureCode} of a finished short-video download, or null.
	 */
	public static String[] getShortDownloadPath(String id) {
		id = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getShortTaskManager().getTaskById(id);
		String path = object != null && object.state == DownloadState.FINISHED
				? object.getFullPath() : null;
		if (DEBUG) {
			Logger2.debug("DownloadManager2", " getShortDownloadPath : " + id + " path : " + path);
		}
		return path != null ? new String[]{path, "" + object.failureCode} : null;
	}
}
