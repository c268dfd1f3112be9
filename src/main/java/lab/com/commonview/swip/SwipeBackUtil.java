/*
 * Registry from each activity to its SwipeBackHelper, kept in a WeakHashMap. Helpers add
 * themselves when built and remove themselves when the page closes.
 */
package lab.com.commonview.swip;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 查找Activity的SwipeBackHelper
 */
public class SwipeBackUtil {

    private static final Map<Activity, SwipeBackHelper> helpers = new WeakHashMap<>();

    static void register(Activity activity, SwipeBackHelper helper) {
        helpers.put(activity, helper);
    }

    static void unregister(Activity activity) {
        helpers.remove(activity);
    }

    /**
     * 没有装侧滑返回的Activity返回null
     */
    public static SwipeBackHelper getHelper(Activity activity) {
        // A null activity gives null.
        return activity == null ? null : helpers.get(activity);
    }
}
