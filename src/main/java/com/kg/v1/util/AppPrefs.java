/*
 * Holds one process-wide preference store, named by prefsName, and the string keys the rest of the
 * app uses in it. The constructor passes AppState's context and the store name to
 * PreferenceHelper. getEditor and getInstance both return the single object held in
 * SingletonHolder. The public constants carry no behavior; each is only a key string, so two
 * constants with the same string address the same entry.
 */
package com.kg.v1.util;

import com.common.util.prefs.PreferenceHelper;

/**
 * SP 统一管理
 */
public class AppPrefs extends PreferenceHelper {

    /**
     * Private, so instances come only from SingletonHolder. AppState.getContext() is read once,
     * when the holder class is first loaded, not on later calls.
     */
    private AppPrefs() {
        super(AppState.getContext(), prefsName);
    }

    public static AppPrefs getEditor() {
        // Reading SingletonHolder.instance loads the holder, whose initializer builds the
        // instance, so this branch runs only if the field is still null after loading.
        if (SingletonHolder.instance == null) {
            // The lock and second check stop two threads that both saw null from each building an
            // instance.
            synchronized (AppPrefs.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new AppPrefs();
                }
            }
        }
        return SingletonHolder.instance;
    }

    public static AppPrefs getInstance() {
        return getEditor();
    }

    private static class SingletonHolder {
        static AppPrefs instance = new AppPrefs();
    }


    /**
     * Store name given to PreferenceHelper in the constructor. It is a compile-time constant, so
     * it already holds its value there even though SingletonHolder's initializer appears earlier
     * in the class.
     */
    private static final String prefsName = "ps_reyakg";

    public static final String checkPhoneIsSupportTs = "checkPhoneIsSupportTs";
    /**
     * 保存检测压入ts视频的次数
     */
    public static final String checkPhoneIsSupportTsTryTime = "checkPhoneIsSupportTsTryTime";

    /**
     * Field names and stored strings differ here: preTime holds "PreTime", lastResPushTime holds
     * "lastResPushT", fInitTime holds "f_init_time" and initTime holds "initTime". Search by the
     * string when tracing saved data.
     */
    public static final String preTime = "PreTime";
    public static final String fInitTime = "f_init_time";
    public static final String lastShowPushTime = "lastShowPushTime";
    public static final String lastResPushTime = "lastResPushT";
    public static final String initTime = "initTime";

    /**
     * Camel-case and snake-case strings are mixed in this group (kgUserId versus
     * kg_user_local_profile), so a key's string cannot be derived from its field name.
     */
    public static final String pushToggle = "pushToggle";
    public static final String kgNewInstall = "kgNewInstall";
    public static final String lastClientV = "last_client_v";
    public static final String kgUserToken = "kgUserToken";
    public static final String kgAppDatabaseVersion = "kg_app_database_version";
    public static final String kgUserId = "kgUserId";
    public static final String kgUserLocalProfile = "kg_user_local_profile";
    public static final String kgUserInfo = "kgUserInfo";
    public static final String kgIndexPullDownTip = "kgIndexPullDownTip";
    public static final String kgIndexRefreshTip = "kgIndexRefreshTip";
    public static final String kgLookNextGuide = "kgLookNextGuide";
    public static final String kgTsCacheOn = "kg_ts_cache_on";
    public static final String kgTsDlTask = "kg_ts_dl_task";
    public static final String kgTsPerTask = "kg_ts_per_task";
    public static final String kgTsCurTaskDl = "kg_ts_cur_task_dl";
    public static final String kgTsConcurrentTasks = "kg_ts_concurrent_tasks";

    /**
     * These mirror kgTsDlTask, kgTsPerTask and kgTsCurTaskDl with cellular_ inserted after kg_ts_,
     * so the two sets never overwrite each other. kgTsConcurrentTasks has no cellular twin.
     */
    public static final String kgTsCellularDlTask = "kg_ts_cellular_dl_task";
    public static final String kgTsCellularPerTask = "kg_ts_cellular_per_task";
    public static final String kgTsCellularCurTaskDl = "kg_ts_cellular_cur_task_dl";

    public static final String kgNotificationCount = "kg_notification_count";
    public static final String kgRefreshRedPointTip = "kg_refresh_red_point_tip";

    /**
     * pvBottomTabSelect has the same string as pvBottomTabSelectKey below, so both constants read
     * and write one entry.
     */
    public static final String pvIndexTabSelect = "pv_index_tab_select";
    public static final String pvBottomTabSelect = "pv_bottom_tab_select";

    public static final String videoPlayGestureSlideUpGuideTimes = "video_play_gesture_slide_up_guide_times";
    /**
     * Four keys, one for each pairing of 3g or wifi with connect or read.
     */
    public static final String timeOut3gConnect = "time_out_3g_connect";
    public static final String timeOutWifiConnect = "time_out_wifi_connect";
    public static final String timeOut3gRead = "time_out_3g_read";
    public static final String timeOutWifiRead = "time_out_wifi_read";

    /**
     * These two are not symmetric: the 3g string contains time_out, but the wifi one is
     * video_view_out_wifi.
     */
    public static final String videoViewTimeOut3g = "video_view_time_out_3g";
    public static final String videoViewOutWifi = "video_view_out_wifi";

    public static final String pvIndexRecommendPageData = "pv_index_recommend_page_data";
    public static final String pvIndexFollowPageData = "pv_index_follow_page_data";

    /**
     * A value saved through this constant is seen through pvBottomTabSelect, and the reverse.
     */
    public static final String pvBottomTabSelectKey = "pv_bottom_tab_select";

    /**
     * 短视频引导标识列表
     */

    public static final String ugcRecordTip = "ugc_record_tip";
    /**
     * 短视频时长限制引导标识列表
     */

    public static final String ugcRecordTimeTip = "ugc_record_time_tip";
    /**
     * 短视频录制滤镜选中标识列表
     */

    public static final String ugcRecordFilterSelect = "ugc_record_filter_select";
    /**
     * 短视频录制美颜选中标识列表
     */

    public static final String ugcRecordBeautySelect = "ugc_record_beauty_select";
    /**
     * 短视频录制合成摄像头选中标识列表
     */

    public static final String ugcRecordCameraSelect = "ugc_record_camera_select";

    /**
     * 通知保存前缀
     */
    public static final String notificationsSettingPrefix = "notifications_setting_";
    /**
     * Its string equals notificationsSettingPrefix followed by "cache_status", so a key built from
     * that prefix with the suffix cache_status would be this same entry.
     */
    public static final String notificationsSettingCacheStatus = "notifications_setting_cache_status";

    /**
     * 累计奔溃的次数
     */
    public static final String kgCrashCount = "kg_crash_count";

    public static final String kgApiErrorDeliver = "kg_api_error_deliver";


    public static final String abTestKey = "LanmeZaAbTestkey";

    public static final String autoPlayOnCellularNetwork = "autoPlayOnCellularNetwork";

    public static final String downloadSortList = "download_sort_list";
    public static final String downfinishSortList = "downfinish_sort_list";

    public static final String settingOnlyDownloadInWifi = "setting_only_download_in_wifi";

    public static final String rewardTaskDialogHasShown = "reward_task_dialog_has_shown";
    public static final String rewardTaskFloatWindowHasShown = "reward_task_float_window_has_shown";

    public static final String redPackShowTimeConfig = "red_pack_show_time_config";

    public static final String redPackShowConfig = "red_pack_show_config";

    public static final String redPackConfig = "red_pack_config";

    public static final String redPackController = "red_pack_controller";


    /**
     * The friend-sync keys come in sina and contact pairs, a flag and a time for each. The sina
     * side also has a page token and a user entry.
     */
    public static final String friendSyncSinaIsAuth = "friend_sync_sina_is_auth";
    public static final String friendSyncContactFlag = "friend_sync_contact_flag";

    public static final String friendSyncSinaTime = "friend_sync_sina_time";
    public static final String friendSyncContactTime = "friend_sync_contact_time";

    public static final String sinaFriendListPageToken = "sina_friend_list_page_token";
    public static final String friendSyncSinaUser = "friend_sync_sina_user";

    /**
     * ui debug is open
     */
    public static final String engineerModeSwitch = "engineer_mode_switch";
    public static final String debugMode = "debug_mode";

    public static final String engineerModeBackUpUuid = "engineer_mode_back_up_uuid";


    public static final String mediaDecodeTypeForMp4 = "mediaDecodeTypeForMp4";

    public static final String eventPostSwitch = "event_post_switch";
    public static final String loginDebugMode = "login_debug_mode";

    public static final String kgDeliverPostionArray = "KgDeliverPostionArray";

    public static final String playerModeSwitch = "player_mode_switch";
    public static final String playMp4PreCacheSwitch = "play_mp4_pre_cache_switch";
    public static final String ignoreServerConfigDebugMode = "ignore_server_config_debug_mode";
}
