// Stand-in for RePlugin's file helper (RePlugin plug-in host framework, not served by any
// registry): h deletes a file, or a folder with everything in it.
package com.qihoo360.replugin.e;

import java.io.File;

public class e_2 {

    public static boolean h(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    h(child);
                }
            }
        }
        return file.delete();
    }
}
