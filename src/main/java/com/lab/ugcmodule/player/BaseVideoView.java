package com.lab.ugcmodule.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that keeps hold of its MediaPlayer once prepared, so seek-complete listeners can be
 * set on it and playback can be released on demand.
 */
public class BaseVideoView extends VideoView {

    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;

    public BaseVideoView(Context context) {
        super(context);
        init();
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                mp.setOnSeekCompleteListener(seekCompleteListener);
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) {
        seekCompleteListener = l;
        if (mediaPlayer != null) {
            mediaPlayer.setOnSeekCompleteListener(l);
        }
    }

    /**
     * Pauses when playing; stopping and releasing is left to release().
     */
    public void pausePlayback(boolean keepPosition) {
        if (isPlaying()) {
            pause();
        }
        if (!keepPosition) {
            seekTo(0);
        }
    }

    /**
     * Stops playback and frees the player; clearTarget also forgets the video, so it must be set
     * again before the next playback.
     */
    public void release(boolean clearTarget) {
        mediaPlayer = null;
        stopPlayback();
        if (clearTarget) {
            setVideoURI(null);
        }
    }
}
