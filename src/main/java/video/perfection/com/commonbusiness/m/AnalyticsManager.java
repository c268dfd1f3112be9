/*
 * Lazily created, process-wide analytics entry point that implements the listener interface by
 * forwarding each call unchanged to one replaceable delegate. Until setDelegate supplies a
 * delegate, or after it is set back to null, every call is dropped silently, init included. So
 * init must come after setDelegate for the delegate to be set up. Callers can depend on this
 * singleton rather than on a concrete analytics backend.
 */
package video.perfection.com.commonbusiness.m;

import android.content.Context;

import java.util.Map;

public class AnalyticsManager implements AnalyticsListener {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AnalyticsManager instance = null;

    private AnalyticsManager() {
    }

    /**
     * Checks once without the lock for the fast path, then again inside the class lock, so two
     * threads racing on first use still create only one instance.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Package-private and replaceable at any time; each forwarding method checks it for null and
     * returns without effect while it is null.
     */
    AnalyticsListener delegate;

    /**
     * Replaces any previous delegate; passing null turns all forwarding into no-ops.
     */
    public void setDelegate(AnalyticsListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPageStart(String pageName) {
        if (delegate != null) delegate.onPageStart(pageName);
    }

    @Override
    public void onPageEnd(String pageName) {
        if (delegate != null) delegate.onPageEnd(pageName);
    }

    @Override
    public void onResume(Context context) {
        if (delegate != null) delegate.onResume(context);
    }

    @Override
    public void onPause(Context context) {
        if (delegate != null) delegate.onPause(context);
    }

    @Override
    public void onError3(String errorInfo) {
        if (delegate != null) delegate.onError3(errorInfo);
    }

    @Override
    public void onEvent(String eventId, String label) {
        if (delegate != null) delegate.onEvent(eventId, label);
    }

    @Override
    public void flush() {
        if (delegate != null) delegate.flush();
    }

    @Override
    public void init(Context context) {
        // Only reaches the backend when a delegate is already set, so calling it earlier has no
        // effect.
        if (delegate != null) delegate.init(context);
    }

    @Override
    public void onEventWithId(Context context, String eventId) {
        if (delegate != null) delegate.onEventWithId(context, eventId);
    }

    @Override
    public void onEventWithLabel(Context context, String id, String label) {
        if (delegate != null) delegate.onEventWithLabel(context,id,label);
    }

    @Override
    public void onEventWithParams(Context context, String eventId, Map<String, String> paramsMap) {
        if (delegate != null) delegate.onEventWithParams(context,eventId,paramsMap);
    }

    @Override
    public void onEventWithParamsAndCount(Context context, String eventId, Map<String, String> paramsMap, int count) {
        if (delegate != null) delegate.onEventWithParamsAndCount(context,eventId,paramsMap,count);
    }
}
