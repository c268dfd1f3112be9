/*
 * Manages one shared video player, running open and stop on a background HandlerThread and
 * relaying player callbacks to the main thread. setDataSource, reopenVideo and the looping path of
 * onCompletion post MSG_OPEN to the worker, where openVideoImpl releases any previous player,
 * builds a new ACOSMediaPlayer, wires the listeners, applies timeouts and headers and calls
 * prepareAsync. The player listeners update mCurrentState and post messages that MainHandler
 * delivers to the listeners of the current VideoPlayer held in mCallbacks. TextureView and
 * SurfaceView callbacks attach or detach the display and reopen the source when no player exists.
 * A target state is kept beside the current one, so start5, pause and seekTo called before
 * preparation take effect once the player is prepared or the surface size matches.
 */
package com.daldevik.player2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import com.lanveto.media.ACOSMediaPlayer;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;
import video.perfection.com.playermodule.f.DynamicSoLoader;

import java.util.Map;

/**
 * Implements both the SurfaceHolder and SurfaceTexture listener interfaces, so the same instance
 * can be registered on a SurfaceView or a TextureView. The live one supplies mSurfaceHolder or
 * mSurface, and openVideoImpl prefers mSurface when both are set.
 */
@TargetApi(14)
public class MediaPlayerManager implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, MediaPlayerControl {
    /**
     * Codes handled by WorkerHandler on the background thread: MSG_OPEN is 1 and MSG_STOP is 2.
     */
    private static final int MSG_OPEN = 1;
    private static final int MSG_STOP = 1 + MSG_OPEN;

    /**
     * Codes handled by MainHandler, numbered in sequence from 50: MSG_PREPARED is 50, MSG_ERROR 51
     * and so on up to MSG_BUFFERING_UPDATE at 58, which keeps them apart from the worker codes.
     */
    private static final int MSG_PREPARED = 50;
    private static final int MSG_ERROR = 1 + MSG_PREPARED;
    private static final int MSG_INFO = 1 + MSG_ERROR;
    private static final int MSG_COMPLETION = 1 + MSG_INFO;
    private static final int MSG_VIDEO_SIZE = 1 + MSG_COMPLETION;
    private static final int MSG_EXTRA_CALLBACK = 1 + MSG_VIDEO_SIZE;
    private static final int MSG_DOING_PREPARE_ASYNC = 1 + MSG_EXTRA_CALLBACK;
    private static final int MSG_SEEK_COMPLETE = 1 + MSG_DOING_PREPARE_ASYNC;
    private static final int MSG_BUFFERING_UPDATE = 1 + MSG_SEEK_COMPLETE;


    /**
     * mCurrentState records what the player has reached, and mTargetState records what the caller
     * last asked for. The two are compared to decide whether to start playback once the player is
     * prepared or a surface arrives.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    /**
     * Bundle key for the extra event's own code, because arg1, arg2 and obj already carry that
     * event's other values.
     */
    private static final String EXTRA_CALLBACK_WHAT = "ExtraCallBackWhat";

    private static MediaPlayerManager sInstance;

    private String TAG = "AcosMediaManager";
    static final boolean DEBUG = Logger2.isDebug();

    /**
     * VideoPlayer whose listeners receive the main-thread events. A source that carries a player
     * replaces it, and stopPlaybackImpl(true) clears it.
     */
    private VideoPlayer mCallbacks;

    private volatile Uri mUri;
    private String mPath;
    /**
     * Cached duration in milliseconds. openVideoImpl sets it to -1, and getDuration queries the
     * player again until it gets a positive value.
     */
    private int mDuration;
    /**
     * Last position read by getCurrentPosition. onError uses it to decide whether an error came
     * near the end of the video.
     */
    private int mProgress;
    private Map<String, String> mHeaders;
    private int mVideoWidth;
    private int mVideoHeight;

    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private ACOSMediaPlayer mPlayer;
    private int mBufferPercentage;
    private volatile int mCurrentState = STATE_IDLE;
    private volatile int mTargetState = STATE_IDLE;
    private Surface mSurface;
    private SurfaceHolder mSurfaceHolder;
    private long mOpenStartTime;
    private long mPrepareTimeMs;

    /**
     * When true and the player is neither idle nor in error, a newly created surface is attached
     * as a replacement and playback resumes if the target is playing.
     */
    private boolean mSurfaceReplacePending = false;

    /**
     * Copy of an extra event that arrived while the VideoPlayer had no extra callback.
     * setDataSource clears it for each new source.
     */
    private Message mPendingExtraMessage;
    private volatile boolean mHardWareDecode = false;
    private volatile boolean mLooping = false;
    private volatile boolean mVideoRotated = false;
    /**
     * Seek position requested while the player was not yet in a playback state. onPrepared or a
     * matching surface size applies it, and openVideoImpl resets it for each open.
     */
    private int mSeekWhenPrepared;

    /**
     * When any of these is positive, openVideoImpl passes all three to startSeamless before
     * prepareAsync.
     */
    private int mSeamlessParam0 = 0;
    private int mSeamlessParam1 = 0;
    private int mSeamlessParam2 = 0;

    /**
     * Reads the video size, then seeks to any position saved in mSeekWhenPrepared. It starts
     * playback only when the target is playing and either the size is unknown (0) or it equals the
     * surface size. For example, a 1280x720 video on a 1080x607 surface waits until a size
     * callback reports 1280x720.
     */
    private MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Set before the seek and start below, because both check isInPlaybackState, which
            // rejects STATE_PREPARING and would otherwise only store the seek again.
            mCurrentState = STATE_PREPARED;
            mMainHandler.sendEmptyMessage(MSG_PREPARED);
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            // Measured from mOpenStartTime, which openVideoImpl sets just before setDataSource.
            // sendCommand(0x106) reads this value.
            mPrepareTimeMs = System.currentTimeMillis() - mOpenStartTime;
            if (DEBUG) {
                Logger2.info(TAG, "onPrepared(), mVideoWidth = " + mVideoWidth + "; mVideoHeight = " + mVideoHeight + "; use time = " + mPrepareTimeMs + "ms");
            }
            int seekToPosition = mSeekWhenPrepared;
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                if (mSurfaceWidth == mVideoWidth && mSurfaceHeight == mVideoHeight) {
                    if (mTargetState == STATE_PLAYING) {
                        start5();
                    }
                }
            } else if (mTargetState == STATE_PLAYING) {
                start5();
            }
        }
    };

    private MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (DEBUG) {
                Logger2.info(TAG, "onSeekComplete");
            }
            // The callback is forwarded to the main thread without any state change.
            mMainHandler.sendEmptyMessage(MSG_SEEK_COMPLETE);
        }
    };

    private MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int arg1, int arg2) {
            boolean ignore;
            // 65670: buffering progress, arg2 is the buffered amount ahead of the current position
            if (65670 == arg1) {
                // Example: at position 10000 with 5000 buffered ahead and a duration of 60000, the
                // result is 15000 * 100 / 60000 = 25. Before playback, getDuration returns -1,
                // which gives a negative value that the range check drops.
                int mCurrentBufferPercentage = (int) ((getCurrentPosition() + arg2) * 100.0f / getDuration());
                if (DEBUG) {
                    Logger2.info(TAG, "bufferInfo, mCurrentBufferPercentage = " + mCurrentBufferPercentage);
                }
                if (mCurrentBufferPercentage >= 0 && mCurrentBufferPercentage <= 100) {
                    mBufferPercentage = mCurrentBufferPercentage;
                    Message msg = mMainHandler.obtainMessage(MSG_BUFFERING_UPDATE);
                    msg.arg1 = mCurrentBufferPercentage;
                    mMainHandler.sendMessage(msg);
                }
                // The buffering code ends here and is not forwarded as MSG_INFO, while every other
                // code is forwarded with its original arguments.
                ignore = true;
            } else {
                // 1021: video rotation in degrees
                if (1021 == arg1 && (arg2 == 90 || arg2 == 270 || arg2 == -90 || arg2 == -270)) {
                    // Only ±90 and ±270 set the flag, which isVideoRotated reports. resetState and
                    // stopPlaybackImpl clear it. MainHandler rotates the view only for positive
                    // degrees.
                    mVideoRotated = true;
                }
                Message msg = mMainHandler.obtainMessage(MSG_INFO);
                msg.arg1 = arg1;
                msg.arg2 = arg2;
                mMainHandler.sendMessage(msg);
                ignore = false;
            }
            return ignore;
        }
    };

    private MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int arg1, int arg2) {
            boolean postToUI;
            if (DEBUG) {
                Logger2.error(TAG, "onError, what = " + arg1 + "; extra = " + arg2 + "; mProgress = " + mProgress + "; mDuration = " + mDuration);
            }
            // Both states are set to error, so isInPlaybackState turns false and position,
            // duration, seek and start calls stop reaching the player.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            // an error close to the end of the video is reported as completion instead
            if (mProgress > 0 && mDuration > 0 && (mDuration > 20 * 1000 && (mDuration - mProgress) < 5 * 1000 || mDuration <= 20 * 1000 && (mDuration - mProgress) < 2500)) {
                if (DEBUG) {
                    Logger2.error(TAG, "onError, just change to onComplete");
                }
                Message msg = mMainHandler.obtainMessage(MSG_INFO);
                msg.arg1 = 22202;
                msg.arg2 = arg1;
                mMainHandler.sendMessage(msg);
                postToUI = false;
            } else {
                Message msg = mMainHandler.obtainMessage(MSG_ERROR);
                msg.arg1 = arg1;
                msg.arg2 = arg2;
                mMainHandler.sendMessage(msg);
                postToUI = true;
            }
            // The player receives false for a near-end error and true for an error forwarded as
            // MSG_ERROR.
            return postToUI;
        }
    };

    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (DEBUG) {
                Logger2.info(TAG, "onCompletion " + mLooping + "; mCurrentState = " + mCurrentState);
            }
            // Chooses between two ways of looping. A loaded library version of 10025 or higher
            // restarts by seeking to 0; otherwise the source is stopped and reopened.
            boolean usePatch = DynamicSoLoader.getInstance().getSoVersion() >= 10025;
            if (usePatch && mLooping && mCurrentState != STATE_ERROR) {
                // The info listener is called directly, so the restart is forwarded as MSG_INFO
                // 22201. arg2 is 1 for the seek restart here and 2 for the reopen path below.
                mInfoListener.onInfo(mp, 22201, 1);
                seekTo(0);
                if (DEBUG) {
                    Logger2.warn(TAG, "onCompletion seek to 0 wait play");
                }
            } else {
                // An error state is kept, so a completion that follows an error does not hide it.
                if (mCurrentState != STATE_ERROR) {
                    mCurrentState = STATE_COMPLETED;
                    mTargetState = STATE_COMPLETED;
                }
                if (mLooping) {
                    mInfoListener.onInfo(mp, 22201, 2);
                    String playUrl = mUri == null ? null : mUri.toString();
                    // For an http source, the VideoPlayer's extra callback may supply a local
                    // path, and when it does, the loop reopens from that path instead.
                    if (!TextUtils.isEmpty(playUrl) && playUrl.startsWith("http")) {
                        String cpath = mExtraCallBack.queryLocalPath();
                        if (DEBUG) {
                            Logger2.info(TAG, "queryLocalPath " + cpath);
                        }
                        if (!TextUtils.isEmpty(cpath)) {
                            mUri = Uri.parse(cpath);
                            mPath = cpath;
                        }
                    }
                    // The data source captures mUri before stopPlayback runs, because
                    // stopPlaybackImpl nulls it. setHardWare(true) matters because openVideoImpl
                    // ORs the flag into mLooping after the stop has cleared it, so looping
                    // survives the reopen.
                    VideoDataSource dataSource = new VideoDataSource();
                    dataSource.setUri(mUri);
                    dataSource.setHeaders(mHeaders);
                    dataSource.setHardWare(true);
                    // MSG_STOP is queued before MSG_OPEN and the worker handles them in order, so
                    // the old player is stopped before the new one opens. Passing false keeps
                    // mCallbacks.
                    stopPlayback(false);
                    sendOpenVideoMessage(dataSource);
                } else {
                    mMainHandler.sendEmptyMessage(MSG_COMPLETION);
                }
            }
        }
    };


    /**
     * Does nothing; mBufferPercentage and MSG_BUFFERING_UPDATE come from the info code handled in
     * mInfoListener instead.
     */
    private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
        }
    };

    private MediaPlayer.OnVideoSizeChangedListener mVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (DEBUG) {
                Logger2.info(TAG, "FFmpegVideoView, onVideoSizeChanged " + width + "; " + height + " >> mVideoWidth = " + mVideoWidth + "; mVideoHeight = " + mVideoHeight);
            }
            // These fields are updated before posting because the surface size callbacks compare
            // them with the surface size to decide when to start.
            mVideoWidth = width;
            mVideoHeight = height;
            Message msg = mMainHandler.obtainMessage(MSG_VIDEO_SIZE);
            msg.arg1 = width;
            msg.arg2 = height;
            mMainHandler.sendMessage(msg);
        }
    };

    /**
     * Relays the player's extra events to the main thread. queryLocalPath is answered on the
     * calling thread from the VideoPlayer's extra callback, and returns null when there is none.
     */
    private ExtraCallback mExtraCallBack = new ExtraCallback() {
        @Override
        public String getExtraTag() {
            return TAG;
        }

        @Override
        public void onExtraEvent(int what, int arg1, int arg2, Object data) {
            Message msg = mMainHandler.obtainMessage(MSG_EXTRA_CALLBACK);
            msg.getData().putInt(EXTRA_CALLBACK_WHAT, what);
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = data;
            mMainHandler.sendMessage(msg);
        }

        @Override
        public String queryLocalPath() {
            String result = null;
            if (mCallbacks != null && mCallbacks.getOnExtraCallBack() != null) {
                result = mCallbacks.getOnExtraCallBack().queryLocalPath();
            }
            return result;
        }
    };
    private ACOSMediaPlayer.OnDoingPrepareAsyncListener mDoingPrepareAsyncListener = new ACOSMediaPlayer.OnDoingPrepareAsyncListener() {
        @Override
        public void OnDoingPrepareAsync() {
            mMainHandler.sendEmptyMessage(MSG_DOING_PREPARE_ASYNC);
        }
    };

    /**
     * The worker thread owns player creation and teardown, and mMainHandler delivers every
     * listener event on the main looper.
     */
    private HandlerThread mHandlerThread;
    private Handler mWorkerHandler;
    private Handler mMainHandler;

    /**
     * Runs on mHandlerThread, so opens and stops execute one at a time in the order they were
     * posted.
     */
    private class WorkerHandler extends Handler {
        WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (Logger2.isDebug()) {
                Logger2.info(TAG, "AcosMediaHandler what = " + msg.what);
            }
            switch (msg.what) {
                case MSG_OPEN:
                    openVideoImpl((VideoDataSource) msg.obj);
                    break;
                case MSG_STOP:
                    // arg1 set to 1 asks stopPlaybackImpl to also drop mCallbacks.
                    stopPlaybackImpl(msg.arg1 == 1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every listener call passes null as the MediaPlayer argument. An event with no registered
     * listener is dropped and only logged in debug, except for extra events, which are kept.
     */
    private class MainHandler extends Handler {
        MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (Logger2.isDebug()) {
                Logger2.info(TAG, "AcosMainHandler what = " + msg.what);
            }
            switch (msg.what) {
                case MSG_PREPARED:
                    if (mCallbacks != null && mCallbacks.getOnPreparedListener() != null) {
                        mCallbacks.getOnPreparedListener().onPrepared(null);
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_OnPrepare");
                    }
                    break;
                case MSG_ERROR:
                    if (mCallbacks != null && mCallbacks.getOnErrorListener() != null) {
                        mCallbacks.getOnErrorListener().onError(null, msg.arg1, msg.arg2);
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_OnError");
                    }
                    break;
                case MSG_INFO:
                    // A rotation info with positive degrees, for example 90, rotates the video
                    // view and is not passed to the info listener. A value of 0 or a negative
                    // value falls through to the info listener.
                    if (mCallbacks != null && msg.arg1 == 1021 && msg.arg2 > 0) {
                        View videoView = mCallbacks.getVideoView();
                        if (videoView != null) {
                            videoView.setRotation(msg.arg2);
                        }
                        if (DEBUG) {
                            Logger2.info(TAG, "info", "rotate = " + msg.arg2);
                        }
                    } else if (mCallbacks != null && mCallbacks.getOnInfoListener() != null) {
                        mCallbacks.getOnInfoListener().onInfo(null, msg.arg1, msg.arg2);
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_OnInfo");
                    }
                    break;
                case MSG_BUFFERING_UPDATE:
                    if (mCallbacks != null && mCallbacks.getOnBufferingUpdateListener() != null) {
                        mCallbacks.getOnBufferingUpdateListener().onBufferingUpdate(null, msg.arg1);
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_onBufferingUpdate");
                    }
                    break;
                case MSG_COMPLETION:
                    if (mCallbacks != null && mCallbacks.getOnCompletionListener() != null) {
                        mCallbacks.getOnCompletionListener().onCompletion(null);
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_OnCompletion");
                    }
                    break;
                case MSG_VIDEO_SIZE:
                    if (mCallbacks != null && mCallbacks.getOnVideoSizeChangedListener() != null) {
                        mCallbacks.getOnVideoSizeChangedListener().onVideoSizeChanged(null, msg.arg1, msg.arg2);
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_OnSizeChange");
                    }
                    break;
                case MSG_EXTRA_CALLBACK:
                    if (mCallbacks != null && mCallbacks.getOnExtraCallBack() != null) {
                        mCallbacks.getOnExtraCallBack().onExtraEvent(msg.getData().getInt(EXTRA_CALLBACK_WHAT), msg.arg1, msg.arg2, msg.obj);
                    } else {
                        if (DEBUG) {
                            Logger2.warn(TAG, "ignore MSG_status_OnExtraCallback");
                        }
                        // A copy is kept because the Looper recycles msg once handleMessage
                        // returns.
                        mPendingExtraMessage = Message.obtain(msg);
                    }
                    break;
                case MSG_DOING_PREPARE_ASYNC:
                    if (mCallbacks != null && mCallbacks.getOnDoingPrepareAsyncListener() != null) {
                        mCallbacks.getOnDoingPrepareAsyncListener().OnDoingPrepareAsync();
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_OnDoingAsyncPrepare");
                    }
                    break;
                case MSG_SEEK_COMPLETE:
                    if (mCallbacks != null && mCallbacks.getOnSeekCompleteListener() != null) {
                        mCallbacks.getOnSeekCompleteListener().onSeekComplete(null);
                    } else if (DEBUG) {
                        Logger2.warn(TAG, "ignore MSG_status_OnSeekCompletion");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts the worker thread once, and it lives for the whole life of the singleton.
     */
    private MediaPlayerManager() {
        if (DEBUG) {
            Logger2.info(TAG, "In the constructor of FFmpegVideoView");
        }
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mWorkerHandler = new WorkerHandler(mHandlerThread.getLooper());
        mMainHandler = new MainHandler();
    }

    /**
     * Creates the shared instance on first use.
     */
    public static MediaPlayerManager getInstance() {
        if (sInstance == null) {
            synchronized (MediaPlayerManager.class) {
                sInstance = new MediaPlayerManager();
            }
        }
        return sInstance;
    }


    /**
     * Called by openVideoImpl after the old player is released, so no size, buffer level, rotation
     * or state carries over from the previous video.
     */
    private void resetState() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mBufferPercentage = 0;
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mVideoRotated = false;
    }


    /**
     * Rebuilds a source from the last mUri, headers and callbacks. Surface callbacks use it when
     * no player exists or attaching a surface fails. After stopPlaybackImpl has cleared mUri, it
     * only logs.
     */
    private void reopenVideo() {
        if (mUri != null && mCallbacks != null) {
            VideoDataSource dataSource = new VideoDataSource();
            dataSource.setHeaders(mHeaders);
            dataSource.setUri(mUri);
            dataSource.setPlayer(mCallbacks);
            sendOpenVideoMessage(dataSource);
        } else {
            if (DEBUG) {
                Logger2.warn(TAG, "call openVideo,but params is invalid !!!");
            }
        }
    }

    private void sendOpenVideoMessage(VideoDataSource dataSource) {
        if (DEBUG) {
            Logger2.info(TAG, "FFmpegVideoView, openVideo hasOpenVideoMsg = " + mWorkerHandler.hasMessages(MSG_OPEN) + " params = " + dataSource.getUri());
        }
        // Only the most recent queued open survives, which is why rapid source changes open just
        // the last one. An open already running on the worker is not interrupted, and queued
        // MSG_STOP messages are left in place.
        mWorkerHandler.removeMessages(MSG_OPEN);
        Message message=mWorkerHandler.obtainMessage(MSG_OPEN);
        message.obj=dataSource;
        mWorkerHandler.sendMessage(message);
    }

    /**
     * Runs on the worker thread.
     */
    private void openVideoImpl(VideoDataSource dataSource) {
        final int connectTimeOut;
        final int readTimeOut;
        // Reset so that a seek requested for the previous video is not applied to the new one.
        mSeekWhenPrepared=0;
        mUri = dataSource.getUri();
        // Looping is sticky: it is set here and only cleared by stopPlaybackImpl or release2(true).
        mLooping=mLooping||dataSource.isHardWare();
        if (Logger2.isDebug() && !mLooping) {
            Logger2.warn(TAG, "mlooping is false");
        }
        mHeaders = dataSource.getHeaders();
        // A source without a player, such as the looping reopen, keeps the existing callbacks.
        if (dataSource.getPlayer() != null) {
            mCallbacks = dataSource.getPlayer();
        }
        // Returns before any release, so a null source leaves the current player untouched.
        if (mUri == null) {
            if (DEBUG) {
                Logger2.info(TAG, "FFmpegVideoView, openVideoImpl ignore mUri = " + mUri);
            }
            return;
        }
        if (DEBUG) {
            Logger2.info(TAG, "FFmpegVideoView, openVideoImpl execute");
        }

        // release2(false) leaves mLooping as computed above, and resetState then clears both
        // states along with the size, buffer and rotation.
        release2(false);
        resetState();
        try {
            mPlayer = new ACOSMediaPlayer();
            mPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
            mPlayer.setOnCompletionListener(mCompletionListener);
            mPlayer.setOnErrorListener(mErrorListener);
            mPlayer.setOnInfoListener(mInfoListener);
            mPlayer.setOnPreparedListener(mPreparedListener);
            mPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            mPlayer.setOnVideoSizeChangedListener(mVideoSizeChangedListener);
            mPlayer.setOnDoingPrepareAsyncListener(mDoingPrepareAsyncListener);
            mPlayer.setExtraCallBack(mExtraCallBack);
            // -1 marks both values as unknown, which keeps the near-end rule in onError from
            // applying until real values are read.
            mDuration = -1;
            mProgress = -1;
            Context context = AppState.getContext();
            // Timeouts come from preferences, using the Wi-Fi keys on Wi-Fi and the other keys on
            // any other network type. A missing key gives 0.
            if (NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.WIFI) {
                connectTimeOut = AppPrefs.getEditor().getInt("time_out_wifi_connect", 0);
                readTimeOut = AppPrefs.getEditor().getInt("time_out_wifi_read", 0);
            } else {
                connectTimeOut = AppPrefs.getEditor().getInt("time_out_3g_connect", 0);
                readTimeOut = AppPrefs.getEditor().getInt("time_out_3g_read", 0);
            }
            if (DEBUG) Logger2.info(TAG, "connect = " + connectTimeOut + "; read = " + readTimeOut);
            mPlayer.setConnectTimeOut(connectTimeOut);
            mPlayer.setReadTimeOut(readTimeOut);
            mPlayer.setHardWareDecodeSupport(mHardWareDecode);
            mOpenStartTime = System.currentTimeMillis();
            mPrepareTimeMs = 0;
            mPlayer.setDataSource(context, mUri);
            // Headers are applied one entry at a time after setDataSource; a null or empty map
            // skips this step.
            if (mHeaders != null && !mHeaders.isEmpty()) {
                for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                    if (DEBUG) {
                        Logger2.info(TAG, "sniffer_flow", header.getKey() + " : " + header.getValue());
                    }
                    mPlayer.setHeaders(header.getKey(), header.getValue());
                }
            }
            if (mSeamlessParam0 > 0 || mSeamlessParam1 > 0 || mSeamlessParam2 > 0) {
                mPlayer.startSeamless(mSeamlessParam0, mSeamlessParam1, mSeamlessParam2, "");
            }
            mPlayer.prepareAsync();// 开始缓冲数据
            // The TextureView surface takes priority over a SurfaceView holder. If neither exists
            // yet, the surface callbacks attach one later.
            if (mSurface != null) {
                mPlayer.attachSurface(mSurface);
            } else if (mSurfaceHolder != null) {
                mPlayer.setDisplay(mSurfaceHolder);
            }
            mCurrentState = STATE_PREPARING;
        } catch (Exception ex) {
            if (DEBUG) {
                Logger2.warn(TAG, "Unable to open content: " + mUri, ">>" + ex);
            }
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            // Routed through mErrorListener, so it posts MSG_ERROR with MEDIA_ERROR_UNKNOWN. Once
            // the fields above are set to -1, the near-end rule cannot turn it into a completion.
            mErrorListener.onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public boolean isInPlaybackState() {
        // True only for the prepared, playing, paused and completed states while a player exists.
        return mPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * Returns 0 outside a playback state. As a side effect it refreshes mProgress, which onError
     * reads.
     */
    @Override
    public int getCurrentPosition() {
        int result = 0;
        if (isInPlaybackState()) {
            try {
                mProgress = mPlayer.getCurrentPosition();
                result = mProgress;
            } catch (IllegalStateException e) {
            }
        }
        return result;
    }

    /**
     * Returns the cached value once it is positive. Otherwise it queries the player and caches
     * whatever it gets, so a reported 0 is queried again on the next call. It returns -1 outside a
     * playback state or when the query throws.
     */
    @Override
    public int getDuration() {
        int result = -1;
        if (isInPlaybackState()) {
            if (mDuration > 0) {
                result = mDuration;
            } else {
                try {
                    mDuration = mPlayer.getDuration();
                    result = mDuration;
                } catch (IllegalStateException e) {
                }
            }
        }
        return result;
    }

    @Override
    public boolean isPlaying() {
        boolean result = false;
        if (isInPlaybackState()) {
            try {
                result = mPlayer.isPlaying();
            } catch (IllegalStateException e) {
            }
        }
        return result;
    }

    @Override
    public void pause() {
        // The player is paused only when it is actually playing. The target is set to paused
        // regardless, so a later prepare or surface callback will not start it.
        if (isInPlaybackState()) {
            if (mPlayer.isPlaying()) {
                if (DEBUG) {
                    Logger2.info(TAG, "Call the pause interface...");
                }
                mPlayer.pause();
                mCurrentState = STATE_PAUSED;
            }
        }
        mTargetState = STATE_PAUSED;
    }

    @Override
    public void seekTo(int msec) {
        // Example: seekTo(30000) during STATE_PREPARING stores 30000, and onPrepared then seeks
        // there. A seek that reaches the player clears the stored value.
        if (isInPlaybackState()) {
            try {
                mPlayer.seekTo(msec);
                mSeekWhenPrepared = 0;
            } catch (IllegalStateException e) {
                // do nothing
            }
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public void start5() {
        // Outside a playback state, only the target changes, and onPrepared or a surface callback
        // starts playback later.
        if (isInPlaybackState()) {
            if (DEBUG) {
                Logger2.info(TAG, "FFmpegVideoView::start.");
            }
            mPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void setDataSource(VideoPlayer callbacks, String path, Map<String, String> headers) {
        if (DEBUG) {
            Logger2.info(TAG, "setVideoPath " + path);
        }
        mPath = path;
        // A pending extra event belongs to the previous source, so it is dropped here.
        mPendingExtraMessage = null;
        VideoDataSource dataSource = new VideoDataSource();
        dataSource.setHeaders(headers);
        dataSource.setUri(Uri.parse(path));
        dataSource.setPlayer(callbacks);
        // Passing mLooping on keeps looping enabled by sendCommand(0x103) for the next source,
        // because openVideoImpl ORs this flag into mLooping.
        dataSource.setHardWare(mLooping);
        sendOpenVideoMessage(dataSource);

    }

    /**
     * Last size reported by onPrepared or a size change; 0 after resetState.
     */
    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public boolean isVideoRotated() {
        return mVideoRotated;
    }

    @Override
    public void stopPlayback(boolean removeCallbacksAndMessages) {
        if (DEBUG) {
            Logger2.info(TAG, "stopPlayback --- removeCallbacksAndMessages " + removeCallbacksAndMessages);
        }
        // States change at once on the caller's thread, so controls stop reaching the player
        // before the worker tears it down. Only the latest queued stop is kept.
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mWorkerHandler.removeMessages(MSG_STOP);
        Message message = mWorkerHandler.obtainMessage(MSG_STOP);
        message.arg1 = removeCallbacksAndMessages ? 1 : 0;
        mWorkerHandler.sendMessage(message);
    }

    private void stopPlaybackImpl(boolean removeCallbacksAndMessages) {
        long startTime = System.currentTimeMillis();
        if (DEBUG) {
            Logger2.info(TAG, "stopPlaybackImpl --- start：" + removeCallbacksAndMessages);
        }
        // Clearing mUri keeps reopenVideo from restarting this source when a surface appears
        // later. Looping is also switched off here.
        mUri = null;
        mLooping=false;
        if (Logger2.isDebug() && !mLooping) {
            Logger2.warn(TAG, "mlooping is false");
        }
        mVideoRotated = false;
        if (removeCallbacksAndMessages) {
            mCallbacks = null;
        }
        if (mPlayer != null) {
            try {
                mPlayer.stop();
                mPlayer.detachSurface();
                mPlayer.release();
                mCurrentState = STATE_IDLE;
                mTargetState = STATE_IDLE;
                mPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (DEBUG) {
            Logger2.info(TAG, "stopPlaybackImpl --- end use time = " + (System.currentTimeMillis() - startTime) + "ms");
        }
    }

    @Override
    public void release2(boolean isSwitchPlay) {
        long startTime = System.currentTimeMillis();
        if (DEBUG) {
            Logger2.info(TAG, "release --- start clear = " + isSwitchPlay);
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            mCurrentState = STATE_IDLE;
            if (isSwitchPlay) {
                mTargetState = STATE_IDLE;
                mLooping = false;
            }
        }
        if (DEBUG) {
            Logger2.info(TAG, "release --- end use time = " + (System.currentTimeMillis() - startTime) + "ms");
        }
    }

    @Override
    public void setHardWareFlag(boolean flag) {
        mHardWareDecode = flag;
        if (DEBUG) {
            Logger2.info(TAG, "doPlay", "isHardWare = " + mHardWareDecode);
        }
    }

    @Override
    public boolean getHardWareFlag() {
        boolean result = true;
        if (mPlayer == null) {
            result = mHardWareDecode;
        } else {
            try {
                result = mPlayer.isHardWareDecode() == 1;
            } catch (Exception e) {
                result = mHardWareDecode;
            }
        }
        return result;
    }

    @Override
    public int getDecodeType() {
        // 3: hardware decoding, 2: software decoding
        return getHardWareFlag() ? 3 : 2;
    }

    private boolean canReplaceSurface() {
        // Same checks as isInPlaybackState, except that STATE_PREPARING is allowed, and the
        // replacement must also be pending.
        return mPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mSurfaceReplacePending;
    }

    @Override
    public int sendCommand(final int action, final Object value) {
        // Unknown actions, 0x103 and 0x104 all return 0.
        int result = 0;
        switch (action) {
            case 0x106:
                // Prepare time in milliseconds, cast from long to int.
                result = (int) mPrepareTimeMs;
                break;
            case 0x105:
                // 1: local file, 2: served through a local proxy
                String path = null;
                try {
                    path = mUri == null ? mPath : mUri.toString();
                } catch (NullPointerException e) {
                    path = mPath;
                }
                if (path != null) {
                    if (path.startsWith("file://") || path.startsWith("/")) {
                        result = 1;
                    } else if (path.contains("127.0.0.1")) {
                        result = 2;
                    }
                }
                break;
            // Turns looping on for the current and any following source until the next stop or
            // switching release2.
            case 0x103:
                mLooping = true;
                break;
            case 0x104:
                // Runs on the worker thread after any queued open or stop, and is skipped if the
                // player is no longer in a playback state by then. The value goes through
                // String.valueOf, so null becomes "null".
                mWorkerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isInPlaybackState()) {
                            mPlayer.captureCurrentShowPicture(String.valueOf(value));
                        }
                    }
                });
                break;
        }
        return result;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (DEBUG) {
            Logger2.info(TAG, "textureView onSurfaceTextureAvailable... " + surface);
        }
        // onSurfaceTextureDestroyed releases this surface.
        mSurface = new Surface(surface);
        if (canReplaceSurface()) {
            if (DEBUG) {
                Logger2.info(TAG, "textureView FFmpegVideoView, in playback state, so we just set surface. for replace");
            }
            mSurfaceReplacePending = false;
            mPlayer.attachSurface(mSurface);
            if (mTargetState == MediaPlayerManager.STATE_PLAYING) {
                start5();
            }
        } else if (mPlayer != null) {
            if (DEBUG) {
                Logger2.info(TAG, "textureView FFmpegVideoView, in playback state, so we just set surface. mCurrentState = " + mCurrentState + "; mTargetState = " + mTargetState);
            }
            boolean isObliged = false;
            try {
                mPlayer.attachSurface(mSurface);
            } catch (Exception e) {
                e.printStackTrace();
                isObliged = true;
            }
            if (isObliged) {
                reopenVideo();
            } else {
                // Resending MSG_PREPARED gives the current listeners onPrepared again when the
                // surface comes back after the player was already prepared.
                if (mCurrentState == MediaPlayerManager.STATE_PREPARED) {
                    mMainHandler.sendEmptyMessage(MSG_PREPARED);
                }
                if (mTargetState == MediaPlayerManager.STATE_PLAYING) {
                    start5();
                }
            }
        } else {
            reopenVideo();
        }
        // Lifts the blockMessage(true) set when the surface was destroyed.
        if (mPlayer != null) {
            try {
                mPlayer.blockMessage(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (DEBUG) {
            Logger2.info(TAG, "textureView onSurfaceTextureSizeChanged...");
        }
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        boolean isValidState = (mTargetState == MediaPlayerManager.STATE_PLAYING);
        boolean hasValidSize = (mVideoWidth == width && mVideoHeight == height);
        if (mPlayer != null && isValidState && hasValidSize) {
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            start5();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (DEBUG) {
            Logger2.info(TAG, "textureView onSurfaceTextureDestroyed... " + surface);
        }
        if (mPlayer != null) {
            mPlayer.detachSurface();
            try {
                mPlayer.blockMessage(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (DEBUG) {
            Logger2.info(TAG, "surfaceView surfaceCreated...");
        }
        mSurfaceHolder = holder;
        if (canReplaceSurface()) {
            if (DEBUG) {
                Logger2.info(TAG, "surfaceView FFmpegVideoView, in playback state, so we just set surface. for replace");
            }
            mSurfaceReplacePending = false;
            // This passes the new holder, so on the SurfaceView path the SurfaceView's own
            // surface is attached.
            mPlayer.setDisplay(holder);
        } else if (mPlayer != null) {
            if (DEBUG) {
                Logger2.info(TAG, "surfaceView FFmpegVideoView, in playback state, so we just set surface.");
            }
            mPlayer.setDisplay(holder);
        } else {
            reopenVideo();
        }
        // Lifts the blockMessage(true) set in surfaceDestroyed.
        if (mPlayer != null) {
            try {
                mPlayer.blockMessage(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (DEBUG) {
            Logger2.info(TAG, "surfaceView surfaceChanged...");
        }
        mSurfaceWidth = w;
        mSurfaceHeight = h;
        boolean isValidState = (mTargetState == MediaPlayerManager.STATE_PLAYING);
        boolean hasValidSize = (mVideoWidth == w && mVideoHeight == h);

        if (mPlayer != null && isValidState && hasValidSize) {
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            start5();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (DEBUG) {
            Logger2.info(TAG, "surfaceView SurfaceDestroyed...");
        }
        if (mPlayer != null) {
            mPlayer.detachSurface();
            try {
                mPlayer.blockMessage(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared so that a later openVideoImpl does not attach a destroyed holder.
        mSurfaceHolder = null;
    }

    public boolean isCompleted() {
        // Set only by a non-looping completion that did not follow an error.
        return mCurrentState == STATE_COMPLETED;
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
        // Queries the player's duration directly rather than the cached mDuration.
        return isInPlaybackState() && mPlayer.getDuration() <= 0;
    }
}
