/*
 * Builds Handlers on new background HandlerThreads or on an existing Looper, and quits a Looper by
 * posting a shared Runnable to it. The class itself is that Runnable: run quits the Looper of
 * whichever thread executes it. Posting it to a Handler therefore stops that Handler's thread
 * after the earlier messages, or ahead of them when posted at the front. DispatchCallback runs
 * Runnables carried in Message.obj.
 */
package com.kg.v1.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerUtils implements Runnable {

    private HandlerUtils() {
    }

    private static AtomicInteger threadCounter;

    /**
     * Names default threads HandlerUtils-1, HandlerUtils-2 and so on, creating the counter on
     * first use.
     */
    private static String nextThreadName() {
        if (threadCounter == null) {
            threadCounter = new AtomicInteger();
        }
        return HandlerUtils.class.getSimpleName() + "-" + threadCounter.incrementAndGet();
    }

    public static Handler createHandler(Handler.Callback cb) {
        // THREAD_PRIORITY_LOWEST puts these threads below background priority.
        return HandlerUtils.createHandlerThread(null, Process.THREAD_PRIORITY_LOWEST, cb);
    }

    public static Handler createNamedHandler(String name, Handler.Callback cb) {
        return HandlerUtils.createHandlerThread(name, Process.THREAD_PRIORITY_LOWEST, cb);
    }

    public static Handler createHandlerThread(String threadName,
                                              int threadPriority,
                                              Handler.Callback callback) {
        if (threadName == null) {
            threadName = nextThreadName();
        }
        HandlerThread handlerThread = new HandlerThread(threadName, threadPriority);
        // The thread must be started before getLooper, which blocks until the thread's Looper
        // exists.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        return handler;
    }

    public static Handler createHandlerFrom(Handler targetHandler, Handler.Callback callback) {
        // The new handler shares the target's Looper, so its messages run on that thread but go to
        // the given callback instead of the target's.
        return new Handler(targetHandler.getLooper(), callback);
    }

    private static Runnable quitRunnable;

    public static void postQuitAtFront(Handler handler) {
        postQuit(handler, true);
    }

    public static void postQuit(Handler handler, boolean atFront) {
        // One instance serves every handler, because run acts on whichever Looper calls it.
        Runnable quiter = quitRunnable;
        if (quiter == null) {
            quiter = new HandlerUtils();
            quitRunnable = quiter;
        }
        if (atFront) {
            // Posting at the front makes the quit run before queued messages, and Looper.quit then
            // discards those still pending.
            handler.postAtFrontOfQueue(quiter);
        } else {
            handler.post(quiter);
        }
    }

    @Override
    public void run() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }

    public static class DispatchCallback implements Handler.Callback {

        public static final DispatchCallback INSTANCE = new DispatchCallback();

        private DispatchCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Returning false for a non-Runnable obj lets the Handler fall back to its own
            // handleMessage.
            boolean handle = true;
            if (msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            } else {
                handle = false;
            }
            return handle;
        }
    }
}
