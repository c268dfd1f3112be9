// Stand-in for RePlugin's event callbacks (RePlugin plug-in host framework, not served by any
// registry).
package com.qihoo360.replugin;

import android.content.Context;

public class RePluginEventCallbacks {

    public enum InstallResult {
        VERIFY_SIGN_FAIL,
        READ_PKG_INFO_FAIL,
        COPY_APK_FAIL
    }

    protected final Context mContext;

    public RePluginEventCallbacks(Context context) {
        mContext = context;
    }

    public void onInstallPluginFailed(String pluginName, InstallResult result) {
    }

    public void onStartActivityCompleted(String pluginName, String packageName, boolean result) {
    }
}
