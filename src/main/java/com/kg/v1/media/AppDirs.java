/*
 * Picks storage locations. External storage is used only when it is mounted and the app's external
 * files directory exists; otherwise the internal files directory is used.
 */
package com.kg.v1.media;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用的存储目录：外部存储可用时用外部的应用目录，否则用内部目录
 */
public class AppDirs {

    public static boolean isStorageAvailable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalFilesDir(null) != null;
    }

    /**
     * 存储根目录
     */
    public static String getRootPath(Context context) {
        if (isStorageAvailable(context)) {
            // Here the whole external storage root is returned, not the app-specific directory
            // that getAppRootDir gives.
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 应用自己的文件目录
     */
    public static String getAppRootDir(Context context) {
        File dir = isStorageAvailable(context) ? context.getExternalFilesDir(null) : context.getFilesDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
