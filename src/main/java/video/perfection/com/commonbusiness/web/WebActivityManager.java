/*
 * Keeps an insertion-ordered registry of web activities, each paired with a caller-chosen tag, in
 * a single shared instance. Activities are held through weak references, so the registry does not
 * keep them alive. Callers register with addActivity and can later finish the first activity with
 * a tag, or that activity plus every one registered after it. removeActivity drops every entry
 * with a tag.
 */
package video.perfection.com.commonbusiness.web;

import android.app.Activity;
import android.text.TextUtils;

import com.kg.v1.file.Logger2;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 管理webview界面
 */
public class WebActivityManager {

    private static final String TAG = "WebActivityManager";

    private static WebActivityManager instance = new WebActivityManager();

    /**
     * LinkedHashMap preserves registration order, and finishActivitiesFrom depends on that order.
     * WeakReference keys compare by identity, so registering the same activity twice creates two
     * entries.
     */
    private Map<WeakReference<Activity>, String> activityTags;

    private WebActivityManager() {
        if (null == activityTags) {
            activityTags = new LinkedHashMap<>();
        }
    }

    public static WebActivityManager getInstance() {
        if (instance == null) {
            instance = new WebActivityManager();
        }
        return instance;
    }

    public int size() {
        return activityTags.size();
    }

    public synchronized void addActivity(String tag, Activity activity) {
        // An empty or null tag is ignored, so such an activity is never registered.
        if (!TextUtils.isEmpty(tag)) {
            WeakReference<Activity> activityWr = new WeakReference<>(activity);
            activityTags.put(activityWr, tag);
        }
    }

    public synchronized void removeActivity(String tag) {
        if (null != activityTags && !TextUtils.isEmpty(tag)) {
            Iterator<Map.Entry<WeakReference<Activity>, String>> it = activityTags.entrySet().iterator();
            while (it.hasNext()) {
                String entryTag = it.next().getValue();
                // Every entry with a matching tag is removed, not only the first one.
                if (TextUtils.equals(tag, entryTag)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * 关闭第一个与tag对应的页面
     *
     * @param tag
     */
    public void finishActivity(String tag) {
        try {
            Iterator<Map.Entry<WeakReference<Activity>, String>> it = activityTags.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<WeakReference<Activity>, String> entry = it.next();
                String entryTag = entry.getValue();

                // The loop stops at the first matching entry even if its activity has already been
                // collected. The entry itself stays in the map.
                if (TextUtils.equals(tag, entryTag)) {
                    Activity activity = entry.getKey().get();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
    }

    /**
     * 关闭tag对应的页面及之后打开的页面
     *
     * @param tag
     */
    public void finishActivitiesFrom(String tag) {
        try {
            Iterator<Map.Entry<WeakReference<Activity>, String>> it = activityTags.entrySet().iterator();
            // Once a match is found, the flag stays true, so every later entry is finished too.
            // For example, with A("x"), B("y") and C("z") registered in that order,
            // finishActivitiesFrom("y") finishes B and C and leaves A.
            boolean canfinish = false;
            while (it.hasNext()) {
                Map.Entry<WeakReference<Activity>, String> entry = it.next();
                String entryTag = entry.getValue();
                if (TextUtils.equals(tag, entryTag)) {
                    canfinish = true;
                }
                if (canfinish) {
                    // 该页面及之后加入的页面都finish
                    Activity activity = entry.getKey().get();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage());
        }
    }
}
