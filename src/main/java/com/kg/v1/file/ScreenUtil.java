/*
 * Forwards the status bar height request to DisplayUtil.getStatusBarHeight unchanged.
 */
package com.kg.v1.file;

import android.content.Context;

/**
 * 同DisplayUtil
 */
public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        return DisplayUtil.getStatusBarHeight(context);
    }
}
