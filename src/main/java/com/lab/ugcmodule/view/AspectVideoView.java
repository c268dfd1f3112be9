/*
 * Video view that sizes itself to the clip's aspect ratio and reports player readiness and errors
 * to one optional callback. Construction makes the view its own prepared and error listener.
 * onPrepared records the clip size and turns on looping, and onMeasure then shrinks one side of
 * the measured box to match that ratio.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class AspectVideoView extends VideoView implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    /**
     * Clip size in pixels, copied from the player in onPrepared. It stays zero until then, so
     * onMeasure keeps the default size.
     */
    private int videoWidth;
    private int videoHeight;
    private VideoCallback callback;

    public AspectVideoView(Context context) {
        this(context, null);
    }

    public AspectVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setZOrderOnTop(true);
        setOnPreparedListener(this);
        setOnErrorListener(this);
    }

    public void setVideoCallbackListener(VideoCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares the two ratios without dividing. For example, a 1920x1080
            // clip in a 1000x1000 box gives 1920*1000 > 1080*1000, so height becomes
            // 1080*1000/1920 = 562 and width stays 1000.
            if (videoWidth * height > videoHeight * width) {
                height = videoHeight * width / videoWidth;
            } else if (videoWidth * height < videoHeight * width) {
                width = videoWidth * height / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != null) {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            mp.setLooping(true);
        }

        if (callback != null) {
            callback.onVideoPrepared();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            callback.onVideoError("视频播放出错");
        }
        // Returning true marks the error as handled, so VideoView skips its own default error
        // handling.
        return true;
    }

    public interface VideoCallback {
        void onVideoPrepared();

        void onVideoError(String msg);
    }
}
