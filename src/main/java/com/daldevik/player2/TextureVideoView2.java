/*
 * Shows video on a TextureView, while playback calls such as start5, pause, seekTo and the state
 * queries are forwarded to the shared MediaPlayerManager instance. That same instance becomes this
 * view's surface-texture listener at construction. setVideoURI hands this view to the manager
 * together with the path and headers. The callbacks a client registers are kept only in this
 * view's fields and exposed again through the getters of the VideoPlayer interface. stopPlayback
 * and release2 first call the manager, then clear every stored callback and detach the surface
 * listener. Once a positive scaled width and height are known, onMeasure reports that size
 * directly.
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

/**
 * Displays a video on a TextureView.
 * <p>
 * The playback is managed by a static {@link MediaPlayerManager} instance.
 * </p>
 */
@TargetApi(14)
public class TextureVideoView2 extends TextureView implements VideoPlayer {
    /**
     * Largest gap between the box's and the video's width/height ratios that still counts as the
     * same shape in applyVideoScale; e.g. 1.70 against 1.7778 differs by 0.078, so those are not
     * treated as matching.
     */
    public static final float ASPECT_TOLERANCE = 0.05f;
    private String logTag = "FFmpegVideoViewTexNew";
    /**
     * Size forced by onMeasure when both values are positive, set either by setScaledSize or by
     * applyVideoScale; 0 means normal measurement is used.
     */
    private int scaledWidth;
    private int scaledHeight;
    /**
     * Nothing in this class invokes these callbacks; they are only stored, handed out by the
     * getters below and nulled together by resetListeners.
     */
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    private MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;
    private ACOSMediaPlayer.OnDoingPrepareAsyncListener doingPrepareAsyncListener;
    private ExtraCallback extraCallback;

    // ///////////////////////////////////////////////////////////////////////////
    // / End of member variables
    // ///////////////////////////////////////////////////////////////////////////

    public TextureVideoView2(Context context) {
        super(context);
        init();
    }

    /**
     * Start initializing the view and attach the shared player as the
     * surface texture listener.
     */
    private void init() {
        if (Logger2.isEnabled()) {
            Logger2.debug(logTag, "In the constructor of FFmpegVideoViewTexNew");
        }
        // Routes this view's surface-texture lifecycle events to the shared manager instead of
        // handling them here.
        setSurfaceTextureListener(MediaPlayerManager.getInstance());
    }

    private void resetListeners() {
        preparedListener = null;
        bufferingUpdateListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        seekCompleteListener = null;
        videoSizeChangedListener = null;
        doingPrepareAsyncListener = null;
        extraCallback = null;
        // Also detaches the manager from this view's surface events, so after stop or release the
        // view no longer reports texture changes to it.
        setSurfaceTextureListener(null);
    }


    @Override
    public int getDecodeType() {
        // Returns 3 when the manager's hardware flag is set and 2 otherwise; the flag lives in the
        // shared manager, not in this view.
        if (MediaPlayerManager.getInstance().getHardWareFlag()) {
            return 3;
        }
        return 2;
    }

    @Override
    public View getVideoView() {
        return this;
    }

    @Override
    public void setVideoPath(String path) {
        setVideoURI(path, null);
    }

    @Override
    public void setVideoURI(String path, Map<String, String> headers) {
        // Passes this view along so the manager has both the surface and the stored callbacks for
        // this source.
        MediaPlayerManager.getInstance().setDataSource(this, path, headers);
    }

    @Override
    public void stopPlayback(boolean async) {
        // The manager call comes first, then the local callbacks are cleared; a caller reusing
        // this view must register its listeners again.
        MediaPlayerManager.getInstance().stopPlayback(async);
        resetListeners();
    }

    @Override
    public void release2(boolean async) {
        MediaPlayerManager.getInstance().release2(async);
        resetListeners();
    }

    @Override
    public void setVideoScale(int width, int height, boolean layout) {
        applyVideoScale(width, height, layout);
    }

    @Override
    public void setScaledSize(int width, int height) {
        // Stored without requestLayout, so the size takes effect only at the next measure pass.
        this.scaledWidth = width;
        this.scaledHeight = height;
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        this.completionListener = l;
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        this.errorListener = l;
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        this.preparedListener = l;
    }

    @Override
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
        this.bufferingUpdateListener = l;
    }

    @Override
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) {
        this.seekCompleteListener = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener l) {
        this.videoSizeChangedListener = l;
    }

    @Override
    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        this.infoListener = l;
    }

    @Override
    public void setExtraCallback(ExtraCallback extraCallback) {
        this.extraCallback = extraCallback;
    }

    @Override
    public void setOnDoingPrepareAsyncListener(ACOSMediaPlayer.OnDoingPrepareAsyncListener l) {
        this.doingPrepareAsyncListener = l;
    }

    @Override
    public void setHardWareFlag(boolean isHardWare) {
        // Writes to the shared manager, so the flag applies to any view that uses that same
        // instance.
        MediaPlayerManager.getInstance().setHardWareFlag(isHardWare);
    }

    @Override
    public boolean isPlaying() {
        return MediaPlayerManager.getInstance().isPlaying();
    }

    @Override
    public boolean getHardWareFlag() {
        return MediaPlayerManager.getInstance().getHardWareFlag();
    }

    @Override
    public int sendCommand(int msg_what, Object msg_obj) {
        return MediaPlayerManager.getInstance().sendCommand(msg_what, msg_obj);
    }

    @Override
    public void start5() {
        MediaPlayerManager.getInstance().start5();
    }

    @Override
    public void pause() {
        MediaPlayerManager.getInstance().pause();
    }

    @Override
    public int getDuration() {
        return MediaPlayerManager.getInstance().getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return MediaPlayerManager.getInstance().getCurrentPosition();
    }

    @Override
    public void seekTo(int msec) {
        MediaPlayerManager.getInstance().seekTo(msec);
    }

    @Override
    public boolean isCompleted() {
        return MediaPlayerManager.getInstance().isCompleted();
    }

    @Override
    public int getBufferPercentage() {
        return MediaPlayerManager.getInstance().getBufferPercentage();
    }

    @Override
    public boolean isInPlaybackState() {
        return MediaPlayerManager.getInstance().isInPlaybackState();
    }

    // ///////////////////////////////////////////////////////////////////////////
    // / Getter of the listeners for internal use. (listened by the
    // player)
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    public MediaPlayer.OnPreparedListener getOnPreparedListener() {
        return preparedListener;
    }

    @Override
    public MediaPlayer.OnBufferingUpdateListener getOnBufferingUpdateListener() {
        return bufferingUpdateListener;
    }

    @Override
    public MediaPlayer.OnCompletionListener getOnCompletionListener() {
        return completionListener;
    }

    @Override
    public MediaPlayer.OnErrorListener getOnErrorListener() {
        return errorListener;
    }

    @Override
    public MediaPlayer.OnInfoListener getOnInfoListener() {
        return infoListener;
    }

    @Override
    public MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener() {
        return seekCompleteListener;
    }

    @Override
    public MediaPlayer.OnVideoSizeChangedListener getOnVideoSizeChangedListener() {
        return videoSizeChangedListener;
    }

    @Override
    public ACOSMediaPlayer.OnDoingPrepareAsyncListener getOnDoingPrepareAsyncListener() {
        return doingPrepareAsyncListener;
    }

    @Override
    public ExtraCallback getOnExtraCallBack() {
        return extraCallback;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // / End of listener getters
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions must be positive; then the parent's measure specs are ignored and
        // exactly the scaled size is reported.
        if (scaledWidth > 0 && scaledHeight > 0) {
            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    // ///////////////////////////////////////////////////////////////////////////
    // / Helper functions
    // ///////////////////////////////////////////////////////////////////////////

    private void applyVideoScale(int width, int height, boolean link) {
        // Native video size from the manager; the box to fit into is the width x height supplied
        // by the caller.
        int videoW = MediaPlayerManager.getInstance().getVideoWidth();
        int videoH = MediaPlayerManager.getInstance().getVideoHeight();
        if (MediaPlayerManager.getInstance().isVideoRotated()) {
            //旋转的视频需要宽高颠倒一下（在获取不到解码发送的宽高的情况下）
            int temp = width;
            width = height;
            height = temp;
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(logTag, "setVideoViewScale before calculate>> width = " + width + "; height = " + height);
            Logger2.debug(logTag, "setVideoViewScale before calculate>> mVideoHeight = " + videoH + "; mVideoWidth = " + videoW);
        }
        // If any of the four sizes is zero or negative nothing changes: the scaled fields keep
        // their old values and no layout is requested.
        if (videoH > 0 && videoW > 0 && width > 0 && height > 0) {
            // Shapes match when the two ratios differ by less than ASPECT_TOLERANCE; e.g. a
            // 1280x720 box and a 1920x1080 video both give 1.778.
            boolean full = Math.abs(width * 1f / height - videoW * 1f / videoH) < ASPECT_TOLERANCE;
            if (Logger2.isEnabled()) {
                Logger2.debug(logTag, "setVideoViewScale calculate>> " + width * 1f / height + "; "
                        + videoW * 1f / videoH + "; full = " + full);
            }
            if (full) {
                // Keeps the width and recomputes the height from the video ratio, e.g.
                // 1280*1080/1920 = 720, so any small ratio gap is absorbed into the height.
                height = (int) (width * videoH * 1.0f / videoW);
            } else {
                // Cross-multiplied form of videoW/videoH > width/height, meaning the video is
                // wider than the box, so the width is kept. E.g. a 1080x1920 box with a 1920x1080
                // video gives 3686400 > 1166400, and the height becomes 1080*1080/1920 = 607.5,
                // truncated to 607.
                if (videoW * height > width * videoH) {//按宽度比对齐
                    height = (int) (width * videoH * 1.0f / videoW);
                } else {
                    // The video is taller than the box, so the height is kept and the width
                    // derived; e.g. a 1920x1080 box with a 1080x1920 video gives 1080*1080/1920 =
                    // 607.
                    width = (int) (height * videoW * 1.0f / videoH);
                }
            }
            if (Logger2.isEnabled()) {
                Logger2.debug(logTag, "setVideoViewScale after calculate>> width = " + width + "; height = " + height);
            }
            scaledWidth = width;
            scaledHeight = height;
            // When false, the new size is only stored and is applied the next time the view is
            // measured.
            if (link) {
                requestLayout();
            }
        }
    }
}
