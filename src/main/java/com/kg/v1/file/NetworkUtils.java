/*
 * Adds three things to the inherited network helpers: a mobile-data check, a way to identify the
 * current process, and the distribution channel read from the application's manifest meta-data.
 * The process is identified by comparing its name with the package name plus a fixed suffix.
 * Process-name lookups are delegated to ProcessUtils.
 */
package com.kg.v1.file;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import tv.yixia.base.util2.ProcessUtils;

/**
 * 网络状态（同com.kg.v1.util.NetworkUtils）及进程、渠道信息
 */
public class NetworkUtils extends com.kg.v1.util.NetworkUtils {

    // 进程名后缀，与AndroidManifest中android:process一致
    public static final String SECONDARY_PROCESS_SUFFIX = ":secondary";
    public static final String PLUGIN_PROCESS_SUFFIX = ":plugin";

    // 渠道号所在的application meta-data
    public static final String CHANNEL_META_KEY = "CHANNEL";

    public static boolean isCellularNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // A null info means there is no active network; Wi-Fi and other connected types return
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static String getCurrentProcessName(Context context) {
        return ProcessUtils.getProcessName(context);
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }

    public static boolean isSecondaryProcess(Context context) {
        // For package com.example this matches only the process named com.example:secondary. A
        // null process name gives false through TextUtils.equals.
        return TextUtils.equals(context.getPackageName() + SECONDARY_PROCESS_SUFFIX, getCurrentProcessName(context));
    }

    public static boolean isPluginProcess(Context context) {
        return TextUtils.equals(context.getPackageName() + PLUGIN_PROCESS_SUFFIX, getCurrentProcessName(context));
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_META_KEY) != null) {
                // String.valueOf is used because a numeric manifest meta-data value is stored as
                // an Integer, not a String. A missing key or a failed lookup gives an empty
                // string.
                return String.valueOf(info.metaData.get(CHANNEL_META_KEY));
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
