/*
 * Holds one process-wide preference store built on BasePrefs, along with the string keys that
 * callers pass to its inherited getters and putters for decoding, mp4 pre-caching limits, guide
 * tips and feed or UGC switches. The store is created lazily through a holder class on the first
 * call to getEditor or getInstance. Its constructor reads the global context from AppState, so
 * AppState.setContext must run before that first call.
 */
package com.kg.v1.util;

import com.core.prefs.base.BasePrefs;

public class AppSettings extends BasePrefs {

    // 播放解码类型
    public static final String PLAY_SETTING_DECODE_TYPE = "play_setting_decode_type";
    // 是否开启预加载
    public static final String PLAY_SETTING_PRE_CACHE_MP4 = "play_setting_pre_cache_mp4";

    public static final String KG_MP4_SWITCH_TYPE = "kg_mp4_switch_type";
    public static final String KG_MP4_SWITCH = "kg_mp4_switch";

    public static final String KG_MP4_WAIT_TASKS_NUMBER = "kg_mp4_wait_tasks_number";
    public static final String KG_MP4_MAX_FILE_CACHE = "kg_mp4_max_file_cache";
    public static final String KG_MP4_CURRENTS_WIFI_NUMBER = "kg_mp4_currents_wifi_number";
    public static final String KG_MP4_CURRENTS_CELLULAR_NUMBER = "kg_mp4_currents_cellular_number";
    public static final String KG_MP4_SWITCH_CELLULAR = "kg_mp4_switch_cellular";
    public static final String KG_MP4_OUTER_ADD_TASK_NUMBER = "kg_mp4_outer_add_task_number";
    public static final String EMPTY_KEY_1 = "";

    public static final String KG_MP4_PRE_FILE_MAX_SIZE = "kg_mp4_pre_file_max_size";

    /**
     * 点赞引导提示
     */
    public static final String GUIDE_CLICK_LIKE = "guide_click_like";

    public static final String UGC_INPUT_TITLE_TIP = "ugc_input_title_tip";

    public static final String UGC_VIDEO_MASTER_OPEN = "ugc_video_master_open";

    public static final String EMPTY_KEY_2 = "";
    public static final String USER_ACCOUNT_BIND_PHONE_TIP = "user_account_bind_phone_tip";
    public static final String USER_ACCOUNT_LOGIN_PHONE_TIP = "user_account_login_phone_tip";
    public static final String EMPTY_KEY_3 = "";

    public static final String KK_FEED_UI_AB_LOCAL = "kk_feed_ui_ab_local";

    public static final String USER_ADD_FRIEND_PHONE_FIND_TIP = "user_add_friend_phone_find_tip";

    public static final String USER_ADD_FRIEND_SHARE_TIP = "user_add_friend_share_tip";
    public static final String USER_ADD_FRIEND_SHARE_IMG = "user_add_friend_share_img";
    private static final String EMPTY_KEY_4 = "";

    /**
     * Private, so instances come only from getEditor; the context is read once here, so a context
     * set in AppState later never reaches this store.
     */
    private AppSettings() {
        super(AppState.getContext(), "");
    }

    private static class SingletonHolder {
        static AppSettings instance = new AppSettings();
    }

    /**
     * The JVM initializes SingletonHolder, and so builds the instance, the first time this method
     * reads the field; the locked null check only creates a new store if the field has since
     * become null.
     */
    public static AppSettings getEditor() {
        if (SingletonHolder.instance == null) {
            synchronized (AppSettings.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new AppSettings();
                }
            }
        }
        return SingletonHolder.instance;
    }

    public static AppSettings getInstance() {
        return getEditor();
    }

}
