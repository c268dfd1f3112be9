/*
 * Manages video download tasks on top of a TaskQueue: it builds VideoDownObject entries and
 * inserts them, queries and removes them, and reacts to queue events through the inner
 * DownloadListener2. The listener keeps the inherited tasks list in step with the queue (by
 * replacing it in refreshTasks or updating entries in place with copyFrom). It then posts integer
 * message codes to an optional UI Handler and to the base class handler, and drives
 * DownloadNotifier. A static needRefresh flag, set by the listener, makes getTaskList rebuild a
 * filtered list on its next call. Network and storage events pause tasks and show dialogs through
 * NetworkDialogCallback, which holds the current Activity only weakly.
 */
package com.kg.v1.download.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.kgdownload.R;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.TaskListener;
import com.kg.v1.download.TaskQueue;
import com.kg.v1.download.async.BackgroundTask;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadUrls;
import com.kg.v1.download.bean.VideoDownObject;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.notification.DownloadNotifier;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import video.perfection.com.commonbusiness.ui.CommonDialogs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class VideoDownloadController extends BaseDownloadController<VideoDownObject> {
    public static final String TAG = "VideoDownloadController";
    /**
     * Static, so it is shared by every controller instance; refreshTasks sets it and getTaskList
     * consumes and clears it.
     */
    private static boolean needRefresh = false;
    /**
     * Static retry counter that feeds the backoff delay calculations; onTaskFinished resets it to
     * 0, finiteRetry resets it when its delay comes back as -1, and retryInBackground stops
     * retrying once it reaches 18.
     */
    public static int retryCount = 0;
    /**
     * May stay null; every post to it is guarded. Codes sent: 5 for a single task change (task in
     * obj, flag in arg1), 6 for a list refresh, 8 after tasks finish, and 9, 10, 11 and 12 for
     * network and storage events.
     */
    private Handler uiHandler;
    private DownloadInitializer taskHelper = new DownloadInitializer();
    /**
     * Stays null until registerEnvironmentCall runs, so network and storage events before that
     * show no dialog.
     */
    private NetworkDialogCallback networkDialogCallback;

    /**
     * Stores the queue, registers a new DownloadListener2 on it and turns off the queue's auto
     * start. The field is overwritten on each call, so releaseTasks can detach only the most
     * recently created listener.
     */
    public void initDownloadManager(TaskQueue<VideoDownObject> taskQueue) {
        if (DownloadManager2.DEBUG) {
            Logger2.log(TAG, "#start init VideoDownloadController");
        }
        this.taskQueue = taskQueue;
        this.taskListener = new DownloadListener2();
        this.taskQueue.addTaskListener(this.taskListener);
        this.taskQueue.setAutoStart(false);

        if (DownloadManager2.DEBUG) {
            Logger2.log(TAG, "#end init VideoDownloadController");
        }
    }

    public VideoDownloadController(TaskQueue<VideoDownObject> taskQueue, Context context) {
        super(context, taskQueue);

        // Runs after the base constructor, so the base class is set up before the initializer
        // starts.
        taskHelper.init();
    }

    /**
     * Null or empty ids are ignored. The single id is wrapped in a list because updateTasks works
     * on batches; 17 is the update type passed along with the new progress. Nothing happens while
     * no queue is attached.
     */
    public void updateTaskProgress(String taskId, int newProgress) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        if (DownloadManager2.DEBUG) {
            Logger2.d(TAG, "updateDownloadTaskProgress++++++++");
            Logger2.d(TAG, "taskId=" + taskId);
            Logger2.d(TAG, "newProgress=" + newProgress);
            Logger2.d(TAG, "updateDownloadTaskProgress++++++++");
        }

        if (taskQueue != null) {
            List<String> taskIdList = new ArrayList<String>();
            taskIdList.add(taskId);
            taskQueue.updateTasks(taskIdList, 17, newProgress);
        }
    }

    /**
     * Builds one task and inserts it. It returns a one-element list when a queue is attached.
     * Without a queue it binds the download service and returns null, so callers must treat null
     * as "not queued yet".
     */
    public List<VideoDownObject> addDownloadTask(Context context, String name, String cover, String fileName, String id, String url, String urls, String md5, String chapterLength, boolean disableCfgRange) {
        VideoDownObject task = new VideoDownObject(id, "01");
        // The url argument is stored as the title; the separate urls string is stored in task.urls
        // below.
        task.title = url;
        task.name = name;
        task.coverUrl = TextUtils.isEmpty(cover) ? "" : cover;
        // Example: fileName "" and id "abc" give fileName "abc", and displayName below then
        // becomes "abc" as well; a given fileName such as "clip.mp4" is used for both.
        task.fileName = TextUtils.isEmpty(fileName) ? id : fileName;
        // Uses the controller's own context, not the context parameter, which is only used to bind
        // the service when no queue exists.
        task.saveDir = DownloadUtils.getDownloadDir(this.context);
        task.updateTrigger = DownloadObject.UpdateTrigger.MANUALLY;
        task.videoType = DownloadObject.VideoType.SINGLE_EPISODE;
        // mediaKind 1 is one of the three kinds (1, 2, 4) that getTaskList keeps when it filters.
        task.mediaKind = 1;
        task.displayName = TextUtils.isEmpty(fileName) ? task.fileName : fileName;
        task.startTime = System.currentTimeMillis();
        // disableCfgRange true stores 0, false stores 1.
        task.cfgRange = disableCfgRange ? 0 : 1;
        task.urls = urls;

        task.md5 = md5;
        task.extra = chapterLength;

        task.updateProgress(0);

        List<VideoDownObject> taskList = null;
        taskList = new ArrayList<>();
        taskList.add(task);
        if (taskQueue != null) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "addDownloadTaskForBatch is start!");
            }
            this.taskQueue.insertTasks(taskList);
        } else {
            // The built task is dropped here; the caller must retry once the service has supplied
            // a queue.
            DownloadServiceManager.getInstance(this.context).bindService(context);
            taskList = null;
        }

        return taskList;
    }

    /**
     * Receives exactly what addDownloadTask returned, including null when no queue was attached.
     */
    public static interface QueryCallback {
        public void onResult(List<VideoDownObject> result);
    }

    public static interface RemoveCallback {
        public void onRemoved();
    }

    /**
     * The arguments are re-ordered on the way to addDownloadTask: url lands in its fileName slot,
     * sanpUrl in its url slot (stored as the title) and hlsUrls in urls. For example, url "v.mp4"
     * and sanpUrl "s1" give fileName "v.mp4" and title "s1".
     */
    public void addDownloadTaskAsync(final Context context, final String name, final String cover,
                                     final String url, final String id, final String sanpUrl, final String hlsUrls,
                                     final String md5, final String chapterLength, final boolean disableCfgRange, final QueryCallback callback) {
        // A null context falls back to DownloadManager2's context; otherwise the application
        // context is used so the background work does not hold on to an Activity.
        final Context appContext = (context == null) ? DownloadManager2.getInstance().getContext() : context.getApplicationContext();
        BackgroundTask<Void, Void, List<VideoDownObject>> task = new BackgroundTask<Void, Void, List<VideoDownObject>>() {
            @Override
            public boolean runInParallel() {
                return true;
            }

            @Override
            public List<VideoDownObject> doInBackground(Void... params) {
                if (DownloadManager2.localMode) {
                    logTaskParams(id, sanpUrl);
                }

                return addDownloadTask(appContext, name, cover, url, id, sanpUrl, hlsUrls, md5, chapterLength, disableCfgRange);
            }

            @Override
            public void onPostExecute(final List<VideoDownObject> result) {
                // The callback is optional; with none, the insertion still happens and the result
                // is discarded.
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        };
        task.execute(new Void[0]);
    }

    private void logTaskParams(String id, String cId) {
    }

    /**
     * Always sets url1 to the task id; type 18, 19 or 20 selects whether value goes into url2,
     * url3 or url4, so value must be a String for those types or the cast throws. Any other type
     * dispatches with only url1 set.
     */
    public void setTaskExtra(String taskId, Object value, int type) {
        DownloadUrls du = null;
        du = new DownloadUrls();
        du.url1 = taskId;
        if (type == 18) {
            du.url2 = (String) value;
        } else if (type == 19) {
            du.url3 = (String) value;
        } else if (type == 20) {
            du.url4 = (String) value;
        }
        DownloadDispatcher.instance.dispatchTaskUrls(taskId, du, type);
    }

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    /**
     * Reuses an existing callback and swaps its Activity instead of creating a new one. A null
     * Activity leaves the callback without a reference, so its dialogs are skipped.
     */
    public void registerEnvironmentCall(Activity activity) {
        if (DownloadManager2.DEBUG) {
            Logger2.log(TAG, "registerIEnvironmentCall:" + activity);
        }
        if (networkDialogCallback == null) {
            networkDialogCallback = new NetworkDialogCallback(activity);
        } else {
            networkDialogCallback.setActivity(activity);
        }
    }

    public void unregisterEnvironmentCall(Activity activity) {

    }

    /**
     * Linear scan with no early exit, so if several tasks share a key the last one wins; returns
     * null when no key matches.
     */
    public DownloadObject findTaskById(String id) {
        DownloadObject task = null;
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getKey().equals(id)) {
                task = tasks.get(i);
            }
        }

        return task;
    }

    public void removeDownloadTasks(List<DownloadObject> taskList, boolean deleteFile) {
        // Same as the async version with no completion callback.
        removeDownloadTasksAsync(taskList, null, deleteFile);
    }

    /**
     * Every element must be a VideoDownObject, since each is cast before deletion. deleteTasks
     * runs off the calling thread; the callback, if any, is invoked from onPostExecute.
     */
    public void removeDownloadTasksAsync(final List<DownloadObject> taskList, final RemoveCallback callback, final boolean deleteFile) {
        if (DownloadManager2.DEBUG) {
            Logger2.log(TAG, "VideoDownloadController-->removeDownloadTaskAsync : " + taskList.size());
        }
        BackgroundTask<Void, Void, Void> task = new BackgroundTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                List<VideoDownObject> videoTasks = new ArrayList<VideoDownObject>();
                for (DownloadObject object : taskList) {
                    videoTasks.add((VideoDownObject) object);
                }
                if (DownloadManager2.DEBUG) {
                    Logger2.log(VideoDownloadController.TAG, "VideoDownloadController-->: " + videoTasks.size());
                }
                VideoDownloadController.this.deleteTasks(videoTasks, deleteFile);

                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (callback != null) {
                    callback.onRemoved();
                }
            }
        };
        task.execute(new Void[0]);
    }

    /**
     * Goes through getTaskList, so it may trigger the pending mediaKind filter. Any state other
     * than FINISHED counts, including paused or failed tasks.
     */
    public List<DownloadObject> getUnfinishedTasks() {
        List<DownloadObject> unfinishedTasks = new ArrayList<DownloadObject>();
        List<VideoDownObject> videoTasks = getTaskList();
        for (int i = 0; i < videoTasks.size(); i++) {
            if (videoTasks.get(i).state != DownloadState.FINISHED) {

                unfinishedTasks.add(videoTasks.get(i));
            }
        }
        return unfinishedTasks;
    }

    public List<DownloadObject> getFinishedTasks() {
        List<DownloadObject> finishedTasks = new ArrayList<DownloadObject>();
        List<VideoDownObject> videoTasks = getTaskList();
        // Reads the list returned by getTaskList, so the same refresh filtering applies as for
        // unfinished tasks.
        Iterator downloadFinishedIter = videoTasks.iterator();

        while (downloadFinishedIter.hasNext()) {
            VideoDownObject video = (VideoDownObject) downloadFinishedIter.next();
            if (DownloadManager2.DEBUG) {
                Logger2.e(TAG, video.getBaseName() + "getFinishedDownloadList ： " +  (video instanceof VideoDownObject));
            }
            if (video.state == DownloadState.FINISHED) {
                finishedTasks.add(video);
            }

        }
        return finishedTasks;
    }

    /**
     * When a refresh is pending it copies the current list, keeps only tasks whose mediaKind is 1,
     * 2 or 4 and installs the result as tasks. Example: kinds 1, 3 and 4 leave two tasks. Without
     * a pending refresh the existing list is returned as it is, not as a copy.
     */
    public List<VideoDownObject> getTaskList() {
        if (needRefresh) {
            List<VideoDownObject> temp = new ArrayList<VideoDownObject>(tasks);
            ArrayList<VideoDownObject> newTasks = new ArrayList<VideoDownObject>();
            Iterator iterator = temp.iterator();
            while (iterator.hasNext()) {
                VideoDownObject task = (VideoDownObject) iterator.next();
                if ((task.mediaKind == 1) || (task.mediaKind == 4) || (task.mediaKind == 2)) {
                    newTasks.add(task);
                }
            }
            needRefresh = false;
            tasks = newTasks;

        }
        return tasks;
    }

    public int getUnfinishedCount() {
        return getUnfinishedTasks().size();
    }

    /**
     * Any exception while reading the list yields 0.
     */
    public int getTaskCount() {
        int n = 0;
        try {
            n = getTaskList().size();
        } catch (Exception e) {
        }

        return n;
    }

    /**
     * Reads tasks directly, so the mediaKind filter is not applied. DEFAULT counts as running as
     * well as DOWNLOADING; iterating a copy keeps a concurrent replacement of tasks from
     * disturbing the loop.
     */
    public boolean hasRunningTask() {
        boolean haveRunningTask = false;
        ArrayList<DownloadObject> temp = new ArrayList<DownloadObject>(tasks);
        for (int i = 0; i < temp.size(); i++) {
            DownloadObject object = (DownloadObject) temp.get(i);
            if ((object.state == DownloadState.DEFAULT)
                    || (object.state == DownloadState.DOWNLOADING)) {
                haveRunningTask = true;
                break;
            }
        }

        return haveRunningTask;
    }

    /**
     * The listener is detached first so events raised while the queue releases no longer reach
     * this controller. Message 6 tells the UI that the list is now empty. Without a queue nothing
     * is cleared.
     */
    public void releaseTasks() {
        if (taskQueue != null) {
            taskQueue.removeTaskListener(taskListener);
            tasks.clear();
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(6);
            }
            taskQueue.release();
        }
    }

    /**
     * Forwards the raw status code to the queue; retryInBackground uses 3 when retries are
     * exhausted. This is a no-op without a queue.
     */
    public void setTaskStatus(VideoDownObject task, int status) {
        if (DownloadManager2.DEBUG) {
            Logger2.log(TAG, "setTaskStatus");
        }
        if (taskQueue != null) {
            this.taskQueue.setTaskState(task, status);
        }
    }

    /**
     * Translates queue callbacks into updates of tasks, UI Handler messages, base handler messages
     * and notifications.
     */
    private class DownloadListener2 implements TaskListener<VideoDownObject> {
        /**
         * indexOf relies on the task's equals; a task not in the list is dropped entirely, UI
         * message included. The stored instance is updated in place with copyFrom so references
         * already held elsewhere see the new state. Message 5 carries the incoming object, and
         * every caller passes flag 0.
         */
        private void notifyStatusChanged(VideoDownObject task, int flag) {
            int i = tasks.indexOf(task);
            if (i != -1) {

                ((VideoDownObject) tasks.get(i)).copyFrom(task);
                if (DownloadManager2.DEBUG) {
                    Logger2.e(TAG, " InnerListener : " + (uiHandler != null) + " downloadStatus == " + task.state);
                }
                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 5;
                    msg.obj = task;
                    msg.arg1 = flag;
                    uiHandler.sendMessage(msg);
                }
            }
        }

        /**
         * Replaces tasks with the queue's list and flags needRefresh so the next getTaskList call
         * filters it. Message 6 lets the UI reload. It reads taskQueue without a null check.
         */
        private void refreshTasks() {

            tasks = taskQueue.getTasks();
            needRefresh = true;
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(6);
            }
        }

        @Override
        public void onTasksRemoved(List<VideoDownObject> tasks) {
            refreshTasks();
            // Both the added and the loaded tasks post message 1 to the base handler after
            // refreshing, so the refresh happens before that message is handled; the added ones
            // are passed along so that they are started.
            Message msg = handler.obtainMessage(1, null);
            msg.obj = tasks;
            msg.sendToTarget();

        }

        @Override
        public void onTasksAdded(List<VideoDownObject> tasks) {
            if (taskQueue != null) {
                refreshTasks();
                handler.obtainMessage(1, null).sendToTarget();
            }

        }

        @Override
        public void onTasksFinished(List<VideoDownObject> tasks) {
            if (DownloadManager2.DEBUG) {
                Logger2.e(TAG, " ==>>onDelete " + (taskQueue == null) + " uiHandler NUll : " + ((uiHandler == null) ? false : true));
            }
            if (taskQueue != null) {
                refreshTasks();
                if (uiHandler != null) {
                    uiHandler.sendEmptyMessage(8);
                }
                DownloadNotifier.getInstance(context).cancelProgress();
            }
        }

        @Override
        public void onTasksAddedAt(List<VideoDownObject> tasks, int mask) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onUpdate key:" + mask);
            }

            if (tasks != null && DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onUpdate:" + tasks.size());
            }
            if (taskQueue != null) {
                refreshTasks();
            }
        }

        @Override
        public void onTaskAdded(VideoDownObject task) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onStart status == " + task.state.ordinal());
            }
            notifyStatusChanged(task, 0);
            DownloadNotifier.getInstance(context).showProgress(task);
        }

        @Override
        public void onTaskRemoved(VideoDownObject task) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onStart status == " + task.state.ordinal());
            }
            notifyStatusChanged(task, 0);
            DownloadNotifier.getInstance(context).showStatus(task);

        }

        @Override
        public void onStart() {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onPauseAll == ");
            }

            refreshTasks();
        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onTaskFinished(VideoDownObject task) {
            if (task == null) {
                return;
            }
            retryCount = 0;
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onDownloading status == " + task.state.ordinal());
            }
            notifyStatusChanged(task, 0);
            DownloadNotifier.getInstance(context).showStatus(task);
        }

        @Override
        public void onTaskPaused(VideoDownObject task) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, task.fileName + "onComplete");
            }

            DownloadManager2.getInstance().setUserInfo(task.getKey(), task.name, "200");
            notifyStatusChanged(task, 0);
            DownloadNotifier.getInstance(context).cancelProgress();
            DownloadNotifier.getInstance(context).showFinished(task);
        }

        @Override
        public void onTaskResumed(VideoDownObject task) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, task.fileName + "on error" + task.url);
            }
            // onTaskError writes "-1008" into this same field, so that is the code reported after
            // a storage error.
            String errorCode = task.url;// the url field carries the error code here
            // 上报下载id，名称，错误码
            DownloadManager2.getInstance().setUserInfo(task.getKey(), task.name, errorCode);
            notifyStatusChanged(task, 0);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onPause() {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onNoNetwork");
            }
            if ((taskQueue != null) && (getUnfinishedCount() > 0)) {
                setAutoDownload(false);
                pauseAbnormal(7);

                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 12;
                    uiHandler.sendMessage(msg);
                }

                if (networkDialogCallback != null) {
                    networkDialogCallback.start();
                }
            }

        }

        @Override
        public void onResume() {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onNetworkNotWifi");
            }

            if ((taskQueue != null) && (getUnfinishedCount() > 0)) {
                setAutoDownload(false);
                pauseAbnormal(8);

                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 10;
                    uiHandler.sendMessage(msg);
                }

                if (networkDialogCallback != null) {
                    networkDialogCallback.stop();
                }
            }
        }

        @Override
        public void onError() {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onNetworkWifi");
                Logger2.log(TAG, "onNetworkWifi>>>" + "hasTaskRunning");
            }
            if (taskQueue != null) {
                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 9;
                    uiHandler.sendMessage(msg);
                }

                if (networkDialogCallback != null) {
                    networkDialogCallback.pause();
                }
            }
        }

        @Override
        public void onTaskError(VideoDownObject task) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onSDFull");
                Logger2.log(TAG, "onNetworkWifi>>>" + "hasTaskRunning");
            }
            if (taskQueue != null) {
                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 11;
                    uiHandler.sendMessage(msg);
                }
                if (task != null) {
                    setAutoDownload(false);
                    pauseAbnormal(9);
                    task.url = "-1008";
                    refreshTasks();
                }
                if (networkDialogCallback != null) {
                    networkDialogCallback.resume();
                }
            }
        }

        @Override
        public void onStop() {
            // Only removes the network notification.
            DownloadNotifier.getInstance(context).cancelNetwork();
        }

        @Override
        public void onNetworkChanged(boolean storageAvailable) {
            if (!storageAvailable || getUnfinishedCount() <= 0) {
                DownloadNotifier.getInstance(context).cancelNetwork();
            } else {
                DownloadNotifier.getInstance(context).showStorageRemoved();
            }
        }

        @Override
        public void onRefresh() {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "onPrepare");
            }

            refreshTasks();
            checkAndDownload(null, context, false, true);
        }

        /**
         * Each call starts its own thread. When DownloadManager2.sEnabled is set, the count limit
         * never applies; otherwise 18 or more retries set status 3 instead of retrying again.
         */
        private void retryInBackground(final VideoDownObject task) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean isRetryEnable = DownloadManager2.sEnabled;
                    if (isRetryEnable) {
                        infiniteRetry(task);
                    } else if (retryCount >= 18) {
                        setTaskStatus(task, 3);
                    } else {
                        finiteRetry(task);
                    }
                }
            }).start();
        }

        /**
         * Waits in 100 ms steps while auto download is off, at most sleepTime / 100 steps; a delay
         * of 2550 gives 25 steps, about 2.5 s. An interrupt is logged without advancing the
         * counter, so the wait goes on. If auto download is on afterwards, the task's url is
         * cleared and the change is published; otherwise message 18 with the task goes to the base
         * handler.
         */
        private void infiniteRetry(VideoDownObject task) {
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, "TASK = " + task.toString());
            }
            int sleepTime = DownloadUtils.calcRetryDelay(new Random(), retryCount);
            retryCount++;
            String logBuilder = "retry = " + retryCount + ">>>" + "sleepTime =" + sleepTime;
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, logBuilder);
            }
            int retryTimes = 0;
            long n = sleepTime / 100;
            while ((!isAutoDownloadOn()) && (retryTimes < n)) {
                try {

                    Thread.sleep(100);
                    if (DownloadManager2.DEBUG) {
                        Logger2.log(TAG, "retryTimes = " + retryTimes);
                    }
                    retryTimes++;
                } catch (InterruptedException e) {
                    Logger2.log(TAG, "InterruptedException->" + e.getMessage());
                }
            }

            if (isAutoDownloadOn()) {
                if (DownloadManager2.DEBUG) {
                    Logger2.log(TAG, "无限重试中断");
                }
                task.url = "";
                notifyStatusChanged(task, 0);
            } else {
                Logger2.log(TAG, "无限重试" + ">>>" + "重新启动任务");
                Message msg = new Message();
                msg.what = 18;
                msg.obj = task;
                handler.sendMessage(msg);
            }
        }

        private void finiteRetry(VideoDownObject task) {
            // A delay of -1 ends retrying: the counter is reset and the method returns without
            // publishing any change.
            int delay = DownloadUtils.calcRetryDelayLimited(new Random(), retryCount, 18);
            if (delay == -1) {
                retryCount = 0;
                return;
            }
            retryCount++;
            String logBuilder = "finiteRetry " + retryCount + ">>>" + "sleepTime =" + delay;
            if (DownloadManager2.DEBUG) {
                Logger2.log(TAG, logBuilder);
            }
            int retryTimes = 0;
            long n = delay / 100;
            // The wait stops early as soon as the queue becomes available, after at most delay /
            // 100 steps of 100 ms.
            while ((!isQueueAvailable()) && (retryTimes < n)) {
                try {
                    Thread.sleep(100);
                    if (DownloadManager2.DEBUG) {
                        Logger2.log(TAG, "retryTimes = " + retryTimes);
                    }
                    retryTimes++;
                } catch (InterruptedException e) {
                    Logger2.e(TAG, "InterruptedException->" + e.getMessage());
                }
            }

            // If the queue is still unavailable, retrying gives up by clearing url and publishing
            // the task; otherwise message 18 hands the task back to the base handler, as in
            // infiniteRetry.
            if (!isQueueAvailable()) {
                if (DownloadManager2.DEBUG) {
                    Logger2.log(TAG, "finiteRetry abort");
                }

                task.url = "";
                notifyStatusChanged(task, 0);
            } else {
                if (DownloadManager2.DEBUG) {
                    Logger2.log(TAG, "finiteRetry ");
                }
                Message msg = new Message();
                msg.what = 18;
                msg.obj = task;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Shows network and storage dialogs on the Activity it holds weakly. Each dialog method
     * returns silently when there is no reference or the Activity has been collected.
     */
    public static class NetworkDialogCallback implements Controllable {
        private WeakReference<Activity> activityRef;

        /**
         * A null Activity leaves activityRef null, so every dialog call returns early until
         * setActivity supplies one.
         */
        public NetworkDialogCallback(Activity activity) {
            if (activity != null)
                this.activityRef = new WeakReference<Activity>(activity);
        }

        public void setActivity(Activity activity) {
            if (activity == null) {
                activityRef = null;
            } else {
                this.activityRef = new WeakReference<Activity>(activity);
            }
        }

        @Override
        public void resume() {
            if (activityRef == null) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity != null) {
                CommonDialogs.showDialogWithListeners(activity,
                        DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_sdcard_is_full_error_tips),
                        DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_know), null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, null,
                        null,
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
            }

        }

        @Override
        public void pause() {

        }

        @Override
        public void start() {
            if (activityRef == null) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity != null) {
                CommonDialogs.showDialogWithListeners(activity,
                        activity.getResources().getString(R.string.kg_down_net_error_tips),
                        activity.getResources().getString(R.string.kg_down_know),
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        },
                        null,
                        null,
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
            }
        }

        @Override
        public void stop() {
            if (activityRef == null) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity != null) {
                // The preference defaults to false when it has never been set.
                boolean mOnlyDownloadInWifi = AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);

                if (mOnlyDownloadInWifi || (!mOnlyDownloadInWifi && DownloadManager2.isFirstRun())) {
                    DownloadManager2.setFirstRun(false);
                    CommonDialogs.showDialogWithListeners(activity,
                            DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_mobile_net_download_tips),
                            DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_yes),
                            DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_no),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Yes turns auto download back on through the shared task
                                    // manager.
                                    DownloadManager2.getInstance().getTaskManager().setAutoDownload(true);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // No keeps downloads off and pauses with reason 8, the same
                                    // reason onResume uses.
                                    DownloadManager2.getInstance().getTaskManager().setAutoDownload(false);
                                    DownloadManager2.getInstance().getTaskManager().pauseAbnormal(8);
                                }
                            },
                            null,
                            null);
                }
            }
        }
    }
}
