package com.lanmeza.video.a.a.a.a.a;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Disk cache that keeps its files within maxSize bytes: after each write the files written
 * longest ago are deleted until the rest fit.
 */
public class SizeLimitedDiskCache extends BaseDiskCache {

    private final long maxSize;

    /**
     * @param cacheDir the directory to use for caching
     * @param maxSize  the most bytes the cache's files may take together
     */
    public SizeLimitedDiskCache(File cacheDir, File fallbackCacheDir, FileNameGenerator cacheEvictor, long maxSize) {
        super(cacheDir, fallbackCacheDir, cacheEvictor);
        this.maxSize = maxSize;
    }

    @Override
    public boolean putStream(String key, InputStream inStream, IoUtils.CopyListener writer) throws IOException {
        boolean written = super.putStream(key, inStream, writer);
        trim(getCacheFile(key).getParentFile());
        return written;
    }

    @Override
    public boolean putBitmap(String key, Bitmap bitmap) throws IOException {
        boolean written = super.putBitmap(key, bitmap);
        trim(getCacheFile(key).getParentFile());
        return written;
    }

    private synchronized void trim(File dir) {
        // Files still being written (".tmp") are left alone, as are their bytes.
        File[] files = dir.listFiles((d, name) -> !name.endsWith(".tmp"));
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
