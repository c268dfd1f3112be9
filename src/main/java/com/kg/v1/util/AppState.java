/*
 * Keeps app-wide mutable state in static fields, including the application Context that setContext
 * stores for other classes such as the preference stores to read.
 */
package com.kg.v1.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 存放APP静态状态
 */
public class AppState {

    public static boolean enabled = false;

    // APP包名
    public static String packageName = "com.melmemex.video";

    public static String channel = "";

    // APP运行平台
    public static String platform = "ANDROID";

    // APP设备类型
    public static int deviceType = -1;

    // 播放器so库已加载
    public static boolean isLibraryLoadOk = false;

    // 全局上下文
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean hasContext() {
        return (appContext != null);
    }

    /**
     * Creates one Handler on the main looper the first time getMainHandler runs, so work posted to
     * it runs on the UI thread.
     */
    static class MainHandlerHolder {
        static final Handler mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler() {
        return MainHandlerHolder.mainHandler;
    }

    public static String getPlatform() {
        return platform;
    }

    /**
     * Only device types 1 and 3 count as tablets, so this returns false until deviceType is set.
     */
    public static boolean isTabletDevice() {
        return deviceType == 1 || deviceType == 3;
    }

}
