/*
 * Defines the hooks that RetryTask and SimpleTask drive from run: payload creation, preparation,
 * repeated attempts with a scaled pause, and one final outcome callback.
 */
package com.kg.v1.download.task2;

public interface RunnableTask<T> extends Cancelable {
    int UNSET = -1;

    /**
     * 计算重试的基础时间间隔
     * @param count 已重试次数，不计次时为 UNSET
     * @return 基础间隔（毫秒）
     */
    long scale(long count);

    boolean prepare(T payload);

    void onPrepareFailed(T payload);

    boolean tryOnce(T payload);

    void onSuccess(T payload);

    long getRetryCount();

    void onCancel(T payload);

    T createPayload();
}
