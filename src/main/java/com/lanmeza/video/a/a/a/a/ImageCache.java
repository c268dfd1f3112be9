/*
 * A file-backed cache keyed by string. Entries are written from a stream, which reports progress
 * through a CopyListener, or from a bitmap. They can then be looked up as files, removed one at a
 * time or cleared together, and the cache is closed at the end.
 */
package com.lanmeza.video.a.a.a.a;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageCache {
    boolean contains(String key);

    File getFile(String key);

    boolean putStream(String key, InputStream inStream, IoUtils.CopyListener writer) throws IOException;

    boolean putBitmap(String key, Bitmap bitmap) throws IOException;

    boolean remove(String key);

    void clear();

    File getDirectory();

    void close();
}
