package video.perfection.com.commonbusiness.stats;

import java.util.HashMap;
import java.util.Map;

import video.perfection.com.commonbusiness.statistic.AppStatistics;

/**
 * Statistics events of the recommend and follow feeds, sent through AppStatistics.
 */
public class StatsReporter {

    public static void onEvent(String eventName) {
        AppStatistics.sendEventByName(eventName);
    }

    public static void reportEvent(String eventName) {
        AppStatistics.sendEventByName(eventName);
    }

    /**
     * A dislike given on the recommend feed.
     */
    public static void reportEvent(StatsMap params) {
        AppStatistics.sendEventWithParams("recommend_dislike", params);
    }

    public static void reportClick(String eventName) {
        AppStatistics.sendEventByName(eventName);
    }

    public static void reportRecommendShow() {
        AppStatistics.sendEventByName("recommend_tab_show");
    }

    public static void reportFollowShow() {
        AppStatistics.sendEventByName("follow_tab_show");
    }

    public static void reportPageView(String userId) {
        AppStatistics.sendEventWithParams("recommend_page_show", single("userId", userId));
    }

    public static void reportFollowPageShow(String userId) {
        AppStatistics.sendEventWithParams("follow_page_show", single("userId", userId));
    }

    /**
     * How long the recommend page was on screen, in milliseconds.
     */
    public static void reportDuration(long duration) {
        AppStatistics.sendEventWithParams("recommend_page_duration", single("duration", String.valueOf(duration)));
    }

    /**
     * How long the follow page was on screen, in milliseconds.
     */
    public static void reportStayTime(long stayTime) {
        AppStatistics.sendEventWithParams("follow_page_duration", single("duration", String.valueOf(stayTime)));
    }

    /**
     * type "1" for a refresh, "2" for loading more; the same for the methods below.
     */
    public static void recommendRequestSuccess(String type) {
        AppStatistics.sendEventWithParams("recommend_request_success", single("type", type));
    }

    public static void recommendRequestFail(String type) {
        AppStatistics.sendEventWithParams("recommend_request_fail", single("type", type));
    }

    public static void followRequestSuccess(String type) {
        AppStatistics.sendEventWithParams("follow_request_success", single("type", type));
    }

    public static void followRequestFail(String type) {
        AppStatistics.sendEventWithParams("follow_request_fail", single("type", type));
    }

    /**
     * result "0" for videos, "1" for an empty page, "2" for a failure.
     */
    public static void recommendRequestResult(String result, long duration, String direction, String impressionId) {
        Map<String, String> params = new HashMap<>();
        params.put("result", result);
        params.put("duration", String.valueOf(duration));
        params.put("direction", direction);
        params.put("impressionId", impressionId);
        AppStatistics.sendEventWithParams("recommend_request_result", params);
    }

    /**
     * An answer without videos; the body goes along for a look at what came.
     */
    public static void recommendEmptyData(String responseBody) {
        AppStatistics.sendEventWithParams("recommend_empty_data", single("body", responseBody));
    }

    public static void followEmptyData(String responseBody) {
        AppStatistics.sendEventWithParams("follow_empty_data", single("body", responseBody));
    }

    private static Map<String, String> single(String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
