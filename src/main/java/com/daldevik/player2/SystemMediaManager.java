/*
 * Wraps one Android MediaPlayer in a shared instance that serves as the MediaPlayerControl for
 * either a TextureView or a SurfaceView. Open, stop and release requests go as messages to a
 * background HandlerThread, where the player is created, prepared and torn down. Player callbacks
 * are passed to a main-looper handler, which hands them to the listeners of the current
 * VideoPlayer. currentState records what the player has reached and targetState what callers asked
 * for; the prepared, surface-size and surface-lifecycle callbacks compare the two, along with
 * video and surface sizes, to decide when to call start5.
 */
package com.daldevik.player2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.lanveto.media.ACOSMediaPlayer;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;

import java.util.Map;

/**
 * Implements both surface listener interfaces, so the same object can be installed on a
 * TextureView or a SurfaceHolder. Its fields are read and written from the calling thread, the
 * worker thread and player callbacks, and only the two state fields are volatile.
 */
@TargetApi(14)
public class SystemMediaManager implements TextureView.SurfaceTextureListener, SurfaceHolder.Callback, MediaPlayerControl {

    /**
     * Used as the log tag, as the worker thread's name and as the value extraCallback.getExtraTag
     * returns.
     */
    private String TAG = "SystemMediaManager";

    private MediaPlayer mediaPlayer;

    /**
     * Taken from the first MediaPlayer created and passed to every later one, so successive
     * players share one audio session; 0 means none has been captured yet.
     */
    private int audioSessionId;
    private int videoWidth;
    private int videoHeight;
    /**
     * Last size reported by a surface callback; it must equal the video size before a size or
     * prepare callback starts playback on its own.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    /**
     * Reset to 0 at the start of every open.
     */
    private int bufferPercentage;
    private Uri videoUri;
    private Map<String, String> headers;
    private Surface surface;
    private SurfaceHolder surfaceHolder;
    /**
     * The VideoPlayer whose listener getters receive every forwarded callback; an open whose
     * source has a player replaces it, and only a releasing stop clears it.
     */
    private VideoPlayer listeners;

    /**
     * Milliseconds from the start of setDataSource to onPrepared; it stays 0 until the current
     * open prepares, and sendCommand returns it.
     */
    private long prepareTime;
    private long openStartTime;

    /**
     * Position in ms to seek to once the player can seek. seekTo sets it before preparation,
     * surface destruction saves the current position into it, and each open clears it; 0 means no
     * seek.
     */
    private int seekWhenPrepared;
    /**
     * Cached duration in ms, where -1 means not yet known; getDuration fills it from the player.
     */
    private int duration;

    /**
     * Volatile because the worker thread, the main thread and the player callbacks all write
     * these; currentState is the stage reached, targetState the stage requested.
     */
    private volatile int currentState = STATE_IDLE;
    private volatile int targetState = STATE_IDLE;
    private boolean prepared = false;
    private boolean looping = false;
    /**
     * While surfaceDetached is true, a destroyed surface only detaches the display and keeps the
     * player; resumeAfterSurface then asks surfaceCreated to call start5 again.
     */
    private boolean surfaceDetached = false;
    private boolean resumeAfterSurface = false;

    /**
     * workerHandler runs open, stop and release on handlerThread; mainHandler delivers listener
     * callbacks on the main looper.
     */
    private HandlerThread handlerThread;
    private Handler workerHandler;
    private Handler mainHandler;

    private int retryCount = 0;
    private int pendingSeekCount = 0;
    private int errorCount = 0;

    /**
     * isInPlaybackState treats ERROR, IDLE and PREPARING as states where the player may not be
     * queried or controlled.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    /**
     * Codes 1 to 3 are handled by WorkerHandler; codes from 50 up are handled by MainHandler.
     */
    private static final int MSG_OPEN = 1;
    private static final int MSG_STOP = 2;
    private static final int MSG_RELEASE = 3;

    private static final int MSG_PREPARED = 50;
    private static final int MSG_ERROR = 51;
    private static final int MSG_INFO = 52;
    private static final int MSG_COMPLETION = 53;
    private static final int MSG_VIDEO_SIZE_CHANGED = 54;
    private static final int MSG_EXTRA_CALLBACK = 55;
    private static final int MSG_DOING_PREPARE_ASYNC = 56;
    private static final int MSG_SEEK_COMPLETE = 57;
    private static final int MSG_BUFFERING_UPDATE = 58;
    /**
     * Set as obj on the queued setSurface message, so onSurfaceTextureDestroyed can remove that
     * message by token without touching other work.
     */
    private static final String TOKEN_SET_SURFACE = "msg_token_set_surface";
    /**
     * Bundle key for the extra event code, because arg1, arg2 and obj already carry the event's
     * other values.
     */
    private static final String KEY_EXTRA_CALLBACK_WHAT = "ExtraCallBackWhat";
    private static SystemMediaManager instance;

    /**
     * Creates the instance lazily on first call; each instance starts its own HandlerThread in the
     * constructor.
     */
    public static SystemMediaManager getInstance() {
        if (instance == null) {
            synchronized (SystemMediaManager.class) {
                instance = new SystemMediaManager();
            }
        }
        return instance;
    }

    /**
     * The thread is started before WorkerHandler is built because HandlerThread.getLooper waits
     * for the running thread's looper, which the handler needs.
     */
    private SystemMediaManager() {
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "In the constructor of SystemMediaManager");
        }
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        workerHandler = new WorkerHandler(handlerThread.getLooper());
        mainHandler = new MainHandler();
    }

    /**
     * Called at the start of each open, so sizes and states left by the previous video are not
     * compared against the new one.
     */
    private void resetPlaybackState() {
        videoWidth = 0;
        videoHeight = 0;
        bufferPercentage = 0;
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    /**
     * Reopens the stored uri for the stored VideoPlayer when a surface appears and no player can
     * be reattached; it does nothing unless both are set, while headers may be null.
     */
    private void openCurrentVideo() {
        if (videoUri != null && listeners != null) {
            VideoDataSource video = new VideoDataSource();
            video.setHeaders(headers);
            video.setUri(videoUri);
            video.setPlayer(listeners);
            postOpenMessage(video);
        } else if (PlayerConfig.DEBUG) {
            Logger2.d(TAG, "call openVideo,but params is invalid !!!");
        }
    }


    /**
     * Queues the open on the worker thread, so setDataSource and prepareAsync never block the
     * caller; the worker handles messages in order, so later stop or open messages run after this
     * one.
     */
    private void postOpenMessage(VideoDataSource v) {
        Message msg = workerHandler.obtainMessage(MSG_OPEN);
        msg.obj = v;
        workerHandler.sendMessage(msg);
    }

    /**
     * Runs only on the worker thread. It takes audio focus, frees any previous player, builds and
     * configures a new one and starts asynchronous preparation; a failure at any step becomes an
     * error callback.
     */
    private void openVideoImpl(VideoDataSource v) {
        final long time = System.currentTimeMillis();
        if (PlayerConfig.DEBUG) {
            Log.d(TAG, "openVideoImpl---------- start");
        }

        surfaceDetached = false;
        // A seekTo made before this message runs is discarded here; only seeks made while the new
        // player is preparing survive to onPrepared.
        seekWhenPrepared = 0;

        videoUri = v.getUri();
        // Looping is only ever turned on here. Once set by processOption or a looping source, it
        // stays on for later opens until stopPlaybackImpl or release2(true) clears it.
        looping = looping || v.isLooping();//循环播放
        headers = v.getHeaders();
        // A source without a player keeps the current listeners.
        if (v.getPlayer() != null) {
            listeners = v.getPlayer();
        }
        if (videoUri == null) {
            // nothing to play without a uri
            if (PlayerConfig.DEBUG) {
                Logger2.i(TAG, "SystemVideoView, openVideoImpl ignore ");
            }
            return;
        }

        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "SystemVideoView, openVideoImpl execute");
        }
        resetPlaybackState();

        Context context = AppState.getContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Focus is requested with a null listener, so focus loss is not reported to this
            // class.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        // release2(false) frees the old player but keeps looping, so a looping flag set for this
        // open still reaches setLooping below.
        release2(false);

        try {
            mediaPlayer = new MediaPlayer();

            // Example: if the first player reports session 57, every later open calls
            // setAudioSessionId(57) on its new player.
            if (audioSessionId != 0) {
                mediaPlayer.setAudioSessionId(audioSessionId);
            } else {
                audioSessionId = mediaPlayer.getAudioSessionId();
            }
            // Listeners are attached before prepareAsync, so onPrepared and onError cannot fire
            // before they are registered.
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);

            bufferPercentage = 0;
            // -1 makes getDuration ask the new player instead of returning the previous video's
            // length.
            duration = -1;

            // setDataSource requires the Idle state, which reset guarantees.
            mediaPlayer.reset();
            openStartTime = System.currentTimeMillis();
            prepareTime = 0L;
            // The overload with headers exists from API 14; on older platforms the headers are
            // dropped.
            if (Build.VERSION.SDK_INT >= 14) {
                mediaPlayer.setDataSource(context, videoUri, headers);
            } else {
                mediaPlayer.setDataSource(context, videoUri);
            }
            // A TextureView surface takes priority over a SurfaceHolder. With neither, the player
            // prepares without a display, and onSurfaceTextureAvailable attaches one later.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            } else if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            if (looping) {
                mediaPlayer.setLooping(true);
            }
            // The player is created on the worker thread, which has a looper, so its callbacks run
            // on that thread too; onPrepared therefore cannot run before currentState becomes
            // PREPARING on the next line.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (Exception ex) {
            Log.w(TAG, "Unable to open content: " + videoUri, ex);
            // The error is reported through the same listener used for player errors, so callers
            // see one error path.
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
        if (PlayerConfig.DEBUG) {
            Log.d(TAG, "openVideo---------- end " + (System.currentTimeMillis() - time));
        }
    }


    @Override
    public boolean isInPlaybackState() {
        return (mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING);
    }

    /**
     * Fixed answers that do not depend on the player's state.
     */
    public boolean canPause() {
        return false;
    }

    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
            }
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            if (duration > 0) {
                return duration;
            }
            try {
                duration = mediaPlayer.getDuration();
            } catch (IllegalStateException e) {
            }
            return duration;
        }
        duration = -1;
        return duration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getDecodeType() {
        return 1;
    }

    private boolean isPreparedForPlayback() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && prepared;
    }

    @Override
    public boolean isPlaying() {
        if (isInPlaybackState()) {
            try {
                return mediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
            }
        }
        return false;
    }

    @Override
    public void pause() {
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                if (PlayerConfig.DEBUG) {
                    Logger2.i(TAG, "Call the pause interface...");
                }
                mediaPlayer.pause();
                currentState = STATE_PAUSED;
            }
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public void start5() {
        if (isInPlaybackState()) {
            if (PlayerConfig.DEBUG) {
                Logger2.i(TAG, "SystemMediaManager::start.");
            }
            boolean started = true;
            try {
                mediaPlayer.start();
            } catch (IllegalStateException ex) {
                started = false;
            }

            if (started) {
                currentState = STATE_PLAYING;
                targetState = STATE_PLAYING;
            } else {
                currentState = STATE_ERROR;
                targetState = STATE_ERROR;
            }
        }
    }

    @Override
    public void stopPlayback(boolean release) {
        workerHandler.removeCallbacksAndMessages(null);
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;

        Message message = workerHandler.obtainMessage(MSG_STOP);
        message.arg1 = release ? 1 : 0;
        workerHandler.sendMessage(message);
    }

    /**
     * Runs on the worker thread. It clears the uri, stops and frees the player, and gives up audio
     * focus; when release is true it also drops the listeners, so later callbacks reach nobody.
     */
    private void stopPlaybackImpl(boolean release) {
        final long time = System.currentTimeMillis();
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "stopPlaybackImpl --- start");
        }
        videoUri = null;
        // After a stop, looping is off, so a later open loops only if processOption or a source
        // turns it on.
        looping = false;
        if (release) {
            listeners = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            if (release) {
                mediaPlayer.reset();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
            AudioManager am = (AudioManager) AppState.getContext().getSystemService(Context.AUDIO_SERVICE);
            // Abandons focus with the same null listener used when focus was requested in
            // openVideoImpl.
            am.abandonAudioFocus(null);
            if (PlayerConfig.DEBUG) {
                Log.d(TAG, "stopPlayback, ok");
            }
        } else {
            if (PlayerConfig.DEBUG) {
                Log.d(TAG, "stopPlayback, ignore");
            }
        }
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "stopPlaybackImpl --- end use time = " + (System.currentTimeMillis() - time) + "ms");
        }
    }

    @Override
    public void setDataSource(VideoPlayer player, String url, Map<String, String> headers) {
        VideoDataSource video = new VideoDataSource();
        video.setHeaders(headers);
        video.setUri(Uri.parse(url));
        video.setPlayer(player);
        postOpenMessage(video);
    }

    @Override
    public void release2(boolean release) {
        final long time = System.currentTimeMillis();
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "release --- start clear = " + release);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (release) {
                targetState = STATE_IDLE;
                looping = false;
            }
        }
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "release --- end use time = " + (System.currentTimeMillis() - time) + "ms");
        }
    }


    @Override
    public int sendCommand(int what, Object obj) {
        int ret = 0;
        switch (what) {
            case 262:
                // time spent preparing, in ms
                ret = (int) prepareTime;
                break;
            case 259:
                // play in a loop
                looping = true;
                break;
        }
        return ret;
    }

    @Override
    public void setHardWareFlag(boolean hardware) {
        //do nothing
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (PlayerConfig.DEBUG) {
            Log.d(TAG, "onSurfaceTextureAvailable, call openVideo");
        }

        this.surface = new Surface(surface);
        if (PlayerConfig.DEBUG) {
            Log.d(TAG, "onSurfaceTextureAvailable, mMediaPlayer " + (mediaPlayer == null));
        }

        if (mediaPlayer != null) {
            // A message built with a Runnable runs that runnable instead of reaching
            // WorkerHandler.handleMessage.
            Message msg = Message.obtain(workerHandler, new Runnable() {
                @Override
                public void run() {
                    if (PlayerConfig.DEBUG) {
                        Log.d(TAG, "onSurfaceTextureAvailable, mMediaPlayer.setSurface start");
                    }
                    if (mediaPlayer != null && SystemMediaManager.this.surface != null) {
                        try {
                            mediaPlayer.setSurface(SystemMediaManager.this.surface);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (PlayerConfig.DEBUG) {
                        Log.d(TAG, "onSurfaceTextureAvailable, mMediaPlayer.setSurface end");
                    }
                }
            });
            msg.obj = TOKEN_SET_SURFACE;
            msg.sendToTarget();
        } else {
            openCurrentVideo();
        }
        surfaceDetached = false;
        resumeAfterSurface = false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (PlayerConfig.DEBUG) {
            Log.d(TAG, "onSurfaceTextureSizeChanged " + "mSurfaceWidth = " + surfaceWidth + "; " + "mSurfaceHeight = " + surfaceHeight);
        }
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        boolean isValidState = (targetState == STATE_PLAYING);
        boolean hasValidSize = (videoWidth == width && videoHeight == height);
        if (mediaPlayer != null && isValidState && hasValidSize) {
            if (seekWhenPrepared > 0) {
                seekTo(seekWhenPrepared);
            }
            if (PlayerConfig.DEBUG) {
                Log.d(TAG, "onSurfaceTextureSizeChanged, call start");
            }
            start5();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (PlayerConfig.DEBUG) {
            Log.d(TAG, "onSurfaceTextureDestroyed, call release");
        }
        // after we return from this we can't use the surface any more
        seekWhenPrepared = getCurrentPosition();
        if (surfaceDetached && mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        } else {
            surfaceDetached = false;
            currentState = STATE_IDLE;
            workerHandler.sendEmptyMessage(MSG_RELEASE);
            workerHandler.removeCallbacksAndMessages(TOKEN_SET_SURFACE);
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "surfaceView surfaceCreated...");
        }
        this.surfaceHolder = holder;
        if (surfaceDetached && mediaPlayer != null) {
            mediaPlayer.setDisplay(this.surfaceHolder);
            if (resumeAfterSurface) {
                resumeAfterSurface = false;
                start5();
            }
        } else {
            openCurrentVideo();
        }
        surfaceDetached = false;
        resumeAfterSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "surfaceView surfaceChanged...");
        }
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        if (PlayerConfig.DEBUG) {
            Log.d(TAG, "mSurfaceWidth = " + surfaceWidth + "; mSurfaceHeight = " + surfaceHeight);
        }

        boolean isValidState = (targetState == STATE_PLAYING);
        boolean hasValidSize = (videoWidth == width && videoHeight == height);
        if (mediaPlayer != null && isValidState && hasValidSize) {
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            if (PlayerConfig.DEBUG) {
                Log.d(TAG, "surfaceChanged, call start");
            }
            start5();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (PlayerConfig.DEBUG) {
            Logger2.i(TAG, "surfaceView SurfaceDestroyed...");
        }
        surfaceHolder = null;
        // after we return from this we can't use the surface any more
        seekWhenPrepared = getCurrentPosition();
        if (surfaceDetached && mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        } else {
            surfaceDetached = false;
            currentState = STATE_IDLE;
            workerHandler.sendEmptyMessage(MSG_RELEASE);
        }
    }

    /**
     * Runs on the worker thread. PREPARED is set before MSG_PREPARED is posted, so a listener on
     * the main thread already sees isInPlaybackState as true.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            currentState = STATE_PREPARED;
            mainHandler.sendEmptyMessage(MSG_PREPARED);

            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            prepareTime = System.currentTimeMillis() - openStartTime;
            if (PlayerConfig.DEBUG) {
                Logger2.i(TAG, "onPrepared(), mVideoWidth = " + videoWidth + "; mVideoHeight = " + videoHeight + "; " +
                        "use time = " + prepareTime + "ms");
            }
            // The pending seek is applied after PREPARED is set, so seekTo reaches the player
            // instead of storing the position again.
            int seekToPosition = seekWhenPrepared;
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }
            // Example: an audio-only source reports 0x0 and starts whenever targetState is
            // PLAYING, while a 1280x720 video also needs a 1280x720 surface.
            if (videoWidth != 0 && videoHeight != 0) {
                boolean isSizeOk = (surfaceWidth == videoWidth && surfaceHeight == videoHeight);
                boolean isPlaying = (targetState == STATE_PLAYING);
                if (isSizeOk && isPlaying) {
                    start5();
                }
            } else {
                if (targetState == STATE_PLAYING) {
                    start5();
                }
            }
        }
    };
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer arg0) {
            if (PlayerConfig.DEBUG) {
                Logger2.i(TAG, "onSeekComplete");
            }
            // Posted to the main thread, where MainHandler passes it to the VideoPlayer's seek
            // listener.
            mainHandler.sendEmptyMessage(MSG_SEEK_COMPLETE);
        }
    };
    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Returns false after forwarding what and extra; completionListener also calls it
            // directly to report a looped restart.
            Message message = mainHandler.obtainMessage(MSG_INFO);
            message.arg1 = what;
            message.arg2 = extra;
            mainHandler.sendMessage(message);
            return false;
        }
    };

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call the
     * completion listener.
     */
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
            if (PlayerConfig.DEBUG) {
                Logger2.e(TAG, "onError, what = " + framework_err + "; extra = " + impl_err);
            }
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            Message message = mainHandler.obtainMessage(MSG_ERROR);
            message.arg1 = framework_err;
            message.arg2 = impl_err;
            mainHandler.sendMessage(message);
            return true;
        }
    };
    /**
     * Looped restart works because COMPLETED still counts as a playback state, so seekTo(0) and
     * start5 act on the player at once.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (PlayerConfig.DEBUG) {
                Logger2.i(TAG, "onCompletion " + looping);
            }
            // When looping, completion is reported as info code 22201 and playback restarts from
            // 0. Completion listeners are not notified.
            if (looping) {
                // 22201: looped playback restarts
                infoListener.onInfo(mp, 22201, 0);
                seekTo(0);
                start5();
            } else {
                // Both states become COMPLETED before the message is posted, so isCompleted is
                // already true when the completion listener runs.
                currentState = STATE_COMPLETED;
                targetState = STATE_COMPLETED;
                if (looping) {
                    infoListener.onInfo(mp, 22201, 0);
                    String url = videoUri == null ? null : videoUri.toString();
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        String local = extraCallback.queryLocalPath();
                        if (PlayerConfig.DEBUG) {
                            Logger2.i(TAG, "queryLocalPath " + local);
                        }
                        if (!TextUtils.isEmpty(local)) {
                            videoUri = Uri.parse(local);
                        }
                    }
                    VideoDataSource data = new VideoDataSource();
                    data.setUri(videoUri);
                    data.setHeaders(headers);
                    data.setLooping(true);
                    stopPlayback(false);
                    postOpenMessage(data);
                } else {
                    mainHandler.sendEmptyMessage(MSG_COMPLETION);
                }
            }
        }
    };

    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {

        }
    };
    /**
     * The size is stored before the message is posted, so getVideoWidth and getVideoHeight on the
     * main thread agree with the arguments the listener receives.
     */
    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            if (PlayerConfig.DEBUG) {
                Logger2.i(TAG, "SystemMediaManager, onVideoSizeChanged " + width + "; " + height + " >> " + "mVideoWidth = " + videoWidth + "; mVideoHeight = " + videoHeight);
            }
            videoWidth = width;
            videoHeight = height;
            Message message = mainHandler.obtainMessage(MSG_VIDEO_SIZE_CHANGED);
            message.arg1 = width;
            message.arg2 = height;
            mainHandler.sendMessage(message);
        }
    };

    /**
     * getExtraTag returns TAG; onExtraEvent puts the event code in the message bundle and posts it
     * to the main thread; queryLocalPath asks the current VideoPlayer's extra callback and returns
     * null when there is none.
     */
    private ExtraCallback extraCallback = new ExtraCallback() {
        @Override
        public String getExtraTag() {
            return TAG;
        }

        @Override
        public void onExtraEvent(int which, int arg1, int arg2, Object obj) {
            Message message = mainHandler.obtainMessage(MSG_EXTRA_CALLBACK);
            message.getData().putInt(KEY_EXTRA_CALLBACK_WHAT, which);
            message.arg1 = arg1;
            message.arg2 = arg2;
            message.obj = obj;
            mainHandler.sendMessage(message);
        }

        @Override
        public String queryLocalPath() {
            if (listeners != null && listeners.getOnExtraCallBack() != null) {
                return listeners.getOnExtraCallBack().queryLocalPath();
            }
            return null;
        }
    };

    private ACOSMediaPlayer.OnDoingPrepareAsyncListener doingPrepareAsyncListener = new ACOSMediaPlayer.OnDoingPrepareAsyncListener() {
        @Override
        public void OnDoingPrepareAsync() {
            mainHandler.sendEmptyMessage(MSG_DOING_PREPARE_ASYNC);
        }
    };


    /**
     * Bound to the main looper. Each case reads listeners at delivery time, so a releasing stop
     * that runs first drops the callback, and null is passed in place of the MediaPlayer argument.
     */
    private class MainHandler extends Handler {

        MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COMPLETION:
                    if (listeners != null && listeners.getOnCompletionListener() != null) {
                        listeners.getOnCompletionListener().onCompletion(null);
                    }
                    break;
                case MSG_ERROR:
                    if (listeners != null && listeners.getOnErrorListener() != null) {
                        listeners.getOnErrorListener().onError(null, msg.arg1, msg.arg2);
                    }
                    break;
                case MSG_INFO:
                    if (listeners != null && listeners.getOnInfoListener() != null) {
                        listeners.getOnInfoListener().onInfo(null, msg.arg1, msg.arg2);
                    }
                    break;
                case MSG_PREPARED:
                    if (listeners != null && listeners.getOnPreparedListener() != null) {
                        listeners.getOnPreparedListener().onPrepared(null);
                    }
                    break;
                case MSG_VIDEO_SIZE_CHANGED:
                    if (listeners != null && listeners.getOnVideoSizeChangedListener() != null) {
                        listeners.getOnVideoSizeChangedListener().onVideoSizeChanged(null, msg.arg1, msg.arg2);
                    }
                    break;
                case MSG_EXTRA_CALLBACK:
                    if (listeners != null && listeners.getOnExtraCallBack() != null) {
                        listeners.getOnExtraCallBack().onExtraEvent(msg.getData().getInt(KEY_EXTRA_CALLBACK_WHAT), msg.arg1, msg.arg2, msg.obj);
                    }
                    break;
                case MSG_DOING_PREPARE_ASYNC:
                    if (listeners != null && listeners.getOnDoingPrepareAsyncListener() != null) {
                        listeners.getOnDoingPrepareAsyncListener().OnDoingPrepareAsync();
                    }
                    break;
                case MSG_SEEK_COMPLETE:
                    if (listeners != null && listeners.getOnSeekCompleteListener() != null) {
                        listeners.getOnSeekCompleteListener().onSeekComplete(null);
                    }
                    break;
                case MSG_BUFFERING_UPDATE:
                    if (listeners != null && listeners.getOnBufferingUpdateListener() != null) {
                        listeners.getOnBufferingUpdateListener().onBufferingUpdate(null, msg.arg1);
                    }
                    break;
            }
        }
    }

    /**
     * Runs open, stop and release one at a time on handlerThread, so building and tearing down
     * players never overlap.
     */
    private class WorkerHandler extends Handler {

        WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (Logger2.isLogEnabled()) {
                Logger2.i(TAG, "AcosMediaHandler what = " + msg.what);
            }
            switch (msg.what) {
                case MSG_OPEN:
                    openVideoImpl((VideoDataSource) msg.obj);
                    break;
                case MSG_STOP:
                    stopPlaybackImpl(msg.arg1 == 1);
                    break;
                case MSG_RELEASE:
                    release2(true);
                    break;
            }
        }
    }

    @Override
    public boolean getHardWareFlag() {
        return false;
    }

    /**
     * True after a completion that did not loop, until the next open or stop resets the state.
     */
    public boolean isCompleted() {
        return currentState == STATE_COMPLETED;
    }

    /**
     * The manager plays the one address it was given.
     */
    @Override
    public int getSourceIndex() {
        return 0;
    }

    @Override
    public int getSourceType() {
        return TYPE_PRIMARY;
    }

    /**
     * A stream with no known length while it plays is live.
     */
    @Override
    public boolean isLive() {
        return isInPlaybackState() && mediaPlayer.getDuration() <= 0;
    }
}
