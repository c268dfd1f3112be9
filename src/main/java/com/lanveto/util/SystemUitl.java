/*
 * Gathers process and device facts. It reports whether the code runs in the app's main process and
 * what the current process name is, caching that name in sCurrentProcessName. It also tells
 * whether the ROM is Xiaomi, Meizu Flyme or Huawei EMUI, and reads the EMUI API level and the HMS
 * app's version code. Most ROM checks go through getSystemProperty, which reads
 * android.os.SystemProperties by reflection and returns the caller's default on failure. Because
 * of that, a missing property and a failed lookup look the same to callers.
 */
package com.lanveto.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 一些系统的参数
 */
public class SystemUitl implements Unobfuscatable {

    /**
     * This is lower-cased once at class load, so isXiaoMI compares against lowercase text.
     */
    public static final String manufacture = Build.MANUFACTURER.toLowerCase();

    //MIUI
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    //EMUI
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion";

    private static final String KEY_HMS_PACKAGE_NAME = "com.huawei.hwid";

    /**
     * After the first successful lookup, getCurrentProcessName returns this without querying
     * ActivityManager again.
     */
    private static String sCurrentProcessName;

    /**
     * Returns true only when the entry for this pid has a process name equal to the package name,
     * which is the default main process; a process named "pkg:push", for example, gives false. A
     * null context, no ActivityManager, a thrown query or an empty list also gives false.
     */
    public static boolean shouldInit(Context context) {
        if(context == null) {
            return false;
        }
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = null;
        if(am != null) {
            try {
                processInfos = am.getRunningAppProcesses();
            } catch(Throwable ignore) {
            }

            if(processInfos != null && processInfos.size() > 0){
                String mainProcessName = context.getPackageName();
                int myPid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null context returns the cache, which may itself be null. If no entry matches this pid,
     * null is returned without caching, so the next call queries again. Any exception, including a
     * null ActivityManager, falls through to the cache.
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return sCurrentProcessName;
        }

        try {
            if (sCurrentProcessName == null) {
                ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                if (processInfos == null) {
                    return sCurrentProcessName;
                }
                int myPid = android.os.Process.myPid();

                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (info.pid == myPid) {
                        sCurrentProcessName = info.processName;
                        return sCurrentProcessName;
                    }
                }
                return null;
            }
        } catch (Exception e) {
        }
        return sCurrentProcessName;
    }


    /**
     * @return whether the device manufacturer is xiaomi
     */
    public static boolean isXiaoMI(){
        return (manufacture != null && manufacture.equals("xiaomi"));
    }

    public static String getMiuiVersionName() {
        return getSystemProperty(KEY_MIUI_VERSION_NAME, null);
    }

    /**
     * 判断魅族手机
     *
     * @return 是否是魅族手机
     */
    public static boolean isMeizuFlymeOS() {
        if (isFlyme()) {
            return true;
        }

        // This falls back to the display id containing "flyme" in any case; its default of ""
        // means a missing property gives false.
        if (getMeizuFlymeOSFlag().toLowerCase().contains("flyme")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isHwPhone() {
        // The device counts as Huawei if any of the three EMUI properties is non-empty; a failed
        // lookup returns the null default, which isEmpty treats as empty.
        if (TextUtils.isEmpty(getSystemProperty(KEY_EMUI_API_LEVEL, null))
                && TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION, null))
                && TextUtils.isEmpty(getSystemProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, null))) {
            return false;
        } else {
            return true;
        }
    }

    public static int getHWEmuiApiLevel() {
        int level = -1;
        try {
            // The "-1" default covers a missing property, and the catch turns non-numeric text
            // into -1 as well.
            level = Integer.parseInt(getSystemProperty(KEY_EMUI_API_LEVEL, "-1"));
        } catch (Exception ignore) {
        }

        return level;
    }

    /**
     * Returns the installed versionCode of com.huawei.hwid, or -1 when that package is not found;
     * context must not be null.
     */
    public static int getHMSVersionCode(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(KEY_HMS_PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            return packageInfo.versionCode;
        } else {
            return -1;
        }
    }


    /**
     * 获取Flyme OS系统的一些可以鉴定其存在的系统特性
     *
     * @return ro.build.display.id 的值，获取不到时为空字符串
     */
    private static String getMeizuFlymeOSFlag() {
        return getSystemProperty("ro.build.display.id", "");
    }

    /**
     * 用于判断是否是魅族的flyme系统，依据 Build 类中是否存在 hasSmartBar 方法
     *
     * @return 是否是魅族的flyme系统
     */
    private static boolean isFlyme() {
        try {
            // Look up Build.hasSmartBar()
            final Method method = Build.class.getMethod("hasSmartBar");
            // getMethod throws rather than returns null when the method is absent, so its
            // existence alone decides the result; the method is never invoked.
            return method != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取系统属性,可以使用{@link android.os.Build}类获取的可以不使用该方法
     *
     * @param name         属性key
     * @param defaultValue 默认返回值
     * @return The value, or defaultValue if not found
     */
    public static String getSystemProperty(String name, String defaultValue) {
        try {
            // Reflection is used because SystemProperties is not public SDK API. get is static, so
            // the class passed as the receiver is ignored, and every caught failure returns
            // defaultValue.
            final Class<?> spClz = Class.forName("android.os.SystemProperties");
            final Method method = spClz.getMethod("get", String.class, String.class);
            method.setAccessible(true);
            return (String) method.invoke(spClz, name, defaultValue);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }
        return defaultValue;
    }

}
