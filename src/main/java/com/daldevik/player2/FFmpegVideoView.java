/*
 * Plays a video through an ACOSMediaPlayer onto this SurfaceView's surface, tracking playState
 * (what the player has reached) apart from targetState (what the caller asked for). setVideoURI
 * stores the address and calls openVideo, which does nothing until both a URI and a surface exist,
 * so whichever of setVideoURI and surfaceCreated comes second starts the open. openVideo builds a
 * fresh player wired to the internal listeners, which update the two states and forward each event
 * to the caller's listener. Playback starts from onPrepared or surfaceChanged once targetState is
 * playing and the surface fits the video size. A completion with looping set reopens the same
 * address, and onMeasure applies any scaled size.
 */
package com.daldevik.player2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.lanveto.media.ACOSMediaPlayer;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.NetworkUtils;

import java.util.Map;

/**
 * Displays a video through ACOSMediaPlayer on a SurfaceView.
 * <p/>
 * Register listeners, set the video path, then call start5() to start playing.
 */
@Deprecated
public class FFmpegVideoView extends SurfaceView implements BasePlayer {
    private String logTag = "FFmpegVideoView";
    private static final boolean DEBUG = false;

    /**
     * The state is defined so that it can prevent the occurrence of such a situation:
     * call prepareAsync multiple times without stopping the play.
     * Here defines it as the same process as androidMediaPlayer.
     */
    private static final int STATE_ERROR = -1;
    /**
     * Together with STATE_ERROR, the idle and preparing states are the ones where
     * isInPlaybackState is false, so player calls are deferred or skipped.
     */
    private static final int STATE_IDLE_LOCAL = 0;
    private static final int STATE_PREPARING_LOCAL = 1;
    private static final int STATE_PREPARED_LOCAL = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    /**
     * targetState can run ahead of playState: start5 sets it to playing before preparation ends,
     * and onPrepared and surfaceChanged read it to decide whether to start.
     */
    private int playState = STATE_IDLE_LOCAL;
    private int targetState = STATE_IDLE_LOCAL;

    /**
     * Null until openVideo runs, and again after release2 or a stopPlayback whose release
     * succeeded.
     */
    private ACOSMediaPlayer mediaPlayer;

    /**
     * Both stay 0 until onPrepared or a size change reports them; surfaceChanged, onPrepared and
     * computeScaledSize compare against them.
     */
    private int videoWidth;
    private int videoHeight;
    private boolean canPause;
    private boolean canSeekBackward;
    private boolean canSeekForward;
    /**
     * Last percentage in the 0 to 100 range accepted by internalInfoListener.
     */
    private int bufferingPercentage;

    /**
     * Read only in openVideo, so a change applies from the next opened video.
     */
    private boolean hardWareFlag = false;

    private Uri videoUri;

    private Map<String, String> headers;

    /**
     * Non-null from surfaceCreated until surfaceDestroyed or stopPlayback(true); openVideo returns
     * early while it is null.
     */
    private SurfaceHolder surfaceHolder;

    /**
     * Seek requested while not in playback state; 0 means none, so seekTo(0) before preparation
     * records nothing and playback begins wherever the player starts.
     */
    private int pendingSeekPosition;

    /**
     * Caller listeners that the internal listeners call at event time; stopPlayback(true) nulls
     * all of them except extraCallback.
     */
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    private MediaPlayer.OnVideoSizeChangedListener sizeChangedListener;
    private ACOSMediaPlayer.OnDoingPrepareAsyncListener prepareAsyncListener;
    private ExtraCallback extraCallback;

    /**
     * onMeasure uses these only when both are greater than 0.
     */
    private int scaledWidth;
    private int scaledHeight;

    private boolean surfaceReady = false;


    /**
     * When any of these is positive, openVideo calls startSeamless with all three before
     * prepareAsync.
     */
    private int seamlessStartA = 0;
    private int seamlessStartB = 0;
    private int seamlessStartC = 0;

    public FFmpegVideoView(Context context) {
        super(context);
        Logger2.debug(logTag, "In the constructor of FFmpegVideoView");
        // The context feeds the network-type check and setDataSource in openVideo.
        this.context = context;
        initView();
    }

    private Context context;

    /**
     * True in the prepared, playing, paused and completed states while a player exists; most
     * control methods check it before touching the player.
     */
    public boolean isInPlaybackState() {
        return mediaPlayer != null
                && playState != STATE_ERROR
                && playState != STATE_IDLE_LOCAL
                && playState != STATE_PREPARING_LOCAL;
    }

    /**
     * Registering surfaceCallback makes the surface lifecycle drive opening, and taking focus lets
     * onKeyDown receive media keys.
     */
    private void initView() {
        videoWidth = 0;
        videoHeight = 0;
        bufferingPercentage = 0;
        // getHolder() returns SurfaceHolder of SurfaceView.
        getHolder().addCallback(surfaceCallback);
        setFocusable(true);// get the focus
        setFocusableInTouchMode(true);// focus can be get in the case touch
        requestFocus();// can get focus
        playState = STATE_IDLE_LOCAL;
        targetState = STATE_IDLE_LOCAL;
    }

    /**
     * Surface callback: after surfaceCreated, the player is attached to the surface
     * or the video is opened.
     */
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        /**
         * This method is called when the surface is destroyed.
         * @param holder the surface holder
         */
        public void surfaceDestroyed(SurfaceHolder holder) {
            Logger2.debug(logTag, "SurfaceDestroyed...");
            // Detaching and blocking messages keep the player from rendering to or reporting
            // through a surface that is gone; surfaceCreated lifts the block.
            if (mediaPlayer != null) {
                // If the surface is destroyed, call detachSurface to detach its origin video render.
                mediaPlayer.detachSurface();
                try {
                    mediaPlayer.blockMessage(true);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With the holder cleared, openVideo stays a no-op until the next surfaceCreated.
            surfaceHolder = null;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Logger2.debug(logTag, "surfaceCreated...");
            surfaceHolder = holder;
            // Three paths: swap in the new surface when canReplaceSurface holds, re-attach it when
            // the player is already prepared, or else open the video, which does nothing if no URI
            // is set.
            if (canReplaceSurface()) {
                Logger2.debug(logTag, "FFmpegVideoView, in playback state, so we just set surface. for replace");
                surfaceReady = false;
                // Give priority to replace surface
                mediaPlayer.attachSurface(holder.getSurface());
            } else if (isInPlaybackState()) {
                Logger2.debug(logTag, "FFmpegVideoView, in playback state, so we just set surface.");
                mediaPlayer.attachSurface(holder.getSurface());
            } else {
                // If this is a new video, then need to call prepare.
                openVideo();
            }

            // Lifts the block set in surfaceDestroyed; after openVideo it applies to the newly
            // created player.
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.blockMessage(false);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Starts only when the surface reaches the video's own size. For example, after onPrepared
        // calls setFixedSize(1280, 720), a callback with w = 1280 and h = 720 and a playing
        // targetState applies the pending seek and starts.
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            Logger2.debug(logTag, "surfaceChanged...");
            surfaceWidth = w;
            surfaceHeight = h;
            boolean isValidState = (targetState == STATE_PLAYING);
            boolean hasValidSize = (videoWidth == w && videoHeight == h);
            if (mediaPlayer != null && isValidState && hasValidSize) {
                // If the player is not yet prepared, seekTo only records the position again and
                // start5 only sets targetState.
                if (pendingSeekPosition != 0) {
                    seekTo(pendingSeekPosition);
                }
                start5();
            }
        }

    };
    /**
     * Last size reported by surfaceChanged, checked in onPrepared to see whether the surface
     * already fits.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    private MediaPlayer.OnSeekCompleteListener internalSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            Logger2.debug(logTag, "onSeekComplete");

            if (seekCompleteListener != null)
                seekCompleteListener.onSeekComplete(mp);
        }
    };
    private MediaPlayer.OnPreparedListener internalPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // The state changes before the caller's listener runs, so that listener can already
            // call start5 or seekTo and have it reach the player.
            playState = STATE_PREPARED_LOCAL;

            canPause = canSeekBackward = canSeekForward = true;

            if (preparedListener != null)
                preparedListener.onPrepared(mp);

            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            Logger2.debug(logTag, "onPrepared(), mVideoWidth = " + videoWidth + "; mVideoHeight = " + videoHeight);

            int seekToPosition = pendingSeekPosition; // pendingSeekPosition may be changed by seekTo()
            // Now that playback state is reached, seekTo goes to the player and resets
            // pendingSeekPosition to 0.
            if (seekToPosition != 0)
                seekTo(seekToPosition);

            // With a known size the surface is fixed to it and playback starts here only if the
            // surface already matches; otherwise surfaceChanged starts it once the new size
            // arrives.
            if (videoWidth != 0 && videoHeight != 0) {
                getHolder().setFixedSize(videoWidth, videoHeight);
                if (surfaceWidth == videoWidth && surfaceHeight == videoHeight
                        && targetState == STATE_PLAYING) {
                    start5();
                }
            } else if (targetState == STATE_PLAYING){
                // The video size is unknown, so start here instead of waiting for surfaceChanged.
                start5();
            }

        }
    };
    /**
     * -1 means unknown; openVideo resets it for each new video.
     */
    private int cachedDuration;
    private MediaPlayer.OnInfoListener internalInfoListener = new MediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            boolean isManual = false;
            // 65670: buffering progress reported through the info channel
            if (what == 65670 && bufferingListener != null) {
                // Adds extra to the current position and takes that as a share of the duration.
                // For example, position 30000, extra 15000 and duration 90000 give 45000 * 100 /
                // 90000 = 50. Results outside 0 to 100 are dropped, such as those produced while
                // getDuration returns -1.
                int curPosition = (getCurrentPosition() + extra);
                int buffing = (int) ((curPosition * 100f) / getDuration());
                if (Logger2.isDebug())
                    Logger2.debug(logTag, "bufferInfo, mCurrentBufferPercentage = " + buffing);

                if (buffing >= 0 && buffing <= 100) {
                    bufferingPercentage = buffing;
                    bufferingListener.onBufferingUpdate(mp, buffing);
                }
                isManual = true;
            } else {
                if (infoListener != null) {
                    infoListener.onInfo(mp, what, extra);
                }
            }
            // True only for the buffering code; every other code goes to infoListener and this
            // returns false.
            return isManual;
        }
    };
    private MediaPlayer.OnErrorListener internalErrorListener = new MediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Logger2.error(logTag, "onError, what = " + what + "; extra = " + extra);

            // Both states become error, so isInPlaybackState is false until a new openVideo.
            playState = STATE_ERROR;
            targetState = STATE_ERROR;

            if (errorListener != null)
                errorListener.onError(mp, what, extra);

            // Returns true whatever the caller's listener returned.
            return true;
        }
    };
    private MediaPlayer.OnCompletionListener internalCompletionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // isCompleted reports true from here until the state changes again.
            playState = STATE_COMPLETED;
            targetState = STATE_COMPLETED;

            if (!looping) {
                if (completionListener != null)
                    completionListener.onCompletion(mp);
            } else {
                if (infoListener != null)
                    infoListener.onInfo(mp, EVENT_REPLAY, 0);
                // The address is copied first because stopPlayback nulls videoUri and clears
                // looping. stopPlayback(false) keeps the listeners and the surface, looping is set
                // again, and setVideoPath reopens the video without headers.
                String uriString = videoUri.toString();
                stopPlayback(false);
                looping = true;
                setVideoPath(uriString);
            }
        }
    };
    private MediaPlayer.OnBufferingUpdateListener internalBufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // The bufferListener is moved to the info;
        }
    };
    private MediaPlayer.OnVideoSizeChangedListener internalSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            Logger2.debug(logTag, "FFmpegVideoView, onVideoSizeChanged "
                    + width + "; " + height + " >> mVideoWidth = " + videoWidth + "; mVideoHeight = " + videoHeight);

            // A non-zero size resizes the surface, and that later drives surfaceChanged.
            videoWidth = width;
            videoHeight = height;
            if (videoWidth != 0 && videoHeight != 0)
                getHolder().setFixedSize(videoWidth, videoHeight);

            if (sizeChangedListener != null)
                sizeChangedListener.onVideoSizeChanged(mp, width, height);
        }
    };
    /**
     * Set by CMD_SET_LOOPING and cleared by stopPlayback.
     */
    private boolean looping = false;

    private void openVideo() {
        if (surfaceHolder == null || videoUri == null)
            return;
        Logger2.debug(logTag, "FFmpegVideoView, openVideo.");

        try {
            // Releasing with false keeps targetState, so a start5 made before the open still
            // starts playback once onPrepared runs.
            release2(false);
            mediaPlayer = new ACOSMediaPlayer();
            // Set the listener for mediaPlayer, these listeners are declared when the class is created.
            mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnInfoListener(internalInfoListener);
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnSeekCompleteListener(internalSeekCompleteListener);
            mediaPlayer.setOnVideoSizeChangedListener(internalSizeChangedListener);
            mediaPlayer.setOnDoingPrepareAsyncListener(prepareAsyncListener);
            mediaPlayer.setExtraCallBack(extraCallback);

            // Marks the duration unknown for the new source.
            cachedDuration = -1;
            int connect;
            int read;
            // Timeouts come from preferences chosen by network type, with 0 when a key is absent.
            if (NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.WIFI) {
                connect = AppPrefs.getEditor().getInt("time_out_wifi_connect", 0);
                read = AppPrefs.getEditor().getInt("time_out_wifi_read", 0);
            } else {
                connect = AppPrefs.getEditor().getInt("time_out_3g_connect", 0);
                read = AppPrefs.getEditor().getInt("time_out_3g_read", 0);
            }
            if (Logger2.isDebug())
                Logger2.debug(logTag, "connect = " + connect + "; read = " + read);
            mediaPlayer.setConnectTimeOut(connect);
            mediaPlayer.setReadTimeOut(read);

            mediaPlayer.setHardWareDecodeSupport(hardWareFlag);

            // Formal data resource settings
            mediaPlayer.setDataSource(context, videoUri);
            // Each header entry goes to the player separately, after the data source is set.
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (Logger2.isDebug())
                        Logger2.debugWithSubTag(logTag, "sniffer_flow",
                                entry.getKey() + " : " + entry.getValue());
                    mediaPlayer.setHeaders(entry.getKey(), entry.getValue());
                }
            }

            if (seamlessStartA > 0 || seamlessStartB > 0 || seamlessStartC > 0) {
                mediaPlayer.startSeamless(seamlessStartA, seamlessStartB, seamlessStartC, "");
            }

            // The state becomes preparing only after prepareAsync and attachSurface both return;
            // an exception from any step here ends in the catch block.
            mediaPlayer.prepareAsync();

            // Attach the surface directly instead of waiting for a callback.
            mediaPlayer.attachSurface(surfaceHolder.getSurface());
            playState = STATE_PREPARING_LOCAL;
        } catch (Exception ex) {
            if (Logger2.isDebug()) {
                Logger2.warn(logTag, "Unable to open content: " + videoUri, ">>" + ex);
            }
            // mediaPlayer is not nulled here and may hold a partly set-up player when the error
            // listener is called.
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (errorListener != null)
                errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Call to resume video.
     */
    public void resume() {
        // Does nothing unless the player is in playback state.
        if (isInPlaybackState())
            mediaPlayer.resume();
    }

    /**
     *  Calculate the scaled values.
     * @param width the width of the outer
     * @param height the height of the outer
     * @param invokeRequestLayout
     *      indicate whether request layout at last is called.
     */
    private void computeScaledSize(int width, int height, boolean invokeRequestLayout) {
        if (Logger2.isDebug()) {
            Logger2.debug(logTag, "setVideoViewScale before calculate>> width = " + width + "; height = " + height);
            Logger2.debug(logTag, "setVideoViewScale before calculate>> mVideoHeight = " + videoHeight + "; mVideoWidth = " + videoWidth);
        }
        if (videoHeight > 0 && videoWidth > 0 && width > 0 && height > 0) {
            boolean isFullScreen = false;
            float outRatio = width * 1.0f / height;
            float inRatio = videoWidth * 1.0f / videoHeight;
            if (Math.abs(outRatio - inRatio) < 0.1f) {
                isFullScreen = true;
            }

            if (Logger2.isDebug())
                Logger2.debug(logTag, "setVideoViewScale calculate>> " + outRatio + "; " + inRatio + "; full = " + isFullScreen);


            if (isFullScreen) {
                height = (int) (videoHeight * width * 1.0f / videoWidth);
            } else {
                if ((videoWidth * height) > (videoHeight * width)) {
                    height = (int) (videoHeight * width * 1.0f / videoWidth);
                } else {
                    width = (int) (videoWidth * height * 1.0f / videoHeight);
                }
            }

            if (Logger2.isDebug())
                Logger2.debug(logTag, "setVideoViewScale after calculate>> width = " + width + "; height = " + height);

            scaledWidth = width;
            scaledHeight = height;

            if (invokeRequestLayout) {
                requestLayout(); // onMeasure then applies the scaled size
            }
        }
    }

    public int getBufferPercentage() {
        return bufferingPercentage;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Returns -1 outside playback state and caches the first positive value from the player; a
     * result of 0 or below is not cached and is asked for again on the next call.
     */
    public int getDuration() {
        if (!isInPlaybackState()) {
            cachedDuration = -1;
            return cachedDuration;
        }
        if (cachedDuration > 0) {
            return cachedDuration;
        }
        cachedDuration = this.mediaPlayer.getDuration();
        return cachedDuration;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && this.mediaPlayer.isPlaying();
    }

    /**
     * targetState becomes paused even when nothing is playing, so a later onPrepared or
     * surfaceChanged will not start playback.
     */
    public void pause() {
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            Logger2.debug(logTag, "Call the pause interface...");
            this.mediaPlayer.pause();
            playState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public void seekTo(int seektime) {
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(seektime);
            pendingSeekPosition = 0;
        } else {
            // Try to record possible seekTo.
            pendingSeekPosition = seektime;

        }
    }

    /**
     * Calling this before preparation only records the wish, and onPrepared or surfaceChanged
     * starts the player later. If start throws, the exception is printed and neither state
     * changes.
     */
    public void start5() {
        try {
            if (isInPlaybackState()) {
                Logger2.debug(logTag, "FFmpegVideoView::start.");
                this.mediaPlayer.start();
                playState = STATE_PLAYING;
            }
            targetState = STATE_PLAYING;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getVideoView() {
        return this;
    }

    /**
     * A path opens with null headers.
     */
    public void setVideoPath(String path) {
        setVideoURI(path, null);
    }

    /**
     * Sets the video address and headers, then opens the video.
     */
    public void setVideoURI(String url, Map<String, String> headers) {
        // Clears any pending seek, then opens at once if a surface exists, or else on the next
        // surfaceCreated.
        videoUri = Uri.parse(url);
        this.headers = headers;
        pendingSeekPosition = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     *  Stops playback and releases the player.
     * @param stopOpenCallback
     *      Whether or not to clear the listeners and detach the surface.
     */
    public void stopPlayback(boolean stopOpenCallback) {
        // The address and looping are always cleared, and the listeners only when stopOpenCallback
        // is true.
        videoUri = null;
        looping = false;
        if (stopOpenCallback) {
            bufferingListener = null;
            completionListener = null;
            errorListener = null;
            prepareAsyncListener = null;
            infoListener = null;
            seekCompleteListener = null;
            preparedListener = null;
            sizeChangedListener = null;
        }
        if (mediaPlayer != null) {
            try {
                try {
                    // A failing stop is only printed, so release is still tried.
                    this.mediaPlayer.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (stopOpenCallback) {
                    Logger2.debug(logTag, "Call the stopPlayback, SurfaceView CallBack is removed.");
                    // Once the callback is removed, a new surface no longer opens or re-attaches
                    // the player.
                    getHolder().removeCallback(surfaceCallback);
                    mediaPlayer.detachSurface();
                    surfaceHolder = null;
                }

                // If detach or release throws, the exception is printed and both states and
                // mediaPlayer keep their values.
                this.mediaPlayer.release();
                playState = STATE_IDLE_LOCAL;
                targetState = STATE_IDLE_LOCAL;
                mediaPlayer = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Release the player.
     */
    public void release2(boolean cleartargetState) {
        // Releases without stopping and does nothing when there is no player. playState becomes
        // idle, while targetState resets only when cleartargetState is true.
        Logger2.debug(logTag, "release() :: clear = " + cleartargetState);
        if (mediaPlayer != null) {
            this.mediaPlayer.release();
            mediaPlayer = null;
            playState = STATE_IDLE_LOCAL;
            if (cleartargetState) {
                targetState = STATE_IDLE_LOCAL;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys always go to the superclass. Any other key is handled
        // only in playback state.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_BACK &&
                keyCode != KeyEvent.KEYCODE_VOLUME_UP &&
                keyCode != KeyEvent.KEYCODE_VOLUME_DOWN &&
                keyCode != KeyEvent.KEYCODE_MENU &&
                keyCode != KeyEvent.KEYCODE_CALL &&
                keyCode != KeyEvent.KEYCODE_ENDCALL;

        if (isInPlaybackState() && isKeyCodeSupported) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    return true;
                // Play/pause toggles through pause and start5, so targetState follows the key.
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                    if (mediaPlayer.isPlaying()) {
                        pause();
                    } else {
                        start5();
                    }
                    return true;
                }
                case KeyEvent.KEYCODE_MEDIA_STOP: {
                    // Stop only pauses and then falls through to the superclass.
                    if (mediaPlayer.isPlaying()) {
                        pause();
                    }
                    break;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean layoutPending;

    /**
     * Clears layoutPending, then computes and stores the fitted size.
     */
    public void setVideoScale(int width, int height, boolean requestLayout) {
        layoutPending = false;
        computeScaledSize(width, height, requestLayout);
    }

    public void setScaledSize(int width, int height) {
        // Stored without aspect fitting or requestLayout; it takes effect at the next measure
        // pass.
        scaledWidth = width;
        scaledHeight = height;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener mListener) {
        // Listeners stored by these setters are read when each event fires, so a new one also
        // applies to the current player.
        this.completionListener = mListener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener mListener) {
        this.errorListener = mListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        this.bufferingListener = listener;
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setExtraCallback(ExtraCallback callback) {
        // Handed to the player only in openVideo, so a change applies from the next opened video.
        extraCallback = callback;
    }

    /**
     * Set whether hardwareDecode should be used.
     * @param hardWareFlag whether hardware decoding is requested
     */
    public void setHardWareFlag(boolean hardWareFlag) {
        this.hardWareFlag = hardWareFlag;
    }

    public boolean getHardWareFlag() {
        return hardWareFlag;
    }

    public int getDecodeType() {
        return getHardWareFlag() ? 3 : 2;
    }

    /**
     * Sets the listener handed to the player while it prepares asynchronously.
     *
     * @param listener the listener
     */
    public void setOnDoingPrepareAsyncListener(ACOSMediaPlayer.OnDoingPrepareAsyncListener listener) {
        // Like the extra callback, this reaches the player only when openVideo creates one.
        prepareAsyncListener = listener;
    }

    /**
     * Unlike isInPlaybackState, this also accepts the preparing state, but it needs surfaceReady
     * to be true.
     */
    private boolean canReplaceSurface() {
        return mediaPlayer != null
                && playState != STATE_ERROR
                && playState != STATE_IDLE_LOCAL
                && surfaceReady;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A scaled size from setVideoScale or setScaledSize overrides normal measuring once both
        // dimensions are positive.
        if (scaledWidth > 0 && scaledHeight > 0) {
            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    public int sendCommand(int command, final Object arg) {
        int dealed = 0;
        switch (command) {
            case CMD_CAPTURE_SCREENSHOT:
                // The capture runs on a new thread and only if playback state holds when that
                // thread runs; String.valueOf turns a null arg into "null".
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (isInPlaybackState()) {
                            mediaPlayer.captureCurrentShowPicture(String.valueOf(arg));
                        }
                    }
                }).start();
                break;
            case CMD_SET_LOOPING:
                looping = true;
                break;
        }
        // Returns 0 for every command, and commands other than these two are ignored.
        return dealed;
    }

    @Override
    public boolean isCompleted() {
        return playState == STATE_COMPLETED;
    }
}
