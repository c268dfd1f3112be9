/*
 * Downloads a file from a URL to a local path on a two-thread pool, retrying up to three times,
 * then validates it and reports the result to a listener. download records the task id in a
 * synchronized list so that a repeated id is ignored until the running task removes it. Each
 * DownloadTask checks the network and free space, prepares the target directory, streams the
 * response body through one lazily built OkHttpClient, and checks the file either by checksum or
 * as a zip. Results flow back through a DownloadListener2 wrapper that adds the task id before
 * reaching the caller's listener.
 */
package com.smart.video.download;

import android.text.TextUtils;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.kg.v1.util.NetworkUtils;
import com.kg.v1.download.util.SystemInfo;
import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.IoUtils;
import com.kg.v1.media.StorageSizeUtils;
import com.kg.v1.util.AppState;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ModuleDownloader {


    public static final int CONNECT_TIMEOUT_MS = 15 * 1000;
    /**
     * Free-space floor of 9 MiB (9,437,184 bytes). It is checked against the app's internal files
     * directory before each attempt and again after a failed one.
     */
    public static final int MIN_FREE_SPACE = 9 * 1024 * 1024;
    private static final String TAG = "ModuleDownloader";
    private static final long TIMEOUT_MS = 15 * 1000;

    /**
     * Ids of queued or running tasks. The list is synchronized because download adds entries on
     * the caller's thread while pool threads remove them.
     */
    private List<String> downloadingUrls;

    private ExecutorService executor;

    private OkHttpClient client;
    private static final long INVALID_SIZE = -1;

    public ModuleDownloader() {
        downloadingUrls = Collections.synchronizedList(new ArrayList<String>());
        // Two threads, so at most two downloads run at once and later submissions wait in the
        // pool's queue.
        executor = Executors.newFixedThreadPool(2);
    }

    public boolean isDownloading(@android.support.annotation.NonNull String url) {
        // Looks the argument up in the same list that download fills with task ids, so it is true
        // only for a string equal to a queued or running task's id.
        return downloadingUrls != null && downloadingUrls.contains(url);
    }

    public void download(@android.support.annotation.NonNull String taskId,
                         @android.support.annotation.NonNull String url,
                         @android.support.annotation.NonNull String md5,
                         @android.support.annotation.NonNull String savePath,
                         @android.support.annotation.NonNull DownloadListener2 listener) {
        // A task id that is still queued or running is only logged, and the new listener gets no
        // callback.
        if (!downloadingUrls.contains(taskId)) {
            downloadingUrls.add(taskId);
            if (Logger2.isDebug()) {
                Logger2.e(TAG, taskId + " execute download");
            }
            // The wrapper keeps taskId so that the task's short callbacks, which carry only the
            // path, reach the caller's listener with the id filled in.
            DownloadListener2 downloadListerner = new DownloadListener2(taskId, listener) {
                @Override
                public void onError(String taskId, int statusCode, String saveFile, String message) {
                    delegate.onError(taskId, statusCode, saveFile, message);
                }

                @Override
                public void onSuccess(String taskId, String saveFile) {
                    delegate.onSuccess(taskId, saveFile);
                }
            };
            executor.submit(new DownloadTask(taskId, url, md5, savePath, downloadListerner));
        } else {
            if (Logger2.isDebug()) {
                Logger2.e(TAG, taskId + "is downloading!!!");
            }
        }
    }

    private class DownloadTask implements Runnable {

        /**
         * Attempts per task. Between failed attempts the thread sleeps 10, 20 and then 30 ms.
         */
        private static final int MAX_RETRIES = 3;
        private String taskKey;
        private String savePath;
        private String url;
        private String expectedMd5;

        private DownloadListener2 listener;

        public DownloadTask(String taskKey,
                            String url,
                            String expectedMd5,
                            String savePath,
                            DownloadListener2 listener) {
            this.taskKey = taskKey;
            this.url = url;
            this.expectedMd5 = expectedMd5;
            this.savePath = savePath;
            this.listener = listener;
        }

        @Override
        public void run() {
            String failMessage = "";
            // Status codes: 1 is success, -1000 no network, -1002 low space, -1007 target file not
            // ready, -1001 network or io failure, -1006 validation failed, -2000 unexpected error.
            int statusCode = 1;
            boolean downloadOk = false;
            for (int i = 0; i < MAX_RETRIES; i++) {
                try {
                    if (Logger2.isDebug()) {
                        Logger2.debug(TAG, "savePath = " + savePath);
                    }
                    // Missing network or space ends the loop at once. A directory failure (-1007)
                    // uses continue and moves to the next attempt without sleeping.
                    if (!NetworkUtils.isNetworkAvailable(AppState.getContext())) {
                        Logger2.e(TAG, "net is err !isNetworkAvailable");
                        failMessage = "net is disconnect!!";
                        statusCode = -1000;
                        break;
                    }
                    if (!(StorageSizeUtils.getAvailableSize(AppState.getContext().getFilesDir().getAbsolutePath())
                            >= MIN_FREE_SPACE)) {
                        failMessage = "sd is full!!";
                        statusCode = -1002;
                        break;
                    }
                    boolean canUseLink = ensureSaveDir();
                    if (!canUseLink) {
                        Logger2.e(TAG, "makeDirExist===");
                        failMessage = "io err!!";
                        statusCode = -1007;
                        continue;
                    }
                    try {

                        // On a non-200 reply downloadFile returns false without writing, and
                        // checkFile then inspects whatever file ensureSaveDir left. downloadOk
                        // ends up true only when both the transfer and the check succeed.
                        boolean downloadResult = downloadFile(url, savePath);
                        try {
                            if (!checkFile(savePath)) {
                                failMessage = "valid file err";
                                downloadOk = false;
                                statusCode = -1006;
                            } else {
                                downloadOk = downloadResult;
                                failMessage = "";
                                statusCode = 1;
                            }
                        } catch (Throwable e) {
                            downloadOk = downloadResult;
                            failMessage = "net io err";
                            statusCode = -1001;
                        }
                    } catch (Throwable e) {
                        downloadOk = false;
                        failMessage = "net io err";
                        statusCode = -1001;
                    }
                    //try again
                    if (!downloadOk) {
                        Logger2.e(TAG, "download err:" + (i + 1));
                        // A validation failure (-1006) skips the space and network rechecks and
                        // goes straight to the retry sleep. Other failures stop early if space or
                        // network has gone.
                        if (statusCode != -1006) {
                            if (StorageSizeUtils.getAvailableSize(
                                    AppState.getContext().getFilesDir().getAbsolutePath())
                                    < MIN_FREE_SPACE) {
                                failMessage = "sd is full!!";
                                statusCode = -1002;
                                break;
                            }
                            if (!NetworkUtils.isNetworkAvailable(AppState.getContext())) {
                                failMessage = "net is disconnect!!";
                                statusCode = -1000;
                                break;
                            }
                        }
                        try {
                            // Example: after the first failure i is 0, so the wait is 10 ms; after
                            // the third failure the wait is 30 ms, and then the loop exits.
                            Thread.sleep(10 * (i + 1));
                        } catch (InterruptedException ignored) {

                        }
                    } else {
                        if (Logger2.isDebug()) {
                            Logger2.e(TAG, "download success: " + taskKey);
                        }
                        break;
                    }
                } catch (Throwable t) {
                    // Any other throwable, such as one from the network or storage helpers, ends
                    // all retries with -2000.
                    statusCode = -2000;
                    failMessage = "unknow err";
                    if (downloadingUrls != null && downloadingUrls.contains(taskKey)) {
                        downloadingUrls.remove(taskKey);
                    }
                    break;
                }
            }

            // The id is removed before the listener runs, so a callback can resubmit the same task
            // id and have it accepted.
            if (downloadingUrls != null && downloadingUrls.contains(taskKey)) {
                downloadingUrls.remove(taskKey);
            }

            // Each run ends in one callback: onSuccess when downloadOk is true, otherwise onError
            // with the last statusCode and message.
            if (downloadOk) {
                if (listener != null) {
                    listener.onSuccess(savePath);
                }
            } else {
                if (listener != null) {
                    listener.onError(savePath, statusCode, failMessage);
                }
            }
        }

        /**
         * Compares the file's checksum with the expected one, or checks it as a zip when none is given.
         */
        private boolean checkFile(String filePath) {
            boolean valid;
            // The expected value is compared with the decimal text of getFileChecksum, so it must
            // be written as that number. Any exception while reading the file leaves it invalid.
            if (!TextUtils.isEmpty(expectedMd5)) {
                valid = false;
                try {
                    valid = TextUtils.equals(expectedMd5, String.valueOf(getFileChecksum(new File(filePath))));
                } catch (Throwable ignored) {
                }
            } else {
                // With no expected value, the file is valid whenever ZipUtils.isValidZip accepts
                // it.
                valid = ZipUtils.isValidZip(new File(filePath));
            }
            return valid;
        }

        /**
         * Creates the parent directory, or passes it to FileUtils.clearDirectory when it already
         * exists, then makes sure the target file exists. Returns false if the directory cannot be
         * made or anything throws.
         */
        private boolean ensureSaveDir() {
            boolean result = false;
            try {
                File file = new File(savePath);
                File parentDir = new File(file.getParent());
                if (parentDir.exists()) {
                    FileUtils.clearDirectory(parentDir, false);
                } else if (!parentDir.mkdirs()) {
                    return false;
                }
                // An existing target file counts as ready; otherwise an empty one is created.
                if (!file.exists()) {
                    result = file.createNewFile();
                } else {
                    result = true;
                }
            } catch (Throwable t) {
                result = false;
            }
            return result;
        }
    }

    /**
     * Built once and then reused by both pool threads. The method is synchronized so that two
     * first calls cannot build two clients. Connect and read timeouts are 15 s, and Proxy.NO_PROXY
     * makes requests ignore any system proxy.
     */
    public synchronized OkHttpClient getClient() {
        if (client != null) {
            return client;
        }
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        httpBuilder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        httpBuilder.proxy(Proxy.NO_PROXY);
        client = httpBuilder.build();
        return client;
    }

    /**
     * Returns true only for HTTP 200 after the body has been copied to dsFile; other codes return
     * false and write nothing. Any exception is rethrown as a new Exception carrying only the
     * original's toString text, and the streams are closed quietly in every case.
     */
    private boolean downloadFile(String url, String dsFile) throws Exception {
        BufferedInputStream bis = null;
        InputStream inputStream = null;
        FileOutputStream dsFos = null;
        boolean result = false;
        try {
            Request.Builder builder = new Request.Builder()
                    .url(url);
            builder.addHeader("Connection", "Keep-Alive");
            builder.addHeader("User-Agent", SystemInfo.getSystemInfo());
            builder.tag((Object) url);
            // FORCE_NETWORK makes the request bypass any response cache.
            builder.cacheControl(CacheControl.FORCE_NETWORK);
            Request request = builder.get().build();

            Response response = getClient().newCall(request).execute();

            if (response == null) {
                Logger2.e(TAG, "response == null");
                return result;
            }
            ResponseBody body = response.body();
            if (body == null) {
                Logger2.e(TAG, "responseBody == null");
                return result;
            }
            inputStream = body.byteStream();

            int statusCode = response.code();

            String encoding = response.header("Content-Type");

            if (statusCode == 200) {
                result = true;
                bis = new BufferedInputStream(inputStream);
                // Opening with append set to false truncates the file, so each retry starts from
                // an empty file.
                dsFos = new FileOutputStream(dsFile, false); //覆盖
                byte[] buffer = new byte[64 * 1024];

                // Copies in 64 KiB chunks until read returns -1.
                for (int len; (len = bis.read(buffer)) != -1; ) {
                    dsFos.write(buffer, 0, len);
                }
                dsFos.flush();

            }
        } catch (Exception e) {
            throw new Exception(e.toString());
        } finally {
            IoUtils.closeQuietly((Closeable) bis);
            IoUtils.closeQuietly((Closeable) inputStream);
            IoUtils.closeQuietly((Closeable) dsFos);
        }
        return result;
    }

    /**
     * Returns the value from ZipUtils.computeCrc32, except that -1, which equals INVALID_SIZE, is
     * shifted to -2. Example: a result of -1 becomes -2, while 12345 is returned unchanged.
     */
    public static long getFileChecksum(File file) throws IOException {
        long cksum;
        cksum = ZipUtils.computeCrc32(file);
        if (cksum == INVALID_SIZE) {
            cksum = cksum - 1;
        }
        return cksum;
    }

    /**
     * Base listener that either receives the four-argument callbacks itself or, through delegate,
     * forwards the short ones with its stored taskId added.
     */
    public static abstract class DownloadListener2 {

        protected DownloadListener2 delegate;
        protected String taskId;

        public DownloadListener2(String taskId) {
            this.taskId = taskId;
        }

        public DownloadListener2(String taskId,
                                 DownloadListener2 delegate) {
            this.taskId = taskId;
            this.delegate = delegate;
        }

        public abstract void onError(String taskId, int statusCode, String saveFile, String errorMessage);

        public abstract void onSuccess(String taskId, String saveFile);

        /**
         * Forwards to the delegate's four-argument onError with taskId; when no delegate was
         * given, the call is dropped.
         */
        public void onError(String saveFile, int statusCode, String errorMessage) {
            if (delegate != null) {
                delegate.onError(taskId, statusCode, saveFile, errorMessage);
            }
        }

        /**
         * Forwards to the delegate's four-argument onSuccess with taskId; when no delegate was
         * given, the call is dropped.
         */
        public void onSuccess(String saveFile) {
            if (delegate != null) {
                delegate.onSuccess(taskId, saveFile);
            }
        }
    }

}
