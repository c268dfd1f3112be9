/*
 * Collects the app's analytics events and hands each one to up to two sinks. Most send methods
 * build a string map of fields and pass it through sendEventWithParams or sendEventByName into
 * dispatchEvent, which gives the event to AnalyticsManager and, because those wrappers pass
 * isRealtime false, also copies it into a pooled EventParams reported to EventReporter at level 2.
 * Playback, crash and feed senders skip AnalyticsManager and report EventParams directly, and
 * sendNetCheckEvent stores JSON through StatisticAssistant. The singleton's instance fields track
 * one foreground session: tryEnterApp opens it with app_start, exitApp closes it with app_exit and
 * the elapsed time, and resetSession clears it without reporting.
 */
package video.perfection.com.commonbusiness.statistic;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.m.AnalyticsManager;

/**
 * 统计事件上报
 */
public class AppStatistics {

    public static final long MILLIS_PER_SECOND = 1000;
    /**
     * 3,600,000 ms; exitApp compares the session length against 24 of these, 86,400,000 ms.
     */
    public static final long MILLIS_PER_HOUR = 3600 * 1000;
    public static final long TEN_MINUTES_MILLIS = 10 * 60 * MILLIS_PER_SECOND;
    /**
     * TEN_MINUTES_MILLIS is 600,000 ms, so multiplying by 60 gives 36,000,000 ms, which is ten
     * hours.
     */
    public static final long TEN_HOURS_MILLIS = TEN_MINUTES_MILLIS * 60;


    /**
     * Source-retention marker for the TYPE_ constants below; it lists no allowed values, so
     * annotated int parameters are not checked against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventTypeDef {
    }

    //app启动类型
    public static final int TYPE_LAUNCH = 1;
    public static final int TYPE_RESUME = 2;
    public static final int TYPE_BACKGROUND = 3;
    public static final int TYPE_FOREGROUND = 4;
    public static final int TYPE_TIMEOUT = 5;
    public static final int TYPE_LOGOUT = 6;

    /**
     * Source-retention marker for the SOURCE_ constants; like EventTypeDef it lists no values and
     * enforces nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventSourceDef {
    }

    //事件来源
    public static final int SOURCE_PUSH = 1;
    public static final int SOURCE_OTHER = 2;

    private static final String TAG = "Statistics";

    private static final long MAX_DNS_CONTENT_BYTES = 30 * 30 * 1024;
    /**
     * Cap of 30 * 1024 = 30,720 bytes applied to serverContent in sendApiError and sendDnsChange.
     */
    private static final int MAX_SERVER_CONTENT_BYTES = 30 * 1024;
    static final int MAX_ERROR_KB = 30;
    /**
     * Wall-clock start of the current session, set in enterApp and cleared only by resetSession.
     */
    private long mSessionStartTime;
    /**
     * Zero means no session is open: tryEnterApp opens one only when this is 0, and exitApp
     * reports only when it is not, then sets it back to 0.
     */
    private long mForegroundStartTime;
    /**
     * Last type passed to enterApp; starts as TYPE_LAUNCH before any session is opened.
     */
    private int mLaunchType = TYPE_LAUNCH;


    /**
     * Holder class whose field is created when the holder is first loaded, which happens on the
     * first getInstance call.
     */
    private static class SingletonHolder {
        static AppStatistics INSTANCE = new AppStatistics();
    }

    /**
     * 获取单例
     *
     * @return AppStatistics
     */
    public static AppStatistics getInstance() {
        if (AppStatistics.SingletonHolder.INSTANCE == null) {
            synchronized (AppStatistics.class) {
                if (AppStatistics.SingletonHolder.INSTANCE == null) {
                    AppStatistics.SingletonHolder.INSTANCE = new AppStatistics();
                }
            }
        }
        return AppStatistics.SingletonHolder.INSTANCE;
    }

    /**
     * Private so instances come only from getInstance.
     */
    private AppStatistics() {
    }

    /**
     * Opens a session: both start times take the same current time so exitApp measures from here,
     * then app_start is sent with the type. It is reached only through tryEnterApp, which refuses
     * when a session is already open.
     */
    private void enterApp(@EventTypeDef int launchType) {
        if (Logger2.isDebugEnabled()) {
            Logger2.debug(TAG, "on enter app");
        }
        mLaunchType = launchType;
        mSessionStartTime = System.currentTimeMillis();
        mForegroundStartTime = mSessionStartTime;

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("type", String.valueOf(launchType));
        sendEventWithParams("app_start", stringMap);
    }

    /**
     * Closes the open session by reporting app_exit with the milliseconds since
     * mForegroundStartTime; when no session is open (the field is 0) it only logs a warning.
     */
    public void exitApp(@EventTypeDef int type) {
        if (mForegroundStartTime == 0) {
            if (Logger2.isDebugEnabled()) {
                Logger2.warn(TAG, "already exit app");
            }
        } else {
            // Example: entered at 1,000,000 and exiting at 1,045,000 gives a gap of 45,000, sent
            // as use_time "45000".
            long mTimeGap = System.currentTimeMillis() - mForegroundStartTime;
            // One day is 86,400,000 ms; a longer gap returns before any event is built.
            if (mTimeGap > MILLIS_PER_HOUR * 24L) {
                return; // 超过一天不上报
            }
            if (Logger2.isDebugEnabled()) {
                Logger2.info(TAG, "timeGap = " + mTimeGap + "; type = " + type);
            }
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("type", String.valueOf(type));
            stringMap.put("use_time", String.valueOf(mTimeGap));
            sendEventWithParams("app_exit", stringMap);

            // Clearing the field marks the session closed, so the next tryEnterApp can open a new
            // one and a repeated exitApp only warns.
            mForegroundStartTime = 0;
        }
    }

    /**
     * @return 是否成功生成一条 app_start 新会话
     */
    public boolean tryEnterApp(@EventTypeDef int type) {
        // Returns false and sends nothing when a session is already open; otherwise opens one
        // through enterApp and returns true.
        boolean isStartNewSession = true;
        if (mForegroundStartTime != 0) {
            if (Logger2.isDebugEnabled()) {
                Logger2.warn(TAG, "already enter app");
            }
            isStartNewSession = false;
        } else {
            enterApp(type);
        }
        return isStartNewSession;
    }

    public void exitAppOnBackground() {
        // Closes the session with type 2, the value of TYPE_RESUME.
        exitApp(AppStatistics.TYPE_RESUME);
    }

    /**
     * Clears both start times without sending app_exit, so the next tryEnterApp opens a new
     * session.
     */
    public void resetSession() {
        mForegroundStartTime = 0;
        mSessionStartTime = 0;
    }


    /**
     * 发送播放事件
     */
    public static void sendPlayEvent(@NonNull EventParams params) {
        // The caller's params object is modified by adding the event name before it is reported;
        // the second argument is 1 here, while dispatchEvent uses 2, and AnalyticsManager is not
        // called.
        params.putValue("event", "play");
        EventReporter.reportParams(params, 1);
    }

    /**
     * 发送预缓存事件
     */
    public static void sendMp4PreCacheEvent(@NonNull EventParams params) {
        // Same path as sendPlayEvent: the event name is written into the caller's params and
        // reported at level 1.
        params.putValue("event", "mp4PreCache");
        EventReporter.reportParams(params, 1);
    }

    /**
     * 发送播放错误事件
     */
    public static void sendPlayErrorEvent(@NonNull EventParams params) {
        // Same level-1 path as sendPlayEvent, under the name play_error.
        params.putValue("event", "play_error");
        EventReporter.reportParams(params, 1);
    }

    /**
     * Empty or null ids send nothing. A pooled EventParams carries only the id and goes through
     * resendEvent with 1 rather than reportParams.
     */
    public static void sendVideoEvent(@NonNull String videoId) {
        if (!TextUtils.isEmpty(videoId)) {
            EventParams params = EventParamsPool.obtain();
            params.putValue("videoId", videoId);
            EventReporter.resendEvent(1, params);
        }
    }


    /**
     * Each comment_* sender below builds a fresh map of ids plus an op or page code and passes it
     * through sendEventWithParams; null ids are stored as null values in the HashMap.
     */
    public static void sendCommentRaise(int op, String videoId, String contentId, String commentId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("comment_id", commentId);
        stringMap.put("op", String.valueOf(op));
        sendEventWithParams("comment_raise", stringMap);
    }

    public static void sendCommentDuration(String videoId, String contentId, String impressionId, long useTime) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        // An empty or null impression id becomes an empty string, so the key is always present.
        stringMap.put("impressionId", TextUtils.isEmpty(impressionId) ? "" : impressionId);
        stringMap.put("use_time", String.valueOf(useTime));
        sendEventWithParams("comment_duration", stringMap);
    }

    public static void sendCommentClick(String videoId, String contentId, @EventSourceDef int page) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("page", String.valueOf(page));
        sendEventWithParams("comment_click", stringMap);
    }


    public static void sendCommentInputClick(String videoId, String contentId, @EventSourceDef int page) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("page", String.valueOf(page));
        sendEventWithParams("comment_input_click", stringMap);
    }

    public static void sendCommentReply(String videoId, String contentId, @EventSourceDef int page) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("page", String.valueOf(page));
        sendEventWithParams("comment_reply", stringMap);
    }

    public static void sendCommentCancel(String videoId, String contentId, @EventSourceDef int page) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("page", String.valueOf(page));
        sendEventWithParams("comment_cancel", stringMap);
    }

    public static void sendCommentSuccess(String videoId, String contentId, String commentId, String commentHeaderId, @EventSourceDef int page) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("comment_id", commentId);
        // comment_header_id is added only when non-empty; otherwise the key is absent from the
        // event.
        if (!TextUtils.isEmpty(commentHeaderId)) {
            stringMap.put("comment_header_id", commentHeaderId);
        }
        stringMap.put("page", String.valueOf(page));
        sendEventWithParams("comment_success", stringMap);
    }

    public static void sendCommentReplySuccess(String videoId, String contentId, @EventSourceDef int page) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("page", String.valueOf(page));
        sendEventWithParams("comment_reply_success", stringMap);
    }

    public static void sendCommentDelete(String videoId, String contentId, String commentId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("comment_id", commentId);
        sendEventWithParams("comment_delete", stringMap);
    }

    public static void sendCommentCopy(String videoId, String contentId, String commentId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("comment_id", commentId);
        sendEventWithParams("comment_copy", stringMap);
    }

    public static void sendCommentComplaint(String videoId, String contentId, String commentId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("comment_id", commentId);
        sendEventWithParams("comment_complaint", stringMap);
    }

    /**
     * The dislike id is sent under the key reasonId.
     */
    public static void sendGesturePressDislike(String videoId, String dislikeId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        stringMap.put("reasonId", dislikeId);
        sendEventWithParams("gesture_press_dislike", stringMap);
    }

    public static void sendGesturePressReport(String videoId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        sendEventWithParams("gesture_press_report", stringMap);
    }

    public static void sendGesturePress(String videoId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        sendEventWithParams("gesture_press", stringMap);
    }

    public static void sendDislikeMenuClick(String videoId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        sendEventWithParams("dislike_menu_click", stringMap);
    }


    /**
     * The flush runs after sendEventByName has handed the logout event to AnalyticsManager and
     * EventReporter.
     */
    public static void onLogout() {
        sendEventByName("logout");
        AnalyticsManager.getInstance().flush();
    }


    public static void sendLogin(int type) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("type", String.valueOf(type));
        sendEventWithParams("login", stringMap);
    }

    public static void sendShareClick(int page, String videoId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("page", String.valueOf(29));
        stringMap.put("source", String.valueOf(page));
        stringMap.put("video_id", videoId);
        sendEventWithParams("share_click_btn", stringMap);
    }

    /**
     * The caller's map is sent as favorite_click as it is; when not paging a second, parameterless
     * event follows, bf_likeicon for a favorite and bf_dislike otherwise.
     */
    public static void sendFavoriteClick(Map<String, String> maps, boolean isFavorite, boolean isPaging) {
        sendEventWithParams("favorite_click", maps);
        if (!isPaging) {
            sendEventByName(isFavorite ? "bf_likeicon" : "bf_dislike");
        }
    }


    public static void sendDislikeClick(String videoId) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("video_id", videoId);
        sendEventWithParams("dislike_click", stringMap);
    }

    /**
     * Sends a push event whose name is chosen by the caller. Empty optional fields (setting,
     * systemNotify, abId, taskId) are left out of the map, msg_type falls back to "0", and img_url
     * is added only for push_load_img_succ and push_load_img_err, as an empty string when no url
     * is given.
     */
    public static void sendPushMessageEvent(@NonNull String event,
                                            @NonNull String msgId, @EventSourceDef int from, @EventTypeDef int type,
                                            @NonNull String videoId, @NonNull String contentId,
                                            String abId, String taskId, String msgTypes, int showStyle, String setting, String systemNotify,
                                            String imageUrl) {
        Map<String, String> stringMap = new ArrayMap<>();
        stringMap.put("msg_id", msgId);
        stringMap.put("type", String.valueOf(type));
        stringMap.put("video_id", videoId);
        stringMap.put("content_id", contentId);
        stringMap.put("from", String.valueOf(from));

        if (!TextUtils.isEmpty(setting)) {
            stringMap.put("setOpen", setting);
        }

        if (!TextUtils.isEmpty(systemNotify)) {
            stringMap.put("sysOpen", systemNotify);
        }
        if (!TextUtils.isEmpty(abId)) {
            stringMap.put("msg_abId", abId);
            // A non-empty abId is also saved to preferences under "LanmeZaAbTestkey", so it
            // outlives this event.
            AppPrefs.getEditor().putStringApply("LanmeZaAbTestkey", abId);
        }

        if (!TextUtils.isEmpty(taskId)) {
            stringMap.put("msg_taskId", taskId);
        }

        if (TextUtils.isEmpty(msgTypes)) {
            msgTypes = "0";
        }

        stringMap.put("msg_type", msgTypes);
        stringMap.put("showstyle", String.valueOf(showStyle));

        if (TextUtils.equals(event, "push_load_img_succ")
                || TextUtils.equals(event, "push_load_img_err")) {
            stringMap.put("img_url", TextUtils.isEmpty(imageUrl) ? "" : imageUrl);
        }

        sendEventWithParams(event, stringMap);
    }


    /**
     * 推荐页进入
     */
    public static void sendTabRecommendClick() {
        // A null map makes dispatchEvent use onEventWithId, and the reported EventParams then
        // holds only the event name.
        sendEventWithParams("tab_recommend_click", null);
    }

    public static void sendTabRecommendExit(long useTime) {
        Map<String, String> stringMap = new HashMap<>();
        // "" + useTime writes the long as decimal text, e.g. 1500 becomes "1500".
        stringMap.put("use_time", "" + useTime);
        sendEventWithParams("tab_recommend_exit", stringMap);
    }


    public static void sendRecommendPageView(String userId) {
        Map<String, String> stringMap = new HashMap<>();
        // An empty or null user id is sent as an empty string.
        stringMap.put("userId", TextUtils.isEmpty(userId) ? "" : userId);
        sendEventWithParams("recommend_page_view", stringMap);
    }

    public static void sendRecommendLoadSuccess(String loadType) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("action", loadType);
        sendEventWithParams("recommend_load_data_success", stringMap);
    }

    public static void sendRecommendLoadFail(String loadType) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("action", loadType);
        sendEventWithParams("recommend_load_data_fail", stringMap);
    }

    public static void sendRecommendLoadEmpty(String userId) {
        Map<String, String> stringMap = new HashMap<>();
        // The user id is sent under the key data, as an empty string when missing.
        stringMap.put("data", TextUtils.isEmpty(userId) ? "" : userId);
        sendEventWithParams("recommend_load_data_empty", stringMap);
    }

    /**
     * Skips AnalyticsManager and reports straight to EventReporter at level 2; apiDuration is
     * passed to putValue as a long, not converted to text first.
     */
    public static void sendRecommendFeedError(String error, long apiDuration, String direction, String impressionId, String errorMsg) {
        if (Logger2.isDebugEnabled()) {
            Logger2.debug(TAG, "sendRecommendFeedStatistic error = " + error + " ,api_duration = " + apiDuration
                    + " ,direction = " + direction + " ,impression_id = " + impressionId);
        }
        EventParams eventParams = EventParamsPool.obtain();
        eventParams.putValue("error", error);
        eventParams.putValue("api_duration", apiDuration);
        eventParams.putValue("direction", direction);
        eventParams.putValue("impression_id", impressionId);
        eventParams.putValue("error_msg", errorMsg);
        eventParams.putValue("event", "recommend_feed");
        EventReporter.reportParams(eventParams, 2);
    }

    public static void sendRecommendClientShow(String impressionId, String videoId, String contentId,
                                               String recType, String rectScore, long duration) {
        if (Logger2.isDebugEnabled()) {
            Logger2.infoWithSubTag(TAG, "clientShow", "sendRecommendClientShow videoId = " + videoId
                    + " ,contentId = " + contentId + " ,duration = " + duration + " ,impression_id = " + impressionId
                    + " ,recType = " + recType + " ,rectScore = " + rectScore);
        }
        EventParams eventParams = EventParamsPool.obtain();
        eventParams.putValue("video_id", videoId);
        eventParams.putValue("content_id", contentId);
        eventParams.putValue("duration", duration);
        // Null impression id, recType and rectScore become empty strings; video and content ids
        // are passed as given.
        eventParams.putValue("impression_id", impressionId == null ? "" : impressionId);
        eventParams.putValue("recType", recType == null ? "" : recType);
        eventParams.putValue("rectScore", rectScore == null ? "" : rectScore);
        eventParams.putValue("event", "recommend_client_show");
        EventReporter.reportParams(eventParams, 2);
    }

    //////////////////////////////////////////


    /**
     * // 订阅页进入
     */
    public static void sendTabFollowClick() {
        // Null map, so only the event name is sent, as in sendTabRecommendClick.
        sendEventWithParams("tab_follow_click", null);
    }

    public static void sendTabFollowExit(long useTime) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("use_time", "" + useTime);
        sendEventWithParams("tab_follow_exit", stringMap);
    }

    //////////////////////////////////////////

    /**
     * 消息页退出
     */
    public static void sendTabMessageExit(long useTime) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("use_time", "" + useTime);
        // Calls dispatchEvent directly with isRealtime false, which is the same path
        // sendEventWithParams takes.
        dispatchEvent(false, "tab_message_exit", stringMap);
    }


    /**
     * 私信页退出
     */
    public static void sendMessageExit(long useTime) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("use_time", "" + useTime);
        dispatchEvent(false, "message_exit", stringMap);
    }

    /**
     * 聊天页退出
     */
    public static void sendGossipExit(long useTime) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("use_time", "" + useTime);
        dispatchEvent(false, "gossip_exit", stringMap);
    }

    public static void sendGestureVoiceClick(int voice) {

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("voice", String.valueOf(voice));
        // The voice value is sent as decimal text under the key voice.
        dispatchEvent(false, "gesture_click_voice", stringMap);
    }


    public static void sendFollowPageView(String userId) {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("userId", TextUtils.isEmpty(userId) ? "" : userId);
        dispatchEvent(false, "follow_page_view", stringMap);
    }

    public static void sendSubscribed(String userId, @EventSourceDef int page, boolean isSubscribed) {
        Map<String, String> stringMap = new HashMap<>();
        //op 订阅操作 1-订阅，2-取消订阅
        stringMap.put("op", isSubscribed ? "1" : "2");
        stringMap.put("page", String.valueOf(page));
        stringMap.put("user_id", userId);
        sendEventWithParams("subscribed", stringMap);
    }

    public static void sendFollowLoadEmpty(String userId) {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("data", TextUtils.isEmpty(userId) ? "" : userId);
        dispatchEvent(false, "follow_load_data_empty", stringMap);
    }

    public static void sendFollowLoadSuccess(String loadType) {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("action", loadType);
        dispatchEvent(false, "follow_load_data_success", stringMap);
    }

    public static void sendFollowLoadFail(String loadType) {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("action", loadType);
        dispatchEvent(false, "follow_load_data_fail", stringMap);
    }


    /**
     * The event name comes from the caller; an empty or null name makes dispatchEvent drop the
     * event.
     */
    public static void sendSelectedEvent(String eventName, String state) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("selected", state);
        dispatchEvent(false, eventName, stringMap);
    }

    public static void sendUgcPublishFail(String error) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("errorMsg", error);
        dispatchEvent(false, "ugc_fail_publish", stringMap);
    }

    public static void sendInvalidDataRequest(int from, String error) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("from", String.valueOf(from));
        stringMap.put("error", error);
        // from is sent as decimal text next to the error string.
        sendEventWithParams("data_invalid_data_request", stringMap);
    }


    public static void sendSearchKeyword(String keyWord) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("keyWord", keyWord);
        sendEventWithParams("search_keyword", stringMap);
    }


    public static void sendPushGuideOpenClick(int from) {
        Map<String, String> stringMap = new ArrayMap<>();
        stringMap.put("fromsource", String.valueOf(from));
        sendEventWithParams("push_guide_open_click", stringMap);
    }

    public static void sendAppCrash(String error) {
        // Crash text goes straight to EventReporter at level 2, without AnalyticsManager.
        EventParams params = EventParamsPool.obtain();
        params.putValue("event", "app_crash");
        params.putValue("crashMsg", error);
        EventReporter.reportParams(params, 2);
    }

    public static void sendApiError(String api, long useTime, String request_id, int netType,
                                    String serverContent, String errorMsg) {
        // Events without an api url are dropped before anything else is read.
        if (TextUtils.isEmpty(api)) {
            return;
        }

        // Preference kg_api_error_deliver switches this event: a missing value counts as 1 (on),
        // and 0 or below turns it off.
        int statisticState = AppPrefs.getEditor().getInt("kg_api_error_deliver", 1);
        if (statisticState <= 0) {
            return;
        }

        // Truncates by bytes in the platform's default charset: a 40,000-byte body keeps its first
        // 30,720 bytes, decoded back into a String.
        if (serverContent != null) {
            byte[] serverContentBytes = serverContent.getBytes();
            if (serverContentBytes.length > MAX_SERVER_CONTENT_BYTES) {
                serverContent = new String(serverContentBytes, 0, MAX_SERVER_CONTENT_BYTES);
            }
        }

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("url", api);
        stringMap.put("useTime", String.valueOf(useTime));
        stringMap.put("retryCount", String.valueOf(netType));
        stringMap.put("serverContent", serverContent == null ? "" : serverContent);
        // The current network type is read at send time from the app context, not taken from the
        // caller.
        stringMap.put("net", String.valueOf(NetworkUtils.getNetworkType(AppState.getContext())));
        stringMap.put("error", errorMsg == null ? "" : errorMsg);
        stringMap.put("requestID", request_id);
        sendEventWithParams("event_client_api_error", stringMap);
    }

    public static void sendPlayUrlError(String errorString) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("errorInfo", errorString == null ? "" : errorString);
        sendEventWithParams("event_api_get_play_url", stringMap);
    }

    public static void sendDnsChange(String originDns, String newDns,
                                     int retryCount, String serverContent, String errorMsg) {
        // Same 30,720-byte truncation as sendApiError.
        if (serverContent != null) {
            byte[] serverContentBytes = serverContent.getBytes();
            if (serverContentBytes.length > MAX_SERVER_CONTENT_BYTES) {
                serverContent = new String(serverContentBytes, 0, MAX_SERVER_CONTENT_BYTES);
            }
        }

        ArrayMap<String, String> stringMap = new ArrayMap<>();
        stringMap.put("url", originDns);
        stringMap.put("domain", newDns);
        stringMap.put("errorCode", String.valueOf(retryCount));
        stringMap.put("error", errorMsg == null ? "" : errorMsg);
        stringMap.put("serverContent", serverContent == null ? "" : serverContent);
        sendEventWithParams("dns_change_event", stringMap);
    }

    /**
     * Instance method, unlike the other senders; empty ids and position become empty strings,
     * success is "1" or "0", and impressionId is added only when non-empty.
     */
    public void sendSquareImageShow(String videoId, String contentId,
                                    String position, String impressionId,
                                    String url, long  loadTime,
                                    boolean isSuccess, String loadType) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("videoId", TextUtils.isEmpty(videoId) ? "" : videoId);
        stringMap.put("contentId", TextUtils.isEmpty(contentId) ? "" : contentId);
        stringMap.put("source", TextUtils.isEmpty(position) ? "" : position);
        stringMap.put("loadFrom", loadType);
        stringMap.put("loadTime", "" + loadTime);
        stringMap.put("imageUrl", url);
        stringMap.put("success", isSuccess ? "1" : "0");

        if (!TextUtils.isEmpty(impressionId)) {
            stringMap.put("impressionId", impressionId);
        }
        sendEventWithParams("square_list_image_show", stringMap);
    }

    /**
     * Sends the same event name and key as sendPushGuideOpenClick.
     */
    public static void sendPushGuideOpenClickSource(int from) {
        Map<String, String> stringMap = new ArrayMap<>();
        stringMap.put("fromsource", String.valueOf(from));
        sendEventWithParams("push_guide_open_click", stringMap);
    }

    public static void sendPushGuideOpenShow(int from) {
        Map<String, String> stringMap = new ArrayMap<>();
        stringMap.put("fromsource", String.valueOf(from));
        sendEventWithParams("push_guide_open_show", stringMap);
    }

    /**
     * Null params send nothing. The caller's JSON gets event and the server-corrected time added
     * and is saved through StatisticAssistant, bypassing AnalyticsManager and EventReporter; any
     * exception from these calls is swallowed.
     */
    public static void sendNetCheckEvent(JSONObject params) {
        if (params != null) {
            try {
                params.put("event", "net_check_event");
                params.put("time", ServerTimeSync.getCorrectedTime());
                StatisticAssistant.getInstance().saveStatisticAsync(params);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Parameterless event; dispatchEvent receives a null map and takes the id-only path.
     */
    public static void sendEventByName(String eventName) {
        dispatchEvent(false, eventName, null);
    }

    public static void sendEventWithParams(String eventName, Map<String, String> stringMap) {
        dispatchEvent(false, eventName, stringMap);
    }

    /**
     * Central path for map-based events. Empty or null names send nothing. The event always goes
     * to AnalyticsManager, by id alone when the map is null; when isRealtime is false it is also
     * copied into a pooled EventParams holding the event name plus every map entry and reported at
     * level 2.
     */
    public static void dispatchEvent(boolean isRealtime, String eventName, Map<String, String> stringMap) {
        if (!TextUtils.isEmpty(eventName)) {
            if (Logger2.isDebugEnabled()) {
                Logger2.warn(TAG, "event = " + eventName + ", params = " + stringMap);
            }
            if (stringMap == null) {
                AnalyticsManager.getInstance().onEventWithId(AppState.getContext(), eventName);
            } else {
                AnalyticsManager.getInstance().onEventWithParams(AppState.getContext(), eventName, stringMap);
            }
            if (!isRealtime) {
                EventParams params = EventParamsPool.obtain();
                params.putValue("event", eventName);
                // An empty map still reaches onEventWithParams above but adds nothing to the
                // EventParams.
                if (stringMap != null && stringMap.size() > 0) {
                    params.putAll(stringMap);
                }
                EventReporter.reportParams(params, 2);
            }
        }
    }

}
