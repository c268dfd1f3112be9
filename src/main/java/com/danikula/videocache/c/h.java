/*
 * Process-wide thread pool that runs pre-cache tasks and returns their Futures. Its threads come
 * from PriorityThreadFactory, given priority 10 and the name "kg_pre_cache_pools".
 */
package com.danikula.videocache.c;

import com.kg.v1.util.PriorityThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class h {

    private static final String a = "kg_pre_cache_pools";

    private ExecutorService b;

    public static h a() {
        if (a_2.a == null) {
            synchronized (h.class) {
                if (a_2.a == null) {
                    a_2.a = new h();
                }
            }
        }
        return a_2.a;
    }

    private h() {
        final int priority = 10;
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(priority, a);
        // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads beyond the 2 core
        // ones only when the queue refuses a task, so extra tasks wait in the queue.
        b = new ThreadPoolExecutor(2, 6, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
    }

    public Future<?> a(Runnable task) {
        // The returned Future lets the caller cancel the task or wait for it to end.
        return b.submit(task);
    }

    public void b() {
        // Queued tasks still run, but the single instance is never rebuilt, so submissions through
        // a() after this are rejected.
        b.shutdown();
    }

    private static class a_2 {
        static h a = new h();
    }
}
