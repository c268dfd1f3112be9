/*
 * Runs the stream-fetch steps in three phases: on the calling thread execute2 notifies
 * onPreExecute and asks checkReady, and reports onError when that fails. Otherwise doInBackground
 * runs on the shared HelpThreadPool, and a Handler then brings onComplete and onPostExecute back
 * to the thread that built the mode. Cancellation set before the worker starts skips all later
 * callbacks. Cancellation set during the work fires onCancelled on the worker and suppresses the
 * completion step. The worker and the handler hold the mode only weakly, so a discarded mode ends
 * the sequence quietly.
 */
package com.daldevik.player.mode;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.daldevik.player.PlayResult;
import com.daldevik.player.PlayTaskListener;
import com.daldevik.player.VideoParams;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.HelpThreadPool;

import java.lang.ref.WeakReference;

/**
 * 取流逻辑异步3步骤
 */
public abstract class AsyncPlayMode extends PlayMode{
    private static final int MSG_WORK_DONE = 0X100;

    protected Context context;

    protected VideoParams source;

    protected PlayResult playResult;

    protected PlayTaskListener listener;

    private MessageHandler handler;

    public AsyncPlayMode(Context context, PlayTaskListener listener){
        Logger2.debug(tag, "AbsPlayMode()");
        this.context = context;
        this.listener = listener;
        // Handler() binds to the Looper of the constructing thread, so the mode must be built on a
        // thread that has one, and finish always runs there.
        handler = new MessageHandler(this);
    }


    protected abstract boolean checkReady(VideoParams source,PlayResult mResult);

    protected abstract void onComplete(VideoParams source, PlayResult mResult);

    protected abstract void doInBackground(VideoParams source,PlayResult mResult);


    /**
     * The initial true is always overwritten; only checkReady decides, after the listener has seen
     * onPreExecute.
     */
    private boolean prepare(){
        Logger2.debug(tag, "before()");
        boolean onPreClick = true;
        if(listener != null) listener.onPreExecute(source);
        onPreClick = checkReady(source,playResult);
        return onPreClick;
    }

    private void runWork(){
        Logger2.debug(tag, "doing()");
        doInBackground(source,playResult);
        if(isCancelled() && listener != null) listener.onCancelled(source);
    }

    private void finish(){
        onComplete(source,playResult);
        if(listener != null) listener.onPostExecute(source,playResult);
        Logger2.debug(tag, "after() mResult = "+playResult);
    }

    @Override
    public final void execute2(VideoParams source){
        Logger2.debug(tag, "execute()");
        // A fresh result per call, so a reused mode never carries an earlier error or URI into a
        // new run.
        playResult = new PlayResult();
        this.source = source;

        boolean isPrepare = prepare();
        Logger2.debug(tag, "isPrepare ok -> "+ isPrepare);
        if(!isPrepare){
            if(listener != null)listener.onError(this.source,playResult);
        }else{
            startWorker();
        }
    }

    private void startWorker(){
        Logger2.debug(tag, "workInThread()");
            HelpThreadPool.getInstance().submit(new WorkRunnable(this));

    }


    private static class WorkRunnable implements Runnable {

        WeakReference<AsyncPlayMode> ref;

        public WorkRunnable(AsyncPlayMode target){
            ref = new WeakReference<AsyncPlayMode>(target);
        }

        @Override
        public void run() {
            AsyncPlayMode task = ref.get();
            // A mode cancelled while still queued does no work and sends no message.
            if(task == null || task.isCancelled()) return;
            task.runWork();
            task.handler.sendEmptyMessage(MSG_WORK_DONE);
        }

    }

    private static class MessageHandler extends Handler {

        WeakReference<AsyncPlayMode> ref;

        public MessageHandler(AsyncPlayMode target){
            ref = new WeakReference<AsyncPlayMode>(target);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AsyncPlayMode task = ref.get();
            if(msg.what == MSG_WORK_DONE && task != null && !task.isCancelled()) {
                task.finish();
            }
        }
    }
}
