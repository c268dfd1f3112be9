/*
 * Runs a task with unlimited retries. After prepare succeeds, tryOnce repeats until it returns
 * true or cancel is called, and then onSuccess or onCancel fires. If prepare fails, onCancel fires
 * when the task was cancelled, otherwise onPrepareFailed.
 */
package com.kg.v1.download.task2;

public abstract class SimpleTask<T> implements RunnableTask<T> {
    private volatile boolean running;

    protected SimpleTask() {
        running = true;
    }

    @Override
    public long getRetryCount() {
        return UNSET;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void cancel() {
        running = false;
    }

    @Override
    public final void run() {
        T payload = createPayload();
        if (!prepare(payload)) {
            if (!running) {
                onCancel(payload);
            } else {
                onPrepareFailed(payload);
            }
        } else {
            while (running) {
                if (tryOnce(payload)) {
                    break;
                }
                if (!running) {
                    break;
                }
                try {
                    // 重试间隔
                    long wait = Math.max(scale(getRetryCount()), 0) / 100;
                    int i = 0;
                    // 检查是否结束
                    while (running && i < wait) {
                        // Sleeping in short slices lets cancel end the pause within about 100 ms.
                        Thread.sleep(100);
                        i++;
                    }
                } catch (InterruptedException ignore) {
                }
            }

            if (running) {
                onSuccess(payload);
            } else {
                onCancel(payload);
            }
        }
    }
}
