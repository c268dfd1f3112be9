/*
 * Passes a named event and its string parameters on to AppStatistics.sendEventWithParams,
 * unchanged.
 */
package video.perfection.com.commonbusiness.statistics;

import java.util.HashMap;

import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class StatisticsUtil {

    public static void sendEventWithParams(String eventName, HashMap<String, String> params) {
        AppStatistics.sendEventWithParams(eventName, params);
    }
}
