/*
 * Opens the preferences file named by prefsName, or the app's default preferences file when no
 * name is given.
 */
package com.core.prefs.base;

import android.content.Context;
import android.text.TextUtils;

import com.common.util.prefs.PreferenceHelper;

/**
 * 按文件名存取的SP，同PreferenceHelper；文件名为空时用应用默认的SP文件
 */
public class BasePrefs extends PreferenceHelper {

    /**
     * A null or empty prefsName gives the file "<package name>_preferences", so callers passing no
     * name share one file.
     */
    public BasePrefs(Context context, String prefsName) {
        super(context, TextUtils.isEmpty(prefsName) ? context.getPackageName() + "_preferences" : prefsName);
    }
}
