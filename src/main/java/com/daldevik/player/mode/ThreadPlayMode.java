/*
 * Starts a fetch whose completion is reported asynchronously: execute2 resets the result and calls
 * onPreExecute and process, but never onPostExecute or onError. Each subclass must therefore
 * deliver the outcome to the listener itself once it arrives.
 */
package com.daldevik.player.mode;

import android.content.Context;

import com.daldevik.player.PlayResult;
import com.daldevik.player.PlayTaskListener;
import com.daldevik.player.VideoParams;
import com.kg.v1.file.Logger2;

/**
 * 取流结果由子类自行回调
 */
public abstract class ThreadPlayMode extends PlayMode{

    protected Context context;

    protected VideoParams source;

    protected PlayResult playResult;

    protected PlayTaskListener listener;

    public ThreadPlayMode(Context context, PlayTaskListener listener){
        Logger2.debug(tag, "AbsPlayModeThread()");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void execute2(VideoParams source){
        Logger2.debug(tag, "execute()");
        // Subclass callbacks write to this field, so a second execute2 before the first answer
        // arrives replaces the result those callbacks fill.
        playResult = new PlayResult();
        this.source = source;

        if(listener != null) listener.onPreExecute(this.source);
        runMode();
    }

    private void runMode(){
        // onCancelled fires before process only for a mode already cancelled, as the result
        // arrives later.
        if(isCancelled() && listener != null) listener.onCancelled(source);
        process(source,playResult);
    }

    protected abstract void process(VideoParams source,PlayResult mPlayResult);
}
