package com.kg.v1.download.listener;

import com.kg.v1.download.TaskRepository;
import com.kg.v1.download.bean.DownloadEntry;
import com.kg.v1.download.core.DownloadListener2;
import com.kg.v1.download.core.DownloadTask;
import com.kg.v1.download.core.DownloadTask2;
import com.kg.v1.download.core.TaskComparator;

import java.util.List;

/**
 * Task manager interface for DownloadTask2 entries; it only declares operations and holds no
 * state.
 */
public interface TaskManager<B extends DownloadTask2> {
    /**
     * The parameter is named uuid, but the method name speaks of a url; implementations decide
     * which key it is matched against.
     */
    DownloadEntry<B> findByUrl(String uuid);

    DownloadTask<B> getCurrentTask();

    String getSavePath(DownloadEntry<B> downloadEntry);

    void setAutoStart(DownloadEntry<B> downloadEntry, boolean autoStart);

    void addListener(TaskListener<B> taskListener);

    void addTask(DownloadTask<B> downloadTask);

    void setProgress(B task, int progress);

    void addDownloadListener(DownloadListener2<DownloadEntry<B>> downloadListener);

    void addProgressListener(TaskComparator<DownloadEntry<B>> progressListener);

    void addCallback(TaskRepository<B> taskRepository);

    void addAll(List<DownloadEntry<B>> infos);

    void setEnabled(boolean enabled);

    boolean hasTask(int id);

    boolean isFileValid(int id, String path);

    boolean checkUrl(String url, boolean flag);

    DownloadListener2<DownloadEntry<B>> getDownloadListener();

    void removeTask(int id);

    void removeListener(TaskListener<B> taskListener);

    void removeByUrl(String url);

    void removeAll(List<DownloadEntry<B>> infos);

    boolean isFinished(DownloadEntry<B> downloadEntry);

    boolean isQueued(DownloadTask<B> downloadTask);

    List<DownloadEntry<B>> getAllItems();

    void updateItem(DownloadEntry<B> downloadEntry);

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

    boolean isWifiOnly();

    List<TaskListener<B>> getTaskListeners();

    boolean isDisposed();

    boolean isCompleted();

    boolean isCancelled();

    int getActiveCount();

    boolean isEmpty();
}
