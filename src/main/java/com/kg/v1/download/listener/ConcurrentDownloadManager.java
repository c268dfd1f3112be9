/*
 * Schedules download entries across a limited number of concurrent slots, keeping started entries
 * in runningQueue and waiting ones in pendingQueue, and moving entries between the two as tasks
 * start, pause, fail or finish. Inner download tasks are fetched lazily from the TaskRepository by
 * entry name, and each one gets the shared taskListener. That listener's callbacks copy the task
 * status into the entry index, pass events on to the registered TaskListeners, and call
 * notifyTaskFinished to free a slot and choose the next entry. Candidates leave pending by trying
 * status values 7, 8, 9, 10 and then 0, with an optional sorter ordering the queue and an optional
 * DownloadListener2 able to hold an entry back. The working and autoNext flags decide whether a
 * freed slot is refilled, and most public methods lock on the manager while callbacks and a few
 * helpers do not.
 */
package com.kg.v1.download.listener;

import android.annotation.TargetApi;
import android.text.TextUtils;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.TaskRepository;
import com.kg.v1.download.bean.DownloadEntry;
import com.kg.v1.download.core.DownloadListener2;
import com.kg.v1.download.core.DownloadTask;
import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.download.core.TaskComparator;
import com.kg.v1.download.core.task.AbstractDownloadTask;
import com.kg.v1.download.core.task.DownloadTaskListener;
import com.kg.v1.file.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entries are matched by name throughout: findByUrl checks runningQueue before pendingQueue, so if
 * a name sits in both queues the running copy is the one returned.
 */
public class ConcurrentDownloadManager<B extends DownloadItem> implements TaskManager<B> {

    public static final String TAG = "XConcurrentMgrImpl";
    /**
     * Optional ordering for pending entries. When it is null, pollTaskByStatus skips sorting and
     * QueueComparator returns 0 for every pair.
     */
    protected TaskComparator<DownloadEntry<B>> sorter;
    /**
     * Wraps sorter. pollTaskByStatus applies it to pendingQueue whenever sort is true and a sorter
     * is set.
     */
    protected Comparator<DownloadEntry<B>> waitingComparator;
    /**
     * Orders entries by descending position. Only isIdle uses it, after pauseAllTasks has numbered
     * the entries.
     */
    protected Comparator<DownloadEntry<B>> resumeComparator;
    /**
     * Holds entries whose inner task has been started. Its size is compared against maxConcurrent
     * to decide whether a slot is free.
     */
    protected volatile LinkedList<DownloadEntry<B>> runningQueue;
    /**
     * Holds entries waiting for a slot. Synchronized methods change it, and so do the listener
     * callbacks and the pause helpers.
     */
    protected LinkedList<DownloadEntry<B>> pendingQueue;
    /**
     * Supplies inner tasks through findTask(name) and new entries through findTaskBean(url). The
     * paths that build an inner task call it without a null check, so addCallback has to run
     * before any start or pause.
     */
    protected TaskRepository<B> taskCreator;
    /**
     * A copy-on-write list lets callbacks iterate while listeners are added or removed. Entries
     * may be null, and every loop skips them.
     */
    protected CopyOnWriteArrayList<TaskListener<B>> listeners;
    /**
     * When shouldWait(entry, runningQueue) returns true, the entry stays in pending instead of
     * starting.
     */
    protected DownloadListener2<DownloadEntry<B>> filter;
    /**
     * Only stored and returned by setCurrentTask and getCurrentTask.
     */
    protected DownloadTask<B> dispatcher;
    /**
     * One shared callback, attached to every inner task this manager obtains.
     */
    protected DownloadTaskListener<B> taskListener;
    /**
     * Number of slots. It defaults to 1, so one download runs at a time unless setMaxConcurrent
     * changes it.
     */
    protected int maxConcurrent = 1;
    /**
     * notifyTaskFinished refills a freed slot only while this is true. Start paths set it, and
     * stop or idle paths clear it.
     */
    protected volatile boolean working;
    /**
     * When false, pause callbacks do not advance the queue, notifyTaskFinished only looks for
     * status 0, and removeAll and isUrlQueued skip the refill.
     */
    protected volatile boolean autoNext;

    /**
     * Builds empty queues and the shared callback. Because working starts false and autoNext true,
     * nothing runs until a start method is called.
     */
    public ConcurrentDownloadManager() {
        if (runningQueue != null) {
            runningQueue.clear();
        }
        this.runningQueue = new LinkedList();
        this.pendingQueue = new LinkedList();
        this.waitingComparator = new QueueComparator();
        this.resumeComparator = new TaskIndexComparator();
        this.listeners = new CopyOnWriteArrayList();
        this.working = false;
        this.autoNext = true;
        // Each callback first finds the entry by task id and copies the task status into the entry
        // index, because pollTaskByStatus and notifyTaskFinished choose entries by that index.
        this.taskListener = new DownloadTaskListener<B>() {
            @Override
            public void onStart(B task) {
                DownloadEntry crt = findByUrl(task.getTaskId());
                if (crt != null) {
                    crt.setIndex(task.getStatus());
                }
                // Listeners are told after the index update, so a listener that queries the
                // manager sees the new status.
                for (TaskListener<B> listener : listeners) {
                    if (listener != null) {
                        listener.onTaskStart(task);
                    }
                }
            }

            @Override
            public void onPause(B task) {
                DownloadEntry crt = findByUrl(task.getTaskId());
                if (crt != null) {
                    crt.setIndex(task.getStatus());
                }
                for (TaskListener<B> listener : listeners) {
                    if (listener != null) {
                        listener.onTaskPause(task);
                    }
                }
                // Pause advances the queue only when both the task and the manager allow it.
                // Passing true lets notifyTaskFinished put the paused entry back into pending
                // unless its index is 2.
                if (task.canAutoNext() && autoNext) {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "Task pause and auto Next Task!! downloadWay:" + task.getDownloadWay());
                    }
                    notifyTaskFinished(crt, true);
                }
            }

            @Override
            public void onProgress(B task, long percent) {
                DownloadEntry crt = findByUrl(task.getTaskId());
                if (crt != null) {
                    crt.setIndex(task.getStatus());
                }

                // When storage is full, progress is not reported. isStarted pauses every running
                // entry, and listeners get onStorageFull instead.
                if (!task.isStorageFull()) {
                    for (TaskListener<B> listener : listeners) {
                        if (listener != null) {
                            listener.onTaskProgress(task, percent);
                        }
                    }
                } else {
                    isStarted();
                    for (TaskListener<B> listener : listeners) {
                        if (listener != null) {
                            listener.onStorageFull(task);
                        }
                    }
                }
            }

            @Override
            public void onComplete(B task) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "XTaskListener->onComplete");
                }
                DownloadEntry currentExecuted = findByUrl(task.getTaskId());
                if (currentExecuted != null) {
                    // Index 2 marks an entry complete here: notifyTaskFinished does not requeue an
                    // entry with index 2, and pauseAllTasks skips it.
                    currentExecuted.setIndex(2);
                }
                for (TaskListener<B> listener : listeners) {
                    // The status is forced to 2 inside the listener loop, so it changes only when
                    // at least one listener is registered.
                    if (task.getStatus() != 2) {
                        task.setStatus(2);
                    }
                    if (listener != null) {
                        listener.onTaskComplete(task);
                    }
                }
                // Passing false makes notifyTaskFinished drop the completed entry from running
                // without requeueing it, then pick the next entry if the manager is working.
                if (currentExecuted != null) {
                    notifyTaskFinished(currentExecuted, false);
                }
            }

            @Override
            public void onError(B task, String errorMsg, boolean isRunning) {
                DownloadEntry currentExecuted = findByUrl(task.getTaskId());
                if (currentExecuted != null) {
                    currentExecuted.setIndex(task.getStatus());
                }
                // When the task cannot auto-advance, the failed entry leaves the running queue and
                // goes back to pending, and its inner task is dropped. currentExecuted may be null
                // here, in which case nothing is offered to the queue.
                if ((runningQueue != null) && !task.canAutoNext()) {
                    if (runningQueue.contains(currentExecuted)) {
                        currentExecuted.innerTask = null;
                        runningQueue.remove(currentExecuted);
                    }
                    if ((currentExecuted != null) && !pendingQueue.contains(currentExecuted)) {
                        pendingQueue.offer(currentExecuted);
                    }
                }
                for (TaskListener<B> listener : listeners) {
                    if (listener != null) {
                        listener.onTaskError(task, errorMsg);
                    }
                }
                // The task's own isRunning is passed through, so a task that errors while running
                // goes back to pending unless its index is 2. When currentExecuted is null,
                // notifyTaskFinished does nothing.
                if (task.canAutoNext()) {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "Task error and auto Next Task!! downloadWay:" + task.getDownloadWay());
                    }
                    notifyTaskFinished(currentExecuted, isRunning);
                } else {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "Task error not auto Next Task!! downloadWay:" + task.getDownloadWay());
                    }
                }
            }

            // No-op: preparation changes neither the queues nor the entry index.
            @Override
            public void onPrepare(B task) {
            }
        };
    }

    @Override
    public String getTaskId(DownloadEntry<B> task) {
        if (task != null) {
            return task.getName();
        }
        return null;
    }

    @Override
    public DownloadEntry<B> findByUrl(String id) {
        if (id != null) {
            if (runningQueue != null) {
                for (DownloadEntry task : runningQueue) {
                    if ((getTaskId(task) != null) && TextUtils.equals(id, getTaskId(task))) {
                        return task;
                    }
                }
            }
            for (DownloadEntry<B> task : pendingQueue) {
                if ((task != null) && (getTaskId(task) != null) && id.equals(getTaskId(task))) {
                    return task;
                }
            }
        }
        return null;
    }

    @Override
    public synchronized boolean addTask(DownloadEntry<B> task) {
        if (findByUrl(getTaskId(task)) != null) {
            Logger2.debug(TAG, "addTask: task is already exist!");
            return false;
        }
        task.setOwner(this);
        pendingQueue.offer(task);
        return true;
    }

    @Override
    public synchronized void addAll(List<DownloadEntry<B>> taskBeans) {
        if ((taskBeans == null) || (taskBeans.size() == 0)) {
            return;
        }

        for (DownloadEntry<B> crt : taskBeans) {
            if ((crt != null) && (findByUrl(getTaskId(crt)) == null)) {
                crt.setOwner(this);
                pendingQueue.offer(crt);
            }
        }
    }

    @Override
    public synchronized void removeTask(DownloadEntry<B> task) {
        if (task != null) {
            if (task.innerTask != null) {
                Logger2.debug(TAG, "removeTask mTask is not null and abort it!");
                task.innerTask.abort();
                task.innerTask = null;
            }
            if (runningQueue != null) {
                runningQueue.remove(task);
            }
            if (pendingQueue != null) {
                pendingQueue.remove(task);
            }
        }
    }

    @Override
    public synchronized void removeByUrl(String name) {
        DownloadEntry task = findByUrl(name);
        removeTask(task);
    }

    @Override
    public synchronized void removeAll(List<DownloadEntry<B>> tasks) {
        if ((tasks == null) || (tasks.size() == 0)) {
            return;
        }

        for (DownloadEntry crt : tasks) {
            removeTask(crt);
        }

        if (runningQueue.size() < this.maxConcurrent) {
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, "currentExecuted has removed!!");
            }
            if (autoNext) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "XConcurrentMgrImplremoveTask contains currentExecuted and mAuto is true!");
                }
                // isAnyRunning returns false only when a candidate hit full storage or an
                // exception was thrown. In that case working is cleared, and idle is reported if
                // no entry is running.
                if (!isAnyRunning()) {
                    working = false;
                    if (runningQueue.isEmpty()) {
                        for (TaskListener crt_listener : listeners) {
                            if (crt_listener != null) {
                                crt_listener.onQueueIdle();
                            }
                        }
                    }
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "XConcurrentMgrImplremoveTask contains currentExecuted auto next task fail!");
                    }
                } else {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "XConcurrentMgrImplremoveTask contains currentExecuted auto next task success!");
                    }
                }
            }
        }
    }

    @Override
    public synchronized void deleteUrls(List<String> urlList) {
        if ((urlList == null) || (urlList.size() == 0)) {
            return;
        }
        List<DownloadEntry<B>> tasks = new ArrayList<DownloadEntry<B>>();
        for (String url : urlList) {
            DownloadEntry task = findByUrl(url);
            if (task != null) {
                tasks.add(task);
            }
        }
        removeAll(tasks);
    }

    @Override
    public synchronized void deleteByUrl(String url) {
        isUrlDownloading(url);
    }

    @Override
    public void setCurrentTask(DownloadTask<B> task) {
        this.dispatcher = task;
    }

    @Override
    public DownloadTask<B> getCurrentTask() {
        return this.dispatcher;
    }

    @Override
    public DownloadListener2<DownloadEntry<B>> getDownloadListener() {
        return this.filter;
    }

    @Override
    public synchronized List<DownloadEntry<B>> getAllItems() {
        return (runningQueue == null) || runningQueue.isEmpty() ? (null) : (runningQueue);
    }

    @Override
    public synchronized void addCallback(TaskRepository<B> callback) {
        this.taskCreator = callback;
    }

    @Override
    public void addDownloadListener(DownloadListener2<DownloadEntry<B>> listener) {
        this.filter = listener;
    }

    @Override
    public void setProgress(B task, int status) {
        DownloadEntry crt = findByUrl(task.getTaskId());
        if (crt != null) {
            crt.setIndex(status);
            task.setStatus(status);
        }
    }

    @Override
    public synchronized boolean isAnyRunning() {
        try {
            if (DownloadManager2.DEBUG) {
                Logger2.e(TAG, " startAll : " + runningQueue.size());
            }
            while (runningQueue.size() < maxConcurrent) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "add task run");
                }
                DownloadEntry<B> crtInfo = pollTask(7);
                if (crtInfo == null) {
                    crtInfo = pollTask(8);
                }
                if (crtInfo == null) {
                    crtInfo = pollTask(9);
                }
                if (crtInfo == null) {
                    crtInfo = pollTask(10);
                }
                if (crtInfo == null) {
                    crtInfo = pollTask(0);
                }
                if (crtInfo == null) {
                    break;
                }
                if (crtInfo.innerTask == null) {
                    AbstractDownloadTask inner = taskCreator.findTask(crtInfo.getName());
                    if (inner != null) {
                        crtInfo.innerTask = inner;
                        crtInfo.innerTask.setListener(taskListener);
                    }
                }
                if (crtInfo.innerTask == null) {
                    Logger2.debug(TAG, "start()>>>mDownloadTask is create fail ,mDownlaodTask\u3000is null");
                    // The polled entry has already left pending, so continuing here drops it from
                    // both queues and tries the next candidate.
                    continue;
                }
                // The entry goes back to pending, and the whole fill stops with false, so no other
                // candidate is tried while storage is full.
                if (reportStorageFull(crtInfo.innerTask.getTask())) {
                    if (!pendingQueue.contains(crtInfo)) {
                        pendingQueue.add(crtInfo);
                    }
                    return false;
                }
                // A start result of 1 means success. Any other result puts the task back into
                // pending and ends the loop.
                if (AbstractDownloadTask.START_SUCCESS != crtInfo.innerTask.start(new int[0])) {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "start()>>>mDownloadTask start fail!");
                    }
                    if (!pendingQueue.contains(crtInfo)) {
                        pendingQueue.add(crtInfo);
                    }
                    break;
                } else {
                    runningQueue.offer(crtInfo);
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "start()>>>mDownloadTask start success!");
                    }
                    break;
                }
            }
            // The flag follows the queue: the manager counts as working whenever at least one
            // entry is running.
            this.working = !runningQueue.isEmpty();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public synchronized boolean isUrlDownloading(String url) {
        try {
            int ret;
            boolean offered = false;
            DownloadEntry<B> crt = findByUrl(url);
            if (crt == null) {
                Logger2.debug(TAG, "start task>>>no find the TaskBean");
                if (taskCreator != null) {
                    Logger2.debug(TAG, "create taskBean");
                    crt = taskCreator.findTaskBean(url);
                    if (crt == null) {
                        Logger2.debug(TAG, "create task fail!!");
                        return false;
                    }
                }
                // Reached when taskCreator is null, because crt is then never assigned.
                if (crt == null) {
                    Logger2.debug(TAG, "create task fail:ITaskCreator is null");
                    return false;
                }
                Logger2.debug(TAG, "add new task to queue");
                // The lookup just failed, so addTask cannot reject this entry as a duplicate.
                addTask(crt);
            }
            if (crt.innerTask == null) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "create inner downloadTask");
                }
                AbstractDownloadTask inner = taskCreator.findTask(crt.getName());
                if (inner != null) {
                    crt.innerTask = inner;
                    crt.innerTask.setListener(taskListener);
                }
            }
            if (crt.innerTask == null) {
                // With no inner task, nothing is queued or started, and the method returns false.
                Logger2.debug(TAG, "start(String taskId)>>>mDownloadTask is create fail ,mDownlaodTask\u3000is null");
            } else if (reportStorageFull(crt.innerTask.getTask())) {
                Logger2.debug(TAG, "SDFull-------------------->>>>>>>wait");
                if (!pendingQueue.contains(crt)) {
                    pendingQueue.add(crt);
                }
            } else {
                if (!runningQueue.contains(crt)) {
                    // When the filter holds the entry back or every slot is taken, the entry is
                    // parked in pending and its inner task is paused with type 0. A stopped or
                    // idle result counts as success.
                    boolean filtered = ((filter != null) && filter.shouldWait(crt, runningQueue));
                    if (filtered || (runningQueue.size() >= maxConcurrent)) {
                        if (!pendingQueue.contains(crt)) {
                            pendingQueue.add(crt);
                        }
                        if (DownloadManager2.DEBUG) {
                            Logger2.debug(TAG, "queue task is full");
                        }
                        if (crt.innerTask == null) {
                            Logger2.debug(TAG, "create inner downloadTask");
                            AbstractDownloadTask inner = taskCreator.findTask(crt.getName());
                            if (inner != null) {
                                crt.innerTask = inner;
                                crt.innerTask.setListener(taskListener);
                            }
                        }
                        if (crt.innerTask != null) {
                            ret = crt.innerTask.pauseAbnormally(0);
                            if ((ret == AbstractDownloadTask.PAUSE_STOPPED) || (ret == AbstractDownloadTask.PAUSE_IDLE)) {
                                if (DownloadManager2.DEBUG) {
                                    Logger2.debug(TAG, "start(String taskId)>>>mCurrentExecuted pause success!");
                                }
                                return true;
                            }
                            if (DownloadManager2.DEBUG) {
                                Logger2.debug(TAG, "start(String taskId)>>>mCurrentExecuted pause fail!");
                            }
                            // If the pause failed while working, the method gives up. If the pause
                            // failed while not working, control falls through to the start below.
                            if (working) {
                                if (DownloadManager2.DEBUG) {
                                    Logger2.debug(TAG, "start(String taskId)>>>mCurrentExecuted pause fail mIsWorking is true!");
                                }
                                return false;
                            }
                        }
                    } else {
                        runningQueue.offer(crt);
                        offered = true;
                    }
                }
                // Every path that reaches here takes the entry out of pending, including an entry
                // that was already running.
                pendingQueue.remove(crt);
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "start(String taskId)>>>taskId:" + crt.getName());
                }
                // If the start fails, only an entry offered to running in this call is taken out
                // again. The entry is not put back into pending.
                if (AbstractDownloadTask.START_SUCCESS != crt.innerTask.start(new int[]{-1})) {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "start  task fail!:" + crt.getName());
                    }
                    if (offered) {
                        runningQueue.remove(crt);
                    }
                } else {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "start success:" + crt.getName());
                    }
                    this.working = true;
                    return true;
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public synchronized boolean isIdle() {
        try {
            if (DownloadManager2.DEBUG) {
                Logger2.e(TAG, runningQueue.size() + "  resume ====>>>>>>>>>>>>>>>>>: "
                        + ((pendingQueue == null) ? ("0") : (pendingQueue.size() + "")));
            }
            // Passing false leaves running entries untouched. Only pending entries whose index is
            // not 5, 2 or 3 are paused and numbered.
            pauseAllTasks(0, false);
            Collections.sort(pendingQueue, resumeComparator);
            for (DownloadEntry crt : pendingQueue) {
                if (DownloadManager2.DEBUG) {
                    Logger2.e(TAG, " resume : " + crt.getName() + " == " + crt.position);
                }
                crt.position = -1;
            }
            // Unlike isAnyRunning, this loop keeps going after a successful start until every slot
            // is filled, no candidate is found or a start fails. pollTaskByStatus is called with sort false so
            // the resumeComparator order is kept.
            while (runningQueue.size() < maxConcurrent) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "add task run : resume()");
                }
                DownloadEntry<B> crtInfo = pollTaskByStatus(7, false);
                if (crtInfo == null) {
                    crtInfo = pollTaskByStatus(8, false);
                }
                if (crtInfo == null) {
                    crtInfo = pollTaskByStatus(9, false);
                }
                if (crtInfo == null) {
                    crtInfo = pollTaskByStatus(10, false);
                }
                if (crtInfo == null) {
                    crtInfo = pollTaskByStatus(0, false);
                }
                if (crtInfo == null) {
                    break;
                }
                if (crtInfo.innerTask == null) {
                    AbstractDownloadTask inner = taskCreator.findTask(crtInfo.getName());
                    if (inner != null) {
                        crtInfo.innerTask = inner;
                        crtInfo.innerTask.setListener(taskListener);
                    }
                }
                if (crtInfo.innerTask == null) {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "start()>>>mDownloadTask is create fail ,mDownlaodTask\u3000is null");
                    }
                    continue;
                }
                if (reportStorageFull(crtInfo.innerTask.getTask())) {
                    if (!pendingQueue.contains(crtInfo)) {
                        pendingQueue.add(crtInfo);
                    }
                    return false;
                }
                if (AbstractDownloadTask.START_SUCCESS != crtInfo.innerTask.start(new int[0])) {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "start()>>>mDownloadTask start fail!");
                    }
                    if (!pendingQueue.contains(crtInfo)) {
                        pendingQueue.add(crtInfo);
                    }
                    break;
                } else {
                    runningQueue.offer(crtInfo);
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "start()>>>mDownloadTask start success!");
                    }
                    continue;
                }
            }
            working = !runningQueue.isEmpty();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Collects entries to pause: the running ones only when bPauseRunning is true, plus pending
     * entries whose index is not 5, 2 or 3. It numbers those without a position and pauses each
     * through isFileValid with the given type. It returns false when no entry matched and takes no
     * lock.
     */
    public boolean pauseAllTasks(int type, boolean bPauseRunning) {
        try {
            LinkedList<DownloadEntry<B>> tmpList = new LinkedList<DownloadEntry<B>>();
            if (bPauseRunning) {
                tmpList.addAll(runningQueue);
            }
            for (DownloadEntry<B> task : pendingQueue) {
                if ((task.getIndex() != 5)
                        && (task.getIndex() != 2)
                        && (task.getIndex() != 3)) {
                    tmpList.offerLast(task);
                }
            }
            if (tmpList.isEmpty()) {
                return false;
            }

            // Give tasks without a position a descending order so they can be resumed in order later.
            int size = tmpList.size();
            // Positions count down from the list size, and only entries at -1 get one. With four
            // entries where the second already holds 7, the others get 4, 3 and 2, so earlier
            // entries sort first under resumeComparator.
            for (int i = 0, n = tmpList.size(); i < n; i++) {
                DownloadEntry crt = tmpList.get(i);
                if (crt.position < 0) {
                    crt.position = size;
                    --size;
                }
            }

            for (int i = 0, n = tmpList.size(); i < n; i++) {
                // Return values are ignored: an entry whose pause fails stays in its current queue
                // with its inner task.
                isFileValid(type, tmpList.get(i).getName());
            }

            return true;
        } catch (Exception e) {
            Logger2.e(TAG, "pauseDownloadAbnormally all task error????");
        }

        return false;
    }

    @Override
    public boolean hasTask(int type) {
        return pauseAllTasks(type, true);
    }

    @Override
    @TargetApi(9)
    public boolean isFileValid(int type, String url) {
        if (DownloadManager2.DEBUG) {
            Logger2.debug(TAG, "pauseDownloadAbnormally \uff1a " + type);
        }
        try {
            int state;
            DownloadEntry<B> task = findByUrl(url);
            if (task == null) {
                Logger2.debug(TAG, "!pause task error:current queue no found it!");
                return false;
            }

            if (task.innerTask == null) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "create inner downloadTask");
                }
                AbstractDownloadTask inner = taskCreator.findTask(task.getName());
                if (inner != null) {
                    task.innerTask = inner;
                    task.innerTask.setListener(taskListener);
                }
            }
            state = task.innerTask.pauseAbnormally(type);
            if ((state == AbstractDownloadTask.PAUSE_STOPPED) || (state == AbstractDownloadTask.PAUSE_IDLE)) {
                task.innerTask = null;
                if (runningQueue.contains(task)) {
                    runningQueue.remove(task);
                }

                if (!pendingQueue.contains(task)) {
                    pendingQueue.offerLast(task);
                }
                if (runningQueue.isEmpty()) {
                    working = false;
                    for (TaskListener crt : listeners) {
                        if (crt != null) {
                            crt.onQueueIdle();
                        }
                    }
                }
            } else {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "pause(String taskId)>>> pause currentExecuted task fail!");
                }
                return false;
            }
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, "pauseDownloadAbnormally task succ!:" + url);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public synchronized boolean isStarted() {
        try {
            if (runningQueue.isEmpty()) {
                return false;
            }
            LinkedList<DownloadEntry> tmpList = new LinkedList<DownloadEntry>(runningQueue);
            for (int i = 0, n = tmpList.size(); i < n; i++) {
                isUrlFinished(tmpList.get(i).getName());
            }
            return true;
        } catch (Exception e) {
            Logger2.e(TAG, "pause all task error????");
        }
        return false;
    }

    @Override
    public synchronized boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public boolean isUrlFinished(String url) {
        return checkUrl(url, true);
    }

    @Override
    @TargetApi(9)
    public synchronized boolean checkUrl(String url, boolean pause) {
        try {
            int state;
            DownloadEntry<B> task = findByUrl(url);
            if (task == null) {
                Logger2.debug(TAG, "!pause task error:current queue no found it!");
                return false;
            }

            if (task.innerTask == null) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "create inner downloadTask");
                }
                AbstractDownloadTask inner = taskCreator.findTask(task.getName());
                if (inner != null) {
                    task.innerTask = inner;
                    task.innerTask.setListener(taskListener);
                }
            }
            state = task.innerTask.pause(pause, new int[0]);
            if ((state == AbstractDownloadTask.PAUSE_STOPPED) || (state == AbstractDownloadTask.PAUSE_IDLE)) {
                task.innerTask = null;
                if (runningQueue.contains(task)) {
                    runningQueue.remove(task);
                }

                if (!pendingQueue.contains(task)) {
                    pendingQueue.offerLast(task);
                }
                if (runningQueue.isEmpty()) {
                    working = false;
                    for (TaskListener crt : listeners) {
                        if (crt != null) {
                            crt.onQueueIdle();
                        }
                    }
                }
            } else {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "pause(String taskId)>>> pause currentExecuted task fail!");
                }
                return false;
            }
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, "pause task succ!:" + url);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isQueued(DownloadTask<B> task) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingWork() {
        return isDisposed();
    }

    @Override
    public synchronized boolean isUrlQueued(String id) {
        DownloadEntry<B> crt = findByUrl(id);
        if (crt == null) {
            Logger2.e(TAG, "stop task error:current queue no find " + id);
            return false;
        }
        if (!runningQueue.contains(crt)) {
            Logger2.e(TAG, "stop task error:current running task no found " + id);
            return false;
        }
        if (crt.innerTask == null) {
            Logger2.debug(TAG, "stop task error:inner downlaod task is null");
            return false;
        }
        int state = crt.innerTask.pauseAbnormally(-1);
        if ((state == AbstractDownloadTask.PAUSE_STOPPED) || (state == AbstractDownloadTask.PAUSE_IDLE)) {
            crt.innerTask = null;
            pendingQueue.offer(crt);
            runningQueue.remove(crt);
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, "stop currentExecuted success!");
            }
            // The idle notice follows only when isAnyRunning returns false, meaning storage was
            // full or starting threw.
            if (autoNext && !isAnyRunning()) {
                working = false;
                for (TaskListener crt_listener : listeners) {
                    if (crt_listener != null) {
                        crt_listener.onQueueIdle();
                    }
                }
            }
            return true;
        } else {
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, "stop currentExecuted fail!");
            }
        }
        return false;
    }

    @Override
    public boolean cancelTask(DownloadTask<B> task) {
        return false;
    }

    @Override
    public synchronized void resumeAll() {
        working = false;
        if (!runningQueue.isEmpty()) {
            isStarted();
        }
        pendingQueue.clear();

        for (TaskListener crt_listener : listeners) {
            if (crt_listener != null) {
                crt_listener.onQueueIdle();
            }
        }
    }

    @Override
    public void setSorter(TaskComparator<DownloadEntry<B>> sorter) {
        this.sorter = sorter;
    }

    @Override
    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    @Override
    public boolean isAutoNext() {
        // Returns the autoNext flag set by setAutoNext.
        return autoNext;
    }

    @Override
    public void setMaxConcurrent(int limit) {
        this.maxConcurrent = limit;
    }

    /**
     * Always asks for sorting, so the sorter's order applies whenever one is set.
     */
    protected synchronized DownloadEntry<B> pollTask(int status) {
        return pollTaskByStatus(status, true);
    }

    /**
     * Returns the first pending entry whose index equals status, after sorting if requested. Only
     * that first match is checked against the filter: if the filter holds it back, the result is
     * null even when a later entry with the same status would pass. The returned entry is removed
     * from pending.
     */
    protected synchronized DownloadEntry<B> pollTaskByStatus(int status, boolean sort) {
        DownloadEntry<B> ret = null;
        if ((sorter != null) && sort) {
            Collections.sort(pendingQueue, waitingComparator);
        }
        Iterator<DownloadEntry<B>> iterator = pendingQueue.iterator();
        while (iterator.hasNext()) {
            DownloadEntry<B> crt_task = iterator.next();
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, sort + " task  id = " + crt_task.getName());
            }
            if (crt_task.getIndex() == status) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "find next task success and id:" + crt_task.getName());
                }
                ret = crt_task;
                break;
            }
        }

        // A task held back by the filter stays in the pending queue.
        if (ret != null) {
            boolean filtered = ((filter != null) && filter.shouldWait(ret, runningQueue));
            if (filtered) {
                ret = null;
            } else {
                pendingQueue.remove(ret);
            }
        }
        return ret;
    }

    @Override
    public synchronized void notifyTaskFinished(DownloadEntry<B> current, boolean isRunning) {
        if (DownloadManager2.DEBUG) {
            Logger2.debug(TAG, "notifyTaskFinished start");
        }
        if ((current != null) && (runningQueue.contains(current))) {
            if (runningQueue.contains(current)) {
                runningQueue.remove(current);
            }
            current.innerTask = null;
            // An entry that stopped before completing goes to the tail of pending, so it waits
            // behind entries already queued.
            if (isRunning && (current.getIndex() != 2)) {
                if (!pendingQueue.contains(current)) {
                    if (DownloadManager2.DEBUG) {
                        Logger2.debug(TAG, "task is no complement add back to todoQueue");
                    }
                    pendingQueue.offer(current);
                }
            }

            // Not working means a stop or idle path is in progress, so the slot stays empty and
            // only idle is reported.
            if (!working) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "notifyTaskFinished not auto start next task");
                }
                if (runningQueue.isEmpty()) {
                    for (TaskListener crt : listeners) {
                        if (crt != null) {
                            crt.onQueueIdle();
                        }
                    }
                }
                return;
            }
            DownloadEntry<B> next;
            // Without autoNext, only entries with index 0 are picked up.
            if (autoNext) {
                next = pollTask(7);
                if (next == null) {
                    next = pollTask(8);
                }
                if (next == null) {
                    next = pollTask(9);
                }
                if (next == null) {
                    next = pollTask(10);
                }
                if (next == null) {
                    next = pollTask(0);
                }
            } else {
                next = pollTask(0);
            }

            if (next != null) {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "notifyTaskFinished auto start next task");
                }
                // Starts the chosen entry by name through isUrlDownloading, which also decides
                // whether a slot is free.
                isUrlDownloading(next.getName());
            } else {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "notifyTaskFinished find next task =null");
                }
                working = false;
                // An empty pending queue means all work is done. A non-empty one with no eligible
                // entry (wrong status or held by the filter) is reported as idle instead.
                if (pendingQueue.size() == 0) {
                    for (TaskListener crt : listeners) {
                        if (crt != null) {
                            crt.onAllFinished();
                        }
                    }
                } else {
                    for (TaskListener crt : listeners) {
                        if (crt != null) {
                            crt.onQueueIdle();
                        }
                    }
                }
            }
        } else if (current != null) {
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, "notifyTaskFinished finsh task is not currenttask : "
                        + isRunning + " : " + current.getIndex());
            }
            // For an entry that was not running, pending keeps it only when isRunning is true and
            // its index is 0. For example, a paused entry with index 3 is removed from pending.
            if (!isRunning || (current.getIndex() != 0)) {
                pendingQueue.remove(current);
            } else if (!pendingQueue.contains(current)) {
                pendingQueue.offer(current);
            }
        }
    }

    @Override
    public void addListener(TaskListener<B> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(TaskListener<B> listener) {
        listeners.remove(listener);
    }

    @Override
    public List<TaskListener<B>> getTaskListeners() {
        // Returns the live listener list, so changes a caller makes affect future callbacks.
        return listeners;
    }

    @Override
    public synchronized boolean isDisposed() {
        try {
            if (((runningQueue != null) && !runningQueue.isEmpty())
                    || (pendingQueue.size() != 0)) {
                for (DownloadEntry<B> task : pendingQueue) {
                    if (task != null) {
                        task.setIndex(-1);
                        if (task.innerTask != null) {
                            task.innerTask.pauseAbnormally(0);
                            task.innerTask = null;
                        }
                    }
                }

                if (runningQueue != null) {
                    for (int i = 0, n = runningQueue.size(); i < n; i++) {
                        DownloadEntry<B> task = runningQueue.get(i);
                        task.setIndex(-1);
                        if (task.innerTask != null) {
                            task.innerTask.pauseAbnormally(0);
                            task.innerTask = null;
                        }
                    }
                    runningQueue.clear();
                }
                for (TaskListener crt : listeners) {
                    if (crt != null) {
                        crt.onAllStopped();
                    }
                }
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "!stop all task success!");
                }
                working = false;
                for (TaskListener crt : listeners) {
                    if (crt != null) {
                        crt.onQueueIdle();
                    }
                }
                return true;
            } else {
                if (DownloadManager2.DEBUG) {
                    Logger2.debug(TAG, "stop all task:current task queue is empty!");
                }
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public synchronized boolean isCompleted() {
        if ((runningQueue == null) && (pendingQueue.size() == 0)) {
            if (DownloadManager2.DEBUG) {
                Logger2.debug(TAG, "start all task: current queue is empty!");
            }
            return false;
        }

        if (runningQueue != null) {
            for (int i = 0, n = runningQueue.size(); i < n; i++) {
                DownloadEntry<B> task = runningQueue.get(i);
                if ((task != null)
                        && (task.getIndex() != 1)
                        && (task.getIndex() != 2)) {
                    // This turns entries stopped by isDisposed at index -1 back into status 0, the
                    // last status the fill loops try.
                    task.setIndex(0);
                }
                if ((task != null)
                        && (task.innerTask != null)
                        && (task.innerTask.getStatus() != 2)
                        && (task.innerTask.getStatus() != 1)) {
                    task.innerTask.setStatus(0);
                }
            }
        }

        try {
            for (DownloadEntry<B> task : pendingQueue) {
                if (task != null) {
                    if ((task.getIndex() != 2)
                            && (task.getIndex() != 1)) {
                        task.setIndex(0);
                    }
                    // Unlike the running loop, pending inner tasks are reset to 0 whatever their
                    // current status.
                    if (task.innerTask != null) {
                        task.innerTask.setStatus(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (TaskListener crt : listeners) {
            if (crt != null) {
                crt.onAllStarted();
            }
        }

        return true;
    }

    @Override
    public boolean isCancelled() {
        return (runningQueue != null) && (runningQueue.size() > 0) && working;
    }

    @Override
    public int getActiveCount() {
        return (runningQueue == null) ? (0) : (runningQueue.size());
    }

    /**
     * Returns true if another task can be run now.
     */
    @Override
    public boolean isEmpty() {
        return (runningQueue == null) || (runningQueue.size() < maxConcurrent);
    }

    // Reports a storage-full task (error code -1008) to the listeners and returns true if it cannot proceed.
    protected boolean reportStorageFull(B task) {
        if ((task != null) && task.isStorageFull()) {
            for (TaskListener<B> listener : listeners) {
                if (listener != null) {
                    // The url is overwritten inside the listener loop, so with no listeners it
                    // keeps its value, yet the method still returns true and blocks the start.
                    task.setUrl("-1008");
                    listener.onStorageFull(task);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Backs resumeComparator. Higher positions sort first, so isIdle resumes the entries that
     * pauseAllTasks numbered earliest.
     */
    private class TaskIndexComparator implements Comparator {
        private TaskIndexComparator() {
        }

        @Override
        public int compare(Object g1, Object g2) {
            return compareByIndex((DownloadEntry) g1, (DownloadEntry) g2);
        }

        public final int compareByIndex(DownloadEntry<B> g1, DownloadEntry<B> g2) {
            // Equal positions give 0, so ties keep their order. The higher position sorts first,
            // so with positions 3, 1 and 2 the order becomes 3, 2, 1.
            return g2.position < g1.position ? -1 : (g2.position == g1.position ? 0 : 1);
        }
    }

    /**
     * Backs waitingComparator. It passes null as the third argument to sorter.compare, and with no
     * sorter every pair compares equal, so a stable sort keeps the pending order.
     */
    private class QueueComparator implements Comparator {
        private QueueComparator() {
        }

        @Override
        public int compare(Object g1, Object g2) {
            return compareByFilter((DownloadEntry) g1, (DownloadEntry) g2);
        }

        public int compareByFilter(DownloadEntry<B> g1, DownloadEntry<B> g2) {
            return sorter == null ? 0 : sorter.compare(g1, g2, null);
        }
    }

}
