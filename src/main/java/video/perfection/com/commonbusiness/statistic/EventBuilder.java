/*
 * Fluent helper that gathers string parameters for one event and sends them through
 * AppStatistics.sendEventWithParams when report is called. The map is created lazily by the first
 * addTimestamp, putParam or putZeroParam call, so a builder with no parameters reports a null map
 * and takes the id-only path. reportJson ignores the builder's name and map and saves the given
 * JSON through StatisticAssistant.
 */
package video.perfection.com.commonbusiness.statistic;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import video.perfection.com.commonbusiness.api.ServerTimeSync;

public class EventBuilder {

    private Map<String, String> mParams;
    private String mEventName;

    public EventBuilder setEventName(String eventName) {
        mEventName = eventName;
        return this;
    }

    public EventBuilder addTimestamp() {
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        mParams.put("time", String.valueOf(ServerTimeSync.getCorrectedTime()));
        return this;
    }

    /**
     * Pairs with an empty key or value are skipped without notice.
     */
    public EventBuilder putParam(String key, String value) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
            return this;
        }
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        mParams.put(key, value);
        return this;
    }

    /**
     * Stores "0" for the key, which putParam cannot do because of its empty-value check.
     */
    public EventBuilder putZeroParam(String key) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        mParams.put(key, "0");
        return this;

    }

    public EventBuilder report() {
        AppStatistics.sendEventWithParams(mEventName, mParams);
        return this;
    }

    public EventBuilder reportJson(JSONObject params) {
        StatisticAssistant.getInstance().saveStatisticAsync(params);
        return this;
    }
}
