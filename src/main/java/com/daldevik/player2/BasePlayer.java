/*
 * Declares the video-view contract on top of PlayerControl: the Android view that shows the video,
 * opening a path or a URI with headers, sizing, and one setter for each player listener plus an
 * extra callback. FFmpegVideoView implements it and forwards the listeners from its own player to
 * the ones set here.
 */
package com.daldevik.player2;

import android.media.MediaPlayer;
import android.view.View;

import com.lanveto.media.ACOSMediaPlayer;

import java.util.Map;

/**
 * The interface describes the common interface of video views.
 * @see FFmpegVideoView
 */
public interface BasePlayer extends PlayerControl {
    View getVideoView();
    void setVideoPath(String path);
    /**
     * In FFmpegVideoView the headers may be null or empty, and then no header is set on the
     * player.
     */
    void setVideoURI(String uri, Map<String, String> headers);
    @Override
    void stopPlayback(boolean clearOpenCallback);
    @Override
    void release2(boolean cleartargetState);

    /**
     * FFmpegVideoView fits the video's aspect ratio into width by height here, while setScaledSize
     * stores the two values unchanged.
     */
    void setVideoScale(int width, int height, boolean invokeRequestLayout);
    void setScaledSize(int width, int height);

    void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);
    void setOnErrorListener(MediaPlayer.OnErrorListener listener);
    void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);
    void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener);
    void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener);
    void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener);
    void setOnInfoListener(MediaPlayer.OnInfoListener listener);
    void setOnDoingPrepareAsyncListener(ACOSMediaPlayer.OnDoingPrepareAsyncListener listener);

    void setExtraCallback(ExtraCallback callback);

    /**
     * True once the video played to its end and did not loop.
     */
    boolean isCompleted();
}
