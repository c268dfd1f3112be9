/*
 * Java side of a native local media server: it sets up a native environment, starts and stops the
 * server with device and storage settings, and forwards port, playlist, cache, preload and
 * statistics calls to native methods. Events come back through postAcosEvent or postAcosSyncEvent,
 * which queue Messages on one static ServerHandler. That handler then calls the registered
 * EventListener or ErrorListener on its Looper thread. EmsServerUtils calls Init right after
 * construction and before StartAcosServer, and finalize undoes Init when the object is collected.
 */
package com.lanveto.player.localserver;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class AcosServer {
    private static final String Tag = "AcosServer";
    /**
     * Message 'what' codes that ServerHandler routes: 1 goes to the error listener and 2 to the
     * event listener, while any other value, including 3, is only logged.
     */
    private static final int EMS_ERROR_EVENT = 1;
    private static final int EMS_NORMAL_EVENT = 2;
    private static final int EMS_LS_ERROR_EVENT = 3;
    public static final int EMS_CONNECT_SERVER_REQ = 0;
    public static final int EMS_DISCONNECT_SERVER_REQ = 1;
    /**
     * Static, so every instance shares one handler and each new AcosServer replaces it; because
     * ServerHandler is an inner class, queued events reach the listeners of the instance that
     * created the current handler.
     */
    private static ServerHandler mAcosHandler = null;
    private EventListener mOnAcosEventListener;
    private ErrorListener mOnAcosErrorListener;

    public AcosServer() {
        Looper looper;
        // Prefers the calling thread's Looper so callbacks run on the thread that built the
        // object, then falls back to the main Looper; with neither, the handler stays null and
        // posted events are logged but dropped.
        if ((looper = Looper.myLooper()) != null) {
            Log.v(Tag, "getmyLooper");
            mAcosHandler = new ServerHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            Log.v(Tag, "getMainLooper");
            mAcosHandler = new ServerHandler(this, looper);
        } else {
            Log.e(Tag, "Failed to get Looper");
            mAcosHandler = null;
        }
    }

    public void Init() {
        Log.d(Tag, "+Begin@Init");
        this.initNativeEnv();
        Log.d(Tag, "-End@Init");
    }

    /**
     * Runs only when the garbage collector finalizes this object, so the native environment is
     * torn down at some unpredictable time after the last reference is gone.
     */
    protected void finalize() {
        Log.d(Tag, "+Begin@finalize");
        this.unInitNativeEnv();
        Log.d(Tag, "-End@finalize");
    }

    /**
     * Puts the event code in 'what', millisecond and arg2 in arg1/arg2 and file_name in obj, then
     * queues it so the listener runs on the handler's thread rather than the caller's; the log
     * line runs whether or not a handler exists.
     */
    private static void postAcosEvent(int eventType, int millisecond, int arg2, String file_name) {
        if (mAcosHandler != null) {
            Message message = mAcosHandler.obtainMessage(eventType, millisecond, arg2, file_name);
            mAcosHandler.sendMessage(message);
        }
        Log.d(Tag, "postAcosEvent" + "what=" + eventType + "arg=" + millisecond + "file_name=" + file_name);
    }

    /**
     * Queues exactly as postAcosEvent does, with file_id as obj; value picks the listener in the
     * same way an event code does.
     */
    private static void postAcosSyncEvent(int value, int arg1, int arg2, String file_id) {
        if (mAcosHandler != null) {
            Message message = mAcosHandler.obtainMessage(value, arg1, arg2, file_id);
            mAcosHandler.sendMessage(message);
        }
        Log.d(Tag, "postAcosSyncEvent" + "what=" + value + "arg=" + arg1 + "file_id=" + file_id);
    }

    /**
     * Replaces any earlier listener; passing null stops normal events from being delivered, since
     * the handler skips a null listener.
     */
    public void SetOnAcosEventListener(EventListener paramOnAcosEventListener) {
        Log.d(Tag, "***call SetOnAcosEventListener");
        this.mOnAcosEventListener = paramOnAcosEventListener;
    }

    public void SetOnAcosErrorListener(ErrorListener paramOnAcosErrorListener) {
        Log.d(Tag, "***call SetOnAcosErrorListener");
        this.mOnAcosErrorListener = paramOnAcosErrorListener;
    }

    /**
     * Returns the native result unchanged; EmsServerUtils treats a negative value as failure and
     * any other value as the listening port.
     */
    public int StartAcosServer(int listening_port, String cache_path, String download_path, int cache_mem_limit) {
        String partner = Build.BRAND;
        // A null BRAND or MODEL becomes an empty string, so these two native arguments are never
        // null.
        if (partner == null) {
            Log.e("libems", "Factory is empty");
            partner = "";
        }

        String device = Build.MODEL;
        if (device == null) {
            Log.e("libems", "Device is empty");
            device = "";
        }

        String mac = "123456789abc";
        Log.d("libems", "mac=" + mac);
        if (mac == null) {
            Log.e("libems", "Mac is empty");
            mac = "";
        }

        int port = 0;
        port = startAcosServer(partner, device, mac, listening_port, cache_path, download_path, cache_mem_limit);
        return port;
    }

    private native void initNativeEnv();

    private native void unInitNativeEnv();

    private native int startAcosServer(String partner, String device, String mac, int listening_port, String cache_path, String download_path, int cache_mem_limit);

    private native int stopAcosServer();

    /**
     * Stops the server on a new thread so the caller is not blocked; this method returns before
     * the native stop finishes, and the native result is discarded.
     */
    public void StopAcosServer() {
        Thread thread = new Thread() {
            public void run() {
                Log.d(Tag, "+++call stopAcosServer()");
                stopAcosServer();
                Log.d(Tag, "---done stopAcosServer()");
            }
        };
        thread.start();
    }

    private native int getAcosListeningPort();

    public int GetAcosListeningPort() {
        int port = 0;
        port = this.getAcosListeningPort();
        return port;
    }

    private native String getSyncString(String file_id);

    public String GetSyncString(String file_id) {
        String result = null;
        result = this.getSyncString(file_id);
        return result;
    }

    private native String getOrigString(String url);

    public String GetOrigString(String url) {
        String result = null;
        result = this.getOrigString(url);
        return result;
    }

    private native int getOrigFile(String url, String filename);

    public int GetOrigFile(String url, String filename) {
        int result = -1;
        result = this.getOrigFile(url, filename);
        return result;
    }

    private native void setAcosConnectReq(int disconnect);

    private native int isAcosServerPrepared(int slow_type);

    /**
     * Inner class, so the listener fields are read from the enclosing instance at delivery time;
     * server is handed to listeners as the event source.
     */
    private class ServerHandler extends Handler {
        private AcosServer server;

        public ServerHandler(AcosServer mServer, Looper paramLooper) {
            super(paramLooper);
            server = mServer;
        }

        /**
         * arg1, arg2 and obj reach the listener unchanged; for example, an event posted as (2,
         * 500, 0, "a.ts") calls onEvent(server, 500, 0, "a.ts").
         */
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    Log.d(Tag, "Unkown Msg:msg.what=" + msg.what + "msg.arg1=" + msg.arg1);
                    return;
                case EMS_NORMAL_EVENT:
                    if (mOnAcosEventListener != null) {
                        mOnAcosEventListener.onEvent(server, msg.arg1, msg.arg2, msg.obj);
                    }
                    return;
                case EMS_ERROR_EVENT:
                    if (mOnAcosErrorListener != null) {
                        mOnAcosErrorListener.onError(server, msg.arg1, msg.arg2, msg.obj);
                    }
                    return;
            }
        }
    }

    /**
     * Arguments are forwarded positionally; EmsServerUtils fills the four download values and the
     * three cellular values from app preferences.
     */
    public int SetPreloadInitializer(int download_m3u8_size, int download_ts_size, int download_current_ts_size, int download_ts_max_count, int cellular_m3u8_size,
                                     int cellular_ts_size, int cellular_current_ts_size) {
        Log.d(Tag, "SetPreloadInitializer download_m3u8_size = " + download_m3u8_size + " ,download_ts_size = " + download_ts_size + " ,download_current_ts_size = " + download_current_ts_size
                + " ,download_ts_max_count = " + download_ts_max_count + " ,cellular_m3u8_size = " + cellular_m3u8_size + " ,cellular_ts_size = " + cellular_ts_size
                + " ,cellular_current_ts_size = " + cellular_current_ts_size);
        return setPreloadInitializer(download_m3u8_size, download_ts_size, download_current_ts_size, download_ts_max_count, cellular_m3u8_size, cellular_ts_size, cellular_current_ts_size);
    }

    private native int setPreloadInitializer(int download_m3u8_size, int download_ts_size, int download_current_ts_size, int download_ts_max_count, int cellular_m3u8_size, int cellular_ts_size,
                                             int cellular_current_ts_size);

    public int SetIsCellular(int is_cellular) {
        return setIsCellular(is_cellular);
    }

    private native int setIsCellular(int is_cellular);

    public int AddCacheHlsLists(String playurl) {
        return addCacheHlsLists(playurl);
    }

    private native int addCacheHlsLists(String playurl);

    public int DeleteCacheHlsLists(String playurl) {
        return deleteCacheHlsLists(playurl);
    }

    private native int deleteCacheHlsLists(String playurl);

    /**
     * 设置m3u8数据公参
     *
     * @param m3u8Params
     * @return int
     */
    public int setPublicParams4M3U8(String m3u8Params) {
        return setPublicParams(m3u8Params);
    }

    private final native int setPublicParams(String m3u8Params);

    /**
     * 根据video_id获取播放统计信息
     *
     * @param videoId
     * @return String
     */
    public String getStatisticsJsonbyVideoId(String videoId) {
        return getStatJsonbyVideoId(videoId);
    }

    private final native String getStatJsonbyVideoId(String videoId);

    /**
     * Only a native result of exactly 1 counts as cached; 0, a negative value or any other value
     * gives false.
     */
    public boolean isPlayUseCachedM3u8Url(String url) {
        return isCachedM3u8Url(url) == 1 ? true : false;
    }

    private final native int isCachedM3u8Url(String url);

    /**
     * 将 CPU 架构（os.arch）交给本地库检查是否为 aarch64
     *
     * @param arch
     * @return int
     */
    public int checkIsAArch64(String arch) {
        return CheckIsAArch64(arch);
    }

    private final native int CheckIsAArch64(String arch);

    /**
     * Receives queued normal events on the handler's Looper thread; arg1, arg2 and obj are the
     * Message fields set by postAcosEvent or postAcosSyncEvent.
     */
    public static interface EventListener {
        void onEvent(AcosServer server, int arg1, int arg2, Object obj);
    }

    /**
     * Receives queued error events (code 1) on the handler's Looper thread, with the same argument
     * mapping as EventListener.
     */
    public static interface ErrorListener {
        void onError(AcosServer server, int arg1, int arg2, Object obj);
    }
}
