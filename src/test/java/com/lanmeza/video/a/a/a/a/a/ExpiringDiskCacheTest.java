/*
 * Stores streams as files in one directory, keyed by strings such as URLs. ExpiringDiskCache adds
 * a maximum age, and an entry older than that is deleted when it is read. putStream reports
 * whether the copy finished, and an aborted copy leaves no file behind. clear on the plain
 * DiskCache empties the directory.
 */
package com.lanmeza.video.a.a.a.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpiringDiskCacheTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static InputStream bytes(String s) {
        return new ByteArrayInputStream(s.getBytes());
    }

    @Test
    public void storedEntryIsFoundUntilRemoved() throws Exception {
        // 60 is the maximum age in seconds, as the 61 s and 30 s cases below show.
        ExpiringDiskCache cache = new ExpiringDiskCache(tmp.getRoot(), 60);

        assertTrue(cache.putStream("http://host/a.png", bytes("abc"), null));

        File file = cache.getFile("http://host/a.png");
        assertTrue(cache.contains("http://host/a.png"));
        assertArrayEquals("abc".getBytes(), Files.readAllBytes(file.toPath()));
        // Entries are stored directly in the given directory, with no subfolder.
        assertEquals(tmp.getRoot(), file.getParentFile());

        assertTrue(cache.remove("http://host/a.png"));
        assertFalse(cache.contains("http://host/a.png"));
    }

    @Test
    public void entryOlderThanMaxAgeIsDeletedOnRead() throws Exception {
        // Separate instances over the same directory see each other's entries.
        new ExpiringDiskCache(tmp.getRoot(), 60).putStream("old", bytes("1"), null);
        new ExpiringDiskCache(tmp.getRoot(), 60).putStream("fresh", bytes("2"), null);
        ExpiringDiskCache cache = new ExpiringDiskCache(tmp.getRoot(), 60);
        // 61 s is past the 60 s limit, so that entry goes; 30 s is under it, so that entry stays.
        cache.getCacheFile("old").setLastModified(System.currentTimeMillis() - 61_000);
        cache.getCacheFile("fresh").setLastModified(System.currentTimeMillis() - 30_000);

        // getFile still returns a File for an expired entry, but the file no longer exists.
        assertFalse(cache.getFile("old").exists());
        assertTrue(cache.getFile("fresh").exists());
    }

    @Test
    public void abortedWriteLeavesNoEntry() throws Exception {
        ExpiringDiskCache cache = new ExpiringDiskCache(tmp.getRoot(), 60);
        // Returning false on the first progress report stops the copy.
        IoUtils.CopyListener stop = new IoUtils.CopyListener() {
            @Override
            public boolean onBytesCopied(int current, int total) {
                return false;
            }
        };

        assertFalse(cache.putStream("k", bytes("a long enough value"), stop));

        assertFalse(cache.getCacheFile("k").exists());
        // The abort leaves no partial or temporary file in the directory either.
        assertEquals(0, tmp.getRoot().listFiles().length);
    }

    @Test
    public void clearEmptiesTheDirectory() throws Exception {
        // The plain cache, built without a maximum age.
        DiskCache cache = new DiskCache(tmp.getRoot());
        cache.putStream("a", bytes("1"), null);
        cache.putStream("b", bytes("2"), null);

        cache.clear();

        assertEquals(0, tmp.getRoot().listFiles().length);
    }
}
