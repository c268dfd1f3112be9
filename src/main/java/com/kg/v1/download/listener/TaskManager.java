/*
 * Declares the operations a download manager offers over DownloadEntry wrappers of a DownloadItem
 * type B. These cover adding and removing entries singly, in lists or by URL; tracking the current
 * DownloadTask; querying queue and per-URL state; and tuning settings such as auto-advance,
 * concurrency and sorting. Observers come in two kinds, a TaskListener for queue-level events and
 * a DownloadListener2 for per-entry events, plus a TaskRepository callback. The interface fixes no
 * call order among them.
 */
package com.kg.v1.download.listener;

import com.kg.v1.download.TaskRepository;
import com.kg.v1.download.bean.DownloadEntry;
import com.kg.v1.download.core.DownloadListener2;
import com.kg.v1.download.core.DownloadTask;
import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.download.core.TaskComparator;

import java.util.List;

/**
 * Task manager interface for DownloadItem entries; it only declares operations and holds no
 * state.
 */
public interface TaskManager<B extends DownloadItem> {
    DownloadEntry<B> findByUrl(String uuid);

    DownloadTask<B> getCurrentTask();

    String getTaskId(DownloadEntry<B> downloadEntry);

    void notifyTaskFinished(DownloadEntry<B> downloadEntry, boolean autoStart);

    void addListener(TaskListener<B> taskListener);

    void setCurrentTask(DownloadTask<B> downloadTask);

    /**
     * Progress here is an int, whereas TaskListener.onTaskProgress carries a long.
     */
    void setProgress(B task, int progress);

    void addDownloadListener(DownloadListener2<DownloadEntry<B>> downloadListener);

    void setSorter(TaskComparator<DownloadEntry<B>> progressListener);

    void addCallback(TaskRepository<B> taskRepository);

    /**
     * Bulk counterpart of addTask taking a whole list of entries; TaskListener declares a matching
     * onAddAll callback.
     */
    void addAll(List<DownloadEntry<B>> infos);

    void setAutoNext(boolean autoNext);

    boolean hasTask(int id);

    boolean isFileValid(int id, String path);

    boolean checkUrl(String url, boolean flag);

    DownloadListener2<DownloadEntry<B>> getDownloadListener();

    void setMaxConcurrent(int id);

    void removeListener(TaskListener<B> taskListener);

    void removeByUrl(String url);

    /**
     * Bulk counterpart of removeTask; TaskListener declares a matching onRemoveAll callback.
     */
    void removeAll(List<DownloadEntry<B>> infos);

    boolean addTask(DownloadEntry<B> downloadEntry);

    boolean isQueued(DownloadTask<B> downloadTask);

    List<DownloadEntry<B>> getAllItems();

    void removeTask(DownloadEntry<B> downloadEntry);

    void deleteUrls(List<String> urls);

    void deleteByUrl(String url);

    boolean cancelTask(DownloadTask<B> downloadTask);

    boolean isAnyRunning();

    boolean isUrlDownloading(String url);

    boolean isIdle();

    boolean isUrlFinished(String url);

    boolean isStarted();

    boolean isUrlQueued(String url);

    boolean isNetworkAvailable();

    boolean hasPendingWork();

    void resumeAll();

    boolean isAutoNext();

    List<TaskListener<B>> getTaskListeners();

    boolean isDisposed();

    boolean isCompleted();

    boolean isCancelled();

    int getActiveCount();

    boolean isEmpty();
}
