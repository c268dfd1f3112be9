/*
 * A process-wide executor for background helper tasks, whose background-priority threads are made
 * by PriorityThreadFactory. Tasks go in through submit. shutdown stops the pool for every caller,
 * since the instance is shared.
 */
package com.kg.v1.util;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HelpThreadPool {

    private HelpThreadPool() {
        PriorityThreadFactory kkHelpFactory = new PriorityThreadFactory(
                Process.THREAD_PRIORITY_BACKGROUND,
                "kk_help_pool");
         // With an unbounded queue, extra threads start only when the queue is full. So at most
         // the 4 core threads run tasks at once, and further tasks wait in arrival order.
         executor = new ThreadPoolExecutor(4,6,0L, TimeUnit.MILLISECONDS
                ,new LinkedBlockingQueue<Runnable>(),kkHelpFactory);
    }

    /**
     * The holder class creates INSTANCE when it is first loaded, which happens on the first read
     * here.
     */
    public static HelpThreadPool getInstance() {
        if (InstanceHolder.INSTANCE == null) {
            synchronized (HelpThreadPool.class) {
                if (InstanceHolder.INSTANCE ==null) {
                    InstanceHolder.INSTANCE = new HelpThreadPool();
                }
            }
        }
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static HelpThreadPool INSTANCE = new HelpThreadPool();
    }

   private ExecutorService executor;


    public Future<?> submit (Runnable task){
        return executor.submit(task);
    }


   public void shutdown(){

        // Tasks already queued still run, but later submits are rejected with
        // RejectedExecutionException and getInstance keeps returning this stopped pool.
        executor.shutdown();
   }


}
