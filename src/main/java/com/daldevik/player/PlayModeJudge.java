/*
 * Picks a PlayMode from the video parameters and reports it straight back through the callback, on
 * the calling thread, before judgeMode returns: an empty or null video URL means Online, and
 * anything else means Simple.
 */
package com.daldevik.player;

import android.text.TextUtils;

public class PlayModeJudge {
    public interface PlayModeCallback {
        void onModeJudged(PlayMode result, boolean isRetry);
    }

    public void judgeMode(PlayModeCallback callback, VideoParams videoParams, boolean isRetry) {
        PlayMode result = (TextUtils.isEmpty(videoParams.getVideoUrl()) ? PlayMode.Online : PlayMode.Simple);
        callback.onModeJudged(result, isRetry);
    }
}
