/*
 * Decides whether a download's link looks like it needs refreshing, using only the content-type
 * checks in VideoMimeUtils, and reports the outcome of an update through a listener. updateUrl
 * runs on the caller's thread and calls exactly one listener method when both task and listener
 * are non-null.
 */
package com.kg.v1.download.util;

import android.text.TextUtils;

import com.kg.v1.download.bean.DownloadObject;

/**
 * 下载连接帮助类
 */
public class DownloadUrlUpdateHelper {

    private static final String TAG = "DownloadUrlUpdateHelper";

    /**
     * 监听
     */
    public static interface UrlUpdateListener {
        public void onUrlChanged(DownloadObject copy);

        public void onUrlUnchanged(DownloadObject copy);

        public void onUrlError(DownloadObject copy);

    }

    /**
     * 判断是否需要更新
     */
    public static boolean shouldUpdateUrl(DownloadObject task, int connectFailCount, String url, long size) {
        // 只做mime检测
        boolean flg = !TextUtils.isEmpty(url)
                && (!VideoMimeUtils.isGenericVideoMime(url) && !VideoMimeUtils.isAudioMime(url));

        // The string is tested as a content type: "text/html" or "audio/x-mpegurl" gives true,
        // while "video/mp4", "audio/mpeg" or an empty string gives false.
        return flg;
    }

    /**
     * 更新url
     */
    public static UrlUpdateTask updateUrl(DownloadObject task, UrlUpdateListener listener) {
        if (task != null && listener != null) {
            // A change exists only when tempName is non-empty and differs from title; e.g. title
            // "a" with tempName "b" sets title to "b" before onUrlChanged, so the listener already
            // sees the new title.
            if (!TextUtils.isEmpty(task.tempName) && !TextUtils.equals(task.title, task.tempName)) {
                task.title = task.tempName;
                listener.onUrlChanged(task);
            } else {
                // URL not change
                listener.onUrlUnchanged(task);
            }
        }
        return null;
    }

    public interface UrlUpdateTask extends Runnable {

        public void execute();

        public void updateWith(DownloadObject task, UrlUpdateListener listener);
    }
}
