/*
 * Holds one statistics event as a thread-safe map and keeps nulls out of it, because
 * ConcurrentHashMap rejects null keys and values. Instances come from EventParamsPool.obtain and
 * go back through recycle. Recycle empties the map before pooling it, so a caller must not read an
 * instance after recycling it.
 */
package video.perfection.com.commonbusiness.statistic;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 统计事件数据结构类
 */
public class EventParams extends ConcurrentHashMap {

    @Override
    public Object put(@NonNull Object key, @NonNull Object value) {
        // The cast throws ClassCastException for a key that is not a String.
        return putValue((String) key, value);
    }

    public Object putValue(@NonNull String key, @NonNull Object value) {
        // A null key is dropped and null is returned. A null value is stored as an empty string,
        // so putValue("a", null) maps "a" to "".
        return key == null ? null : super.put(key, value == null ? "" : value);
    }

    @Override
    public void putAll(Map m) {
        if (m == null) return;

        // Null keys and keys with null values are removed from the caller's map m itself before
        // the copy. Removal waits until the loop ends so the key set is not changed while it is
        // being iterated.
        Set<String> keys = m.keySet();
        List<String> keysToRemove = null;
        for (String key : keys) {
            if (key == null) {
                if (keysToRemove == null) {
                    keysToRemove = new ArrayList<>();
                }
                keysToRemove.add(key);
            } else if (m.get(key) == null) {
                if (keysToRemove == null) {
                    keysToRemove = new ArrayList<>();
                }
                keysToRemove.add(key);
            }
        }

        if (keysToRemove != null) {
            for (String keyToRemove : keysToRemove) {
                m.remove(keyToRemove);
            }
        }

        super.putAll(m);
    }

    protected EventParams() {
        super();
    }

    void recycle() {
        // The map is cleared before pooling so the next obtain gets an empty map; the pool may
        // still refuse it when full.
        clear();

        EventParamsPool.release(this);
    }
}
