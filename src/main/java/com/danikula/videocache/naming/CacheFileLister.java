/*
 * Lists the regular files directly in a folder, oldest modification time first, which is the order
 * onFileCompleted deletes them in.
 */
package com.danikula.videocache.naming;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the files of a cache folder, least recently modified first.
 */
public class CacheFileLister {

    public static List<File> listFiles(File directory) {
        List<File> result = new ArrayList<>();
        // A null folder, or one that cannot be listed, gives an empty list instead of an error.
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.isFile()) {
                result.add(file);
            }
        }
        Collections.sort(result, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The long difference is reduced to its sign, because casting it to int could
                // overflow and flip the order.
                long diff = a.lastModified() - b.lastModified();
                return diff == 0 ? 0 : (diff < 0 ? -1 : 1);
            }
        });
        return result;
    }
}
