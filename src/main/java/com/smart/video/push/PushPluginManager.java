/*
 * Registers the push module with the shared PluginMgr, but only in the main process and only where
 * SystemUitl.isMeizuFlymeOS() reports true. Setup registers the module and a PluginConfigImpl
 * config source before calling init, then attaches an install listener. The listener sends install
 * statistics and writes the "mzpush" marker into AppPrefs. Every call is wrapped so that any error
 * is silently ignored.
 */
package com.smart.video.push;

import android.content.Context;
import android.text.TextUtils;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;

import com.lanveto.util.SystemUitl;

import java.util.HashMap;
import java.util.Map;

import tv.yixia.base.plugin.InstallListener;
import tv.yixia.base.plugin.PluginMgr;
import tv.yixia.base.plugin.impl.MPushModule;
import tv.yixia.base.util.AppInfo;

import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class PushPluginManager {
    private static final String TAG="PushPluginMgr";
    private static final String MZPUSH_MODULE_ID="com.lanveto.push.mzpush";
    private static final String PREFS_NAME="push_plugin_cfg";
    private static final String KEY_CFG="cfg";

    /**
     * Asks the plugin manager to retry its config update, under the same OS condition as
     * initPushPlugin.
     */
    public static void retryPluginUpdate(){
        try {
            if(SystemUitl.isMeizuFlymeOS()) {
                PluginMgr.shared().checkRetryUpdateConfig();
            }
        }catch (Throwable t){

        }
    }

    public static void initPushPlugin(Context ctx){
        try {
            // Other processes and other OSes skip plugin setup entirely.
            if(AppInfo.isMainProcess(ctx)&&SystemUitl.isMeizuFlymeOS()) {
                Logger2.debug(TAG, "is flyme os");
                // Plugin debug mode follows the app logger's debug setting.
                PluginMgr.shared().setDebugMode(Logger2.isDebugEnabled());
                PluginMgr.shared().addAbsModuleImpl(MZPUSH_MODULE_ID, new MPushModule());
                // The config source must be set before init so the manager can read module configs
                // during initialization.
                PluginMgr.shared().setIConfigImpl(new PluginConfigImpl());
                PluginMgr.shared().init(ctx);
                PluginMgr.shared().monitorModuleInstallCall(new InstallListener() {
                    @Override
                    public void onInstallSuccess(String s) {
                        // The statistic is sent only when a module id is given, while the marker
                        // below is written on every success.
                        if (!TextUtils.isEmpty(s)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("mid", s);
                            AppStatistics.sendEventWithParams("plugin_install_succ", map);
                        }
                        // The marker write has its own guard, so a failure here does not escape
                        // the callback.
                        try {
                            AppPrefs.getEditor().putStringApply("mzpush", "mzpush");
                        }catch (Throwable t) {

                        }
                    }

                    // Reports the module id with the numeric error code.
                    @Override
                    public void onInstallError(String s, int i) {
                        if (!TextUtils.isEmpty(s)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("mid", s);
                            map.put("errCode", String.valueOf(i));
                            AppStatistics.sendEventWithParams("plugin_install_err", map);
                        }
                    }

                    @Override
                    public String getInstallDir() {
                        return null;
                    }
                });
                // A module already known to the manager at startup sets the marker at once,
                // without waiting for an install callback.
                if (PluginMgr.shared().getModuleInfo(MZPUSH_MODULE_ID) != null) {
                    AppPrefs.getEditor().putStringApply("mzpush", "mzpush");
                }
            }
        }catch (Throwable t){

        }
    }
}
