/*
 * A TextureView front end for the system MediaPlayer path kept in the SystemMediaManager
 * singleton: every playback call is forwarded there, and the manager is also registered as this
 * view's surface texture listener. The view itself only stores the MediaPlayer listeners and extra
 * callback so they can be read back through the getters. It also holds a scaled size that
 * overrides measurement. Stopping or releasing forwards to the manager first, then drops every
 * stored listener and unregisters the surface listener, so the view must be configured again
 * before reuse.
 */
package com.daldevik.player2;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;

import com.lanveto.media.ACOSMediaPlayer;
import com.kg.v1.file.Logger2;

import java.util.Map;

@TargetApi(14) public class TextureVideoView4 extends TextureView implements VideoPlayer {

    private String tag = "SystemVideoViewTexNew";

    /**
     * Width and height chosen by setScaledSize or applyVideoScale; onMeasure uses them only when
     * both are positive.
     */
    private int scaledWidth;

    private int scaledHeight;

    private MediaPlayer.OnPreparedListener preparedListener;

    private MediaPlayer.OnBufferingUpdateListener bufferingListener;

    private MediaPlayer.OnCompletionListener completionListener;

    private MediaPlayer.OnErrorListener errorListener;

    private MediaPlayer.OnInfoListener infoListener;

    private MediaPlayer.OnSeekCompleteListener seekListener;

    private MediaPlayer.OnVideoSizeChangedListener sizeChangedListener;

    private ExtraCallback extraCallback;

    public TextureVideoView4(Context context) {
        super(context);
        init();
    }

    private void init() {
        if(Logger2.isDebug()) {
            Logger2.debug(tag, "In the constructor of FFmpegVideoViewTexNew");
        }
        // Surface availability and size changes go to the shared manager, not to this view.
        setSurfaceTextureListener(SystemMediaManager.getInstance());
    }

    private void release() {
        preparedListener = null;
        bufferingListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        seekListener = null;
        sizeChangedListener = null;
        extraCallback = null;
        // Unregistering stops surface events from reaching the manager through this view once
        // playback is stopped or released.
        setSurfaceTextureListener(null);


    }

    /**
     * Fixed at 1 whatever the player state.
     */
    @Override public int getDecodeType() {
        return 1;
    }

    @Override public View getVideoView() {
        return this;
    }

    @Override public void setVideoPath(String path) {
        // A plain path is handled as a URI with no request headers.
        setVideoURI(path, null);
    }

    @Override public void setVideoURI(String uri, Map<String, String> headers) {
        SystemMediaManager.getInstance().setDataSource(this, uri, headers);
    }

    @Override public void stopPlayback(boolean tillPlaying) {
        SystemMediaManager.getInstance().stopPlayback(tillPlaying);
        release();
    }

    @Override public void release2(boolean tillPlaying) {
        SystemMediaManager.getInstance().release2(tillPlaying);
        release();
    }

    /**
     * scale is treated as the target width and height as the target height.
     */
    @Override public void setVideoScale(int scale, int height, boolean needCalculate) {
        applyVideoScale(scale, height, needCalculate);
    }

    @Override public void setScaledSize(int width, int height) {
        // Stored without requestLayout, so the new size takes effect only at the next measure
        // pass.
        scaledWidth = width;
        scaledHeight = height;
    }

    @Override public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    @Override public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    @Override public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    /**
     * Ignored; getOnDoingPrepareAsyncListener always returns null.
     */
    @Override public void setOnDoingPrepareAsyncListener(ACOSMediaPlayer.OnDoingPrepareAsyncListener listener) {

    }

    @Override public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
        bufferingListener = l;
    }

    @Override public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) {
        seekListener = l;
    }

    @Override public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener l) {
        sizeChangedListener = l;
    }

    @Override public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        infoListener = l;
    }

    @Override public void setExtraCallback(ExtraCallback callback) {
        this.extraCallback = callback;
    }

    /**
     * The hardware flag is ignored and getHardWareFlag always reports false.
     */
    @Override public void setHardWareFlag(boolean mIsHardWare) {

    }

    @Override public boolean getHardWareFlag() {
        return false;
    }

    @Override public boolean isInPlaybackState() {
        // Playback state and commands are answered entirely by the shared manager, so every
        // TextureVideoView4 instance reports the same player.
        return SystemMediaManager.getInstance().isInPlaybackState();
    }

    @Override public int sendCommand(int what, Object obj) {
        return SystemMediaManager.getInstance().sendCommand(what, obj);
    }

    @Override public void start5() {
        SystemMediaManager.getInstance().start5();
    }

    @Override public void pause() {
        SystemMediaManager.getInstance().pause();
    }

    @Override public int getDuration() {
        return SystemMediaManager.getInstance().getDuration();
    }

    @Override public int getCurrentPosition() {
        return SystemMediaManager.getInstance().getCurrentPosition();
    }

    @Override public void seekTo(int msec) {
        SystemMediaManager.getInstance().seekTo(msec);
    }

    @Override public boolean isPlaying() {
        return SystemMediaManager.getInstance().isPlaying();
    }

    @Override public boolean isCompleted() {
        return SystemMediaManager.getInstance().isCompleted();
    }

    @Override public int getBufferPercentage() {
        return SystemMediaManager.getInstance().getBufferPercentage();
    }

    @Override public MediaPlayer.OnPreparedListener getOnPreparedListener() {
        return preparedListener;
    }

    @Override public MediaPlayer.OnBufferingUpdateListener getOnBufferingUpdateListener() {
        return bufferingListener;
    }

    @Override public MediaPlayer.OnCompletionListener getOnCompletionListener() {
        return completionListener;
    }

    @Override public MediaPlayer.OnErrorListener getOnErrorListener() {
        return errorListener;
    }

    @Override public MediaPlayer.OnInfoListener getOnInfoListener() {
        return infoListener;
    }

    @Override public MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener() {
        return seekListener;
    }

    @Override public MediaPlayer.OnVideoSizeChangedListener getOnVideoSizeChangedListener() {
        return sizeChangedListener;
    }

    @Override public ACOSMediaPlayer.OnDoingPrepareAsyncListener getOnDoingPrepareAsyncListener() {
        return null;
    }

    @Override public ExtraCallback getOnExtraCallBack() {
        return extraCallback;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero or negative stored size falls back to normal TextureView measuring.
        if(scaledWidth > 0 && scaledHeight > 0) {
            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void applyVideoScale(int scale, int height, boolean needCalculate){
        // If the manager reports a zero or negative video size, or the target is not positive, the
        // stored scaled size is left unchanged and no layout is requested.
        int mVideoWidth = SystemMediaManager.getInstance().getVideoWidth();
        int mVideoHeight = SystemMediaManager.getInstance().getVideoHeight();

        if(Logger2.isDebug()) {
            Logger2.debug(tag, "setVideoViewScale before calculate>> width = " + scale + "; height = " + height);
            Logger2.debug(tag, "setVideoViewScale before calculate>> mVideoHeight = " + mVideoHeight + "; mVideoWidth = " + mVideoWidth);
        }

        if(mVideoHeight > 0 && mVideoWidth > 0 && scale > 0 && height > 0) {
            // 视图与视频宽高比接近时按宽度铺满
            boolean isH = false;
            // Ratios within 0.45 of each other fill the full width: a 4:3 video (1.33) in a
            // 1080x608 target (1.78) differs by 0.44, so height becomes 1080*3/4 = 810, taller
            // than the target.
            if(Math.abs(mVideoWidth * 1.0f / mVideoHeight - scale * 1.0f / height) < 0.45f) {
                isH = true;
            }

            if(Logger2.isDebug()) {
                Logger2.debug(tag, "setVideoViewScale calculate>> " + scale * 1.0f / height + "; " + mVideoWidth * 1.0f / mVideoHeight + "; full = " + isH);
            }

            if(isH) {
                // The int cast truncates, so 1280x720 in a 1080-wide target gives 607.5, stored as
                // 607.
                height = (int)(scale * mVideoHeight * 1.0f / mVideoWidth);
            } else {
                // Otherwise the video is fitted inside the target. For 1920x800 in 1080x1920,
                // 1920*1920 exceeds 1080*800, so width stays 1080 and height becomes 450. For
                // 720x1280 in 1080x600, height stays 600 and width becomes 600*720/1280 = 337
                // after truncation.
                if(mVideoWidth * height > scale * mVideoHeight) {
                    height = (int)(scale * mVideoHeight * 1.0f / mVideoWidth);
                } else {
                    scale = (int)(height * mVideoWidth * 1.0f / mVideoHeight);
                }
            }

            if(Logger2.isDebug()) {
                Logger2.debug(tag, "setVideoViewScale after calculate>> width = " + scale + "; height = " + height);
            }

            scaledWidth = scale;
            scaledHeight = height;

            // Without needCalculate the new size waits for the next layout pass triggered
            // elsewhere.
            if(needCalculate) {
                requestLayout();
            }
        }
    }
}
