/*
 * Static helpers that read the app's version and package name, the current locale, and the
 * device's OS version and model. The two version getters share one PackageManager lookup that
 * turns any failure into null, so they return 0 or an empty string instead of throwing.
 */
package tv.yixia.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import tv.yixia.base.util2.ProcessUtils;

/**
 * Facts about the app and the device that the push and plug-in code report to the server.
 */
public class AppInfo {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Only a failed lookup maps to the empty string; a versionName that the package itself
        // leaves unset still comes back null.
        return info != null ? info.versionName : "";
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Language and country, e.g. "zh_CN".
     */
    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null) {
            // The JVM default stands in when the configuration carries no locale.
            locale = Locale.getDefault();
        }
        String country = locale.getCountry();
        // With no country only the language is returned: Locale("en") gives "en", while
        // Locale("zh", "CN") gives "zh_CN".
        return TextUtils.isEmpty(country) ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
