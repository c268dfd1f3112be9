package com.lab.ugcmodule.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * VideoView that keeps hold of its MediaPlayer once prepared, so seek-complete listeners can be
 * set on it and playback can be released on demand. The view itself and the layers over it (the
 * sticker layer) all need to know when the video is prepared, so every prepared listener given is
 * kept.
 */
public class BaseVideoView extends VideoView {

    private MediaPlayer mediaPlayer;
    private final List<MediaPlayer.OnPreparedListener> preparedListeners = new ArrayList<>();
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
                for (MediaPlayer.OnPreparedListener l : new ArrayList<>(preparedListeners)) {
                    l.onPrepared(mp);
                }
            }
        });
    }

    /**
     * Adds l to the listeners told when the video is prepared; one already added is not added
     * again, and null removes them all.
     */
    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        if (l == null) {
            preparedListeners.clear();
        } else if (!preparedListeners.contains(l)) {
            preparedListeners.add(l);
        }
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
