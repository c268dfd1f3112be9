/*
 * Keeps process-wide debug switches in static fields, loaded from AppPrefs by init and cleared by
 * reset. init must run first: it caches whether the app is debuggable, reads each stored switch,
 * syncs Logger2 with the debug mode, and passes the event switch and data domain to
 * ApiClientCreator. The setters only change the in-memory flags, except setDebugMode, which also
 * toggles Logger2.
 */
package video.perfection.com.commonbusiness.debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;

import video.perfection.com.commonbusiness.api.ApiClientCreator;

public class DebugConfig {

    private static boolean engineerMode; // 工程师模式
    private static boolean debugMode = false; // 调试模式，日志开关打开时同样开启
    private static boolean eventPostSwitch; // 事件统计上报开关
    private static boolean loginDebugMode; // 登陆方式显示，默认是Debuggable，若不是则默认关闭
    private static boolean ignoreServerConfigDebugMode; // 忽略服务器参数，默认是关闭的
    /**
     * Boxed so that null means not yet checked; once set, it is never recomputed.
     */
    private static Boolean debuggable;
    private static boolean initialized; // 初始化flag
    private static String dataDomain; // 数据域名标记

    private static boolean playMp4PreCacheSwitch = false;

    /**
     * Order matters: checkDebuggable runs before loginDebugMode is computed, because isDebuggable
     * returns false until then. debugMode is read while Logger2 still has its earlier state, so
     * logging that is already on keeps debug mode on.
     */
    public static void init(Context context) {
        checkDebuggable(context);
        engineerMode = AppPrefs.getEditor().getBoolean("engineer_mode_switch", false);
        debugMode = Logger2.isEnabled() || AppPrefs.getEditor().getBoolean("debug_mode", false);
        dataDomain = AppPrefs.getEditor().getString("data_domain", "");
        Logger2.setEnabled(debugMode);
        eventPostSwitch = AppPrefs.getEditor().getBoolean("event_post_switch", false);
        ApiClientCreator.switchEnvironment(eventPostSwitch, dataDomain);
        loginDebugMode = isDebuggable() || AppPrefs.getEditor().getBoolean("login_debug_mode", false);
        ignoreServerConfigDebugMode = AppPrefs.getEditor().getBoolean("ignore_server_config_debug_mode", false);
        playMp4PreCacheSwitch = AppPrefs.getEditor().getBoolean("play_mp4_pre_cache_switch", false);
    }

    /**
     * Clears the in-memory flags and the stored debug, event, login, pre-cache and
     * ignore-server-config preferences, then pushes the cleared values to ApiClientCreator and
     * Logger2. The engineer_mode_switch and data_domain preferences stay stored, so a later init
     * reloads those two. debuggable keeps its cached value.
     */
    public static void reset() {
        engineerMode = false;
        debugMode = false;
        eventPostSwitch = false;
        loginDebugMode = false;
        ignoreServerConfigDebugMode = false;
        playMp4PreCacheSwitch = false;

        initialized = false;
        dataDomain = "";

        AppPrefs.getEditor().putBooleanApply("debug_mode", false);
        AppPrefs.getEditor().putBooleanApply("event_post_switch", false);
        ApiClientCreator.switchEnvironment(eventPostSwitch, dataDomain);
        Logger2.setEnabled(debugMode);
        AppPrefs.getEditor().putBooleanApply("login_debug_mode", false);
        AppPrefs.getEditor().putBooleanApply("play_mp4_pre_cache_switch", false);
        AppPrefs.getEditor().putBooleanApply("ignore_server_config_debug_mode", false);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags; a null ApplicationInfo counts as not
     * debuggable.
     */
    private static void checkDebuggable(Context context) {
        if (null == debuggable) {
            debuggable = context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    /**
     * 获取服务器域名标记
     */
    public static String getDataDomain() {
        return dataDomain;
    }

    public static boolean isDebuggable() {
        // Returns false before init has cached the flag.
        return null == debuggable ? false : debuggable.booleanValue();
    }

    /**
     * 获取打开工程师模式开关
     */
    public static boolean isEngineerMode() {
        return engineerMode;
    }

    /**
     * 设置打开工程师模式开关
     */
    public static void setEngineerMode(boolean engineerMode) {
        DebugConfig.engineerMode = engineerMode;
    }

    /**
     * 获取调试模式
     */
    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * 设置调试模式，同时设置日志开关
     */
    public static void setDebugMode(boolean debugMode) {
        DebugConfig.debugMode = debugMode;
        Logger2.setEnabled(debugMode);
    }

    /**
     * 是否事件发送开关
     */
    public static boolean isEventPostSwitch() {
        return eventPostSwitch;
    }

    /**
     * 设置事件发送开关
     */
    public static void setEventPostSwitch(boolean eventPostSwitch) {
        DebugConfig.eventPostSwitch = eventPostSwitch;
    }

    /**
     * 获取登陆方式是否显示调试参数
     */
    public static boolean isLoginDebugMode() {
        return loginDebugMode;
    }

    /**
     * 设置登陆方式是否显示调试参数
     */
    public static void setLoginDebugMode(boolean loginDebugMode) {
        DebugConfig.loginDebugMode = loginDebugMode;
    }

    public static boolean isIgnoreServerConfigDebugMode() {
        return ignoreServerConfigDebugMode;
    }

    public static void setIgnoreServerConfigDebugMode(boolean ignoreServerConfigDebugMode) {
        DebugConfig.ignoreServerConfigDebugMode = ignoreServerConfigDebugMode;
    }

    public static void setPlayMp4PreCacheSwitch(boolean playMp4PreCacheSwitch) {
        DebugConfig.playMp4PreCacheSwitch = playMp4PreCacheSwitch;
    }

    public static boolean isPlayMp4PreCacheSwitch() {
        return playMp4PreCacheSwitch;
    }
}
