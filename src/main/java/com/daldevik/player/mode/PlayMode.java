/*
 * Base for every stream-fetch mode: execute2 starts a run, and a single cancelled flag, set by
 * cancel and never cleared here, lets subclasses stop early.
 */
package com.daldevik.player.mode;

import com.daldevik.player.VideoParams;
import com.kg.v1.file.Logger2;

public abstract class PlayMode {

    protected String tag = "IplayMode";

    private boolean cancelled = false;

    public void cancel(){
        Logger2.debug("playerControlLogic", "cancel task");
        cancelled = true;
    }

    public boolean isCancelled(){
        return cancelled;
    }

    public abstract void execute2(VideoParams source);

    public void reset(){

    }

}
