/*
 * Shared helpers for the download module: building folders under the app root, deleting downloaded
 * files, progress percentages, retry back-off delays, CPU core counting and free-space checks. The
 * folder and space helpers all find the root through AppDirs with the context held by AppState,
 * not any context passed in. Both retry helpers use one delay formula, and the limited variant
 * only adds a cutoff.
 */
package com.kg.v1.download.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.AppDirs;
import com.kg.v1.media.StorageSizeUtils;
import com.kg.v1.util.AppState;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public class DownloadUtils {

    public static final String SEPARATOR = "/";

    public static final String APP_FOLDER = "demoapp";

    public static final String DOWNLOAD_DIR = "download";
    /** 分享频道缓存目录 */
    public static final String FRIEND_CACHE_DIR = "FriendCache";

    /**
     * Retry counts wrap modulo this value, so the back-off step cycles through six levels.
     */
    public static final int MAX_RETRY_COUNT = 6;

    private static final String TAG = "DownloadUtil";

    /**
     * 获取下载到的目录
     */
    public static String getDownloadDir(Context context) {
        return getDownloadPath(context, null);
    }

    /**
     * 获取下载到的文件目录
     *
     * @param context
     * @param fileName
     */
    public static String getDownloadPath(Context context, String fileName) {
        return buildDirPath(context, fileName, "download");
    }

    /**
     * 得到分享频道缓存到的文件目录
     */
    public static String getFriendCacheDir(Context context) {
        return getFriendCachePath(context, null);
    }

    /**
     * 得到分享频道缓存到的文件目录
     */
    public static String getFriendCachePath(Context context, String fileName) {
        return buildDirPath(context, fileName, FRIEND_CACHE_DIR);
    }

    /**
     * 下载文件目录/根目录
     * @param context 上下文
     * @param fileName 文件名
     * @param cacheDir 子目录名
     */
    public static String buildDirPath(Context context, String fileName, String cacheDir) {
        // For a root "/data/app" and cacheDir "download" the result is "/data/app/download/", plus
        // fileName when one is given; the separator check avoids a doubled slash.
        String appDir = AppDirs.getAppRootDir(AppState.getContext());
        String dir = appDir.endsWith(SEPARATOR) ? appDir : appDir + SEPARATOR;
        dir = dir + cacheDir + SEPARATOR;
        String file = dir + (fileName == null ? "" : fileName);
        // The whole returned path, fileName included, is passed to mkdirs, so those folders exist
        // after this call.
        FileUtils.createDirectory(file);
        return file;
    }

    public static List<DownloadObject> deleteLocalFiles(List<DownloadObject> downloadObjects) {
        Logger2.debug(TAG, "+++++++++++start delete local file+++++++++++");
        List<DownloadObject> successObjects = new ArrayList<DownloadObject>();
        for (DownloadObject downloadObject : downloadObjects) {
            String saveDir = downloadObject.saveDir;
            // Only objects with both saveDir and fileName set are touched; the file removed is
            // saveDir plus displayName, and the object joins the returned list whatever
            // File.delete reports.
            if (!TextUtils.isEmpty(saveDir) && !TextUtils.isEmpty(downloadObject.fileName)) {
                File needDelete = new File(saveDir + File.separator + downloadObject.displayName);
                boolean delete = needDelete.delete();
                Logger2.debug(TAG, delete + "  need to delete：" + needDelete.getAbsolutePath());
                successObjects.add(downloadObject);
            }
        }
        return successObjects;
    }

    public static int calcPercent(long completedSize, long contentLength) {
        if (contentLength <= 0)
            return 0;
        // Fractions are truncated: 512 of 2048 bytes gives 25, 2047 of 2048 gives 99. A
        // non-positive length returns 0, and nothing caps the result at 100.
        return (int) (((double) completedSize) / contentLength * 100);
    }

    /**
     * 计算重试时间
     * @param random
     * @param retryCount 重试次数
     */
    public static int calcRetryDelay(Random random, int retryCount) {
        // Jitter in seconds: nextInt(6) gives 0 to 5, so 5 to 10.
        int jitter = random.nextInt(6) + 5;

        int retryTimes = retryCount % MAX_RETRY_COUNT;

        Logger2.debug(TAG, "retryTimes = " + retryTimes);

        // Milliseconds = (jitter + (retryCount mod 6 + 1) * 5) * 1000, from 10000 to 40000 for
        // non-negative counts; e.g. retryCount 7 with jitter 8 gives (8 + 2 * 5) * 1000 = 18000,
        // and retryCount 6 drops back to the first step.
        return (jitter + (retryTimes + 1) * 5) * 1000;
    }

    /**
     * 计算重试时间
     * @param random
     * @param retryCount 重试次数
     * @param limit 限制最大次数
     */
    public static int calcRetryDelayLimited(Random random, int retryCount, int limit) {
        // Once retryCount reaches limit the result is -1 instead of a delay; below it the delay
        // equals calcRetryDelay's.
        if (retryCount >= limit) {
            return -1;
        }
        int jitter = random.nextInt(6) + 5;

        int retryTimes = retryCount % MAX_RETRY_COUNT;

        Logger2.debug(TAG, "retryTimes = " + retryTimes);

        return (jitter + (retryTimes + 1) * 5) * 1000;
    }

    /**
     * Gets the number of cores available in this device, across all processors. Requires: Ability to peruse the
     * filesystem at "/sys/devices/system/cpu"
     * @return The number of cores, or 1 if failed to get result
     */
    public static int getCpuCount() {
        // Local class to list only CPU devices in the directory listing
        class CpuFilter implements FileFilter {
            @Override
            public boolean accept(File pathname) {
                // Check if filename is "cpu" followed by a single digit number
                if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                    return true;
                }
                return false;
            }
        }

        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            // If the folder cannot be listed, listFiles returns null and the resulting
            // NullPointerException is caught below, giving 1.
            return files.length;
        } catch (Exception e) {
            // Default to return 1 core
            e.printStackTrace();
            return 1;
        }
    }

    public static boolean isGingerbreadOrAbove() {
        if (Build.VERSION.SDK_INT >= 9) {
            return true;
        }
        return false;
    }

    /**
     * 5 MiB: 5 * 1024 * 1024 = 5242880 bytes.
     */
    protected static long MAX_CACHE_SIZE = 5L * 1024L * 1024L;

    public static <T extends DownloadItem> boolean shouldCache(T task) {
        if (task == null || TextUtils.isEmpty(task.getUrl())) {
            return false;
        }
        // A null task or one with an empty URL is rejected before any space lookup.
        return isWithinCacheLimit();
    }

    public static <T extends DownloadItem> boolean isWithinCacheLimit() {
        long space = getFreeSpace();
        // True only when free space is known (above 0) and at most MAX_CACHE_SIZE; e.g. 3 MiB free
        // gives true, while 0 or 6 MiB gives false.
        return space > 0L && space <= MAX_CACHE_SIZE;
    }

    public static long getFreeSpace() {
        String downloadDir = AppDirs.getAppRootDir(AppState.getContext());
        if (TextUtils.isEmpty(downloadDir)) {
            // An empty root path reports 0, which isWithinCacheLimit treats as outside the limit.
            return 0L;
        }
        long freeSpace = StorageSizeUtils.getAvailableSize(downloadDir);
        return freeSpace;
    }

    public static long getTotalSpace() {
        String downloadDir = AppDirs.getAppRootDir(AppState.getContext());
        if (TextUtils.isEmpty(downloadDir)) {
            // Same 0 fallback as getFreeSpace when no root path is available.
            return 0L;
        }
        long totalSpace = StorageSizeUtils.getTotalSize(downloadDir);
        return totalSpace;
    }

}
