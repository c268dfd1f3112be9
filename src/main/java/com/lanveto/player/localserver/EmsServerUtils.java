/*
 * Process-wide holder for one AcosServer that creates it, starts it on a remembered port and then
 * configures it. start builds and initializes the server once, only while AppState.enabled is set,
 * and then calls startEmsServer. startEmsServer reads the saved port from private preferences and
 * starts native serving with the app cache dir and the public Downloads dir. It then saves the
 * returned port and pushes preload counts, the CPU architecture and query parameters built from
 * RequestParams. The listener setters only take effect after start has created the server.
 */
package com.lanveto.player.localserver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lanveto.player.localserver.AcosServer.ErrorListener;
import com.lanveto.player.localserver.AcosServer.EventListener;
import com.kg.v1.file.Logger2;
import com.kg.v1.request.RequestParams;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;

import java.util.Map;

public class EmsServerUtils {
    private static final String TAG = "EmsServerUtils";
    private static final String PREFS_NAME = "kg_ems_sp";
    private static final String PORT_KEY = "ACOS_PORT";
    private static final String HAS_EXTRAS_ASSET_KEY = "IS_HAS_EXTRAS_ASSET";
    public static final int DEFAULT_PORT = 18080;

    private AcosServer acosServer = null;
    /**
     * Passed as the cache_mem_limit argument of StartAcosServer.
     */
    private int serverMode = 1;
    /**
     * Stays -1 until a start succeeds, and is reset to -1 at the beginning of every startEmsServer
     * call.
     */
    private int listeningPort = -1;

    private EmsServerUtils() {
    }

    private static class InstanceHolder {
        static EmsServerUtils INSTANCE = new EmsServerUtils();
    }

    /**
     * InstanceHolder creates the instance when getInstance first touches it; the locked null check
     * only builds a new one if INSTANCE has been set to null.
     */
    public static EmsServerUtils getInstance() {
        if (InstanceHolder.INSTANCE == null) {
            synchronized (EmsServerUtils.class) {
                if (InstanceHolder.INSTANCE == null) {
                    InstanceHolder.INSTANCE = new EmsServerUtils();
                }
            }
        }

        return InstanceHolder.INSTANCE;
    }

    /**
     * 初始化并启动本地 Acos 服务
     *
     * @param context
     */
    public void start(Context context) {
        if (!AppState.enabled) {
            Log.w("acosServer", "IS_LIBRARY_LOAD_OK = false");
            return;
        }
        // The AcosServer is created and initialized only on the first enabled call, but every call
        // runs startEmsServer again.
        if (acosServer == null) {
            acosServer = new AcosServer();
            acosServer.Init();
        }
        startEmsServer(context);
    }

    public AcosServer getAcosServer() {
        return acosServer;
    }

    /**
     * Does nothing when start has not yet created the server, and the listener is not kept for
     * later.
     */
    public void setErrorListener(ErrorListener mListener) {
        if (acosServer != null) {
            acosServer.SetOnAcosErrorListener(mListener);
        }
    }

    public void setEventListener(EventListener mEventListener) {
        if (acosServer != null) {
            acosServer.SetOnAcosEventListener(mEventListener);
        }
    }

    /**
     * Starts the EMS server on the cached port (or the default one), using the
     * app cache dir and the public downloads dir, then applies the preload
     * settings and the public m3u8 request params.
     *
     * @return the listening port on success, -1 on failure
     */
    public int startEmsServer(Context context) {
        listeningPort = -1;
        if (acosServer != null) {
            int ret = -1;
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            int ems_port = sp.getInt(PORT_KEY, 0);
            String cache_path = "";
            String download_path = "";
            // A stored port outside 10000..65534, including 0 when the key is missing, falls back
            // to DEFAULT_PORT; a stored 0 becomes 18080, while a stored 20000 is used as is.
            if (ems_port < 10000 || ems_port > 65534) {
                ems_port = DEFAULT_PORT;
                Log.d(TAG, "NOT found the ems port yet.");
            }

            Log.d(TAG, "doStartEmsServer StartAcosServer.");

            // The Downloads path gets a trailing slash; the cache path does not.
            download_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
            cache_path = context.getCacheDir().getAbsolutePath();


            ret = acosServer.StartAcosServer(ems_port, cache_path, download_path, serverMode);
            if (ret < 0) {
                Log.d(TAG, "startEmsServer failed,port=" + ems_port);
                listeningPort = -1;
            } else {
                Log.d(TAG, "startEmsserver return port=" + ret);

                // Only ports strictly between 10000 and 65534 are saved, so the next start asks
                // for the same port; commit writes synchronously.
                if (ret > 10000 && ret < 65534) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt(PORT_KEY, ret);
                    editor.commit();
                    Log.d(TAG, "to cache the port to config file.");
                }
                // This records the port native code reports, which may differ from the
                // requested one.
                listeningPort = ret;

                //m3u8预设置
                int kg_ts_dl_task_count = AppPrefs.getEditor().getInt("kg_ts_dl_task", 8);
                int kg_ts_per_task = AppPrefs.getEditor().getInt("kg_ts_per_task", 1);
                int kg_ts_cur_task_dl = AppPrefs.getEditor().getInt("kg_ts_cur_task_dl", 8);
                int kg_ts_concurrent_tasks = AppPrefs.getEditor().getInt("kg_ts_concurrent_tasks", 3);

                int kg_ts_cellular_dl_task_count = AppPrefs.getEditor().getInt("kg_ts_cellular_dl_task", 0);
                int kg_ts_cellular_per_task = AppPrefs.getEditor().getInt("kg_ts_cellular_per_task", 1);
                int kg_ts_cellular_cur_task_dl = AppPrefs.getEditor().getInt("kg_ts_cellular_cur_task_dl", 2);

                if (acosServer != null) {
                    // The preference values, which default to 8, 1, 8, 3 for downloads and 0, 1, 2
                    // for cellular, go positionally into download_m3u8_size through
                    // cellular_current_ts_size.
                    acosServer.SetPreloadInitializer(kg_ts_dl_task_count, kg_ts_per_task, kg_ts_cur_task_dl, kg_ts_concurrent_tasks,
                            kg_ts_cellular_dl_task_count, kg_ts_cellular_per_task, kg_ts_cellular_cur_task_dl);

                    String arch = System.getProperty("os.arch");
                    Logger2.log("kg_player", "arch = " + arch);
                    acosServer.checkIsAArch64(arch);

                    //设置m3u8请求公参
                    Map<String, String> mParams = RequestParams.getInstance().getParams();
                    // Builds key=value pairs joined by '&', skipping "_t" and turning null values
                    // into empty strings; for {a=1, b=null, _t=9} the loop yields "a=1&b=&", and
                    // the trailing '&' is cut to give "a=1&b=". Pair order follows the map's
                    // iteration order.
                    StringBuilder mStringBuilder = new StringBuilder();
                    for (Map.Entry<String, String> mEntry : mParams.entrySet()) {
                        if (!"_t".equals(mEntry.getKey())) {
                            mStringBuilder.append(mEntry.getKey()).append("=")
                                    .append(mEntry.getValue() == null ? "" : mEntry.getValue()).append("&");
                        }
                    }
                    // If the map is empty or holds only "_t", nothing is sent to the server.
                    if (!TextUtils.isEmpty(mStringBuilder.toString())) {
                        String publicParams = mStringBuilder.toString().substring(0, mStringBuilder.toString().length() - 1);
                        if (Logger2.isDebug()) {
                            Logger2.log(TAG, publicParams);
                        }
                        acosServer.setPublicParams4M3U8(publicParams);
                    }

                }

            }
        } else {
            Log.e(TAG, "emsserver is null, please init first");
        }

        // Returns the native port on success, and -1 when the server is missing or the start
        // failed.
        return listeningPort;
    }
}
