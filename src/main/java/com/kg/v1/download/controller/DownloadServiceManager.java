/*
 * Lazily created singleton that owns the three download controllers and the link to
 * DownloadCenterService. The constructor builds the video, short-video and sticker controllers
 * without queues. bindService starts and binds the service; on connection it calls the service's
 * deleteAll, fetches one queue per item class and hands each to its controller. On disconnection,
 * or on unbindService with stopService true, the controllers' tasks are released and the service
 * reference is dropped. DownloadManager reads the public controller fields directly.
 */
package com.kg.v1.download.controller;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kg.v1.download.DownloadCenter;
import com.kg.v1.download.DownloadCenterService;
import com.kg.v1.download.TaskQueue;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.bean.StickerObject;
import com.kg.v1.download.bean.VideoDownObject;
import com.kg.v1.file.Logger;

public class DownloadServiceManager {
	
	public static final String TAG = "AcosDownload:Mgr";
	
	private static DownloadServiceManager instance;
	private ServiceConnection serviceConnection;
	
	/**
	 * The application context is kept so that the singleton does not hold on to an activity.
	 */
	private Context appContext;
	
	/**
	 * Non-null only between onServiceConnected and a disconnect or unbind; bindService uses it as
	 * its already-bound check.
	 */
	private DownloadCenter service;
	
	public VideoDownloadController videoTaskManager;
	public ShortVideoDownloadController shortTaskManager;
	public ShortVideoDownloadController2 stickerTaskManager;

	private DownloadServiceManager(Context context) {
		// The controllers receive their queues only later, when the service connects.
		appContext = context.getApplicationContext();
		videoTaskManager = new VideoDownloadController(null, appContext);
		shortTaskManager = new ShortVideoDownloadController(null, appContext);
		stickerTaskManager = new ShortVideoDownloadController2(null, appContext);
	}
	
	/**
	 * 获取实例
	 * @param context
	 * @return
	 */
	public static DownloadServiceManager getInstance(Context context) {
		// The first caller's context is the one kept; later calls ignore their context argument.
		if (instance == null) {
			synchronized (DownloadServiceManager.class) {
				if (instance == null) {
					instance = new DownloadServiceManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 启动并绑定下载服务，连接后初始化各下载队列
	 */
    public void bindService(Context context) {
    	Logger.info(TAG, "#start bind remote service++++++++++++++");
		// Only a completed connection counts. While a bind is still pending the service is null,
		// so a second call before connection binds again.
		if (service != null) {
			Logger.d(TAG, "bind service already execute!");
			return;
		}
		if (context == null) {
			Logger.e(TAG, "param error:context is null!");
			return;
		}
		// Starting and binding use the application context, so the binding is not tied to the
		// caller's lifecycle.
		Context ctx = context.getApplicationContext();
		serviceConnection = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				Logger.info(TAG, "onServiceConnected:" + name);
				// 绑定上service
				if (service instanceof DownloadCenterService.LocalBinder) {
					DownloadServiceManager.this.service = ((DownloadCenterService.LocalBinder) service).getDispatcher();
					// deleteAll runs on every connection, before any queue is fetched and given to
					// a controller.
					DownloadServiceManager.this.service.deleteAll();
					TaskQueue<VideoDownObject> videoQueue = DownloadServiceManager.this.service.getQueue(VideoDownObject.class);
					// A null queue leaves that controller without one, and its methods then skip
					// their queue calls.
					if (videoQueue != null) {
						videoTaskManager.initDownloadManager(videoQueue);
					}
					
					TaskQueue<ShortVideoObject> shortQueue = DownloadServiceManager.this.service.getQueue(ShortVideoObject.class);
					if (shortQueue != null) {
						shortTaskManager.initTaskManager(shortQueue);
					}
					
					TaskQueue<StickerObject> stickerQueue = DownloadServiceManager.this.service.getQueue(StickerObject.class);
					if (stickerQueue != null) {
						stickerTaskManager.init(stickerQueue);
					}
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				Logger.info(TAG, "download service disconnect");
				// Both references are dropped so that a later bindService call makes a new
				// connection.
				serviceConnection = null;
				DownloadServiceManager.this.service = null;

				if (videoTaskManager != null) {
					videoTaskManager.releaseTasks();
				}
				if (shortTaskManager != null) {
					shortTaskManager.clearTasks();
				}
				if (stickerTaskManager != null) {
					stickerTaskManager.clearAllTasks();
				}
			}
		};
		
		try {
			Intent it = new Intent();
			it.setClass(ctx, DownloadCenterService.class);
			// Starting the service before binding keeps it running after unbinding, until
			// stopService is called.
			ctx.startService(it);
			// BIND_AUTO_CREATE creates the service if needed. Any exception is printed and the
			// manager stays unbound.
			ctx.bindService(it, serviceConnection, Context.BIND_AUTO_CREATE);
		} catch (Throwable e) {
			e.printStackTrace();
		}
    }
    
    /**
     * @param stopService True表示同时停止下载服务；false表示仅取消绑定下载服务；
     */
    public void unbindService(Context context, boolean stopService) {
    	if (serviceConnection != null && context != null) {
    		// If unbindService throws, for example the IllegalArgumentException Android raises for
    		// a connection not registered with this context, the error is logged and service and
    		// serviceConnection stay set.
    		try {
    			Logger.info(TAG, "#start unRegisterRemoteDownloadService");
    			context.unbindService(serviceConnection);
				service = null;
				serviceConnection = null;
				Logger.info(TAG, "#end unRegisterRemoteDownloadService ");
    		} catch (IllegalArgumentException e) {
    			Logger.e(TAG, "unRegisterRemoteDownloadService error:" + e);
    		} catch (Exception e) {
    			Logger.e(TAG, "unRegisterRemoteDownloadService error:" + e);
    		}
    	}

    	// stopService true clears every controller's tasks before stopping the service, even when
    	// there was no connection to unbind.
    	if (stopService) {
    		Logger.info(TAG, "#start close download service");
    		if (videoTaskManager != null) {
    			videoTaskManager.releaseTasks();
    		}
    		if (shortTaskManager != null) {
    			shortTaskManager.clearTasks();
    		}
    		if (stickerTaskManager != null) {
				stickerTaskManager.clearAllTasks();
			}
    		try {
    			Intent it = new Intent();
    			// The intent targets the service through the stored application context, while
    			// stopService is called on the context passed in.
    			it.setClass(appContext, DownloadCenterService.class);
    			context.stopService(it);
    			Logger.info(TAG, "#end close download service");
    		} catch (Throwable e) {
    			e.printStackTrace();
    		}
    	}
    }

}
