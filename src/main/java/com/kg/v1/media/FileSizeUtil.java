/*
 * Returns a file's length in bytes, or -1 for a null path, a directory or a missing file.
 */
package com.kg.v1.media;

import java.io.File;

/**
 * 文件大小
 */
public class FileSizeUtil {

    /**
     * 文件不存在时返回-1
     */
    public static long getSize(String path) {
        if (path == null) {
            return -1L;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : -1L;
    }
}
