/*
 * Adapts BaseVideoView to the player interface that CropMenuView drives. Loading a URI stores two
 * listeners, registers this view for the player's prepared and completion events, and forwards
 * those events to them. The repeat-play flag is stored and applied to the MediaPlayer when it is
 * prepared.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;

import com.lab.ugcmodule.player.BaseVideoView;

public class EditVideoView extends BaseVideoView implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, org.wysaid.view.b_2 {

    private org.wysaid.view.c_2.c_3 preparedListener;
    private org.wysaid.view.c_2.b_2 completionListener;

    public EditVideoView(Context context) {
        super(context);
    }

    public EditVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void d() {

    }

    @Override
    public void a(Uri url, org.wysaid.view.c_2.c_3 listener, org.wysaid.view.c_2.b_2 l) {
        preparedListener = listener;
        completionListener = l;
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        super.setVideoURI(url);
    }

    @Override
    public void setOnSeekCompletionListener(MediaPlayer.OnSeekCompleteListener l) {
        setOnSeekCompleteListener(l);
    }

    @Override
    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener l){

    }

    /**
     * Read only in onPrepared, so setRepeatPlay must be called before the video is prepared to
     * take effect.
     */
    private boolean looping;
    @Override
    public void setRepeatPlay(boolean repeatPlay) {
        looping = repeatPlay;
    }

    @Override
    public void setVolume(float volume) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (completionListener != null) {
            completionListener.a(mp);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(looping);
        if (preparedListener != null) {
            preparedListener.a(mp);
        }
    }

    public void pausePlayback(){
        pausePlayback(true);
    }
}
