/*
 * Process-wide singleton facade over the download controllers. init stores the application
 * context, initialises the dispatcher database, takes the video, short-video and sticker
 * controllers from DownloadServiceManager, and binds the download service. The static lookups take
 * a bare id, append the suffix through DownloadObject.appendSuffix, and query either the video or
 * the short-video controller. Until init runs, the controller getters fetch controllers lazily
 * through AppState's context. One OkHttpClient with 30-second timeouts and no proxy is built on
 * demand and shared.
 */
package com.kg.v1.download;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;

import okhttp3.OkHttpClient;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadUrls;
import com.kg.v1.download.controller.BaseDownloadController;
import com.kg.v1.download.controller.DownloadServiceManager;
import com.kg.v1.download.controller.ShortVideoDownloadController;
import com.kg.v1.download.controller.ShortVideoDownloadController2;
import com.kg.v1.download.controller.VideoDownloadController;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.file.Logger;
import com.kg.v1.util.AppState;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

public class DownloadManager {
	/**
	 * Both timeouts are in milliseconds, since getHttpClient passes them with
	 * TimeUnit.MILLISECONDS, so 30*1000 means 30 seconds.
	 */
	public final static int CONNECT_TIMEOUT = 30*1000;
	public final static int READ_TIMEOUT = 30*1000;
	
	/**
	 * When true, getDownloadPath, getShortDownloadPath and updatePlayDuration log each lookup at
	 * error level.
	 */
	public static boolean DEBUG = false;
	
	public static boolean sEnabled = false;
	
	/**
	 * Created eagerly at class load; with the private constructor, this is the only instance.
	 */
	private static DownloadManager INSTANCE = new DownloadManager();
	
	private OkHttpClient httpClient;
	
	/**
	 * Static, so init(context, localMode) overwrites it for every user of the class, not just this
	 * instance.
	 */
	public static boolean localMode = false;
	
	private Context appContext;
	private VideoDownloadController taskManager;
	private ShortVideoDownloadController shortTaskManager;
	private ShortVideoDownloadController2 stickerManager;

	private Activity activity = null;
	
	/**
	 * Starts as true each time the class is loaded; this class never persists it.
	 */
	private static boolean sFirstRun = true;

	public static boolean isFirstRun() {
		return sFirstRun;
	}
	
	public static void setFirstRun(boolean firstRun) {
		sFirstRun = firstRun;
	}
	
	private DownloadManager() {
		
	}
	
	public static DownloadManager getInstance() {
		return INSTANCE;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	/**
	 * Passing null only unbinds, because stopService is false, so the controllers' task lists are
	 * not cleared. init should have run first so that appContext is set.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
		if(activity == null){
			// unbind download service
			DownloadServiceManager.getInstance(appContext).unbindService(appContext, false);
		}
	}
	
	public void init(Context context) {
		init(context, false);
	} 
	
	/**
	 * Order matters here: the dispatcher is initialised before the controllers are fetched, and
	 * the service is bound last. The connection callback then gives each controller its queue.
	 */
	public void init(Context context, boolean localMode) {
		appContext = context;
		this.localMode = localMode;
		DownloadDispatcher.getInstance().init(context);
		this.taskManager = DownloadServiceManager.getInstance(context).videoTaskManager;
		this.shortTaskManager = DownloadServiceManager.getInstance(context).shortTaskManager;
		this.stickerManager = DownloadServiceManager.getInstance(context).stickerTaskManager;
		// bind download service
		DownloadServiceManager.getInstance(context).bindService(context);
	}

	public void setUserInfo(String userId, String bduss, String ptoken) {
	}

	
	public Context getContext() {
		return appContext;
	}
	
	/**
	 * Built on the first call and cached in httpClient; later calls return that same client.
	 */
	public OkHttpClient getHttpClient() {
		if (httpClient != null) {
			return httpClient;
		}
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
	    builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
	    builder.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS);
	    // NO_PROXY makes every request connect directly, ignoring any system proxy setting.
	    builder.proxy(Proxy.NO_PROXY);
	    httpClient = builder.build();
		return httpClient;
	}
	
	/**
	 * Only the long-video controller is checked, so short-video and sticker tasks are never found
	 * here. Any recorded task counts, whether it has finished or not.
	 */
	public static boolean isDownloaded(String id){
		id = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getTaskManager().findTaskById(id);
		return object != null;
	}
	
	/**
	 * Looks in the short-video controller through getTaskById, whereas the video lookups use
	 * findTaskById.
	 */
	public static DownloadObject getDownloadObject(String id) {
		id = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getShortTaskManager().getTaskById(id);
		return object;
	}
	
	public static boolean hasDownloadObject(String id) {
		id = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getShortTaskManager().getTaskById(id);
		return object != null;
	}
	
	/**
	 * Returns {fullPath, failureCode} for a FINISHED video task; otherwise it falls back to
	 * getShortDownloadPath. Example: an unfinished video task plus a finished short task with the
	 * same id yields the short task's path.
	 */
	public static String[] getDownloadPath(String id) {
		// The suffixed key is kept in its own variable so that the bare id can go to
		// getShortDownloadPath, which appends the suffix itself, without it being appended twice.
		String key = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getTaskManager().findTaskById(key);
		String path = object != null && object.state == DownloadState.FINISHED
		? object.getFullPath() : null;

		if (DEBUG){
			Logger.e("TAG"," getDownLoadPathById : " + (object == null?"null":object.failureCode)+" path : "+path);
		}
		// The second element is failureCode as a string; updatePlayDuration stores the play
		// position in that field.
		return path != null ? new String[]{path, "" + object.failureCode} : getShortDownloadPath(id);
	}
	
	public static String[] getShortDownloadPath(String id) {
		id = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getShortTaskManager().getTaskById(id);
		String path = null;
		if (object != null) {
			path = object.state == DownloadState.FINISHED ? object
					.getFullPath() : null;
		}

		if (DEBUG){
			Logger.e("TAG"," getDownLoadPathById ShortDown : " + (object == null?"null":object.failureCode)+" path : "+path);
		}
		return path != null ? new String[]{path, "" + object.failureCode} : null;
	}
	
	
	/**
	 * Stores the playback position in the video task's failureCode field, persists it through the
	 * dispatcher, then posts MSG_PROGRESS to the controller's UI handler. Returns the dispatcher's
	 * update result, or 0 when no task has this id.
	 */
	public static int updatePlayDuration(String id, int position){
		
		id = DownloadObject.appendSuffix(id);
		DownloadObject object = getInstance().getTaskManager().findTaskById(id);
		int rt = 0;
		if(object != null) {
			if (DEBUG){
				Logger.e("TAG"," updataLocalePlayDuration : " + object.getBaseName() + " == "+position);
			}
			object.failureCode = position;
			rt = DownloadDispatcher.instance.update(object);
			
			VideoDownloadController controller = getInstance().getTaskManager();
			if(controller != null) {
				Handler h = controller.getUiHandler();
				if(h != null) {
					h.sendEmptyMessage(BaseDownloadController.MSG_PROGRESS);
				}
			}
		}
		return rt;
	}
	
	/**
	 * 返回 url2 url3 url4
	 * @param id
	 * @return
	 */
	public static String[] getDownloadInfo(String id){
		// Queries with the raw id, without appendSuffix; returns null when the dispatcher finds no
		// URL record.
		DownloadUrls urls = DownloadDispatcher.instance.queryUrls(id);
		return urls != null ? new String[]{ urls.url2, urls.url3, urls.url4} : null;
		
	}
	
	/**
	 * Falls back to the service manager's controller, reached through AppState's context, when
	 * init has not set this field yet.
	 */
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
	
	@CheckResult
	@Nullable
	public ShortVideoDownloadController2 getStickerManager() {
		if (stickerManager == null) {
			stickerManager = DownloadServiceManager.getInstance(AppState.getContext()).stickerTaskManager;
		}
		return stickerManager;
	}
	
	/**
	 * Appends the suffix and looks the id up in the sticker controller with findTaskById.
	 */
	public static DownloadObject getStickerObject(String id) {
		id = DownloadObject.appendSuffix(id);
		return getInstance().getStickerManager().findTaskById(id);
	}
}
