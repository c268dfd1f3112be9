package com.lanmeza.video.a.a.a.a.a;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Disk cache that drops entries older than maxAgeMillis. Age is checked lazily, only when getFile
 * is called.
 */
public class ExpiringDiskCache extends BaseDiskCache {

    /**
     * Memoizes each file's last-modified time so lastModified() is read at most once per live
     * entry. Synchronized because the cache may be reached from several threads.
     */
    private final Map<File, Long> fileTimestamps = Collections.synchronizedMap(new HashMap<>());
    private final long maxAgeMillis;

    /**
     * @param cacheDir the directory to use for caching
     * @param maxAgeSeconds  the maximum allowed age of a file before it is deleted,in seconds
     */
    public ExpiringDiskCache(File cacheDir, long maxAgeSeconds) {
        this(cacheDir, null, DefaultConfigurationFactory.createFileNameGenerator(), maxAgeSeconds);
    }

    /**
     * @param cacheDir the directory to use for caching
     * @param maxAgeSeconds the maximum allowed age of a file before it is deleted,in seconds
     */
    public ExpiringDiskCache(File cacheDir, File fallbackCacheDir, long maxAgeSeconds) {
        this(cacheDir, fallbackCacheDir, DefaultConfigurationFactory.createFileNameGenerator(), maxAgeSeconds);
    }

    /**
     * @param cacheDir the directory to use for caching
     * @param maxAgeSeconds the maximum allowed age of a file before it is deleted,in seconds
     */
    public ExpiringDiskCache(File cacheDir,
                             File fallbackCacheDir,
                             FileNameGenerator cacheEvictor,
                             long maxAgeSeconds) {
        super(cacheDir, fallbackCacheDir, cacheEvictor);
        // Seconds to milliseconds. For example 86400 s gives 86,400,000 ms, one day. Very large
        // inputs overflow a long.
        this.maxAgeMillis = maxAgeSeconds * 1000;
    }

    /**
     * May delete an expired file yet still return the File object. Callers must check exists()
     * before reading.
     */
    @Override public File getFile(String key) {
        File file = super.getFile(key);

        if (file != null && file.exists()) {
            // A map hit takes priority over the on-disk time, so the map and the disk can disagree
            // only if one is changed outside this class.
            Long cachedLastModifiedAge = fileTimestamps.get(file);
            boolean foundInMap = true;

            if (cachedLastModifiedAge == null) {
                cachedLastModifiedAge = file.lastModified();
                foundInMap = false;
            }

            // Equal to the limit still counts as fresh: only strictly older files expire.
            if ((System.currentTimeMillis() - cachedLastModifiedAge) > maxAgeMillis) {
                file.delete();
                fileTimestamps.remove(file);
            } else if (!foundInMap) {
                fileTimestamps.put(file, cachedLastModifiedAge);
            }
        }

        return file;
    }

    @Override
    public boolean putStream(String key, InputStream inStream, IoUtils.CopyListener writer) throws IOException {
        boolean written = super.putStream(key, inStream, writer);
        // Runs even when the write reported failure, so a stale file can get a new timestamp.
        touch(key);
        return written;
    }

    @Override
    public boolean putBitmap(String key, Bitmap bitmap) throws IOException {
        boolean written = super.putBitmap(key, bitmap);
        touch(key);
        return written;
    }

    @Override
    public boolean remove(String key) {
        // Clean-up our map
        fileTimestamps.remove(getCacheFile(key));
        return super.remove(key);
    }

    @Override
    public void clear() {
        super.clear();
        // Cleared after the files go, so a concurrent getFile could re-cache a time for a file
        // being deleted.
        fileTimestamps.clear();
    }

    private void touch(String key) {
        File file = getCacheFile(key);
        long now = System.currentTimeMillis();
        // Update the last modified time on the file, and update the map entry
        file.setLastModified(now);
        fileTimestamps.put(file, now);
    }
}
