/*
 * Runs queued uploads one at a time in the background. onStartCommand either cancels the active
 * upload or starts the next WAITING task from the shared UploadTaskQueue on a single-thread
 * executor, and the static uploading flag marks a task in flight. The service listens on EventBus
 * for FINISHED or FAILED events, then starts the next pending task, or stops itself when none is
 * left or the network is down. Registration in onCreate must happen before any task can report
 * back.
 */
package com.lab.ugcmodule.upload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.NetworkUtils;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.model2.UploadInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MediaUploadService extends Service {
    public static final String ACTION_START_UPLOAD = "com.melmemex.video_action_start_kuaikan_media_upload";
    public static final String ACTION_CANCEL_UPLOAD = "com.melmemex.video_action_cancel_kuaikan_media_upload";
    private static final String TAG = "FileUpload";
    /**
     * Static so isUploading() works without a service reference; it alone stops a second start,
     * because a started task stays WAITING until its upload callback reports progress.
     */
    private static boolean uploading = false;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private UploadTaskQueue taskQueue;
    private Future<?> uploadFuture;

    public static boolean isUploading() {
        return uploading;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        taskQueue = UploadTaskQueue.getInstance();
        uploading = false;
        EventBus.getDefault().register(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "intent or Action is null ?>>> " + (intent == null || intent.getAction() == null) + "," +
                    "action_start_kuaikan_media_upload  ?? >>>>> " + (intent != null && ACTION_START_UPLOAD.equals(intent.getAction())));
        }
        // A null intent, which Android delivers when it recreates a sticky service, and the start
        // action both try to start an upload; any other action is ignored unless it is the cancel
        // action.
        if (intent != null && (intent.getAction() == null || !intent.getAction().equals(ACTION_START_UPLOAD))) {
            if (ACTION_CANCEL_UPLOAD.equals(intent.getAction())) {
                cancelUpload();
            }
        } else {
            if (tryStartUpload()) {
                // Sticky only while an upload runs, so the system may recreate the service if it
                // is killed mid-queue.
                return Service.START_STICKY;
            }
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        executor.shutdown();
        uploading = false;
    }

    @Subscribe
    public void onMediaUploadEvent(UploadInfo uploadInfo) {
        if (uploadInfo != null) {
            if (uploadInfo.getState() == MediaUploadTask.STATUS_FINISHED || uploadInfo.getState() == MediaUploadTask.STATUS_FAILED) {
                uploading = false;
                resumePendingUpload();
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns true when an upload is already running or has just started. A waiting task with no
     * network is failed with the no-connection message, which posts a FAILED event; when nothing
     * starts, the flag is cleared and the service stops.
     */
    private boolean tryStartUpload() {
        if (uploading) {
            if (Logger2.isDebug()) {
                Logger2.d(TAG, "task is isAlreadyUploading ??>>> " + uploading);
            }
            return true;
        }

        MediaUploadTask task = taskQueue.nextPendingTask();
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "task is null ??>>> " + (task == null) + ", isCanUpload ??>>>> " + (isNetworkAvailable()));
        }
        if (task != null) {

            if (isNetworkAvailable()) {
                startTask(task);
                return true;
            }
            task.failWithMessage(getString(R.string.net_tip_no_connect));
        }
        uploading = false;
        stopSelf();

        return false;
    }

    private void startTask(MediaUploadTask task) {
        if (task != null) {
            // The executor thread only builds the Rx chain, so run returns at once while the
            // upload goes on; completion is learned from EventBus, not from this Future.
            uploadFuture = executor.submit(task);
            uploading = true;
        }
    }

    /**
     * Unlike tryStartUpload, a task found while offline is left WAITING in the queue rather than
     * failed.
     */
    private void resumePendingUpload() {
        MediaUploadTask task = taskQueue.nextPendingTask();
        if (task != null && isNetworkAvailable()) {
            startTask(task);

        } else {
            uploading = false;
            stopSelf();
        }
    }

    private void cancelUpload() {
        // Cancelling the Future only interrupts the chain's setup; cancelActiveTask stops the
        // upload itself by disposing the task's subscription through reset and removing the task
        // from the queue.
        if (uploadFuture != null) {
            uploadFuture.cancel(true);
        }
        taskQueue.cancelActiveTask();
        uploading = false;
        stopSelf();
    }

    private boolean isNetworkAvailable() {
        return NetworkUtils.isConnected(getApplicationContext());
    }

}
