/*
 * Holds one process-wide VideoCacheProxy, built on first request, and stops handing it out once
 * its error listener has counted MAX_ERROR_COUNT errors. The static proxy reference and the atomic
 * error counter are the shared state. release shuts the proxy down, resets the counter, clears the
 * StringCache and trims the cache directory in a background thread.
 */
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.naming.CacheFileLister;
import com.danikula.videocache.precache.PreCacheConfig;
import com.danikula.videocache.precache.StringCache;
import com.kg.v1.file.FileUtils;
import com.kg.v1.util.AppState;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class ProxyCacheProvider {

    private static final int MAX_ERROR_COUNT = 4;
    private static VideoCacheProxy proxy;
    private static AtomicInteger errorCount = new AtomicInteger();

    public static void init(Context context) {
        getProxy(context); //初始化代理，如果没有的话
    }

    public static void release() {
        if (proxy != null) {
            proxy.shutdown();
            proxy = null; //用完之后将代理关闭
            // Trimming runs only when a proxy existed, after it has been shut down and dropped.
            cleanOldFiles();
        }
        errorCount.getAndSet(0);
        StringCache.getInstance().clearCache();
    }

    public static VideoCacheProxy getProxy(Context context) {
        // Once the counter reaches the limit every caller gets null, even if a proxy already
        // exists, until release resets it.
        if (!isAvailable()) return null;
        if (proxy == null) {
            synchronized (ProxyCacheProvider.class) {
                // Checked again inside the lock so that two threads passing the first check
                // together build only one proxy.
                if (proxy == null) {
                    proxy = createProxy(context);
                }
            }
        }
        return proxy;
    }

    private static VideoCacheProxy createProxy(Context context) {
        return new VideoCacheProxy.Builder(context)
                .setCacheDirectory(CacheDirectories.getDirectory(context))
                .setMaxCacheSize(PreCacheConfig.getMaxFileCache())
                .setErrorListener(ProxyCacheProvider::recordError)
                .build();
    }

    public static void recordError() {
        errorCount.incrementAndGet();
        // The == test sends the statistics event only on the error that brings the count to
        // exactly MAX_ERROR_COUNT; later errors push it past the limit and send nothing more.
        if (errorCount.get() == MAX_ERROR_COUNT) {
            HashMap<String, String> map = new HashMap<>();
            map.put("from", "1");
            map.put("proxy", CacheDirectories.getDirectoryPath(AppState.getContext()));
            AppStatistics.sendEventWithParams(StatKeys.KEY_MP4_PRE_CACHE_ERR, map);
        }
        if (ProxyLogger.isEnabled())
            ProxyLogger.log("VideoCache", "watchPreCache", "error count = " + errorCount.get());
    }

    public static boolean isAvailable() {
        return errorCount.get() < MAX_ERROR_COUNT;
    }

    public static File getCacheDirectory(Context context) {
        return CacheDirectories.getDirectory(context);
    }

    private static void cleanOldFiles() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = CacheFileLister.listFiles(getCacheDirectory(AppState.getContext()));
                int size = files.size();
                // Keeps the last four entries of the listing and deletes the rest. For example, 10
                // files delete indices 0 to 5. With four or fewer files, removeIndex is zero or
                // less and nothing is deleted.
                int removeIndex = size - 4;
                for (int i = 0; i < removeIndex; i++) {
                    FileUtils.deleteFile(files.get(i));
                }
            }
        }).start();
    }

    public static String getCachedPath(String url){
        // No proxy is created here; the result is null when none exists or it has no cache file
        // for the url.
        if (proxy != null){
            File file = proxy.getCacheFile(url);
            if (file != null) return file.getPath();
        }
        return null;
    }
}
