package com.kg.v1.download.util;

import java.io.File;

/**
 * Checks of the directory that downloads are saved in.
 */
public class StorageChecker {

    /**
     * True when the directory's storage has fewer than minFreeBytes free.
     */
    public static boolean isStorageFull(String dir, long minFreeBytes) {
        File file = existingParent(dir);
        return file != null && file.getUsableSpace() < minFreeBytes;
    }

    /**
     * True when the directory exists, or can be made, and is writable.
     */
    public static boolean isStorageAvailable(String dir) {
        if (dir == null || dir.length() == 0) {
            return false;
        }
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.isDirectory() && file.canWrite();
    }

    private static File existingParent(String dir) {
        File file = dir == null ? null : new File(dir);
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        return file;
    }
}
