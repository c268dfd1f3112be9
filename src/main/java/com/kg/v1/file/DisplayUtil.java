/*
 * Static helpers read or change an Activity's window state (the landscape check, the full-screen
 * and keep-screen-on flags) and read the status bar height from the platform dimension resource.
 * They also format millisecond times as clock strings and cut the query and fragment off URLs.
 * Each method works on its arguments alone; nothing is cached or shared between calls.
 */
package com.kg.v1.file;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import java.util.Locale;

/**
 * 屏幕状态（全屏、横竖屏、常亮）与时间显示格式
 */
public class DisplayUtil {

    /**
     * A null activity counts as not landscape instead of throwing.
     */
    public static boolean isLandscape(Activity activity) {
        return activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * Only the FLAG_FULLSCREEN window flag changes, and system UI visibility bits are left alone;
     * isFullScreen reads the same flag back.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void applyFullScreen(Activity activity, boolean fullScreen) {
        setFullScreen(activity, fullScreen);
    }

    public static void setKeepScreenOn(Activity activity, boolean keepOn) {
        if (activity == null) {
            return;
        }
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name. When that resource is
        // missing the id is 0 and the height returned is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 毫秒转为 mm:ss，超过一小时为 h:mm:ss
     */
    public static String formatTime(int timeMs) {
        // Negative input is clamped to 0 and leftover milliseconds are dropped, so 999 ms shows
        // 00:00. Example: 3,725,000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds, so
        // "1:02:05"; 65,000 ms gives "01:05".
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String formatDuration(int timeMs) {
        return formatTime(timeMs);
    }

    /**
     * 去掉url中的参数和锚点，以便取扩展名
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        // Whichever of '?' and '#' comes first ends the path. In "A/b.MP4#x?y" the '#' at index 7
        // comes before the '?' at 9, so the result is "a/b.mp4".
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end).trim().toLowerCase(Locale.US);
    }
}
