package com.lanmeza.video.a.a.a.a.a;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * A simple, non-expiring disk cache.
 */
public class DiskCache extends BaseDiskCache {

    /**
     * @param cacheDir the directory to use for caching
     */
    public DiskCache(File cacheDir) {
        super(cacheDir);
    }

    /**
     * @param cacheDir the directory to use for caching
     */
    public DiskCache(File cacheDir, File fallbackCacheDir) {
        super(cacheDir, fallbackCacheDir);
    }

    /**
     * @param cacheDir the directory to use for caching
     */
    public DiskCache(File cacheDir, File fallbackCacheDir, FileNameGenerator cacheEvictor) {
        super(cacheDir, fallbackCacheDir, cacheEvictor);
    }
}
