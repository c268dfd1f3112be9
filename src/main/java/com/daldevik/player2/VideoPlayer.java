/*
 * Extends BasePlayer with a getter matching each listener and callback setter, so callers can read
 * what is registered.
 */
package com.daldevik.player2;

import android.media.MediaPlayer;

import com.lanveto.media.ACOSMediaPlayer;

public interface VideoPlayer extends BasePlayer {

    MediaPlayer.OnCompletionListener getOnCompletionListener();

    ACOSMediaPlayer.OnDoingPrepareAsyncListener getOnDoingPrepareAsyncListener();

    MediaPlayer.OnErrorListener getOnErrorListener();

    MediaPlayer.OnInfoListener getOnInfoListener();

    MediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener();

    MediaPlayer.OnVideoSizeChangedListener getOnVideoSizeChangedListener();

    MediaPlayer.OnPreparedListener getOnPreparedListener();

    MediaPlayer.OnBufferingUpdateListener getOnBufferingUpdateListener();

    ExtraCallback getOnExtraCallBack();
}
