/*
 * Gives the folder that the video cache files go in, under the app's external cache folder when
 * there is one.
 */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/**
 * Folder of the video cache files, inside the app's cache folder.
 */
public class CacheDirectories {

    private static final String DIRECTORY_NAME = "video-cache";

    public static File getDirectory(Context context) {
        // getExternalCacheDir returns null when external storage is not available, so the internal
        // cache folder is used instead.
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        // Only the File is made here; VideoCacheProxy's constructor creates the folder itself.
        return new File(base, DIRECTORY_NAME);
    }

    public static String getDirectoryPath(Context context) {
        return getDirectory(context).getAbsolutePath();
    }
}
