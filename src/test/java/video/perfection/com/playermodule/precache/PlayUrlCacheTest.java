/*
 * Fills the play-url cache with 81 entries keyed by video id and checks that it holds 80, having
 * dropped the first one put in.
 */
package video.perfection.com.playermodule.precache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import video.perfection.com.commonbusiness.model.VideoPlayurl;

public class PlayUrlCacheTest {

    @Test
    public void playUrlsAreKeptByVideoIdUpToEightyEntries() {
        PlayUrlCache cache = new PlayUrlCache();
        List<CachedPlayUrl> urls = new ArrayList<>();
        // 81 entries, one more than the cache keeps.
        for (int i = 0; i < 81; i++) {
            urls.add(new CachedPlayUrl("v" + i, new VideoPlayurl()));
        }
        cache.putAll(urls);

        assertEquals(80, cache.size());
        // v0, the earliest put in, is the entry dropped.
        assertNull(cache.get("v0"));
        // get hands back the very instance that was stored, not a copy.
        assertSame(urls.get(80), cache.get("v80"));
    }
}
