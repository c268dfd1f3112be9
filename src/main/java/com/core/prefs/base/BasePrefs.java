package com.core.prefs.base;

import android.content.Context;

import com.common.util.prefs.PreferenceHelper;

/**
 * 按文件名存取的SP，同PreferenceHelper
 */
public class BasePrefs extends PreferenceHelper {

    public BasePrefs(Context context, String prefsName) {
        super(context, prefsName);
    }
}
