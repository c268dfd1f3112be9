package com.kg.v1.download.listener;

import com.kg.v1.download.core.DownloadItem;

import java.util.List;

/**
 * 任务监听器
 *
 */
public interface TaskListener<T extends DownloadItem> {

    /**
     * 任务创建完成回调
     */
    void onAllStopped();

    /**
     * 批量任务加入回调
     *
     * @param tasks 加入队列的任务集合
     */
    void onAddAll(List<T> tasks);

    /**
     * 单个任务加入回调
     *
     * @param task 新增的任务对象
     */
    void onAdded(T task);

    /**
     * 任务错误回调
     *
     * @param task 发生错误的任务对象
     * @param errorMsg 错误信息描述
     */
    void onTaskError(T task, String errorMsg);

    /**
     * 任务进度更新回调
     *
     * @param task 进度更新的任务对象
     * @param progress 当前进度值
     */
    void onTaskProgress(T task, long progress);

    /**
     * 全部任务完成回调
     */
    void onAllFinished();

    /**
     * 批量任务移除回调
     *
     * @param tasks 被移除的任务集合
     */
    void onRemoveAll(List<T> tasks);

    /**
     * 单个任务移除回调
     *
     * @param task 被移除的任务对象
     */
    void onRemoved(T task);

    /**
     * 队列清空回调
     */
    void onQueueIdle();

    /**
     * 任务准备就绪回调
     *
     * @param task 准备就绪的任务对象
     */
    void onTaskStart(T task);

    /**
     * 队列恢复回调
     */
    void onAllStarted();

    /**
     * 任务成功完成回调
     *
     * @param task 完成的任务对象
     */
    void onTaskComplete(T task);

    /**
     * 任务失败回调
     *
     * @param task 失败的任务对象
     */
    void onStorageFull(T task);

    /**
     * 任务取消回调
     *
     * @param task 关联的任务对象
     */
    void onTaskPause(T task);
}
