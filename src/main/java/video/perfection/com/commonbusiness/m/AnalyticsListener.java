/*
 * Declares the analytics callbacks: page start and end by name, activity resume and pause by
 * Context, events by id with an optional label, parameter map or count, error reports, flushing,
 * and one-time setup through init.
 */
package video.perfection.com.commonbusiness.m;

import android.content.Context;

import java.util.Map;

/**
 * 数据 统计监听器
 */

public interface AnalyticsListener {
    void onPageStart(String pageName);
    void onPageEnd(String pageName);
    void onResume(Context context);
    void onPause(Context context);

    void onEvent(String eventId, String label);

    void onError3(String errorInfo);

    void flush();

    void init(Context context);

    void onEventWithId(Context context, String eventId);

    void onEventWithLabel(Context context, String id, String label);

    void onEventWithParams(Context context, String eventId, Map<String, String> paramsMap) ;

    void onEventWithParamsAndCount(Context context, String id, Map<String, String> paramsMap, int count) ;

}
