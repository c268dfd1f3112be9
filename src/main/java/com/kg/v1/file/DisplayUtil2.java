/*
 * Reads screen width and height in pixels from the display metrics of the context that
 * AppState.getContext returns, fetching fresh metrics on each call. The long and short sides it
 * derives give the same values in either orientation.
 */
package com.kg.v1.file;

import android.util.DisplayMetrics;

import com.kg.v1.util.AppState;

/**
 * 屏幕宽高（取自应用上下文）
 */
public class DisplayUtil2 {

    private static DisplayMetrics metrics() {
        return AppState.getContext().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getLongSide() {
        return Math.max(getScreenWidth(), getScreenHeight());
    }

    public static int getShortSide() {
        return Math.min(getScreenWidth(), getScreenHeight());
    }
}
