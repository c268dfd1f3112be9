/*
 * Checks the byte-sized least-recently-used memory cache with identical 10x10 bitmaps of 400 bytes
 * each, so that capacities turn into bitmap counts. Each test fills the cache, reads, trims or
 * removes entries, then checks which keys getUrls still reports.
 */
package com.lanmeza.video.lib.imageloader.cache.memory.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LruMemoryCacheTest {

    /** 10x10 ARGB_8888: 400 bytes. */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void leastRecentlyUsedBitmapsLeaveWhenTheSizeIsExceeded() {
        LruMemoryCache cache = new LruMemoryCache(1000);
        cache.put("a", bitmap());
        cache.put("b", bitmap());
        cache.get("a");
        // Two bitmaps use 800 of 1000 bytes, and a third would need 1200. Reading a after b was
        // put makes b the least recently used, so b is the one evicted.
        cache.put("c", bitmap());

        assertNull(cache.get("b"));
        assertEquals(Arrays.asList("a", "c"), cache.getUrls());
    }

    @Test
    public void trimShrinksToTheGivenSizeAndRemoveFreesRoom() {
        LruMemoryCache cache = new LruMemoryCache(2000);
        cache.put("a", bitmap());
        cache.put("b", bitmap());
        cache.put("c", bitmap());

        // Trimming to 800 bytes drops a, the oldest entry, and keeps 800 bytes.
        cache.trim(800);
        assertEquals(Arrays.asList("b", "c"), cache.getUrls());

        cache.remove("b");
        // With b removed, 400 bytes are in use. Adding d, e and f brings the total to 1600, under
        // 2000, so all four entries stay.
        cache.put("d", bitmap());
        cache.put("e", bitmap());
        cache.put("f", bitmap());
        assertNotNull(cache.get("c"));
        assertEquals(4, cache.getUrls().size());
    }
}
