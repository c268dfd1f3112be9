/*
 * Holds one process-wide playback state (idle, playing or paused) plus a separate flag saying
 * whether the state was idle at the last snapshot. Callers set the state directly, and isActive
 * and isPlaying read it. recordIdleState, isWasIdle and clearIdleState are meant to be used as a
 * snapshot, query and clear sequence.
 */
package com.kg.v1.c.playback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayStateManager {

    /**
     * Has source retention only, so it marks ints meant to hold a STATE_ constant but nothing
     * checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayStateDef{}

    /**
     * 停止状态
     */
    public static final int STATE_IDLE = 1;
    /**
     * 正常播放状态
     */
    public static final int STATE_PLAYING = 2;
    /**
     * 暂停状态
     */
    public static final int STATE_PAUSED = 3;

    /**
     * Starts as STATE_PAUSED rather than STATE_IDLE, so a fresh instance already counts as active.
     */
    @PlayStateDef
    private int state = STATE_PAUSED;
    private boolean wasIdle;

    private PlayStateManager() {}

    /**
     * The holder class creates INSTANCE when it is first loaded, which happens on the first read
     * here, so this returns that instance.
     */
    public static PlayStateManager getInstance() {
        if (ManagerHolder.INSTANCE == null) {
            synchronized (PlayStateManager.class) {
                if (ManagerHolder.INSTANCE == null) {
                    ManagerHolder.INSTANCE = new PlayStateManager();
                }
            }
        }
        return ManagerHolder.INSTANCE;
    }

    public void setState(@PlayStateDef int state) {
        this.state = state;
    }
    @PlayStateDef
    public int getState() {
        return state;
    }
    public void resetState() {
        state = STATE_PAUSED;
    }
    public boolean isActive() {
        // Any other value, including STATE_IDLE or an unlisted int, counts as inactive.
        return state == STATE_PAUSED || state == STATE_PLAYING;
    }
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void recordIdleState() {
        // Overwrites any earlier snapshot, and the result stays fixed whatever setState does until
        // the next call or clearIdleState.
        wasIdle = state == STATE_IDLE;
    }
    public boolean isWasIdle() {
        return wasIdle;
    }
    public void clearIdleState() {
        wasIdle = false;
    }

    private static class ManagerHolder {
        static PlayStateManager INSTANCE = new PlayStateManager();
    }
}
