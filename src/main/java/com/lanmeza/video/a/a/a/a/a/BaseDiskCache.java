/*
 * A disk-backed image cache that stores each key's entry in its own file, named by the configured
 * file name generator. Writes go to a ".tmp" sibling first and are renamed onto the entry name
 * only after the write fully succeeds. A failed write deletes the temp file and leaves any
 * previous entry in place. Every lookup goes through getCacheFile, which switches to the fallback
 * directory only when the main one is missing and can't be created.
 */
package com.lanmeza.video.a.a.a.a.a;

import android.graphics.Bitmap;

import com.lanmeza.video.a.a.a.a.ImageCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps each entry in one file of the cache directory, named by the file name generator. When the
 * cache directory can't be written, the fallback directory is used.
 */
public abstract class BaseDiskCache implements ImageCache {

    private static final int BUFFER_SIZE = 32 * 1024;
    /**
     * A half-written entry only ever exists under this suffix, never under the entry's own name.
     */
    private static final String TEMP_SUFFIX = ".tmp";

    protected final File cacheDir;
    protected final File fallbackCacheDir;
    /**
     * Turns each key into the entry's file name; the two shorter constructors use the library's
     * default generator.
     */
    protected final FileNameGenerator cacheEvictor;

    public BaseDiskCache(File cacheDir) {
        this(cacheDir, null);
    }

    public BaseDiskCache(File cacheDir, File fallbackCacheDir) {
        this(cacheDir, fallbackCacheDir, DefaultConfigurationFactory.createFileNameGenerator());
    }

    public BaseDiskCache(File cacheDir, File fallbackCacheDir, FileNameGenerator cacheEvictor) {
        this.cacheDir = cacheDir;
        this.fallbackCacheDir = fallbackCacheDir;
        this.cacheEvictor = cacheEvictor;
    }

    @Override
    public boolean contains(String key) {
        // getCacheFile may create the cache directory, so even this check can touch the disk.
        File file = getFile(key);
        return file != null && file.exists();
    }

    @Override
    public File getFile(String key) {
        return getCacheFile(key);
    }

    @Override
    public boolean putStream(String key, InputStream inStream, IoUtils.CopyListener writer) throws IOException {
        File file = getCacheFile(key);
        File tmpFile = new File(file.getAbsolutePath() + TEMP_SUFFIX);
        boolean written = false;
        try {
            // If opening the temp file throws, written stays false, the finally block deletes any
            // partial temp file, and the exception reaches the caller.
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), BUFFER_SIZE);
            try {
                // written is true only when copyStream reports that the copy finished.
                written = IoUtils.copyStream(inStream, os, writer, BUFFER_SIZE);
            } finally {
                IoUtils.closeSilently(os);
            }
        } finally {
            // A failed rename counts as a failed write, so the temp file is removed below.
            if (written && !tmpFile.renameTo(file)) {
                written = false;
            }
            if (!written) {
                tmpFile.delete();
            }
        }
        return written;
    }

    @Override
    public boolean putBitmap(String key, Bitmap bitmap) throws IOException {
        File file = getCacheFile(key);
        File tmpFile = new File(file.getAbsolutePath() + TEMP_SUFFIX);
        // Opened before the try, so a failure here throws before any temp file cleanup is needed.
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), BUFFER_SIZE);
        boolean written = false;
        try {
            // PNG is lossless, so Android ignores the quality value of 100.
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            IoUtils.closeSilently(os);
            if (written && !tmpFile.renameTo(file)) {
                written = false;
            }
            if (!written) {
                tmpFile.delete();
            }
        }
        return written;
    }

    @Override
    public boolean remove(String key) {
        // Returns false when there was no entry file to delete.
        return getCacheFile(key).delete();
    }

    @Override
    public void clear() {
        // Only the main directory is emptied; entries written to the fallback directory stay.
        // listFiles() returns null when the directory does not exist, and that case is skipped.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    @Override
    public File getDirectory() {
        return cacheDir;
    }

    /**
     * Nothing is held open between calls, so there is nothing to close.
     */
    @Override
    public void close() {
    }

    /**
     * The file the entry for key is kept in.
     */
    protected File getCacheFile(String key) {
        String fileName = cacheEvictor.generate(key);
        File dir = cacheDir;
        // If the fallback directory also can't be made, the path still points into cacheDir, and
        // the later write fails there.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (fallbackCacheDir != null && (fallbackCacheDir.exists() || fallbackCacheDir.mkdirs())) {
                dir = fallbackCacheDir;
            }
        }
        return new File(dir, fileName);
    }
}
