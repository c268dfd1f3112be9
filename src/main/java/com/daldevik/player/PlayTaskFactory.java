/*
 * Maps a PlayMode to the task that resolves it: Online builds NetworkPlayMode, which also receives
 * useOriUrl, and Simple builds DirectPlayMode, which does not.
 */
package com.daldevik.player;

import android.content.Context;

import com.daldevik.player.mode.DirectPlayMode;
import com.daldevik.player.mode.NetworkPlayMode;

public class PlayTaskFactory {
    public static com.daldevik.player.mode.PlayMode createTask(Context context, PlayMode playMode, PlayTaskListener listener, boolean useOriUrl) {
        // A null mode is rejected with IllegalArgumentException rather than producing a null task.
        if (playMode == null) {
            throw new IllegalArgumentException("play mode is invalid");
        }
        com.daldevik.player.mode.PlayMode playTask = null;
        switch (playMode) {
            case Online:
                playTask = new NetworkPlayMode(context, listener, useOriUrl);
                break;
            case Simple:
                playTask = new DirectPlayMode(context, listener);
                break;
            default:
                break;
        }
        return playTask;
    }
}
