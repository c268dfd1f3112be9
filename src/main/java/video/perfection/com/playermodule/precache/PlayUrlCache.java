/*
 * LRU map from video id to CachedPlayUrl that keeps at most 80 entries, each counted as one.
 * putAll keys by video id and ignores a null or empty list.
 */
package video.perfection.com.playermodule.precache;

import android.support.v4.util.LruCache;

import java.util.List;

public class PlayUrlCache extends LruCache<String, CachedPlayUrl> {

    private static final int CACHE_SIZE = 80;

    public PlayUrlCache() {
        super(CACHE_SIZE);
    }

    public void putAll(List<CachedPlayUrl> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (CachedPlayUrl p : list) {
            put(p.getVideoId(), p);
        }
    }
}
