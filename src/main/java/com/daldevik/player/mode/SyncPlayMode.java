/*
 * Runs the whole fetch on the caller's thread: execute2 creates a new PlayResult, subclasses fill
 * it in process, and onPostExecute always follows whether process stored a URI or an error.
 */
package com.daldevik.player.mode;

import android.content.Context;

import com.daldevik.player.PlayResult;
import com.daldevik.player.PlayTaskListener;
import com.daldevik.player.VideoParams;
import com.kg.v1.file.Logger2;

/**
 * 在调用线程中同步完成取流各步骤
 */
public abstract class SyncPlayMode extends PlayMode{

    protected Context context;

    protected VideoParams source;

    protected PlayResult playResult;

    protected PlayTaskListener listener;

    public SyncPlayMode(Context context, PlayTaskListener listener){
        Logger2.debug(tag, "AbsPlayMode()");
        this.context = context;
        this.listener = listener;
    }

    /**
     * Empty and final, so cancel leaves the cancelled flag unset for every synchronous mode and
     * onCancelled in runMode does not fire through it.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Calls happen in this order: onPreExecute, process, onCancelled (only if cancelled),
     * onPostExecute. All of them run before this method returns.
     */
    @Override
    public final void execute2(VideoParams source){
        Logger2.debug(tag, "execute()");
        playResult = new PlayResult();
        this.source = source;

        // The listener's onPreExecute always comes before process touches the result.
        if(listener != null) listener.onPreExecute(this.source);

        runMode();

        if(listener != null) listener.onPostExecute(this.source,playResult);

    }

    private void runMode(){
        process(source,playResult);
        if(isCancelled() && listener != null) listener.onCancelled(source);
    }

    protected abstract void process(VideoParams source,PlayResult mPlayResult);
}
