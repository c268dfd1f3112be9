/*
 * Downloads one file over HTTP into the bean's full path, resuming from the bytes already on disk
 * with a Range header. The outer task owns at most one HttpDownloadWorker, submits it to the
 * download executor on start, and cancels or drops it on stop, release or URL change. The worker
 * runs in order prepare, one or more tryOnce attempts, then onSuccess, onCancel or
 * onPrepareFailed. It reports progress, speed and errors back through the owning task's notify
 * methods. An optional URL refresh can run first, and tryOnce blocks on a latch until one of the
 * three UrlUpdateListener callbacks releases it.
 */
package com.kg.v1.download.task3;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.core.task.AbstractDownloadTask;
import com.kg.v1.download.task2.RetryTask;
import com.kg.v1.download.task2.RunnableTask;
import com.kg.v1.download.executor.DownloadExecutors;
import com.kg.v1.download.speed.SpeedCalculator;
import com.kg.v1.download.speed.SpeedCalculatorImpl;
import com.kg.v1.download.speed.SpeedCalculatorProvider;
import com.kg.v1.download.util.DownloadUrlUpdateHelper;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.download.util.FileUtils;
import tv.yixia.base.util2.NetworkUtils;
import com.kg.v1.download.util.StorageChecker;
import com.kg.v1.download.util.SystemInfo;
import com.kg.v1.download.util.VideoMimeUtils;
import com.kg.v1.file.Logger2;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import video.perfection.com.commonbusiness.db.StickerCfgModel;

/**
 * 普通http下载任务，通过Range头续传已下载的部分
 */
public class SingleHttpDownloadTask2 extends AbstractDownloadTask<DownloadObject> {
    private static final String TAG = "SingleHttpDownloadTask";
    static final int DEFAULT_PRIORITY = 4;

    /**
     * 16 KiB is both the read and write unit of the copy loop and the free-space threshold passed
     * to StorageChecker.
     */
    private static final int BUFFER_SIZE = 1024 * 16;

	/**
	 * Minimum gap between two progress notifications during the copy loop, so callbacks fire at
	 * most about every two seconds.
	 */
	private static final int PROGRESS_INTERVAL_MS = 2000;

	/**
	 * The single running worker, or null when none is active; startTask refuses to start while it
	 * is set.
	 */
	private HttpDownloadWorker worker;
	private Context context;
    private DownloadInitializer config;

    public SingleHttpDownloadTask2(Context context, DownloadObject data,
            DownloadInitializer config) {
        this(context, data, data.getPriority(), config);
    }
    public SingleHttpDownloadTask2(Context context, DownloadObject data, int priority,
            DownloadInitializer config) {
        super(data, priority);
        // fileSize holds the current speed in bytes per second (see the copy loop), so a new task
        // starts at zero speed.
        data.fileSize = 0;
        this.context = context;
        this.config = config;
    }

    @Override
    protected boolean startTask() {
        // A second start while a worker exists is rejected, so two workers never append to the
        // same file.
        if (worker != null) {
            return false;
        }

        worker = new HttpDownloadWorker(context, getBean(), this, config);
        // The Future is handed to the worker so its cancel() can interrupt the executor thread,
        // including one blocked on the URL update latch.
        Future<?> future = DownloadExecutors.TASK_EXECUTOR.submit(worker);
        worker.setFuture(future);

        return true;
    }

    @Override
    protected boolean stopTask(boolean force) {
        boolean ret = false;
        // With no worker there is nothing to stop, which counts as success.
        if (worker == null) {
            return true;
        }

        try {
            worker.cancel();
            // The reference is cleared only after cancel() returns normally; if cancel throws, the
            // worker stays set and false is returned.
            worker = null;
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    @Override
    protected boolean releaseWorker() {
    	if (worker == null) {
    		return true;
    	}

        // Unlike stopTask, an exception from cancel() here propagates to the caller instead of
        // being caught.
        worker.cancel();
        worker = null;
        return true;
    }

    @Override
    protected boolean resetWorker() {
        // Drops the reference without cancelling, so a later startTask can create a new worker
        // even if the old one is still winding down.
        worker = null;
        return true;
    }

    /**
     * Stores the new URL and stops the old worker, so the next start creates a fresh worker that
     * reads the new URL.
     */
    @Override
    protected boolean setFilePath(String url, boolean isM3U8) {
        getBean().title = url;
        releaseWorker();

        return true;
    }

    @Override
    public long getCompleteSize() {
        return getBean().getCompleteSize();
    }

    /**
     * The download URL is kept in the bean's title field; every read of the URL in this class goes
     * through here.
     */
    protected static String getUrl(DownloadObject data) {
        return data.title;
    }

    protected static class HttpDownloadWorker extends RetryTask<DownloadObject> implements
            RunnableTask<DownloadObject>, SpeedCalculatorProvider,
            DownloadUrlUpdateHelper.UrlUpdateListener {

        /**
         * Worker state: the bean is shared with the owning task, and urlUpdating plus
         * urlUpdateLatch coordinate the executor thread with URL update callbacks that may arrive
         * on another thread.
         */
        private Context context;
        private DownloadObject downloadObject;
        private AbstractDownloadTask<DownloadObject> callback;
        private byte[] buffer;
        private String url;
        private DownloadUrlUpdateHelper.UrlUpdateTask updateRequest;
        /**
         * volatile because the callbacks that clear it can run on a different thread from the
         * waiting loop.
         */
        private volatile boolean urlUpdating = false;
        private CountDownLatch urlUpdateLatch = new CountDownLatch(1);
        private SpeedCalculator speedCalculator = new SpeedCalculatorImpl();

        private String errorCode;
        private String redirectUrl;
        private Future future;
        /**
         * Set to true only by checkFinished after the file is complete; onSuccess uses it to
         * choose between finish and error.
         */
        private boolean success = false;
        private DownloadInitializer downloadConfig;

        @Override
        public DownloadObject createPayload() {
            return getDownloadObject();
        }

        protected HttpDownloadWorker(Context context, DownloadObject downloadObject,
                AbstractDownloadTask<DownloadObject> callback, DownloadInitializer config) {
            // ShortVideoObject beans pass 1 to RetryTask and all other beans pass 4.
            super(downloadObject instanceof ShortVideoObject ? 1L : 4L);
            this.context = context;
            this.downloadObject = downloadObject;
            this.callback = callback;
            this.downloadConfig = config;
            urlUpdating = false;
            // A fresh latch per worker; waitForUrlUpdate replaces it again whenever an update is
            // requested.
            urlUpdateLatch = new CountDownLatch(1);
        }

        public void setFuture(Future future) {
            this.future = future;
        }

        @Override
        public void cancel() {
            // Besides the base cancel, interrupting the future stops blocking I/O, and the latch
            // is counted down so a thread parked in waitForUrlUpdate wakes, sees isRunning() false
            // and leaves.
            super.cancel();
            if (this.future != null) {
                this.future.cancel(true);
            }

            // Cleared before the latch is released so the wait loop cannot re-enter await after
            // waking.
            urlUpdating = false;

            if (this.urlUpdateLatch != null) {
                this.urlUpdateLatch.countDown();
                // Nulled after countdown so later callbacks and cancels skip it instead of
                // counting down again.
                this.urlUpdateLatch = null;
            }

            if (this.updateRequest != null) {
                // A pending URL update request is executed on cancel as well as in onCancel.
                updateRequest.execute();
            }
        }

        @Override
        public long scale(long value) {
            // Returns 1000 for any input value.
            return 1000;
        }

        public DownloadObject getDownloadObject() {
            return downloadObject;
        }

        @Override
        public boolean prepare(DownloadObject data) {
            // Lowers the executor thread to background priority before any disk or network work.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // Fails early with -1008 when the save directory cannot take one more 16 KiB buffer;
            // onPrepareFailed then reports it.
            if (StorageChecker.isStorageFull(data.saveDir, BUFFER_SIZE)) {
                Logger2.debug(TAG, "sdcard is full...");
                errorCode = "-1008";
                return false;
            }

            url = getUrl(data);

            // 判断任务是否被取消
            if (!isRunning()) {
                return false;
            }
            buffer = new byte[BUFFER_SIZE];

            return true;
        }

        @Override
        public void onPrepareFailed(DownloadObject data) {
        	// The false flag here differs from the true passed by onSuccess when it reports an
        	// error.
        	callback.notifyError(errorCode, false);
        }

        /**
         * If close() throws, a second attempt calls a close method declared directly on the
         * object's own class via reflection; any failure in that attempt, including a missing
         * method, is swallowed.
         */
        public static void closeQuietly(Closeable closeable) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (Throwable e) {
                try {
                    Class t = closeable.getClass();
                    Method method = t.getDeclaredMethod("close");
                    method.setAccessible(true);
                    method.invoke(closeable);
                } catch (Throwable ignored) {
                }
            }
        }

        @Override
        public boolean tryOnce(DownloadObject data) {
            // One download attempt; returning false leaves the decision to retry with RetryTask,
            // and errorCode keeps the last reason for the final report.
            long downloadSize = 0;
            Response response = null;
            InputStream is = null;
            BufferedInputStream bis = null;
            FileOutputStream fos = null;

            String contentDisposition = null;
            String contentType = null;
            String location = null;
            String eTag = null;

            try {
                // Speed is measured per attempt, so the calculator restarts with each retry.
                speedCalculator.reset();
                // No active network gives -1009 before any request is made.
                if (NetworkUtils.getActiveNetworkInfo2(context) == null) {
                    errorCode = "-1009";
                    return false;
                }

                // May block until a URL refresh finishes, after which the bean's title can hold a
                // new URL.
                waitForUrlUpdate(data);

                // 判断任务是否被取消
                if (!isRunning()) {
                    return false;
                }

                File file = new File(data.getFullPath());
                FileUtils.createFileIfAbsent(file);

                // Re-read after the wait because onUrlChanged may have replaced the title.
                url = getUrl(data);
                if (Logger2.isDebug()) {
                    Logger2.debug(TAG, data.getSavedFileName() + ",download url2:" + getUrl(data));
                    Logger2.debug(TAG, data.getSavedFileName() + ",download url1:" + url);
                    Logger2.debug(TAG, data.getSavedFileName() + ",save path:" + file);
                    Logger2.debug(TAG, String.format(Locale.ENGLISH, "total size=%d,completeSize=%d,progross=%f", data.totalSize, data.getCompleteSize(), data.progress));
                }

                if (!file.exists()) {
                    downloadSize = 0;
                } else {
                    downloadSize = file.length();
                }
                // completeSize is the progress recorded on the bean, compared against the real
                // file length below.
                long completeSize = data.getCompleteSize();
                Logger2.debug(TAG, data.getSavedFileName() + "downloadSize:" + downloadSize);
                Logger2.debug(TAG, data.getSavedFileName() + "downloadSize2:" + completeSize);
                // The file is trusted only when the recorded progress is positive and no larger
                // than the file. Example: 5000 bytes on disk with recorded 8000, or recorded 0,
                // deletes the file and restarts from byte 0; recorded 5000 with 5000 on disk
                // resumes at 5000.
                if (downloadSize > 0 && (completeSize <= 0 || completeSize > downloadSize)) {
                    Logger2.debug(TAG, data.getSavedFileName() + "clear old file!!!!");
                    FileUtils.deleteFile(file);
                    FileUtils.createFileIfAbsent(file);
                    if (!file.exists()) {
                        downloadSize = 0;
                    } else {
                        downloadSize = file.length();
                    }
                }

                Request.Builder builder = new Request.Builder().url(url);
                // Resume point: with 5000 bytes on disk the header is "bytes=5000-"; an empty file
                // asks for "bytes=0-".
                builder.header("Range", String.format(Locale.ENGLISH, "bytes=%d-", (downloadSize >= 0 ? downloadSize : 0)));
                builder.header("Connection", "Keep-Alive");
                builder.header("User-Agent", SystemInfo.getSystemInfo());
                // The bean id is attached as the OkHttp request tag, so calls can be found by
                // download id.
                builder.tag(data.getId());
                // FORCE_NETWORK keeps OkHttp from serving the bytes from its HTTP cache.
                builder.cacheControl(CacheControl.FORCE_NETWORK);

                Request request = builder.get().build();

                response = DownloadManager2.getInstance().getHttpClient().newCall(request).execute();

                if (response == null) {
                    Logger2.error(TAG, data.getSavedFileName() + "http return null response!");
                    errorCode = "-1003";
                    return false;
                }


                // Cancellation is checked again because the blocking execute() call can take a
                // long time.
                if (!isRunning()) {
                    Logger2.debug(TAG, data.getSavedFileName() + "is cancled!");
                    return false;
                }

                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    Logger2.debug(TAG, data.getSavedFileName() + "responseBody=null");
                    errorCode = "-1006";
                    return false;
                }
                is = responseBody.byteStream();
                if (is == null) {
                    Logger2.debug(TAG, data.getSavedFileName() + ",服务器响应没有内容，InputStream == null");
                    errorCode = "-1004";
                    return false;
                }

                int statusCode = response.code();
                contentType = response.header("Content-Type");
                // location comes from the previous response in a redirect chain, or is empty when
                // there was none; it is passed on to resolveFileType.
                location = (response.priorResponse() == null) ? "" : response.priorResponse().header("Location");
                eTag = response.header("Etag");
                if(Logger2.isDebug()) {
                    Logger2.debug(TAG, "+++++++++++debug++++++++++++++++++++++++start");
                    contentDisposition = response.header("Content-Disposition");
                    Logger2.debug(TAG, data.getSavedFileName() + ",save path=:" + file.getAbsolutePath());
                    Logger2.debug(TAG, data.getSavedFileName() + "current download url=:" + url);
                    Logger2.debug(TAG, data.getSavedFileName() + ",server return status code=:" + statusCode);
                    Logger2.debug(TAG, data.getSavedFileName() + ",server return Content-Type=:" + contentType);
                    Logger2.debug(TAG, data.getSavedFileName() + ",server return Content-Disposition=:" + contentDisposition);
                    Logger2.debug(TAG, data.getSavedFileName() + ",server return location=:" + location);
                    Logger2.debug(TAG, data.getSavedFileName() + ",server return Etag=:" + eTag);
                    Logger2.debug(TAG, "++++++++++++debug+++++++++++++++++++++++end");
                }
                boolean requestSuccess = false;
                boolean partialContentSuccess = false;
                if (statusCode == 200) {
                    requestSuccess = true;
                } else if (statusCode == 206 && downloadSize >= 0) {
                    partialContentSuccess = true;
                }
                long length = responseBody.contentLength();
                // Any status other than 200, 206 or 416 fails with -1006 and zero speed.
                if (!requestSuccess && !partialContentSuccess
                        && statusCode != 416) {
                    errorCode = "-1006";
                    success = false;
                    data.fileSize = 0;
                    callback.notifyProgress(-1);
                    return false;
                }
                // A 416, or a plain 200 while bytes are on disk, means the bytes cannot be
                // appended to the existing file. The file is emptied, progress is reset to zero
                // and false is returned, so the next attempt requests from byte 0 and takes the
                // whole file. Appending a full 200 body to earlier bytes would corrupt the file.
                if (statusCode == 416 || (!partialContentSuccess && downloadSize > 0)) {
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                        data.updateProgress(0);
                        data.fileSize = 0;
                        callback.notifyProgress(-1);
                    }
                    return false;
                }
                Logger2.debug(TAG, data.getSavedFileName() + "，ContentLength =" + length);
                // contentLength() is -1 when the server does not send a length. With nothing to
                // read, a known total already covered by the file counts as done; otherwise the
                // attempt fails with -1005.
                if (length <= 0) {
                    if (data.totalSize > 0 && downloadSize >= data.totalSize) {
                        Logger2.debug(TAG, data.getSavedFileName() + "，file download finish1 =" + length);
                        resolveFileType(data, contentType, location, file);
                        return true;
                    }
                    Logger2.debug(TAG, data.getSavedFileName() + "content length error:return error");
                    errorCode = "-1005";
                    success = false;
                    return false;
                }

                // The response length covers only the requested range, so the bytes already on
                // disk are added. Example: 3000 bytes on disk and a 206 with length 7000 give a
                // total of 10000.
                length += downloadSize;
                // The bean's total, ETag (stored in author) and format are refreshed only when the
                // total changed, followed by one progress notification.
                if (length > 0 && length != data.totalSize) {
                    Logger2.debug(TAG, data.getSavedFileName() + ",total size:" + length);
                    data.totalSize = length;
                    data.author = eTag;
                    resolveFileType(data, contentType, location, file);
                    callback.notifyProgress(-1);
                }

                long lastInvokeTimestamp = 0;
                int len = 0;
                // bufferPos counts bytes waiting in the buffer; data is written to the file only
                // in whole 16 KiB blocks or at end of stream.
                int bufferPos = 0;
                try {
                    bis = new BufferedInputStream(is);
                    // Opened in append mode so new bytes follow the resumed prefix.
                    fos = new FileOutputStream(file, true);
                    while (true) {
                        // Checked before each read so a cancel stops the copy within one read
                        // call.
                        if (!isRunning()) {
                            Logger2.debug(TAG, data.getSavedFileName() + " Is Cancelled2");
                            return false;
                        }
                        // Reads fill the rest of the buffer; short reads accumulate until it is
                        // full. Example: reads of 10000 and 6384 bytes fill 16384 and trigger one
                        // write.
                        len = bis.read(buffer, bufferPos, BUFFER_SIZE - bufferPos);
                        if (len == -1) {
                            // The final partial block is flushed before completion is checked,
                            // otherwise up to 16383 bytes would be missing from the file.
                            if (bufferPos > 0) {
                                fos.write(buffer, 0, bufferPos);
                            }
                            closeQuietly(bis);
                            closeQuietly(is);
                            // sync forces the bytes to storage before checkFinished compares the
                            // file length with the expected total.
                            FileDescriptor fd = fos.getFD();
                            if (fd != null) {
                                fd.sync();
                            }
                            closeQuietly(fos);
                            return checkFinished(data, file, response, contentType, location);
                        }
                        downloadSize += len;
                        bufferPos += len;
                        // Progress and speed are updated only after a full block is written, so
                        // the bean never counts bytes that are still only in memory.
                        if (bufferPos < BUFFER_SIZE) {
                            continue;
                        }
                        bufferPos = 0;
                        fos.write(buffer, 0, BUFFER_SIZE);

                        data.updateProgress(downloadSize);

                        data.fileSize = speedCalculator.computeSpeed(downloadSize);
                        long ts = System.currentTimeMillis();
                        // lastInvokeTimestamp starts at 0, so the first full block always
                        // notifies; later ones notify at most every 2000 ms.
                        if (ts - lastInvokeTimestamp >= PROGRESS_INTERVAL_MS) {
                            lastInvokeTimestamp = ts;
                            callback.notifyProgress(-1);
                            if (Logger2.isDebug()) {
                                Logger2.debug(TAG,
                                        data.getSavedFileName() + ",downloaded size:" + downloadSize + ", "
                                                + DownloadUtils.calcPercent(downloadSize, data.totalSize)
                                                + "%,speed=" + data.fileSize + "B/s");
                            }
                        }
                    }
                } catch (IOException e) {
                    Logger2.debug(TAG, "download error:" + errorCode + ":" + e.getMessage());
                    // A read error after all bytes arrived is ignored and the file is treated as
                    // finished.
                    if (checkFinished(data, file, response, contentType, location)) {
                        Logger2.debug(TAG, "ingore exception:file is finished!!");
                        return true;
                    }
                    // 判断文件流是不是因为sdcard已满而抛异常
                    if (StorageChecker.isStorageFull(data.saveDir, BUFFER_SIZE)) {
                        // A full disk ends the retries with -1008; success stays false, so
                        // onSuccess, when reached, reports it through notifyError.
                        Logger2.debug(TAG, "sdcard is full..");
                        errorCode = "-1008";
                        data.fileSize = 0;
                        success = false;
                        return true;
                    }
                    // 保存目录仍可用时不记为io错误
                    if (StorageChecker.isStorageAvailable(data.saveDir)) {
                        return false;
                    }
                    // A missing save directory ends the attempts with -1007.
                    Logger2.debug(TAG, "io exception!");
                    errorCode = "-1007";
                    success = false;
                    data.fileSize = 0;
                    return true;
                } finally {
                    // Closes the streams on every exit from the copy loop; closing an already
                    // closed stream here is harmless.
                    closeQuietly(bis);
                    closeQuietly(is);
                    closeQuietly(fos);
                }
            } catch (IOException e) {
                Logger2.error(TAG, "e=" + e);
                // On a request failure, a lost network is recorded as -1009; any other failure
                // returns false and keeps the previous errorCode.
                Context context = DownloadManager2.getInstance().getContext();
                if (NetworkUtils.getActiveNetworkInfo2(context) == null) {
                    errorCode = "-1009";
                    return false;
                }

                return false;
            } finally {
                try {
                    // The response body is closed on every path out of the attempt, and runtime
                    // errors from closing are ignored.
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                } catch (RuntimeException e) {
                    // ignore
                }
            }
        }

        /**
         * Treats the download as complete when the file is at least the expected total; with
         * totalSize 0 this holds for any file. On completion it sets the format, unpacks zip
         * files, marks full progress and sets success.
         */
        private boolean checkFinished(DownloadObject data, File file, Response response, String contentType, String location) {
            if (file.length() >= data.totalSize) {
                //已下载完成
                try {
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                } catch (RuntimeException e) {
                    // ignore
                }
                Logger2.debug(TAG, data.getSavedFileName() + "，file download finish1 ");
                resolveFileType(data, contentType, location, file);
                // A zip is unpacked next to itself, and its cfg.json is parsed and saved as a
                // StickerCfgModel keyed by the bean id and pointing at the unpacked directory.
                if (TextUtils.equals(data.format, "zip")){
                    File f = new File(data.getFullPath());
                    String saveInfo = file.getParentFile().getAbsolutePath();
                    FileReader reader = null;
                    try{
                        FileUtils.unzipFile(f.getAbsolutePath(), saveInfo);

                        File cfgFile = new File(saveInfo + File.separator + "cfg.json");
                        // A missing cfg.json is raised as an error so it takes the same cleanup
                        // path as an unzip or parse failure.
                        if (!cfgFile.isFile()){
                            throw new Exception("cfg file is err??");
                        }

                        Gson gson = new Gson();
                        reader = new FileReader(cfgFile);
                        StickerCfgModel stickerCfgModel = gson.fromJson(reader, StickerCfgModel.class);
                        stickerCfgModel.setSavePath(saveInfo);
                        stickerCfgModel.setSid(data.getId());
                        stickerCfgModel.save();
                    } catch (Throwable e){
                        // Any failure in unpacking or saving deletes the downloaded zip and
                        // returns false, so a later attempt downloads it again from the start.
                        Logger2.debug(TAG, "====sticker123:" + e.toString());
                        if (f != null && f.exists()) {
                            f.delete();
                        }
                        return false;
                    }finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    Logger2.debug(TAG, data.getSavedFileName() + "unzip to:" + saveInfo);
                }

                // Progress is set to exactly the total even if the file came out longer.
                data.updateProgress(data.totalSize);
                data.fileSize = 0;
                callback.notifyProgress(-1);
                success = true;
                return true;
            }
            return false;
        }

        @Override
        public void onSuccess(DownloadObject data) {
            // The buffer is released on both outcomes; success decides between notifyFinished and
            // an error carrying the last errorCode.
            buffer = null;
            if (success) {
                Logger2.debug(TAG, data.getSavedFileName() + ",download finish!");
                callback.notifyFinished();
            } else {
                Logger2.debug(TAG, data.getSavedFileName() + ",download error，errorCode:" + this.errorCode);
                callback.notifyError(errorCode, true);
            }
        }

        @Override
        public void onCancel(DownloadObject data) {
            Logger2.debug(TAG, data.getSavedFileName() + "，download cancel..");
            buffer = null;
            // A pending URL update request is executed when the worker is cancelled.
            if (updateRequest != null) {
                updateRequest.execute();
            }
        }

        public boolean isActive() {
            return isRunning();
        }

        @Override
        public void onUrlChanged(DownloadObject data) {
            Logger2.debug(TAG, "=====update path success for:" + data.thumbnail);
            // Cleared before the latch is released so the waiting loop exits after waking.
            urlUpdating = false;

            //收到url更新，直接从头下载
            if (isRunning()) {
                if (data != null) {
                    downloadObject.title = data.title;
                    try {
                        applyNewPath(downloadObject);
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }

            // Released on every outcome so waitForUrlUpdate never stays blocked; the latch is
            // nulled so a second callback is ignored.
            if (this.urlUpdateLatch != null) {
                this.urlUpdateLatch.countDown();
                this.urlUpdateLatch = null;
            }

        }

        @Override
        public void onUrlUnchanged(DownloadObject data) {
            // The URL stays as it was; the waiting thread is only released.
            urlUpdating = false;

            if (this.urlUpdateLatch != null) {
                this.urlUpdateLatch.countDown();
                this.urlUpdateLatch = null;
            }
        }

        @Override
        public void onUrlError(DownloadObject data) {
            // A failed update also just releases the waiting thread, and the attempt proceeds with
            // the current URL.
            urlUpdating = false;

            if (this.urlUpdateLatch != null) {
                this.urlUpdateLatch.countDown();
                this.urlUpdateLatch = null;
            }
        }

        @Override
        public SpeedCalculator getCalculator() {
            return this.speedCalculator;
        }

        private void waitForUrlUpdate(DownloadObject data) {
            // 判断url是否需要更新
            if (DownloadUrlUpdateHelper.shouldUpdateUrl(data, -1, null, 0)) {
                Logger2.debug(TAG, "need update path for " + data.title);
                updateRequest = DownloadUrlUpdateHelper.updateUrl(data, this);
                urlUpdating = true;
                this.urlUpdateLatch = new CountDownLatch(1);
            }

            // 等待url更新回调
            while (isRunning() && urlUpdating) {
                try {
                    Logger2.debug(TAG, "wait for url update...");
                    if (this.urlUpdateLatch != null) {
                        this.urlUpdateLatch.await();
                    }
                } catch (InterruptedException e) {
                    Logger2.error(TAG, "e " + e);
                } finally {
                    Logger2.debug(TAG, "end for url update.");
                }
            }
        }

        /**
         * Restarts the download from zero for a new URL: the file is recreated empty and progress
         * and speed are reset and reported.
         */
        private void applyNewPath(DownloadObject data) throws IOException {
            Logger2.debug(TAG, "sniffer get new path:" + data.title);
            File file = new File(data.getFullPath());
            FileUtils.deleteFile(file);
            FileUtils.createFileIfAbsent(file);

            // An m3u8 format with a non-empty URL is reset to the unknown format so
            // resolveFileType can detect it again from the new response.
            if (TextUtils.equals(data.format, "m3u8") && !TextUtils.isEmpty(data.title)) {
                data.format = VideoMimeUtils.VideoFormat.UNKNOWN.suffix;
            }

            data.updateProgress(0);
            data.fileSize = 0;
            callback.notifyProgress(-1);
        }

        /**
         * Appends the resolved format as an extension to the finished file. m3u8, video and
         * unknown formats keep their name, and a failed rename is silent.
         */
        private void renameByType(DownloadObject data) {
            if (TextUtils.equals("m3u8", data.format)
                    || TextUtils.equals("video", data.format)
                    || TextUtils.equals(VideoMimeUtils.VideoFormat.UNKNOWN.suffix, data.format)) {
                return;
            }

            File from = new File(data.getFullPath());
            File to = new File(data.getFullPath() + "." + data.format);
            if (from.renameTo(to)) {
                Logger2.debug(TAG, "download succ rename filename to:" + to);
            }
        }

        /**
         * Only fills in a format that is empty or unknown, so a known format is never overwritten.
         */
        private void resolveFileType(DownloadObject data, String contentType,
                String location, File file) {
            if (!TextUtils.isEmpty(data.format)
                    && !TextUtils.equals(VideoMimeUtils.VideoFormat.UNKNOWN.suffix, data.format)) {
                return;
            }

            // The Content-Type header is tried first; when it yields unknown, the bytes already in
            // the file are inspected instead.
            data.format = VideoMimeUtils.getFormatByMime(contentType).getSuffix();
            Logger2.debug(TAG, "get file type(by content type)=" + data.format);

            if (TextUtils.equals(data.format, VideoMimeUtils.VideoFormat.UNKNOWN.suffix)) {
                // 通过文件头去检测
                data.format = VideoMimeUtils.detectFormatFromFile(file.getAbsolutePath()).suffix;
                Logger2.debug(TAG, "get file type(by file header)=" + data.format);
            }
        }
    }
}
