/*
 * Adapts one of the app's ImageCache objects to the loading engine's DiskCache interface: each
 * call forwards unchanged to the wrapped cache, so lookups, writes, removal and clearing act on
 * the same files the app reads through getDiskCache. When the wrapped cache is a
 * SizeLimitedDiskCache, the engine's saves go through its putStream and putBitmap and are trimmed
 * after each write.
 */
package com.lanmeza.video.lib.imageloader.cache.disc;

import android.graphics.Bitmap;

import com.lanmeza.video.a.a.a.a.ImageCache;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the loading engine keep its files in one of the app's image caches.
 */
public class ImageCacheDiskCache implements DiskCache {

    private final ImageCache cache;

    public ImageCacheDiskCache(ImageCache cache) {
        this.cache = cache;
    }

    @Override
    public File getDirectory() {
        return cache.getDirectory();
    }

    @Override
    public File get(String imageUri) {
        return cache.getFile(imageUri);
    }

    @Override
    public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        return cache.putStream(imageUri, imageStream, listener);
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        return cache.putBitmap(imageUri, bitmap);
    }

    @Override
    public boolean remove(String imageUri) {
        return cache.remove(imageUri);
    }

    @Override
    public void close() {
        cache.close();
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
