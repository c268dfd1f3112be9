/*
 * Reports the free and total bytes of the file system that holds a path, using StatFs. It also
 * sums the lengths of all files under a directory by recursion.
 */
package com.kg.v1.media;

import android.os.StatFs;

import java.io.File;

/**
 * 存储空间与目录大小（字节）
 */
public class StorageSizeUtils {

    public static long getAvailableSize(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBytes();
        } catch (Exception e) {
            // Any failure, such as a path that StatFs rejects, is reported as 0 instead of being
            // thrown.
            return 0L;
        }
    }

    public static long getTotalSize(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getTotalBytes();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 目录下所有文件大小之和
     */
    public static long getDirectorySize(String path) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable directory, which then adds nothing; a missing
        // path also counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
