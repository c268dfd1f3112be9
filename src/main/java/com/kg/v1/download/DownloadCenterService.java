/*
 * Runs the download back end as a bound Android service: onCreate builds a Wi-Fi lock, a shared
 * task store and a TaskRouter, then registers three downloaders with the router. All three
 * downloaders report to one DownloadEventListener. That listener takes the Wi-Fi lock when a task
 * is added. It drops the foreground state and the lock on start, stop or finish events whenever
 * the video downloader has no running task. Bound clients reach the router through LocalBinder.
 * onDestroy releases the router, then the same resources.
 */
package com.kg.v1.download;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.bean.StickerObject;
import com.kg.v1.download.bean.VideoDownObject;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.downloader.StickerDownloader;
import com.kg.v1.download.downloader.VideoDownloader;
import com.kg.v1.download.downloader.VideoDownloader2;
import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.file.Logger2;

import java.util.List;

/**
 * 封装了对Video视频等下载及管理的接口，并提供对外的接口
 */
public class DownloadCenterService extends Service {
    private static final String TAG = "DownloadCenterService";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * Only this downloader's hasRunningTask() decides whether the listener releases resources; the
     * short-video and sticker downloaders are never consulted.
     */
    private TaskQueue<VideoDownObject> videoHandler;
    private TaskQueue<ShortVideoObject> shortVideoHandler;
    private StickerDownloader stickerHandler;


    /**
     * Stays null when the Wi-Fi service is missing or lock creation throws, so every use checks
     * for null first.
     */
    private WifiManager.WifiLock wifiLock;


    private DownloadInitializer taskStore;
    private DownloadCenter downloadManager;


    private DownloadEventListener eventListener;


    @Override
    public void onCreate() {
        Logger2.info(TAG, "onCreate()..");

        // Any failure while getting the Wi-Fi service is caught, so the service still starts, only
        // without a lock.
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiLock = wifiManager.createWifiLock("acos_download");
                // With reference counting off, repeated acquire() calls from onTaskAdded do not
                // stack, and the single release() in releaseResources drops the lock.
                wifiLock.setReferenceCounted(false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        DownloadDispatcher.getInstance().init(this);

        // One store instance is passed to all three downloader constructors, so they share it.
        taskStore = new DownloadInitializer();
        taskStore.init();

        // Typed as DownloadCenter; this same object is what LocalBinder hands to bound clients.
        downloadManager = new TaskRouter(this);

        eventListener = new DownloadEventListener();

        // All three downloaders get the same listener instance, so events from any of them run the
        // same acquire and release logic.
        this.videoHandler = new VideoDownloader2(this, taskStore);
        this.videoHandler.addTaskListener(eventListener);

        shortVideoHandler = new VideoDownloader(this, taskStore);
        shortVideoHandler.addTaskListener(eventListener);

        stickerHandler = new StickerDownloader(this, taskStore);
        stickerHandler.addTaskListener(eventListener);

        // Pairs each bean class with the downloader whose type parameter or role matches it.
        downloadManager.register(VideoDownObject.class, this.videoHandler);
        downloadManager.register(ShortVideoObject.class, shortVideoHandler);
        downloadManager.register(StickerObject.class, stickerHandler);

        // Called only after all three registrations, on every service creation.
        downloadManager.deleteAll();
    }


    @Override
    public void onDestroy() {
        Logger2.info(TAG, "onDestroy()..");

        // Unlike the listener callbacks, this path releases resources whether or not a video task
        // is still running.
        downloadManager.release();

        releaseResources();
    }




    @Override
    public IBinder onBind(Intent intent) {
        Logger2.info(TAG, "DownloadCenterService-->onBind!");
        // Each bind creates a new binder, but every binder returns the same downloadManager field.
        return new LocalBinder();
    }

    /**
     * Only onStart, onStop, onFinish and onTaskAdded change any state; every other callback only
     * logs or does nothing.
     */
    private class DownloadEventListener implements TaskListener {
        @Override
        public void onStart() {
            Logger2.info(TAG, "DownloadCenterService>>>onPauseAll");

            // Resources are kept while the video downloader still has a task running;
            // otherwise the foreground state and Wi-Fi lock are released. The same check guards
            // onStop and onFinish.
            if (videoHandler.hasRunningTask()) {
                Logger2.info(TAG, "APK or Video has Task Running!");
            } else {
                releaseResources();
            }
        }

        @Override
        public void onResume() { Logger2.info(TAG, "DownloadCenterService>>>onNetworkNotWifi()"); }

        @Override
        public void onPause() {
            Logger2.info(TAG, "DownloadCenterService>>>onNoNetwork()");
        }

        @Override
        public void onError() { Logger2.info(TAG, "DownloadCenterService>>>onNetworkWifi()");
        }

        @Override
        public void onStop() {
            Logger2.info(TAG, "DownloadCenterService>>>onNoDowningTask");

            if (videoHandler.hasRunningTask()) {
                Logger2.info(TAG, "APK or Video has Task Running!!");
            } else {
                releaseResources();
            }
        }

        @Override
        public void onEmpty() {
            Logger2.info(TAG, "DownloadCenterService>>>onMountedSdCard()");
        }

        @Override
        public void onNetworkChanged(boolean wifi) {
            Logger2.info(TAG, "DownloadCenterService>>>onUnmountedSdCard()");
        }

        @Override
        public void onRefresh() {
            Logger2.info(TAG, "DownloadCenterService>>>onPrepare()");
        }

        @Override
        public void onFinish() {
            Logger2.info(TAG, "DownloadCenterService>>>onFinishAll()");

            if (videoHandler.hasRunningTask()) {
                Logger2.info(TAG, "Video has Task Running!");
            } else {
                releaseResources();
            }
        }

        @Override
        public void onTaskFinished(DownloadItem task) {

        }

        @Override
        public void onTaskPaused(DownloadItem task) {
            Logger2.info(TAG, "DownloadCenterService>>>onComplete()");

        }

        @Override
        public void onTaskResumed(DownloadItem task) {
            Logger2.info(TAG, "DownloadCenterService>>>onError()");
        }

        @Override
        public void onTaskError(DownloadItem task) {

        }

        @Override
        public void onTasksAdded(List entries) {
            Logger2.info(TAG, "DownloadCenterService>>>onLoad()");
        }

        @Override
        public void onTasksAddedAt(List entries, int count) {
            Logger2.info(TAG, "DownloadCenterService>>>onUpdate()");
        }

        @Override
        public void onTasksRemoved(List entries) {
            Logger2.info(TAG, "DownloadCenterService>>>onAdd()");
        }

        @Override
        public void onTaskAdded(DownloadItem task) {
            Logger2.info(TAG, "DownloadCenterService>>>onStart()");
            // A null task leaves the lock untouched.
            if (task != null) {
                acquireWifiLock(task.isWifiMode());
            }

        }

        @Override
        public void onTaskRemoved(DownloadItem task) {
            Logger2.info(TAG, "DownloadCenterService>>>onPause()");

        }

        @Override
        public void onTasksFinished(List entries) {
            Logger2.info(TAG, "DownloadCenterService>>>onDelete()");
        }
    }




    /**
     * Gives in-process clients direct access to the router without any IPC layer.
     */
    public class LocalBinder extends Binder {
        public DownloadCenter getDispatcher() {
            return downloadManager;
        }
    }




    private void acquireWifiLock(boolean isWifiMode) {
        if (wifiLock != null) {
            Logger2.info(TAG, "获取wifi锁");
            wifiLock.acquire();
        }
    }

    private void releaseResources() {
        // Passing true also removes the foreground notification, if one is shown.
        stopForeground(true);

        if (wifiLock != null) {
            Logger2.info(TAG, "释放wifi锁");
            wifiLock.release();
        }
    }




    /**
     * On each start command it enters the foreground with an empty Notification under
     * NOTIFICATION_ID. It leaves the foreground at once, removing that notification, and then
     * stops itself. onBind returns null, so it cannot be bound.
     */
    public static class ProguardService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(NOTIFICATION_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
