/*
 * Describes a player that extends MediaController's standard playback control with video-specific
 * operations. These cover opening a path with request headers, fullscreen and mute switches, a
 * readiness check, integer options, a generic invoke hook, view size and view access. It also adds
 * the usual MediaPlayer listener setters, so one object can be driven by a MediaController and
 * report MediaPlayer-style callbacks.
 */
package com.lab.ugcmodule.player;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;

import java.util.Map;

/**
 * 视频播放器
 */

public interface VideoPlayer extends MediaController.MediaPlayerControl {
    /**
     * Fixed numeric codes: five consecutive values from 256 to 260, plus 22201.
     */
    int CODE_22201 = 22201;
    int CODE_256 = 256;
    int CODE_257 = 257;
    int CODE_258 = 258;
    int CODE_259 = 259;
    int CODE_260 = 260;

    void setFullScreen(boolean fullscreen);
    void setMuted(boolean mute);

    void setVideoPath(String path);
    /**
     * Unlike setVideoPath, this takes headers for the request alongside the path.
     */
    void openVideo(String path, Map<String, String> headers);

    boolean isReady();

    void setOption(int category, int option);

    /**
     * Generic hook that takes a request code and a payload and returns an int result defined by
     * the implementation.
     */
    int invoke(int what, Object data);

    /**
     * These report the size of the player's view.
     */
    int getViewWidth();
    int getViewHeight();

    View getVideoView();

    void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener);

    void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);

    void setOnErrorListener(MediaPlayer.OnErrorListener listener);

    void setOnInfoListener(MediaPlayer.OnInfoListener listener);

    void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);

    void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener);
}
