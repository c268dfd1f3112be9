/*
 * Manages the list of short-video download objects kept in the inherited tasks field and drives
 * them through a TaskQueue. Incoming DownloadTask requests are turned into ShortVideoObject
 * entries and inserted into the queue, then trimmed on a background thread so at most
 * MAX_TASK_COUNT remain. Removal also runs in the background through deleteTasks. The queue
 * reports back through InnerListener, which either reloads the whole list or copies one changed
 * object into it, then posts numeric message codes to the optional uiHandler. initTaskManager must
 * be called to attach the queue and listener, and the static needsRefresh flag links reload to the
 * filtering done in getAllTasks.
 */
package com.kg.v1.download.controller;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.TaskListener;
import com.kg.v1.download.TaskQueue;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.async.BackgroundTask;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppState;
import com.kg.v1.util.IntentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 短视频文件下载
 */
public class ShortVideoDownloadController extends BaseDownloadController<ShortVideoObject>{

    public static final String TAG = "ShortVideoDownloadController";

    /**
     * Upper bound on kept tasks after a batch is added; with 23 tasks present, trimOldTasks
     * removes the first 3 of the sorted copy.
     */
    private static final int MAX_TASK_COUNT = 20;

    /**
     * Static, so it is shared by every instance; reload sets it and the next getAllTasks call
     * filters tasks by mediaKind and clears it.
     */
    private static boolean needsRefresh = false;

    /**
     * Created at field initialisation; the constructor calls init() on it before any other work.
     */
    private DownloadInitializer taskStore = new DownloadInitializer();

    /**
     * Public and static; the listener resets it to 0 whenever onTaskFinished receives a non-null
     * object.
     */
    public static int retryCount = 0;

    /**
     * Receives message codes 5, 6, 8, 9, 10, 11 and 12; every send is guarded by a null check, so
     * leaving it unset only silences UI updates.
     */
    private android.os.Handler uiHandler;

    /**
     * The queue only goes to the base class here; the listener is created and registered in
     * initTaskManager.
     */
    public ShortVideoDownloadController(TaskQueue<ShortVideoObject> taskQueue, Context context) {
        super(context, taskQueue);
        taskStore.init();
    }

    /**
     * Replaces the queue, registers a fresh InnerListener on it and turns the queue's auto start
     * off; calling it twice with the same queue registers two listeners.
     */
    public void initTaskManager(TaskQueue<ShortVideoObject> taskQueue) {
        Logger2.info(TAG, "#start init VideoDownloadController");
        this.taskQueue = taskQueue;
        taskListener = new InnerListener();
        this.taskQueue.addTaskListener(taskListener);
        this.taskQueue.setAutoStart(false);
        Logger2.info(TAG, "#end init VideoDownloadController");
    }

    /**
     * 更新下载的task的进度
     */
    public void updateTaskProgress(String taskId, long endTime){
        // Null or empty ids are ignored without logging.
        if (!TextUtils.isEmpty(taskId)) {
            if (Logger2.isDebug()) {
                Logger2.debug(TAG, "updateDownloadTaskProgress++++++++");
                Logger2.debug(TAG, "taskId=" + taskId);
                Logger2.debug(TAG, "endTime=" + endTime);
                Logger2.debug(TAG, "updateDownloadTaskProgress++++++++");
            }
            if (taskQueue != null) {
                // The single id is wrapped in a list because updateTasks takes a batch; 21 and the
                // boxed end time are passed through as given.
                List<String> taskIds = new ArrayList<String>();
                taskIds.add(taskId);
                taskQueue.updateTasks(taskIds, 21, Long.valueOf(endTime));
            }
        }
    }

    /**
     * Inserts the new batch first, then trims a snapshot of tasks; the returned list is only the
     * newly built objects, or null when addDownloadTasks returned null.
     */
    private List<ShortVideoObject> trimOldTasks(Context context, List<DownloadTask> downloadTasks, boolean newFirst) {
        // 添加一个批量下载的方法
        List<ShortVideoObject> newTasks = addDownloadTasks(context, downloadTasks);

        // Sorting a copy keeps the shared tasks list in its own order while the extras are chosen.
        List<ShortVideoObject> allTasks = new ArrayList<>(tasks);
        Logger2.error(TAG, " sortDownLoadTask current down size: " + allTasks);
        if (allTasks.size() > MAX_TASK_COUNT) {
            // The sort decides which end gets dropped: with newFirst the list is sorted by
            // StartTimeDescComparator, which despite its name puts the oldest tasks first, so
            // those are removed; otherwise the newest are removed.
            if (newFirst) {
                Collections.sort(allTasks, new DownloadObject.StartTimeDescComparator());
            } else {
                Collections.sort(allTasks, new DownloadObject.StartTimeComparator());
            }
            // For 25 tasks this gives 5, and indexes 0 to 4 of the sorted copy are removed.
            int extra = allTasks.size() - MAX_TASK_COUNT;
            if (extra > 0) {
                List<DownloadObject> extraDownloads = new ArrayList<>();
                for (int i = 0; i < extra; i++) {
                    extraDownloads.add(allTasks.get(i));
                }
                if (!extraDownloads.isEmpty()) {
                    // Removal goes through removeTasksAsync with file deletion, so it finishes
                    // after this method has already returned.
                    removeTasks(extraDownloads, true);
                }
            }
        }
        return newTasks;
    }

    /**
     * A null, empty or longer than 50 character name counts as invalid, and the caller then uses
     * the task id instead.
     */
    private boolean isNameInvalid(String fileName) {
        return TextUtils.isEmpty(fileName) || fileName.length() > 50;
    }

    /**
     * Builds one object per request; index adds 1, 2, 3… milliseconds to the clock, so with a
     * clock of 1000 a batch of three gets start times 1001, 1002 and 1003, giving each item a
     * distinct, ordered start time for the start-time sorts.
     */
    public List<ShortVideoObject> addDownloadTasks(Context context, List<DownloadTask> downloadTasks) {
        List<ShortVideoObject> shortVideoList = new ArrayList<>();
        int index = 0;
        for (DownloadTask downloadTask : downloadTasks) {
            index++;
            ShortVideoObject obj = new ShortVideoObject(downloadTask.id, "01");
            obj.source = downloadTask.source;
            obj.title = downloadTask.title;
            obj.tempName = downloadTask.tempName;
            // A missing cover URL is stored as an empty string.
            obj.coverUrl = TextUtils.isEmpty(downloadTask.coverUrl) ? "" : downloadTask.coverUrl;
            obj.fileName = isNameInvalid(downloadTask.fileName) ? downloadTask.id : downloadTask.fileName;
            // An empty save path falls back to DownloadUtils.getFriendCacheDir for the
            // controller's own context.
            obj.saveDir = TextUtils.isEmpty(downloadTask.savePath) ? DownloadUtils.getFriendCacheDir(this.context): downloadTask.savePath;
            obj.updateTrigger = DownloadObject.UpdateTrigger.MANUALLY;
            obj.videoType = DownloadObject.VideoType.SINGLE_EPISODE;
            obj.mediaKind = 1;
            obj.displayName = obj.fileName;
            obj.startTime = System.currentTimeMillis();
            obj.startTime += index;
            obj.endTime = obj.startTime;
            // noRetry maps to 0 retries, otherwise 1.
            obj.retryCount = downloadTask.noRetry ? 0 : 1;
            obj.extra = downloadTask.extra;
            obj.md5 = downloadTask.md5;
            obj.remark = downloadTask.remark;
            obj.format = downloadTask.remark;
            obj.updateProgress(0);
            shortVideoList.add(obj);
        }

        // An empty input returns null; without a queue the service is bound and null is returned
        // too, so nothing is inserted and callers must handle null.
        if (!ListUtils.isEmpty(shortVideoList)) {
            if (taskQueue != null) {
                Logger2.info(TAG, "addDownloadTaskForBatch is start!");
                taskQueue.insertTasks(shortVideoList);
            } else{
                DownloadServiceManager.getInstance(this.context).bindService(context);
                shortVideoList = null;
            }
            return shortVideoList;
        }
        return null;
    }

    /**
     * Does nothing when no queue is attached; otherwise it calls deleteAll on the queue.
     */
    public void pauseAllTasks(){
        if (taskQueue != null) {
            taskQueue.deleteAll();
        }
    }

    /**
     * The list may be null, as trimOldTasks passes through a null from addDownloadTasks.
     */
    public interface QueryCallback {
        void onResult(List<ShortVideoObject> newDownloads);
    }

    public interface RemoveCallback {
        void onFinish();
    }


    /**
     * A null or empty request list returns at once and the callback is never called.
     */
    public void queryDownloadTasks(Context context, final List<DownloadTask> downloadTasks, final boolean newFirst,
            final QueryCallback callback) {
        if (downloadTasks == null || downloadTasks.isEmpty()) {
            return;
        }
        // The application context is used so the background work does not keep the caller's
        // short-lived context.
        final Context appContext;
        if (context == null) {
            appContext = DownloadManager2.getInstance().getContext();
        } else {
            appContext = context.getApplicationContext();
        }
        // Adding and trimming run off the calling thread; onPostExecute hands the new objects to
        // the callback, and runInParallel returning true lets this run beside other background
        // tasks.
        new BackgroundTask<Void, Void, List<ShortVideoObject>>(){
            @Override
            public List<ShortVideoObject> doInBackground(Void[] params) {
                return trimOldTasks(appContext, downloadTasks, newFirst);
            }

            @Override
            public void onPostExecute(List<ShortVideoObject> o) {
                if (callback != null) {
                    callback.onResult(o);
                }
            }

            @Override
            public boolean runInParallel() {
                return true;
            }
        }.execute(new Void[]{});
    }

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public android.os.Handler getUiHandler(){
        return uiHandler;
    }

    /**
     * Scans every task without stopping early, so if ids repeat the last match is returned; null
     * when none matches.
     */
    public DownloadObject getTaskById(String id){
        DownloadObject cardDownloadObject = null;
        for (int i=0; i<tasks.size(); i++){
            if (tasks.get(i).getTaskId().equals(id)){
                cardDownloadObject = tasks.get(i);
            }
        }
        return cardDownloadObject;
    }

    /**
     * The suffix is appended before the lookup, and the object is looked up through
     * DownloadManager2's short task manager, not through this instance's own list.
     */
    public void removeTaskById(String id){
        id = DownloadObject.appendSuffix(id);
        DownloadObject downloadObject = DownloadManager2.getInstance().getShortTaskManager().getTaskById(id);
        if (downloadObject != null){
            List<DownloadObject> deleteTasks = new ArrayList<>();
            deleteTasks.add(downloadObject);
            removeTasksAsync(deleteTasks, null, true);
        }
    }

    public void removeTasks(final List<DownloadObject> downloadObjects, boolean deleteFile){
        removeTasksAsync(downloadObjects, null, deleteFile);
    }


    /**
     * Each object is cast to ShortVideoObject in the background, so any other DownloadObject
     * subtype fails there with a ClassCastException; the callback runs in onPostExecute after
     * deleteTasks.
     */
    public void removeTasksAsync(final List<DownloadObject> downloadObjects, final RemoveCallback callback, final boolean deleteFile){
        Logger2.info(TAG, "VideoDownloadController-->removeDownloadTaskAsync : " + downloadObjects.size());
        new BackgroundTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void[] params) {
                List<ShortVideoObject> lists= new ArrayList<>();
                for (DownloadObject downloadObject : downloadObjects) {
                    lists.add((ShortVideoObject) downloadObject);
                }
                Logger2.info(TAG, "VideoDownloadController-->: " + lists.size());
                deleteTasks(lists, deleteFile);
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }.execute(new Void[]{});
    }

    /**
     * Rebuilds objects from the requests, then deletes them; unlike addDownloadTasks, a file name
     * over 50 characters is kept here instead of being replaced by the id.
     */
    public void removeDownloadTasksAsync(final List<DownloadTask> downloadTasks, final RemoveCallback callback, final boolean deleteFile){
        Logger2.info(TAG, "VideoDownloadController-->removeDownloadTaskAsync : " + downloadTasks.size());
        new BackgroundTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void[] params) {
                List<ShortVideoObject> shortVideoList = new ArrayList<>();
                int index = 0;
                for (DownloadTask downloadTask : downloadTasks) {
                    index++;
                    ShortVideoObject obj = new ShortVideoObject(downloadTask.id, "01");
                    obj.source = downloadTask.source;
                    obj.title = downloadTask.title;
                    obj.coverUrl = TextUtils.isEmpty(downloadTask.coverUrl) ? "" : downloadTask.coverUrl;
                    obj.fileName = TextUtils.isEmpty(downloadTask.fileName) ? downloadTask.id : downloadTask.fileName;
                    obj.saveDir = TextUtils.isEmpty(downloadTask.savePath) ? DownloadUtils.getFriendCacheDir(context): downloadTask.savePath;
                    obj.updateTrigger = DownloadObject.UpdateTrigger.MANUALLY;
                    obj.videoType = DownloadObject.VideoType.SINGLE_EPISODE;
                    obj.mediaKind = 1;
                    obj.displayName = TextUtils.isEmpty(downloadTask.fileName) ? obj.fileName : downloadTask.fileName;
                    obj.startTime = System.currentTimeMillis();
                    obj.startTime += index;
                    obj.endTime = obj.startTime;
                    obj.retryCount = downloadTask.noRetry ? 0 : 1;
                    obj.extra = downloadTask.extra;
                    obj.md5 = downloadTask.md5;
                    obj.remark = downloadTask.remark;
                    obj.updateProgress(0);
                    shortVideoList.add(obj);
                }
                deleteTasks(shortVideoList, deleteFile);
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }.execute(new Void[]{});
    }

    /**
     * Any state other than FINISHED counts as unfinished; the list comes from getAllTasks, so it
     * may trigger the mediaKind filtering.
     */
    public List<DownloadObject> getUnfinishedTasks() {
        List<DownloadObject> undownloadList = new ArrayList<>();
        List<ShortVideoObject> promoteInfos = getAllTasks();
        for (int j = 0; j < promoteInfos.size(); j++) {
            if (promoteInfos.get(j).state != DownloadState.FINISHED) {
                undownloadList.add(promoteInfos.get(j));
            }
        }
        return undownloadList;
    }

    /**
     * Only objects whose state is exactly FINISHED are returned.
     */
    public List<DownloadObject> getFinishedTasks() {
        List<DownloadObject> downloadFinishList = new ArrayList<>();
        List<ShortVideoObject> promoteInfos = getAllTasks();
        for (ShortVideoObject downloadInfo : promoteInfos) {
            String simpleClassName = downloadInfo.getBaseName();
            Logger2.error(TAG, simpleClassName + "getFinishedDownloadList ： " + (downloadInfo instanceof ShortVideoObject));
            if (downloadInfo.state == DownloadState.FINISHED) {
                downloadFinishList.add(downloadInfo);
            }

        }
        return downloadFinishList;
    }

    /**
     * After a reload, keeps only mediaKind 1, 2 or 4 and stores the filtered list back into tasks;
     * later calls return tasks directly until the next reload.
     */
    public List<ShortVideoObject> getAllTasks() {
        if (needsRefresh) {
            List<ShortVideoObject> result = new ArrayList<>();
            List<ShortVideoObject> shortVideoList = new ArrayList<>(tasks);
            for (ShortVideoObject shortVideoObject : shortVideoList) {
                if (shortVideoObject.mediaKind == 1
                        || shortVideoObject.mediaKind == 4
                        || shortVideoObject.mediaKind == 2) {
                    result.add(shortVideoObject);
                }
            }
            needsRefresh = false;
            return tasks = result;
        }
        return tasks;
    }

    public int getUnfinishedCount() {
        return getUnfinishedTasks().size();
    }

    /**
     * Any exception from getAllTasks is swallowed and the count stays 0.
     */
    public int getTaskCount() {
        int count = 0;
        try {
            count = getAllTasks().size();
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Nothing happens without a queue; the listener is detached before clearing, so later queue
     * callbacks no longer reach this controller, then the UI gets code 6 and the queue is
     * released.
     */
    public void clearTasks() {
        if (taskQueue != null) {
            taskQueue.removeTaskListener(taskListener);
            tasks.clear();
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(6);
            }
            taskQueue.release();
        }
    }

    public void setTaskStatus(ShortVideoObject downloadObject, int status) {
        Logger2.info(TAG, "setTaskStatus");
        if(taskQueue != null) {
            taskQueue.setTaskState(downloadObject, status);
        }
    }

    /**
     * Batch callbacks call reload, which replaces the whole list, while single-task callbacks go
     * through notifyChanged, which updates one entry and posts code 5.
     */
    private class InnerListener implements TaskListener<ShortVideoObject>{

        /**
         * indexOf relies on the object's equals; a match has its fields copied into the existing
         * entry so references held elsewhere see the change, and an unknown object is ignored with
         * no message.
         */
        private void notifyChanged(ShortVideoObject video, int flag) {
            int index = tasks.indexOf(video);
            if (index != -1) {
                tasks.get(index).copyFrom(video);
                Logger2.debug(TAG, " InnerListener : " + (uiHandler != null) + " downloadStatus == " + video.state);
                if (uiHandler != null) {
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = video;
                    message.arg1 = flag;
                    uiHandler.sendMessage(message);
                }
            }
        }

        /**
         * Takes the queue's list as the new tasks and sets needsRefresh so the next getAllTasks
         * applies the mediaKind filter, then posts code 6.
         */
        private void reload() {
            tasks = taskQueue.getTasks();
            needsRefresh = true;
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(6);
            }
        }

        @Override
        public void onTasksRemoved(List<ShortVideoObject> videos) {
            reload();
            // handler comes from the base class; message 1 carries the removed objects in obj.
            Message msg = handler.obtainMessage(1, null);
            msg.obj = videos;
            msg.sendToTarget();
        }

        @Override
        public void onTasksAdded(List<ShortVideoObject> shortVideoObjects) {
            if(taskQueue != null) {
                reload();
                // Same message code 1 as removal, but with no object attached.
                handler.obtainMessage(1, null).sendToTarget();
            }
        }

        @Override
        public void onTasksFinished(List<ShortVideoObject> shortVideoObjects) {
            Logger2.error(TAG, " ==>>onDelete " + (taskQueue == null) + " uiHandler NUll : " + (uiHandler != null));
            if (taskQueue != null) {
                reload();
                if (uiHandler != null) {
                    // Finished batches post code 8 after the reload.
                    uiHandler.sendEmptyMessage(8);
                }
            }
        }

        @Override
        public void onTasksAddedAt(List<ShortVideoObject> promoteInfos, int key) {
            Logger2.info(TAG, "onUpdate key:" + key);
            if (promoteInfos != null) {
                Logger2.info(TAG, "onUpdate:" + promoteInfos.size());
            }
            if (taskQueue != null) {
                // The key is only logged; any non-null queue causes a full reload.
                reload();
            }
        }

        @Override
        public void onTaskAdded(ShortVideoObject downloadObject) {
            Logger2.info(TAG, "onStart status == " + downloadObject.state.ordinal());
            notifyChanged(downloadObject, 0);
        }

        @Override
        public void onTaskRemoved(ShortVideoObject downloadObject) {
            Logger2.info(TAG, "onStart status == " + downloadObject.state.ordinal());
            notifyChanged(downloadObject, 0);
        }

        @Override
        public void onStart() {
            Logger2.info(TAG, "onPauseAll == ");
            reload();
        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onTaskFinished(ShortVideoObject downloadObject) {
            if (downloadObject != null) {
                retryCount = 0;
                Logger2.info(TAG, "onDownloading status == " + downloadObject.state.ordinal());
                notifyChanged(downloadObject, 0);
            }
        }

        @Override
        public void onTaskPaused(ShortVideoObject videoTask) {
            Logger2.error(TAG, videoTask.fileName + "onComplete " + videoTask.getFullPath());
            // Only files under the public DCIM directory are passed to a media scan, so other save
            // locations are not scanned.
            String videoDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
            if (videoTask.getFullPath().contains(videoDirPath)) {
                IntentUtils.scanMediaFile(AppState.getContext(), videoTask.getFullPath());
            }
            notifyChanged(videoTask, 0);
        }

        @Override
        public void onTaskResumed(ShortVideoObject video) {
            Logger2.info(TAG, video.fileName + "on error" + video.url);
            notifyChanged(video, 0);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onPause() {
            Logger2.info(TAG, "onNoNetwork");
            // Only acts when unfinished tasks exist: auto download is turned off, pauseAbnormal
            // runs with 7, and the UI gets code 12.
            if (taskQueue != null && getUnfinishedCount() > 0) {
                setAutoDownload(false);
                pauseAbnormal(7);

                if (uiHandler != null) {
                    Message pauseMessage = Message.obtain();
                    pauseMessage.what = 12;
                    uiHandler.sendMessage(pauseMessage);
                }
            }
        }

        @Override
        public void onResume() {
            Logger2.info(TAG, "onNetworkNotWifi");
            // Same pattern as onPause but with pauseAbnormal(8) and UI code 10.
            if (taskQueue != null && getUnfinishedCount() > 0) {
                setAutoDownload(false);
                pauseAbnormal(8);
                if (uiHandler != null) {
                    Message pauseMessage = Message.obtain();
                    pauseMessage.what = 10;
                    uiHandler.sendMessage(pauseMessage);
                }
            }
        }

        @Override
        public void onError() {
            Logger2.info(TAG, "onNetworkWifi");
            // Unlike onPause and onResume, this neither checks unfinished tasks nor pauses
            // anything; it only posts code 9.
            if (taskQueue != null) {
                Logger2.info(TAG, "onNetworkWifi>>>hasTaskRunning");
                if (uiHandler != null) {
                    Message pauseMessage = Message.obtain();
                    pauseMessage.what = 9;
                    uiHandler.sendMessage(pauseMessage);
                }
            }
        }

        @Override
        public void onTaskError(ShortVideoObject downloadObject) {
            Logger2.info(TAG, "onSDFull");
            // Code 11 is posted even when the object is null; only a non-null object triggers
            // pauseAbnormal(9), the url marker and the reload.
            if (taskQueue != null) {
                Logger2.info(TAG, "onNetworkWifi>>>hasTaskRunning");
                if (uiHandler != null) {
                    Message message = Message.obtain();
                    message.what = 11;
                    uiHandler.sendMessage(message);
                }
                if (downloadObject != null) {
                    setAutoDownload(false);
                    pauseAbnormal(9);
                    downloadObject.url = "-1008";
                    reload();
                }
            }
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onNetworkChanged(boolean autoDownload) {
        }

        @Override
        public void onRefresh() {
            // Reloads the list first so checkAndDownload sees the queue's current tasks.
            Logger2.info(TAG, "onPrepare");
            reload();
            checkAndDownload(null, context, false, false);
        }
    }
}
