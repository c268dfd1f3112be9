/*
 * Builds threads that set their own Android priority when they start, then run the given task.
 */
package com.kg.v1.util;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;

/**
 * 优先级线程构造器
 */
public class PriorityThreadFactory implements ThreadFactory {

    private final int priority;
    private final String threadName;

    public PriorityThreadFactory(int priority, String threadName) {
        this.priority = priority;
        // A null or empty name falls back to kgThread. Every thread from one factory shares the
        // same name.
        this.threadName = TextUtils.isEmpty(threadName) ? "kgThread" : threadName;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // setThreadPriority acts on the calling thread, so it runs inside the wrapper.
                    // A failure is printed and the task still runs.
                    android.os.Process.setThreadPriority(priority);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable, threadName);
    }
}
