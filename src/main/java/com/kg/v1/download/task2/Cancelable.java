package com.kg.v1.download.task2;

/**
 * 支持取消的任务接口
 * <p>
 * 此接口定义了可取消任务的基本操作，扩展了{@link Runnable}接口，
 * 增加了取消功能和运行状态查询功能。
 */
public interface Cancelable extends Runnable {

    /**
     * 取消任务执行
     * <p>
     * 请求取消当前正在进行的任务。实现类应确保在调用此方法后，
     * 任务能够尽快停止执行并清理资源。
     */
    void cancel();

    /**
     * 检查任务是否正在运行
     * <p>
     * 用于判断任务是否处于活动执行状态。
     *
     * @return true表示任务未被取消，false表示任务已被取消
     */
    boolean isRunning();
}
