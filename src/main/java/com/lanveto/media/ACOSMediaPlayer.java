/*
 * Wraps a native media player behind the android.media.MediaPlayer API: most playback calls go
 * straight to native methods, while native events come back through postEventFromNative. The
 * static initializer runs native_init once, and each constructor hands native_setup a weak
 * reference to the new player. Native code later passes that reference back with each event.
 * Events are queued to an EventHandler on the creating thread's looper (or the main looper), which
 * dispatches them to listeners stored in this class rather than in the base class. A video-size
 * event makes the native calling thread wait until the handler has delivered it or about half a
 * second passes.
 */
package com.lanveto.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.daldevik.player2.ExtraCallback;
import com.kg.v1.file.Logger2;

import java.io.IOException;
import java.lang.ref.WeakReference;

import video.perfection.com.playermodule.f.DynamicSoLoader;

/**
 * ACOSMediaPlayer extends the android.media.MediaPlayer
 */

public class ACOSMediaPlayer extends MediaPlayer {
    private static final String TAG = "ACOSMediaPlayer";
    private static boolean DEBUG = false;

    /**
     * Values of the what argument that native code passes to postEventFromNative; EventHandler
     * switches on them to choose a listener.
     */
    private static final int MEDIA_NOP = 0; // interface test message
    private static final int MEDIA_PREPARED = 1;
    private static final int MEDIA_PLAYBACK_COMPLETE = 2;
    private static final int MEDIA_BUFFERING_UPDATE = 3;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_SET_VIDEO_SIZE = 5;
    private static final int MEDIA_BUFFERING_UPDATE_TIMELINE = 6;
    /**
     * Handled directly on the native calling thread in postEventFromNative and never queued to
     * EventHandler.
     */
    private static final int MEDIA_DOING_PREPARE_ASYNC = 6000;

    private static final int MEDIA_ERROR = 100;
    private static final int MEDIA_INFO = 200;

    /**
     * Used as the info code given to OnInfoListener when a MEDIA_BUFFERING_UPDATE_TIMELINE event
     * arrives; the event's arg1 becomes the extra.
     */
    public static final int FFMPEG_MEDIA_INFO_BUFFER_CHANGE = 65670;

    public static final int MEDIA_ERROR_TS_CONTEXT = 11;
    public static final int MEDIA_ERROR_BROKEN_FILE = 12;

    public static final int MEDIA_INFO_SEAMLESS = 1020;
    public static final int MEDIA_INFO_ROTATE = 1021;


    //=====================extra begin===============================
    /**
     * extra callback messages
     */

    public static final int MediaPlayer_SERVER_IP_ADDRESS = 1022;
    /**
     * connect error
     */
    public static final int MediaPlayer_CONNECT_ERROR = 1023;
    /**
     * read error
     */
    public static final int MediaPlayer_READ_ERROR = 1024;
    /**
     * Dns resolv fied
     */
    public static final int MediaPlayer_DNS_RESOLV_ERROR = 1025;
    /**
     * ts prefetch
     */
    public static final int MediaPlayer_TS_PREFETCH = 1026;
    /**
     * cache Error 403
     */
    public static final int MediaPlayer_CACHE_ERROR_403 = 1027;
    /**
     * cache change mp4
     */
    public static final int MediaPlayer_CACHE_ERROR_CHANGE_MP4 = 1028;
    /**
     * http redirect
     */
    public static final int MediaPlayer_HTTP_REDIRECT = 1029;


    //=====================extra end=================================
    // For accessing the native context
    private int mNativeContext = 0;

    /**
     * Receives the extra event codes 1022 to 1025, 1027 and 1029 from EventHandler; 1026 and 1028
     * are not in its case list, so they fall to the default branch and are only logged as unknown.
     */
    private ExtraCallback mExtraCallBack;

    /**
     * These fields hold the listeners in place of MediaPlayer's own. The overridden setters store
     * into them, so native events reach listeners only through EventHandler.
     */
    private OnPreparedListener        mOnPreparedListener;
    private OnCompletionListener      mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener    mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnErrorListener           mOnErrorListener;
    private OnInfoListener            mOnInfoListener;

    /**
     * Handshake between the thread waiting in postEventFromNative and EventHandler: set true
     * before MEDIA_SET_VIDEO_SIZE is posted and cleared by the handler after the size listener
     * runs. The count tallies 10 ms sleeps for the timeout.
     */
    private boolean mWaitForSizeChanged = false;
    private int mWaitForSizeChangedCount = 0;
    private OnDoingPrepareAsyncListener mDoingPrepareAsyncListener;

    /**
     * Null only when neither the current thread nor the main thread has a looper;
     * postEventFromNative then drops every event, MEDIA_DOING_PREPARE_ASYNC included, because the
     * null check comes first.
     */
    private EventHandler mEventHandler;
    static {
        // Runs once when the class loads, before any instance exists, and passes the SDK level
        // from getAndroidSDKVersion (0 when it cannot be parsed).
        native_init(getAndroidSDKVersion());
    }

    public ACOSMediaPlayer() {
        Looper looper;
        // Prefers the constructing thread's looper so listener callbacks run on that thread,
        // falling back to the main looper otherwise.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        /*
         * Native setup requires a weak reference to our object.
         */
        native_setup(new WeakReference(this));
    }

    public native void blockMessage(boolean isBlock);

    public native void startSeamless(int currentpos, int rate, int alltime, String outputPath);

    public native void attachSurface(Surface surface);

    public native void detachSurface();

    public native void resume() throws IllegalStateException;

    public static native Object getLocalVideoMetaData(String path);

    public static native int produceGif(String path, String output);

    public static native int produceAFrame(String path, String output, int width, int height);

    public native void setHeaders(String key, String value) throws IOException, IllegalArgumentException, IllegalStateException;

    @Override
    public void setDisplay(SurfaceHolder sh) {
        Surface surface;
        if (sh != null) {
            surface = sh.getSurface();
        } else {
            surface = null;
        }
        detachSurface();
        attachSurface(surface);
        _setVideoSurface(surface);
    }

    private native void _setVideoSurface(Surface surface);


    /**
     * Builds a player, configures it, sets the source and prepares synchronously. If an
     * IOException, IllegalArgumentException or SecurityException is thrown, it logs the exception
     * and returns null. An IllegalStateException is not caught and propagates to the caller.
     */
    public static ACOSMediaPlayer create(Context context, Uri uri)  {

        try {
            ACOSMediaPlayer mp = new ACOSMediaPlayer();
            // The DNS cache timeout is set to 120 seconds only when the loaded library reports a
            // version of at least 10040; otherwise the native default stays.
            if (DynamicSoLoader.getInstance().getSoVersion() >= 10040) {
                mp.setDnsCacheTimeOut(120);
            }

            mp.setDataSource(context, uri);
            mp.prepare();
            return mp;
        } catch (IOException ex) {
            Log.d(TAG, "create failed:", ex);
        } catch (IllegalArgumentException ex) {
            Log.d(TAG, "create failed:", ex);
        } catch (SecurityException ex) {
            Log.d(TAG, "create failed:", ex);
        }
        return null;
    }

    private native void native_setup(Object JNIACOSMediaPlayer_this);

    private native final void native_set_hardware_decode_support(boolean support);

    private native final int native_is_hardware_decode();

    public void setHardWareDecodeSupport(boolean support) {
        native_set_hardware_decode_support(support);
    }

    public int isHardWareDecode() {
        return native_is_hardware_decode();
    }


    //=============override pulic methods=========================//

    @Override
    public native void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException;

    @Override
    public void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, IllegalStateException {
        setDataSource(uri.toString());
    }

    @Override
    public native void prepare() throws IOException, IllegalStateException;

    @Override
    public native void prepareAsync() throws IllegalStateException;

    @Override
    public native void start() throws IllegalStateException;

    @Override
    public native void stop() throws IllegalStateException;

    @Override
    public native void pause() throws IllegalStateException;

    @Override
    public native boolean isPlaying();

    @Override
    public native void setVolume(float leftVolume, float rightVolume);

    @Override
    public native void seekTo(int msec) throws IllegalStateException;

    @Override
    public native int getVideoWidth();

    @Override
    public native int getVideoHeight();

    @Override
    public native int getDuration();

    @Override
    public native int getCurrentPosition();

    @Override
    public native void release();

    /**
     * Each of these three timeout setters forwards its seconds value unchanged to its own native
     * setter, with no range check.
     */
    public void setConnectTimeOut(int second) {
        set_http_listen_timeout_sec(second);
    }

    public void setReadTimeOut(int second) {
        set_http_rw_timeout_sec(second);
    }

    public void setDnsCacheTimeOut(int second) {
        set_dns_cache_timeout_sec(second);
    }

    private native final void set_http_listen_timeout_sec(int second);

    private native final void set_http_rw_timeout_sec(int second);

    private native final void set_dns_cache_timeout_sec(int second);



    /**
     * Parses the string field Build.VERSION.SDK. A non-numeric value prints the exception and
     * yields 0, which native_init then receives.
     */
    private static int getAndroidSDKVersion() {
        int version = 0;
        try {
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return version;
    }

    @SuppressWarnings("rawtypes")
    private static void postEventFromNative(Object mediaplayer_ref, int what, int arg1, int arg2, Object obj) {

        ACOSMediaPlayer mp = (ACOSMediaPlayer) ((WeakReference) mediaplayer_ref).get();
        if (mp == null) {
            return;
        }

        if (mp.mEventHandler == null) {
            return;
        }

        // A prepare-in-progress event calls its listener synchronously on the native calling
        // thread, not through the handler, and is never seen by EventHandler.
        if(what == MEDIA_DOING_PREPARE_ASYNC) {
            Log.d(TAG, "what == MEDIA_DOING_PREPARE_ASYNC");
            if (mp.mDoingPrepareAsyncListener != null) {
                Log.d(TAG, "mDoingPrepareAsyncListener != null");
                mp.mDoingPrepareAsyncListener.OnDoingPrepareAsync();
            } else {
                Log.d(TAG, "mDoingPrepareAsyncListener == null");
            }
            return;
        }

        // The native thread blocks here until EventHandler clears mWaitForSizeChanged. The count
        // starts at 0 and is incremented after each 10 ms sleep; the loop breaks once the count
        // exceeds 50, which is after 51 sleeps, or about 510 ms.
        if (what == MEDIA_SET_VIDEO_SIZE) {
            mp.mWaitForSizeChanged = true;
            mp.mWaitForSizeChangedCount = 0;
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mp.mEventHandler.sendMessage(m);
            // wait until the handler has delivered the size change, at most 50 rounds
            while(mp.mWaitForSizeChanged) {
                try {
                    Log.i(TAG, "#####wait");
                    Thread.sleep(10);
                    mp.mWaitForSizeChangedCount++;
                    if(mp.mWaitForSizeChangedCount > 50) {
                        Log.i(TAG, "#####wait timeout");
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return;
        } else {
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mp.mEventHandler.sendMessage(m);
        }
    }

    private class EventHandler extends Handler {
        private ACOSMediaPlayer mMediaPlayer;

        public EventHandler(ACOSMediaPlayer mp, Looper looper) {
            super(looper);
            mMediaPlayer = mp;
        }

        @Override
        public void handleMessage(Message msg) {
            // Events are discarded whenever mNativeContext is 0, so no listener runs in that
            // state.
            if (mMediaPlayer.mNativeContext == 0) {
                if (DEBUG) Log.w(TAG, "mediaplayer went away with unhandled events");
                return;
            }
            switch (msg.what) {

                // These network events are logged when Logger2 allows it and then forwarded, with
                // what, arg1, arg2 and obj intact, to the ExtraCallback. They end with break
                // instead of return, but nothing follows the switch, so the effect is the same.
                case MediaPlayer_SERVER_IP_ADDRESS:
                case MediaPlayer_CONNECT_ERROR:
                case MediaPlayer_READ_ERROR:
                case MediaPlayer_DNS_RESOLV_ERROR:
                case MediaPlayer_CACHE_ERROR_403:
                case MediaPlayer_HTTP_REDIRECT:
                    if (Logger2.isLogEnabled()) {
                        Logger2.log(TAG, "what = " + msg.what +
                                "; arg1 = " + msg.arg1 +
                                "; arg2 = " + msg.arg2 +
                                "; obj = " + msg.obj);
                    }
                    if (mExtraCallBack != null) {
                        mExtraCallBack.onExtraEvent(msg.what, msg.arg1, msg.arg2, msg.obj);
                    }
                    break;
                case MEDIA_PREPARED:
                    if (mOnPreparedListener != null)
                        mOnPreparedListener.onPrepared(mMediaPlayer);
                    return;

                case MEDIA_PLAYBACK_COMPLETE:
                    if (mOnCompletionListener != null)
                        mOnCompletionListener.onCompletion(mMediaPlayer);
                    return;

                case MEDIA_BUFFERING_UPDATE:

                    if (mOnBufferingUpdateListener != null) {
                        mOnBufferingUpdateListener.onBufferingUpdate(mMediaPlayer, msg.arg1);
                    }
                    return;

                case MEDIA_SEEK_COMPLETE:
                    if (mOnSeekCompleteListener != null) {
                        mOnSeekCompleteListener.onSeekComplete(mMediaPlayer);
                    }
                    return;

                case MEDIA_SET_VIDEO_SIZE:
                    if (mOnVideoSizeChangedListener != null) {
                        mOnVideoSizeChangedListener.onVideoSizeChanged(mMediaPlayer, msg.arg1, msg.arg2);
                    }
                    // Cleared after the size listener returns, which releases the native thread
                    // waiting in postEventFromNative, even when no listener is set.
                    mMediaPlayer.mWaitForSizeChanged = false;
                    Log.i(TAG, "#####finish");
                    return;

                case MEDIA_ERROR: {
                    Log.e(TAG, "Error (" + msg.arg1 + "," + msg.arg2 + ")");
                    // An error that the error listener does not claim by returning true, or any
                    // error at all when no error listener is set, is reported to the completion
                    // listener instead.
                    boolean error_was_handled = false;
                    if (mOnErrorListener != null) {
                        error_was_handled = mOnErrorListener.onError(mMediaPlayer, msg.arg1, msg.arg2);
                    }

                    if (mOnCompletionListener != null && !error_was_handled) {
                        mOnCompletionListener.onCompletion(mMediaPlayer);
                    }
                    return;
                }
                case MEDIA_INFO: {
                    // MEDIA_INFO_VIDEO_TRACK_LAGGING is inherited from MediaPlayer. Only its log
                    // line is skipped; the info listener is still called for it.
                    if (msg.arg1 != MEDIA_INFO_VIDEO_TRACK_LAGGING) {
                        Log.i(TAG, "Info (" + msg.arg1 + "," + msg.arg2 + ")");
                    }

                    if (mOnInfoListener != null) {
                        mOnInfoListener.onInfo(mMediaPlayer, msg.arg1, msg.arg2);
                    }
                    // No real default action so far.
                    return;
                }

                // Timeline buffering is re-emitted through OnInfoListener under
                // FFMPEG_MEDIA_INFO_BUFFER_CHANGE with arg1 as the extra; arg2 is only logged in
                // debug mode.
                case MEDIA_BUFFERING_UPDATE_TIMELINE:
                    if (DEBUG) Log.i(TAG, "buffer (" + msg.arg1 + "; " + msg.arg2 + ")");
                    if (mOnInfoListener != null) {
                        mOnInfoListener.onInfo(mMediaPlayer, FFMPEG_MEDIA_INFO_BUFFER_CHANGE, msg.arg1);
                    }
                    return;

                case MEDIA_NOP: // interface test message - ignore
                    break;

                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

    /**
     * Its single method is run on the native thread that posts MEDIA_DOING_PREPARE_ASYNC, not on
     * the handler's looper.
     */
    public interface OnDoingPrepareAsyncListener {
        public void OnDoingPrepareAsync();
    }

    public void setOnDoingPrepareAsyncListener(OnDoingPrepareAsyncListener listener) {
        mDoingPrepareAsyncListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setExtraCallBack(ExtraCallback callback) {
        mExtraCallBack = callback;
    }

    /**
     * Delegates to native capture and returns its int result as is.
     */
    public int captureCurrentShowPicture(String savePath) {
        return capture_current_picture(savePath);
    }

    private final native int capture_current_picture(String savePath);

    private static final native void native_init(int androidSDKVersion);
}
