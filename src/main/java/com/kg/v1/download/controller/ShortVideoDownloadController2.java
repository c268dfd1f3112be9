/*
 * Manages a queue of sticker downloads. It turns DownloadTask beans into StickerObject tasks,
 * inserts them into the TaskQueue, trims the cached list to MAX_TASK_COUNT and deletes tasks on
 * background threads. init must run before queue events reach this controller, because it attaches
 * the inner listener. That listener keeps the inherited tasks list in step with the queue and
 * posts numeric message codes to an optional UI Handler. The static listDirty flag, set on each
 * refresh, makes the next getAllTasks call keep only mediaKind 1, 2 or 4. Network and storage
 * events show dialogs through NetworkDialogCallback, which holds its Activity only weakly.
 */
package com.kg.v1.download.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.kgdownload.R;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.TaskListener;
import com.kg.v1.download.TaskQueue;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.download.bean.StickerObject;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.async.BackgroundTask;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.IntentUtils;
import video.perfection.com.commonbusiness.ui.CommonDialogs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShortVideoDownloadController2 extends BaseDownloadController<StickerObject> {

    public static final String TAG = "ShortVideoDownloadController";
    /**
     * Static and public, so it is shared by every instance; the listener resets it to 0 each time
     * onTaskFinished gets a non-null task.
     */
    public static int retryCount = 0;
    /**
     * Static, so a refresh in any instance marks the list dirty for all of them; getAllTasks
     * clears it after filtering once.
     */
    private static boolean listDirty = false;
    /**
     * Upper bound used by prepareTasksAndTrim; when the cached list is larger, only the surplus
     * above this count is deleted.
     */
    private static final int MAX_TASK_COUNT = 10000;
    /**
     * Optional receiver for the listener's message codes; every send checks it for null first, so
     * leaving it unset only drops UI updates.
     */
    private Handler uiHandler;
    /**
     * Created lazily by registerEnvironmentCallback and reused afterwards; when null, the listener
     * skips showing dialogs.
     */
    private NetworkDialogCallback environmentCallback;
    private DownloadInitializer statusHelper = new DownloadInitializer();

    /**
     * Passes the queue and context to the base class and initialises statusHelper; listener
     * registration and the autostart setting happen in init, not here.
     */
    public ShortVideoDownloadController2(TaskQueue<StickerObject> taskQueue, Context context) {
        super(context, taskQueue);
        statusHelper.init();
    }

    public void init(TaskQueue<StickerObject> taskQueue) {
        Logger2.info(TAG, "#start init VideoDownloadController");
        this.taskQueue = taskQueue;

        // A new listener is built on each call; calling init twice would leave the earlier
        // listener attached to the earlier queue.
        taskListener = new DownloadEventListener();

        this.taskQueue.addTaskListener(taskListener);

        // Autostart is switched off, so tasks inserted by addDownloadTasks are not begun by this
        // call; onRefresh's checkAndDownload and the auto-download flag drive starting.
        this.taskQueue.setAutoStart(false);

        Logger2.info(TAG, "#end init VideoDownloadController");
    }

    public void updateTaskProgress(String taskId, long progress) {
        if (!TextUtils.isEmpty(taskId)) {
            if (Logger2.isDebugEnabled()) {
                Logger2.debug(TAG, "updateDownloadTaskProgress++++++++");
                Logger2.debug(TAG, "taskId=" + taskId);
                Logger2.debug(TAG, "endTime=" + progress);
                Logger2.debug(TAG, "updateDownloadTaskProgress++++++++");
            }

            if (taskQueue != null) {
                List<String> taskIds = new ArrayList<String>();
                taskIds.add(taskId);
                // updateTasks takes a list, so the single id is wrapped in a one-element list; the
                // progress value is boxed as a Long and passed along with code 21.
                taskQueue.updateTasks(taskIds, 21,
                        Long.valueOf(progress));
            }
        }
    }

    /**
     * Synchronized so two concurrent batches cannot both snapshot the list and pick overlapping
     * entries to delete. It returns the newly inserted tasks, or null when nothing was inserted.
     */
    private synchronized List<StickerObject> prepareTasksAndTrim(Context context,
                                                                       List<DownloadTask> taskBeanList,
                                                                       boolean clearOlder) {
        // Insertion happens first, so the size check below sees whatever the listener has already
        // merged into the cached tasks list at that moment.
        List<StickerObject> newDLTaskList = addDownloadTasks(context, taskBeanList);

        // A copy is sorted so the shared cached list keeps its order and is not modified during
        // trimming.
        List<StickerObject> downLoadList = new ArrayList<StickerObject>(tasks);
        Logger2.error(TAG, " sortDownLoadTask current down size: " + downLoadList);
        if (downLoadList.size() > MAX_TASK_COUNT) {
            //时间大排序
            if (clearOlder) {
                // The first deleteCount entries after sorting are removed. Despite its name,
                // StartTimeDescComparator sorts oldest-first, so clearOlder removes the oldest, while
                // the other branch sorts newest-first and removes the newest. Example: 10003 tasks
                // gives deleteCount 3, the first three after sorting.
                Collections.sort(downLoadList, new DownloadObject.StartTimeDescComparator());
            } else {
                Collections.sort(downLoadList, new DownloadObject.StartTimeComparator());
            }

            //删除多出来的task
            int deleteCount = downLoadList.size() - MAX_TASK_COUNT;
            // Entries come from the sorted copy, so which tasks go depends on the branch chosen
            // above; with 10000 or fewer tasks this block is skipped entirely.
            List<DownloadObject> deleteTaskList = new ArrayList<DownloadObject>();
            for (int i = 0; i < deleteCount; i++) {
                deleteTaskList.add(downLoadList.get(i));
            }

            //remove
            if (!deleteTaskList.isEmpty()) {
                // removeTasks runs asynchronously, so deletion may still be in progress when this
                // method returns the new tasks.
                removeTasks(deleteTaskList, true);
            }
        }

        return newDLTaskList;
    }

    /**
     * Converts each bean into a StickerObject with defaults filled in, then inserts the whole
     * batch in a single insertTasks call. A null list throws NullPointerException in the loop. An
     * empty list returns null, and so does a missing queue.
     */
    public List<StickerObject> addDownloadTasks(Context context, List<DownloadTask> downloadlist) {
        ArrayList<StickerObject> newDownloadTasks = new ArrayList<StickerObject>();

        int taskCount = 0;
        for (DownloadTask task : downloadlist) {
            taskCount++;
            StickerObject v = new StickerObject(task.id, "01");
            v.source = task.source;
            v.title = task.title;
            v.coverUrl = TextUtils.isEmpty(task.coverUrl) ? "" : task.coverUrl;
            // An empty file name falls back to the task id, so every task gets a non-empty base
            // name as long as it has an id.
            v.fileName = TextUtils.isEmpty(task.fileName) ? task.id : task.fileName;
            // An empty save path falls back to the friend cache directory for the given context.
            v.saveDir = TextUtils.isEmpty(task.savePath) ? DownloadUtils.getFriendCacheDir(context) : task.savePath;
            v.updateTrigger = DownloadObject.UpdateTrigger.MANUALLY;
            v.videoType = DownloadObject.VideoType.SINGLE_EPISODE;
            v.mediaKind = 1;
            // Both branches yield v.fileName whenever task.fileName is non-empty, and v.fileName
            // is the id fallback when it is empty, so displayName always equals fileName.
            v.displayName = TextUtils.isEmpty(task.fileName) ? v.fileName : task.fileName;
            //按序号偏移，使每个任务的startTime各不相同
            v.startTime = System.currentTimeMillis() + taskCount;
            v.endTime = v.startTime;
            // noRetry maps to a retry count of 0; otherwise each task is allowed exactly one
            // retry.
            v.retryCount = task.noRetry ? 0 : 1;
            v.extra = task.extra;
            v.md5 = task.md5;
            v.remark = task.remark;
            // The format field is filled from remark as well; removeTaskBeansAsync builds its
            // objects the same way but leaves format unset.
            v.format = task.remark;
            v.updateProgress(0);

            newDownloadTasks.add(v);
        }

        List<StickerObject> result = null;
        // When there is no queue, the service is bound and null is returned, so callers get null
        // both for empty input and for a missing queue.
        if (!ListUtils.isEmpty(newDownloadTasks)) {
            if (taskQueue != null) {
                Logger2.info(TAG, "addDownloadTaskForBatch is start!");
                taskQueue.insertTasks(newDownloadTasks);
                result = newDownloadTasks;
            } else {
                //没有任务队列时绑定下载服务
                DownloadServiceManager.getInstance(context).bindService(context);

                result = null;
            }

        }

        return result;
    }
    /**
     * Calls deleteAll on the queue and does nothing when no queue is set.
     */
    public void pauseAll2(){
        if(taskQueue!=null){
            taskQueue.deleteAll();
        }
    }

    /**
     * Runs prepareTasksAndTrim on a background thread and hands its result, possibly null, to the
     * callback in onPostExecute. clearOlder picks which end of the time-sorted list is trimmed.
     */
    public void addDownloadTasksAsync(Context context,
                                      final List<DownloadTask> originList,
                                      final boolean clearOlder,
                                      final TasksCallback callback) {
        // The application context is used so the background work holds no Activity; when context
        // is null, DownloadManager2's context is used instead.
        Context ctx = (context == null) ? DownloadManager2.getInstance().getContext()
                : context.getApplicationContext();

        new BackgroundTask<Void, Void, List<StickerObject>>() {

            // Returning true asks BackgroundTask to run this job in parallel; the removal tasks
            // below do not override this method.
            @Override
            public boolean runInParallel() {
                return true;
            }

            @Override
            public List<StickerObject> doInBackground(Void... voids) {
                return prepareTasksAndTrim(ctx, originList, clearOlder);
            }

            @Override
            public void onPostExecute(List<StickerObject> result) {
                // The callback is optional; a null result means no task was inserted.
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }.execute(new Void[0]);
    }

    /**
     * 添加UI handler回调
     *
     * @param handler 外部的UI handler
     */
    public void setUiHandler(Handler handler) {
        // Replaces any earlier handler; pass null to stop all UI message sends, since every send
        // checks for null.
        uiHandler = handler;
    }

    /**
     * 注册网络变化回调
     */
    public void registerEnvironmentCallback(Activity activity) {
        Logger2.info(TAG, "registerIEnvironmentCall:" + activity);
        // Only the first call creates the callback; later calls just swap the Activity it refers
        // to weakly, so dialogs always use the most recently registered Activity.
        if (environmentCallback == null) {
            environmentCallback = new NetworkDialogCallback(activity);
        } else {
            environmentCallback.setActivity(activity);
        }
    }

    /**
     * 注销网络变化回调
     */
    public void unregisterEnvironmentCallback(Activity activity) {
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    /**
     * Linear scan over the cached list that does not stop early, so when several tasks share an id
     * the last one wins; returns null when nothing matches.
     */
    public DownloadObject findTaskById(String id) {
        DownloadObject temp = null;
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getId().equals(id)) {
                temp = tasks.get(i);
            }
        }
        return temp;
    }

    /**
     * Fire-and-forget form of removeTasksAsync with no completion callback.
     */
    public void removeTasks(List<DownloadObject> tasks, boolean deleteFiles) {
        removeTasksAsync(tasks,null, deleteFiles);
    }

    /**
     * The list is read on the background thread, so callers should not change it after this call.
     * The callback, if any, runs in onPostExecute once deleteTasks returns.
     */
    public void removeTasksAsync(final List<DownloadObject> tasks,
                                 final RemoveCallback callback,
                                 final boolean deleteFiles) {
        Logger2.info(TAG, "VideoDownloadController-->removeDownloadTaskAsync : " + tasks.size());

        new BackgroundTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                List<StickerObject> sList = new ArrayList<>();

                for (DownloadObject b : tasks) {
                    // Each element must really be a StickerObject, otherwise the cast throws
                    // ClassCastException inside the background job.
                    sList.add((StickerObject) b);
                }
                Logger2.info(TAG, "VideoDownloadController-->" + ": " + sList.size());
                deleteTasks(sList, deleteFiles);

                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (null != callback) {
                    callback.onRemoveFinished();
                }
            }
        }.execute(new Void[0]);
    }

    /**
     * Deletes tasks described only by beans: it rebuilds StickerObjects with the same field
     * mapping as addDownloadTasks (apart from format) and passes them to deleteTasks.
     */
    public void removeTaskBeansAsync(final List<DownloadTask> taskBeanList,
                                 final RemoveCallback callback,
                                 final boolean deleteFiles) {
        Logger2.info(TAG, "VideoDownloadController-->removeDownloadTaskAsync : " + taskBeanList.size());

        new BackgroundTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                List<StickerObject> sList = new ArrayList<>();

                int taskCount = 0;
                for (DownloadTask task : taskBeanList) {
                    taskCount++;
                    StickerObject v = new StickerObject(task.id, "01");
                    v.source = task.source;
                    v.title = task.title;
                    v.coverUrl = TextUtils.isEmpty(task.coverUrl) ? "" : task.coverUrl;
                    v.fileName = TextUtils.isEmpty(task.fileName) ? task.id : task.fileName;
                    // Uses the controller's context field for the default save directory, since
                    // this method takes no context parameter.
                    v.saveDir = TextUtils.isEmpty(task.savePath) ? DownloadUtils.getFriendCacheDir(context) : task.savePath;
                    v.updateTrigger = DownloadObject.UpdateTrigger.MANUALLY;
                    v.videoType = DownloadObject.VideoType.SINGLE_EPISODE;
                    v.mediaKind = 1;
                    v.displayName = TextUtils.isEmpty(task.fileName) ? v.fileName : task.fileName;
                    //按序号偏移，使每个任务的startTime各不相同
                    v.startTime = System.currentTimeMillis() + taskCount;
                    v.endTime = v.startTime;
                    v.retryCount = task.noRetry ? 0 : 1;
                    v.extra = task.extra;
                    v.md5 = task.md5;
                    v.remark = task.remark;
                    v.updateProgress(0);

                    sList.add(v);
                }



                // The rebuilt objects are new instances, not the cached ones; startTime differs
                // from the stored tasks because it is recomputed from the current clock.
                deleteTasks(sList, deleteFiles);

                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (null != callback) {
                    callback.onRemoveFinished();
                }
            }
        }.execute(new Void[0]);
    }
    /**
     * Goes through getAllTasks, so a pending dirty flag is applied first; any state other than
     * FINISHED counts as unfinished.
     */
    public List<DownloadObject> getUnfinishedTasks() {
        List<DownloadObject> tasks = new ArrayList<>();
        List<StickerObject> downLoadList = getAllTasks();
        for (int i = 0; i < downLoadList.size(); i++) {
            if (downLoadList.get(i).state != DownloadState.FINISHED) {
                tasks.add(downLoadList.get(i));
            }
        }
        return tasks;
    }
    /**
     * Same source as getUnfinishedTasks, keeping only FINISHED tasks, and it logs one line per
     * task while scanning.
     */
    public List<DownloadObject> getFinishedTasks() {
        List<DownloadObject> finishedList = new ArrayList<DownloadObject>();
        List<StickerObject> downLoadList = getAllTasks();
        for (StickerObject v : downLoadList) {
            Logger2.error(TAG, v.getBaseName()
                    + "getFinishedDownloadList ： " + (v instanceof StickerObject));
            if (v.state == DownloadState.FINISHED) {
                finishedList.add(v);
            }
        }
        return finishedList;
    }

    /**
     * Returns the live cached list, not a copy. When dirty, it filters a snapshot by mediaKind,
     * replaces the cached list with the result and clears the flag, so the filtering cost is paid
     * once per refresh.
     */
    public List<StickerObject> getAllTasks() {
        if (listDirty) {
            List<StickerObject> temp = new ArrayList<>();
            // Iterating a snapshot lets the listener reassign tasks during the loop without
            // affecting this pass.
            List<StickerObject> tempTaskList = new ArrayList<>(this.tasks);
            for (StickerObject item : tempTaskList) {
                if (item.mediaKind == 1
                        || item.mediaKind == 4
                        || item.mediaKind == 2) {
                    temp.add(item);
                }
            }
            listDirty = false;
            // The cached list is replaced, so a list obtained from an earlier call no longer
            // reflects later changes.
            this.tasks = temp;
            return this.tasks;
        } else {
            return this.tasks;
        }
    }

    /**
     * Builds the full unfinished list just to count it, and so may trigger the dirty filtering
     * pass.
     */
    public int getUnfinishedCount() {
        return getUnfinishedTasks().size();
    }



    public int getTaskCount() {
        int taskCount = 0;
        // Any exception during listing is swallowed and the count reported as 0.
        try {
            taskCount = getAllTasks().size();
        } catch (Exception e) {

        }
        return taskCount;
    }
    /**
     * Does nothing when no queue is set. The listener is detached before the list is cleared, so
     * its refreshTasks cannot repopulate tasks from this queue during release.
     */
    public void clearAllTasks() {
        if (taskQueue != null) {
            taskQueue.removeTaskListener(taskListener);
            tasks.clear();
            if (uiHandler != null) {
                // Code 6 is the same list-changed signal that refreshTasks posts.
                uiHandler.sendEmptyMessage(6);
            }
            taskQueue.release();
        }
    }
    /**
     * Forwards the status to the queue; without a queue the call is ignored apart from the log
     * line.
     */
    public void setTaskStatus(StickerObject task, int status) {
        Logger2.info(TAG, "setTaskStatus");
        if (taskQueue != null) {
            taskQueue.setTaskState(task, status);
        }
    }

    /**
     * Bridges queue events to this controller. Bulk events refresh the cached list from the queue,
     * per-task events copy the changed task into its cached counterpart, and network or storage
     * events pause work and show dialogs.
     */
    private class DownloadEventListener implements TaskListener<StickerObject> {

        @Override
        public void onTasksRemoved(List<StickerObject> arg1) {
            // Refreshes before posting, so the message target reads an up-to-date list; note this
            // goes to the inherited handler with code 1 and the removed list as obj, not to
            // uiHandler.
            refreshTasks();
            Message msg = handler.obtainMessage(1, null);
            msg.obj = arg1;
            msg.sendToTarget();
        }

        @Override
        public void onTasksAdded(List<StickerObject> object) {
            if (taskQueue != null) {
                refreshTasks();
                Message msg = handler.obtainMessage(1, null);
                msg.sendToTarget();
            }
        }

        /**
         * Refreshes the list, then posts code 8 to the UI handler; without a queue nothing
         * happens.
         */
        @Override
        public void onTasksFinished(List<StickerObject> object) {
            Logger2.error(TAG, " ==>>onDelete " + (taskQueue == null)
                    + " uiHandler NUll : " + (null != uiHandler));
            if (taskQueue != null) {
                refreshTasks();
                if (null != uiHandler) {
                    uiHandler.sendEmptyMessage(8);
                }
            }
        }

        /**
         * Only the list is refreshed; position and list are used for logging alone.
         */
        @Override
        public void onTasksAddedAt(List<StickerObject> list, int position) {
            Logger2.info(TAG, "onUpdate key:" + position);
            if(list != null){
                Logger2.info(TAG, "onUpdate:" + list.size());
            }
            if (taskQueue != null) {
                refreshTasks();
            }
        }

        /**
         * onTaskAdded, onTaskRemoved, onTaskResumed, onTaskFinished and onTaskPaused all end in
         * notifyTaskChanged with type 0.
         */
        @Override
        public void onTaskAdded(StickerObject arg1) {
            Logger2.info(TAG, "onStart status == " + arg1.state.ordinal());
            notifyTaskChanged(arg1, 0);
        }

        @Override
        public void onTaskRemoved(StickerObject arg1) {
            Logger2.info(TAG, "onStart status == " + arg1.state.ordinal());
            notifyTaskChanged(arg1, 0);
        }

        @Override
        public void onStart() {
            Logger2.info(TAG, "onPauseAll == ");
            refreshTasks();
        }

        @Override
        public void onStop() {

        }

        @Override
        public void onTaskFinished(StickerObject object) {
            if (object != null) {

                // A finished task resets the shared static retry counter to 0.
                retryCount = 0;
                Logger2.info(TAG, "onDownloading status == " + object.state.ordinal());
                notifyTaskChanged(object, 0);
            }
        }

        @Override
        public void onTaskPaused(StickerObject object) {
            Logger2.error(TAG, object.fileName + "onComplete " + object.getFullPath());
            // If the file lies under the public DCIM directory, the media scanner is asked to
            // index it; files in other locations are not scanned.
            String realPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).getPath();
            if(object.getFullPath().contains(realPath)){
                IntentUtils.scanMediaFile(AppState.getContext(), object.getFullPath());
            }
            notifyTaskChanged(object, 0);
        }

        @Override
        public void onTaskResumed(StickerObject object) {
            Logger2.info(TAG, object.fileName+"on error"+object.url);
            notifyTaskChanged(object, 0);

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onPause() {
            Logger2.info(TAG, "onNoNetwork");
            // Acts only while a queue exists and at least one task is unfinished. It turns auto
            // download off, pauses with code 7, posts code 12 and shows the network-error dialog
            // through start.
            if (taskQueue != null && getUnfinishedCount() > 0){
                setAutoDownload(false);
                pauseAbnormal(7);
                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 12;
                    uiHandler.sendMessage(msg);
                }

                if (environmentCallback != null) {
                    environmentCallback.start();
                }
            }
        }

        /**
         * Under the same guard, stop shows the mobile-network prompt; its answer decides whether
         * auto download resumes.
         */
        @Override
        public void onResume() {
            Logger2.info(TAG, "onNetworkNotWifi");
            if (taskQueue != null && getUnfinishedCount() > 0){
                if (environmentCallback != null) {
                    environmentCallback.stop();
                }
            }
        }

        /**
         * Posts code 9 whenever a queue exists; the callback's pause method is empty, so no dialog
         * follows.
         */
        @Override
        public void onError() {
            Logger2.info(TAG, "onNetworkWifi");
            if (taskQueue != null) {
                Logger2.info(TAG, "onNetworkWifi>>>hasTaskRunning");
                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 9;
                    uiHandler.sendMessage(msg);
                }

                if (environmentCallback != null) {
                    environmentCallback.pause();
                }
            }
        }

        /**
         * Posts code 11, then shows the storage-full dialog through resume. With a non-null task
         * it also stops auto download, pauses with code 9 and marks the task by setting its url to
         * "-1008" before refreshing.
         */
        @Override
        public void onTaskError(StickerObject object) {
            Logger2.info(TAG, "onSDFull");
            if (taskQueue != null) {
                //sdcard full
                Logger2.info(TAG, "onNetworkWifi>>>hasTaskRunning");
                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.what = 11;
                    uiHandler.sendMessage(msg);
                }
                if (null != object) {
                    setAutoDownload(false);
                    pauseAbnormal(9);
                    object.url = "-1008";
                    refreshTasks();
                }


                if (environmentCallback != null) {
                    environmentCallback.resume();
                }
            }
        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onNetworkChanged(boolean arg1) {

        }

        /**
         * Refreshes the cached list and then calls the base class's checkAndDownload with no
         * specific task.
         */
        @Override
        public void onRefresh() {
            Logger2.info(TAG, "onPrepare");
            refreshTasks();
            checkAndDownload(null, context, false, false);
        }

        /**
         * 更新状态,通知UI任务发生变化
         */
        private void notifyTaskChanged(StickerObject object, int type) {
            // indexOf relies on StickerObject equality; an event for a task missing from the
            // cached list updates nothing and sends no message.
            int position = tasks.indexOf(object);
            if (position != -1) {
                // The cached instance is updated in place, so holders of that instance see the new
                // state; the message below carries the event object, with code 5 and the type in
                // arg1.
                tasks.get(position).copyFrom(object);
                Logger2.debug(TAG, " InnerListener : " + (uiHandler != null) + " downloadStatus == " +
                        object.state);
                if (null != uiHandler) {
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = object;
                    message.arg1 = type;
                    uiHandler.sendMessage(message);
                }

            }
        }

        /**
         * Unlike the other listener paths, this has no queue null check, so it must only run while
         * taskQueue is set.
         */
        private void refreshTasks() {
            tasks = taskQueue.getTasks();
            // Marks the fresh list for mediaKind filtering, which getAllTasks performs lazily on
            // its next call.
            listDirty = true;
            if (null != uiHandler) {
                uiHandler.sendEmptyMessage(6);
            }
        }
    }
    /**
     * Shows the download prompts on whichever Activity was last set; each dialog method returns
     * silently if no Activity was set or if it has been garbage collected.
     */
    public static class NetworkDialogCallback implements Controllable {
        /**
         * A weak reference, so this long-lived callback does not keep a finished Activity alive.
         */
        private WeakReference<Activity> activityRef;

        public NetworkDialogCallback(Activity activity) {
            if (activity != null) {
                activityRef = new WeakReference<Activity>(activity);
            }
        }

        /**
         * Null clears the reference, after which every dialog method returns without showing
         * anything.
         */
        public void setActivity(Activity activity) {
            if (activity == null) {
                activityRef = null;
            } else {
                activityRef = new WeakReference<Activity>(activity);
            }
        }

        /**
         * 无网络时弹出提示
         */
        @Override
        public void start() {
            if (this.activityRef == null) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Informational dialog with a single acknowledge button; its click and dismiss
            // listeners are empty.
            CommonDialogs.showDialogWithListeners(activity,
                    activity.getResources().getString(R.string.kg_down_net_error_tips), activity.getResources().getString(R.string.kg_down_know), null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    },
                    null, null, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        }

        /**
         * 非wifi网络时弹出是否继续下载提示
         */
        @Override
        public void stop() {
            if (this.activityRef == null) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // With "setting_only_download_in_wifi" set, the prompt appears every time; otherwise
            // it appears only while DownloadManager2 reports a first run, and each time it is
            // shown that first-run flag is cleared.
            boolean onlyWifi = AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);

            if(onlyWifi || !onlyWifi && DownloadManager2.isFirstRun()) {
                DownloadManager2.setFirstRun(false);
                CommonDialogs.showDialogWithListeners(activity,
                        DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_mobile_net_download_tips),
                        DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_yes),
                        DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_no),
                        new DialogInterface.OnClickListener() {
                            // Yes turns auto download back on through the task manager.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //continue to downloading
                                DownloadManager2.getInstance().getTaskManager().setAutoDownload(true);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            // No keeps auto download off and pauses with code 8.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloadManager2.getInstance().getTaskManager().setAutoDownload(false);
                                DownloadManager2.getInstance().getTaskManager().pauseAbnormal(8);
                            }
                        },
                        null, null);
            }

        }


        /**
         * sd卡不够
         */
        @Override
        public void resume() {
            // Same guard as the other dialogs, then the storage-full message with a single
            // acknowledge button.
            if (this.activityRef == null) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            CommonDialogs.showDialogWithListeners(activity,
                    DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_sdcard_is_full_error_tips),
                    DownloadManager2.getInstance().getContext().getResources().getString(R.string.kg_down_know),
                    null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    },
                    null, null, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        }

        /**
         * Left empty, so onError posts its message code but shows no dialog.
         */
        @Override
        public void pause() {

        }
    }

    /**
     * Invoked on completion of removeTasksAsync or removeTaskBeansAsync, after deleteTasks
     * returns.
     */
    public interface RemoveCallback {
        void onRemoveFinished();
    }
    /**
     * Receives the tasks inserted by addDownloadTasksAsync, or null when none were inserted.
     */
    public interface TasksCallback {
        void onResult(List<StickerObject> result);
    }
}
