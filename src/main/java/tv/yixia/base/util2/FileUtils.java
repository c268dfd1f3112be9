package tv.yixia.base.util2;

import java.io.File;

/**
 * File helpers of the plug-in and push code; reading, writing and deleting go through the app's
 * com.kg.v1.file.FileUtils.
 */
public class FileUtils {

    public static String readFile(File file) {
        return com.kg.v1.file.FileUtils.readFileToString(file);
    }

    public static boolean writeFile(String text, File file) {
        return com.kg.v1.file.FileUtils.writeStringToFile(text, file);
    }

    public static boolean deleteFile(File file) {
        return com.kg.v1.file.FileUtils.deleteFile(file);
    }

    /**
     * Deletes everything under dir, and dir itself when deleteSelf is set.
     */
    public static boolean deleteDir(File dir, boolean deleteSelf) {
        return com.kg.v1.file.FileUtils.clearDirectory(dir, deleteSelf);
    }

    /**
     * True when the folder exists afterwards.
     */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
