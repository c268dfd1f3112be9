/*
 * Runs a task with a bounded number of retries. createPayload builds the input and prepare gates
 * the work; then tryOnce repeats until it succeeds, cancel is called, or the retries run out.
 * Afterwards exactly one of onSuccess, onCancel or onPrepareFailed fires.
 */
package com.kg.v1.download.task2;

public abstract class RetryTask<T> implements RunnableTask<T> {
    protected long maxRetries;
    protected long retryCount;
    protected volatile boolean running;

    protected RetryTask(long maxRetries) {
        // The limit is at least one retry, so a zero or negative limit still allows two attempts.
        this.maxRetries = Math.max(maxRetries, 1);
        retryCount = 0;
        running = true;
    }

    @Override
    public long getRetryCount() {
        return retryCount;
    }

    protected long getMaxRetries() {
        return maxRetries;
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
        if (prepare(payload)) {
            // 执行入口
            while (running && retryCount <= maxRetries) {
                if (tryOnce(payload) || !running) {
                    // 成功完成或已取消
                    retryCount = 0;
                    break;
                }

                // 执行失败 --> 重试
                retryCount++;
                // With maxRetries 3, attempts run at retryCount 0 through 3, four in all; after
                // the fourth failure the count reaches 4 and the loop exits without sleeping.
                if (retryCount == maxRetries + 1) {
                    // 重试完毕仍未成功
                    break;
                }
                try {
                    // 重试间隔
                    long wait = Math.max(scale(getRetryCount()), 0) * (retryCount * retryCount) / 100;
                    int i= 0;
                    // 检查是否结束 -- 按0.1s分段休眠
                    while (running && i < wait) {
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

        } else {
            if (!running) {
                onCancel(payload);
            } else {
                onPrepareFailed(payload);
            }
        }
    }
}
