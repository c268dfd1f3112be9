/*
 * Keeps one TipManager per activity in a static map and detaches a tip's view from whichever
 * ViewGroup currently holds it.
 */
package lab.com.commonview.tip;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 每个Activity一个，移除已显示在页面上的提示
 */
public class TipManager {

    /**
     * The keys are weak, so an activity's entry disappears once the activity is garbage-collected;
     * clear() drops every entry at once.
     */
    private static final Map<Activity, TipManager> managers = new WeakHashMap<>();

    /**
     * The first call for an activity creates and stores its manager, and later calls return that
     * same instance.
     */
    public static TipManager get(Activity activity) {
        TipManager manager = managers.get(activity);
        if (manager == null) {
            manager = new TipManager();
            managers.put(activity, manager);
        }
        return manager;
    }

    public static void clear() {
        managers.clear();
    }

    /**
     * 提示的view从页面上移除
     */
    public void remove(ToastUtils tip) {
        View view = tip.getView();
        // Nothing happens when the tip has no view or when its parent is not a ViewGroup, for
        // example after it has already been removed.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
