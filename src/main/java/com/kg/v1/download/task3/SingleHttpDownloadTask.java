/*
 * Downloads one media file over HTTP into a local file, resuming from the bytes already on disk
 * with a Range request. SingleHttpDownloadTask handles the lifecycle: startTask builds at most one
 * HttpDownloadWorker and submits it to DownloadExecutors.TASK_EXECUTOR, while stop, release and
 * setFilePath cancel it and drop the reference so that a later start builds a fresh one. The
 * worker implements the RetryTask hooks: prepare checks storage and allocates the copy buffer,
 * tryOnce makes one request and streams the body to disk, and onSuccess or onCancel report back
 * through the owning task's notify methods. Both sides share the DownloadObject: its title field
 * is read as the URL, fileSize carries the measured speed, and progress, totalSize, format and the
 * name fields are rewritten as the download goes. When DownloadUrlUpdateHelper says the URL must
 * be refreshed, the download thread blocks on pathLatch until one of the UrlUpdateListener
 * callbacks or cancel releases it.
 */
package com.kg.v1.download.task3;

import android.content.Context;
import android.text.TextUtils;


import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.core.task.AbstractDownloadTask;
import com.kg.v1.download.task2.RetryTask;
import com.kg.v1.download.task2.RunnableTask;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.executor.DownloadExecutors;
import com.kg.v1.download.speed.SpeedCalculator;
import com.kg.v1.download.speed.SpeedCalculatorImpl;
import com.kg.v1.download.speed.SpeedCalculatorProvider;
import com.kg.v1.download.util.DownloadUrlUpdateHelper;
import com.kg.v1.download.util.DownloadUrlUpdateHelper.UrlUpdateListener;
import com.kg.v1.download.util.DownloadUrlUpdateHelper.UrlUpdateTask;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.download.util.FileUtils;
import tv.yixia.base.util2.NetworkUtils;
import com.kg.v1.download.util.StorageChecker;
import com.kg.v1.download.util.SystemInfo;
import com.kg.v1.download.util.VideoMimeUtils;
import com.kg.v1.download.util.VideoMimeUtils.VideoFormat;
import com.kg.v1.file.Logger2;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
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

/**
 * Holds one worker for one DownloadObject; the worker field is the only state kept between calls,
 * and null means the next startTask will create and submit a new worker.
 */
public class SingleHttpDownloadTask extends AbstractDownloadTask<DownloadObject> {

    private static final String TAG = "SingleHttpDownloadTask";

    /**
     * Minimum gap between progress notifications while streaming; the first full buffer always
     * notifies because notifyTime starts at 0.
     */
    private static final int PROGRESS_INTERVAL_MS = 2000;

    /**
     * Size of the copy buffer, 16384 bytes; it is also the free-space threshold passed to
     * StorageChecker.isStorageFull in prepare and in the write-error path.
     */
    private static final int BUFFER_SIZE = 16 * 1024;

    static final int DEFAULT_PRIORITY = 4;

    private HttpDownloadWorker worker;
    private Context context;
    private DownloadInitializer callback;

    public SingleHttpDownloadTask(final Context context, final DownloadObject downloadObject, final DownloadInitializer callback) {
        // Uses the object's own priority.
        this(context, downloadObject, downloadObject.getPriority(), callback);
    }

    public SingleHttpDownloadTask(final Context context, final DownloadObject downloadObject, int priority, final DownloadInitializer callback) {
        super(downloadObject, priority);

        // The worker stores the measured speed in fileSize, so a new task starts it at 0.
        downloadObject.fileSize = 0;
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected boolean startTask() {
        boolean isStart;
        // Only one worker per task: a second start while one exists returns false without
        // submitting anything.
        if (worker == null) {
            worker = new HttpDownloadWorker(context, getBean(), this, callback);
            // The Future is handed to the worker so that its cancel can interrupt the executor
            // thread through cancel(true).
            Future future = DownloadExecutors.TASK_EXECUTOR.submit(worker);
            worker.setFuture(future);
            isStart = true;
        } else {
            isStart = false;
        }
        return isStart;
    }

    @Override
    protected boolean stopTask(boolean isManually) {
        boolean isStop = true;
        // If cancel throws, the reference is kept and false is returned, so the caller sees the
        // stop as failed.
        if (worker != null) {
            try {
                worker.cancel();
                worker = null;
            } catch (Exception e) {
                e.printStackTrace();
                isStop = false;
            }
        }
        return isStop;
    }

    @Override
    protected boolean releaseWorker() {
        boolean isRelease = true;
        if (worker != null) {
            // Unlike stopTask, exceptions from cancel are not caught here and propagate to the
            // caller.
            worker.cancel();

            worker = null;
        }
        return isRelease;
    }

    @Override
    protected boolean resetWorker() {
        boolean isResetWorker = true;
        // Drops the reference without cancelling; this call does not cancel any worker still on
        // the executor, and it only affects what the next startTask does.
        worker = null;
        return isResetWorker;
    }

    @Override
    protected boolean setFilePath(String filePath, boolean doSave) {
        // The given path is stored in title, the field getUrl reads as the request URL; doSave is
        // not read.
        getBean().title = filePath;
        // Stopping the old worker lets the next start build one with the new url.
        releaseWorker();
        return true;
    }

    @Override
    public long getCompleteSize() {
        return getBean().getCompleteSize();
    }

    /**
     * title doubles as the download URL for this task type; every request URL the worker builds
     * comes through here.
     */
    protected static String getUrl(DownloadObject downloadObject) {
        return (downloadObject.title);
    }

    /**
     * Does the actual transfer on the executor thread. The URL update callbacks may arrive while
     * tryOnce waits, and they touch updatingPath, pathLatch and the download object, so these
     * fields are shared with the thread running tryOnce.
     */
    protected static class HttpDownloadWorker extends RetryTask<DownloadObject> implements RunnableTask<DownloadObject>, SpeedCalculatorProvider, UrlUpdateListener {

        private DownloadObject downloadObject;
        private AbstractDownloadTask<DownloadObject> listener;
        private String url;
        /**
         * Last failure code, set just before a failing return. It is never cleared, so an attempt
         * that fails without setting one keeps the earlier value, and it stays null if no code was
         * ever set.
         */
        private String errorCode;
        private String savedName;
        /**
         * True while a URL refresh is in flight; volatile because the update callbacks may clear
         * it from another thread while waitForPathUpdate polls it on the download thread.
         */
        private volatile boolean updatingPath = false;
        private UrlUpdateTask urlUpdateHandle;
        /**
         * Released and then nulled by the update callbacks and by cancel; a new latch is created
         * each time a refresh starts.
         */
        private CountDownLatch pathLatch = new CountDownLatch(1);
        /**
         * Reset at the start of each tryOnce; its computeSpeed result is written into
         * downloadObject.fileSize.
         */
        private SpeedCalculator speedCounter = new SpeedCalculatorImpl();
        /**
         * Only checkFinished and the finished-on-disk branch for an unknown length set it true;
         * onSuccess chooses between finish and error from it.
         */
        private boolean succeeded = false;// whether all data downloaded
        private Context context;
        /**
         * Allocated in prepare and dropped in onSuccess and onCancel.
         */
        private byte[] buffer;
        /**
         * Set by startTask right after submission; cancel uses it to interrupt the running thread.
         */
        private Future future;
        private DownloadInitializer callback;

        protected HttpDownloadWorker(final Context context, final DownloadObject downloadObject, final AbstractDownloadTask<DownloadObject> listener, final DownloadInitializer callback) {
            // The value passed to RetryTask is 1 for ShortVideoObject payloads and 4 for any other
            // object.
            super((downloadObject instanceof ShortVideoObject) ? (1l) : (4l));
            this.context = context;
            this.downloadObject = downloadObject;
            this.listener = listener;
            this.callback = callback;
            updatingPath = false;
            pathLatch = new CountDownLatch(1);
        }

        public void setFuture(Future future) {
            this.future = future;
        }

        /**
         * Tears down in an order that frees a blocked download thread. The future is cancelled
         * with interruption, updatingPath is cleared and the latch released so that the loop in
         * waitForPathUpdate ends, and any pending URL update handle is executed.
         */
        @Override
        public void cancel() {
            super.cancel();
            if (future != null) {
                future.cancel(true);
            }
            updatingPath = false;
            if (pathLatch != null) {
                pathLatch.countDown();
                pathLatch = null;
            }
            // cancel the latest task.
            if (urlUpdateHandle != null) {
                urlUpdateHandle.execute();
            }
        }

        /**
         * Returns 1000 for any total; the argument is not read.
         */
        @Override
        public long scale(long total) {
            return (1000);
        }

        @Override
        public DownloadObject createPayload() {
            return (downloadObject);
        }

        /**
         * Runs the download thread at background priority and fails with -1008 when the save
         * directory fails the free-space check. It also fails, leaving errorCode as it was, when
         * the task is no longer running; the buffer is allocated only on success.
         */
        @Override
        public boolean prepare(DownloadObject downloadObject) {
            boolean prepareSucc = false;
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            if (StorageChecker.isStorageFull(downloadObject.saveDir, BUFFER_SIZE)) {
                Logger2.debug(TAG, "sdcard is full...");
                errorCode = "-1008";
                prepareSucc = false;
            } else {
                url = getUrl(downloadObject);
                if (isRunning()) {
                    // no exception,do the following
                    buffer = new byte[BUFFER_SIZE];
                    prepareSucc = true;
                }
            }
            return prepareSucc;
        }

        /**
         * Passes errorCode with false as the second argument, while the error branch of onSuccess
         * passes true.
         */
        @Override
        public void onPrepareFailed(DownloadObject downloadObject) {
            // report failure
            listener.notifyError(errorCode, false);
        }

        /**
         * One attempt: wait for any URL refresh, reconcile the file on disk with the recorded
         * progress, request the rest with a Range header, check status, type and length, then
         * append the body to the file. A false return without a new errorCode covers cancellation,
         * a URL refresh that has just started, and a file wiped after a 200 or 416 response.
         */
        @Override
        public boolean tryOnce(DownloadObject downloadObject) {
            boolean result = false;
            Response response = null;
            try {
                speedCounter.reset();
                // With no active network the attempt fails before anything on disk is touched.
                if (NetworkUtils.getActiveNetworkInfo2(context) == null) {// network not active,return
                    // error
                    errorCode = "-1009";
                    return (false);
                }
                // update the url if needed and waiting for ready
                waitForPathUpdate(downloadObject);

                // Read after waitForPathUpdate, because onUrlChanged may have replaced title while
                // this thread was blocked.
                url = getUrl(downloadObject);
                if (TextUtils.isEmpty(url)) {
                    errorCode = "-1002";
                    return (false);
                }
                if (!isRunning()) {
                    return (false);
                }
                File file = new File(downloadObject.getFullPath());
                // The target file exists from here on, so the length read below is 0 for a fresh
                // download.
                FileUtils.createFileIfAbsent(file);
                if (Logger2.isDebug()) {
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",download url:" + url);
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",save path:" + file);
                    Logger2.debug(TAG, String.format(Locale.ENGLISH, "save file size=%d,completeSize=%d,progross=%f", downloadObject.totalSize, downloadObject.getCompleteSize(), downloadObject.progress));
                }
                // savedFileSize is what is physically on disk; completeSize is what the object
                // recorded as downloaded.
                long savedFileSize = !file.exists() ? 0 : file.length();
                long completeSize = downloadObject.getCompleteSize();
                Logger2.debug(TAG, downloadObject.getSavedFileName() + "savedFileSize:" + savedFileSize);
                Logger2.debug(TAG, downloadObject.getSavedFileName() + "CompleteSize:" + completeSize);
                // Disk bytes are kept only when the record covers all of them. For example, 3000
                // saved bytes with completeSize 2000 are kept and the download resumes at 3000,
                // while 3000 saved bytes with completeSize 5000, or with completeSize 0, are
                // deleted and the request starts from byte 0.
                if ((completeSize <= 0 || completeSize > savedFileSize) && savedFileSize > 0) {
                    // wrong save file,must be new file or incomplete,need cleaning
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + "clear old file!!!!");
                    FileUtils.deleteFile(file);
                    FileUtils.createFileIfAbsent(file);
                    savedFileSize = !file.exists() ? 0 : file.length();
                }

                Request.Builder builder = new Request.Builder().url(url);
                // Open-ended range from the current disk length; for example, savedFileSize 3000
                // gives "bytes=3000-". Per HTTP, the server answers 206 with the remaining part,
                // 200 with the whole file, or 416 if the range cannot be served.
                builder.header("Range", String.format(Locale.ENGLISH, "bytes=%d-", savedFileSize < 0 ? 0 : savedFileSize));
                builder.header("Connection", "Keep-Alive");
                builder.header("User-Agent", SystemInfo.getSystemInfo());
                builder.tag(downloadObject.getTag());
                // FORCE_NETWORK keeps the HTTP cache out of the transfer, so each byte comes from
                // the server.
                builder.cacheControl(CacheControl.FORCE_NETWORK);
                Request httpRequest = builder.get().build();
                // Synchronous call on the executor thread; an IOException from it goes to the
                // outer catch.
                response = DownloadManager2.getInstance().getHttpClient().newCall(httpRequest).execute();
                // return null,unknow reason,return error
                if (response == null) {
                    Logger2.error(TAG, downloadObject.getSavedFileName() + "http return null response!");
                    errorCode = "-1003";
                    return (false);
                }
                // Cancelled during the call; the outer finally still closes the body.
                if (!isRunning()) {
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + "is cancled!");
                    return (false);
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + "responseBody=null");
                    errorCode = "-1006";
                    return (false);
                }
                InputStream in = responseBody.byteStream();
                if (in == null) {
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",服务器响应没有内容，" + "InputStream == null");
                    errorCode = "-1004";
                    return (false);
                }
                String location = "";
                int status = response.code();
                String contentType = response.header("Content-Type");
                // When redirects were followed, the Location header of the previous hop is kept
                // and later passed to resolveFileType.
                if (response.priorResponse() != null) {
                    location = response.priorResponse().header("Location");
                }
                String etag = response.header("Etag");
                if (Logger2.isDebug()) {
                    Logger2.debug(TAG, "+++++++++++debug++++++++++++++++++++++++start");
                    String contentDisposition = response.header("Content-Disposition");
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",save path=:" + file.getAbsolutePath());
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + "current download url=:" + url);
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",server return status code=:" + status);
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",server return Content-Type=:" + contentType);
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",server return Content-Disposition=:" + contentDisposition);
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",server return location=:" + location);
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + ",server return Etag=:" + etag);
                    Logger2.debug(TAG, "++++++++++++debug+++++++++++++++++++++++end");
                }
                boolean isFreshDownload = (status == 200);
                boolean isBreakPointDownload = (status == 206 && savedFileSize >= 0);
                //The contentLength maybe less than 0.
                long contentLength = responseBody.contentLength();
                // The URL refresh check comes before the status check, so a response with any
                // status can trigger it. A refresh sets updatingPath and a new latch before it
                // starts, so the next tryOnce blocks in waitForPathUpdate until a callback or
                // cancel releases it.
                if (DownloadUrlUpdateHelper.shouldUpdateUrl(downloadObject, status, contentType, contentLength)) {
                    Logger2.debug(TAG, "=====update path for:" + downloadObject.thumbnail);

                    updatingPath = true;
                    pathLatch = new CountDownLatch(1);
                    urlUpdateHandle = DownloadUrlUpdateHelper.updateUrl(downloadObject, this);

                    downloadObject.fileSize = 0;
                    listener.notifyProgress(-1l);
                    return (false);
                } else if (!isFreshDownload && !isBreakPointDownload && status != 416) {
                    // return unexpected status code,return error
                    errorCode = "-1006";
                    // Only 200, 206 and 416 get past this point; any other status gives -1006.
                    succeeded = false;
                    downloadObject.fileSize = 0;
                    listener.notifyProgress(-1l);
                    return (false);
                } else if (!VideoMimeUtils.isGenericVideoMime(contentType) && !VideoMimeUtils.isAudioMime(contentType)) {
                    // return invalid content type,return error
                    errorCode = "-1005";
                    // The Content-Type must be a video or audio MIME type; otherwise the attempt
                    // fails with -1005.
                    succeeded = false;
                    downloadObject.fileSize = 0;
                    listener.notifyProgress(-1l);
                    return (false);
                }
                /***
                 * possite cases:
                 * 1: existFile == null(status: 200)
                 * 2: existFile.length > 0 (status: 200)
                 * 3: existFile.length > 0 (status: 416)
                 * 4: existFile.length > 0 (status: 206)
                 ***/
                // a whole file (200) can't follow the bytes on disk: delete them and start again
                if (status == 416 || (!isBreakPointDownload && savedFileSize > 0)) {
                    // Also reached on 416. The file is recreated empty and progress reset to 0, so
                    // the next attempt sends "bytes=0-"; the return is false with no new
                    // errorCode.
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                        downloadObject.updateProgress(0);
                        downloadObject.fileSize = 0;
                        listener.notifyProgress(-1l);
                    }
                    return (false);
                }
                Logger2.debug(TAG, downloadObject.getSavedFileName() + "，ContentLength =" + contentLength);

                // unkown file size...
                if (contentLength <= 0) {
                    // in some case if file length other than 0 means download finished
                    if (downloadObject.totalSize > 0 && savedFileSize >= downloadObject.totalSize) {
                        // Without a usable Content-Length the download counts as complete only
                        // when a known totalSize is already covered by the disk bytes, for example
                        // totalSize 10000 and savedFileSize 10000; otherwise it fails with -1005.
                        Logger2.debug(TAG, downloadObject.getSavedFileName() + "，file download finish1 =" + contentLength);
                        resolveFileType(downloadObject, contentType, location, file);
                        // file download finish,rename the file name with file type suffix.
                        renameWithSuffix(downloadObject);
                        succeeded = true;
                        return (true);
                    }
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + "content length error:return error");
                    errorCode = "-1005";
                    succeeded = false;
                    return (false);
                } else {
                    // new url or the first time to set total size to DownloadObject,maybe not work for the breakpoint download(status=206)
                    long total = savedFileSize + contentLength;
                    // total is the full size implied by this response; for example, 3000 bytes on
                    // disk plus a 7000-byte partial body gives 10000. When it differs from the
                    // stored totalSize, the size, the Etag (kept in author) and the format are
                    // refreshed and listeners are notified.
                    if (total > 0 && total != downloadObject.totalSize) {
                        Logger2.debug(TAG, downloadObject.getSavedFileName() + ",total size:" + total);
                        downloadObject.totalSize = total;
                        downloadObject.author = etag;
                        resolveFileType(downloadObject, contentType, location, file);
                        listener.notifyProgress(-1l);
                    }
                }

                // file info check finish,start downloading...
                BufferedInputStream bufferedIn = null;
                FileOutputStream out = null;
                int readNum = -1;// read size one time
                // writeNumToBuf counts bytes that are buffered but not yet written; each read asks
                // only for the free tail, so a batch never exceeds BUFFER_SIZE.
                int writeNumToBuf = 0;// write size to buffer one time

                // the num store always equals the downloaded size
                long notifyTime = 0;// notify downloading progress interval
                try {
                    bufferedIn = new BufferedInputStream(in);
                    // Opened in append mode, so new bytes land after the savedFileSize bytes that
                    // the Range header skipped.
                    out = new FileOutputStream(file, true);
                    int maxReadNum = BUFFER_SIZE;
                    while (true) {
                        // Checked before every read, so a cancel stops the copy within one read.
                        if (!isRunning()) {
                            Logger2.debug(TAG, downloadObject.getSavedFileName() + " Is Cancelled2");
                            return (false);
                        }
                        readNum = bufferedIn.read(buffer, writeNumToBuf, maxReadNum - writeNumToBuf);
                        if (readNum == -1) {// end of stream
                            // write rest of buffer to file
                            if (writeNumToBuf > 0) {
                                // The partial buffer is written at end of stream; the result set
                                // here is overwritten by checkFinished below.
                                out.write(buffer, 0, writeNumToBuf);
                            }
                            result = true;
                            break;
                        }
                        // savedFileSize counts every byte read, including bytes still in the
                        // buffer, while updateProgress below sees the count only when a full
                        // buffer has been written.
                        savedFileSize += readNum;
                        // not finish the loop
                        if (readNum + writeNumToBuf < maxReadNum) {
                            // not read to the end of bytebuffer,add read num to
                            // the buffer num
                            // and continue
                            writeNumToBuf += readNum;
                            continue;
                        }
                        // read num to the end of bytebuffer,reset buffer
                        // num,write to file
                        writeNumToBuf = 0;
                        // Reached only when the buffer is exactly full. For example, with reads of
                        // 10000 and then 6384 bytes, the first only advances writeNumToBuf to
                        // 10000 and the second makes 16384 and writes the whole buffer.
                        out.write(buffer, 0, maxReadNum);
                        downloadObject.updateProgress(savedFileSize);
                        // fileSize receives the speed from speedCounter, not a size.
                        downloadObject.fileSize = speedCounter.computeSpeed(savedFileSize);
                        //notify downloading progress
                        final long curTime = System.currentTimeMillis();
                        // Notifications are throttled to one per PROGRESS_INTERVAL_MS, while the
                        // object's progress and speed are updated on every full buffer.
                        if (curTime - notifyTime >= PROGRESS_INTERVAL_MS) {
                            notifyTime = curTime;
                            listener.notifyProgress(-1l);
                            if (Logger2.isDebug()) {
                                Logger2.debug(TAG, downloadObject.getSavedFileName() + ",downloaded size:" + savedFileSize + ", " + DownloadUtils.calcPercent(savedFileSize, downloadObject.totalSize) + "%,speed=" + downloadObject.fileSize + "B/s");
                            }
                        }
                    }

                    // Streams are closed on the success path before checkFinished; the finally
                    // block closes them again, and closeQuietly swallows anything that second
                    // close throws.
                    closeQuietly(bufferedIn);
                    closeQuietly(in);

                    // sync forces the appended bytes to the storage device before the completion
                    // check reads the file length.
                    FileDescriptor fd = out.getFD();
                    if (fd != null) {
                        fd.sync();
                    }

                    closeQuietly(out);

                    // Reaching end of stream is not enough: result is true only when the file
                    // length reaches totalSize.
                    result = checkFinished(downloadObject, file, response, contentType, location);
                } catch (IOException e) {
                    Logger2.debug(TAG, "download error:" + errorCode + ":" + e.getMessage());
                    // A read or write error still counts as success when the file already holds
                    // totalSize bytes.
                    if (checkFinished(downloadObject, file, response, contentType, location)) {
                        Logger2.debug(TAG, "ingore exception:file is finished!!");
                        result = true;
                    } else if (StorageChecker.isStorageFull(downloadObject.saveDir, BUFFER_SIZE)) {
                        // The storage-full and storage-unavailable branches return true while
                        // succeeded stays false, so onSuccess, when called, takes its error branch
                        // with -1008 or -1007. Any other IOException here is a plain false with no
                        // new code.
                        Logger2.debug(TAG, "sdcard is full..");
                        errorCode = "-1008";
                        downloadObject.fileSize = 0;
                        result = true;
                        succeeded = false;
                    } else if (!StorageChecker.isStorageAvailable(downloadObject.saveDir)) {
                        Logger2.debug(TAG, "io exception!");
                        errorCode = "-1007";
                        result = true;
                        succeeded = false;
                        downloadObject.fileSize = 0;
                    } else {
                        result = false;
                    }
                } finally {
                    closeQuietly(bufferedIn);
                    closeQuietly(in);
                    closeQuietly(out);
                }
            } catch (IOException e) {
                // Errors before the copy, such as in the request or file creation, end the attempt
                // with false either way; -1009 is recorded only when no network is active, checked
                // with the context of DownloadManager2.
                Logger2.error(TAG, "e=" + e);
                if (NetworkUtils.getActiveNetworkInfo2(DownloadManager2.getInstance().getContext()) == null) {// network not active,return error
                    errorCode = "-1009";
                    result = false;
                } else {
                    result = false;
                }

            } finally {
                try {
                    // The body is closed on every exit path; a RuntimeException from close is
                    // ignored.
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                } catch (RuntimeException re) {
                    ;
                }
            }

            return (result);
        }

        /**
         * Closes 'closeable', ignoring any checked exceptions. Does nothing if 'closeable' is null.
         */
        public static void closeQuietly(Closeable closeable) {
            // Catches Throwable, not only checked exceptions. On failure it tries once more by
            // reflectively calling a close method declared on the runtime class itself, and
            // ignores any failure of that too. getDeclaredMethod does not find inherited methods,
            // so for a class that inherits close, the second try ends in a swallowed
            // NoSuchMethodException.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable rethrown) {
                    try {
                        Method method = closeable.getClass().getDeclaredMethod("close");
                        method.setAccessible(true);
                        method.invoke(closeable);
                    } catch (Throwable throwable) {
                    }
                }
            }
        }

        /**
         * Treats the download as finished when the file length is at least totalSize; with
         * totalSize 0 or less, any length passes. On finish it closes the body, fixes the format,
         * renames with a suffix, unpacks zip files, sets progress to totalSize, zeroes the speed,
         * notifies and sets succeeded.
         */
        private boolean checkFinished(DownloadObject downloadObject, File file, Response response, final String contentType, final String location) {
            // file finished...
            boolean result = false;
            if (file.length() >= downloadObject.totalSize) {
                // file finish,return
                try {
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                } catch (RuntimeException e) {
                    ;
                }
                Logger2.debug(TAG, downloadObject.getSavedFileName() + "，file download finish1 ");
                resolveFileType(downloadObject, contentType, location, file);
                // file download finish,rename the file name with file type suffix.
                renameWithSuffix(downloadObject);
                // unpack zip downloads next to the file
                if (TextUtils.equals(downloadObject.format, "zip")) {
                    // getFullPath is read after renameWithSuffix, so it reflects the name fields
                    // after any rename, and the archive is unpacked into the directory of the file
                    // that was downloaded.
                    File zipFile = new File(downloadObject.getFullPath());
                    String dir = file.getParentFile().getAbsolutePath();
                    FileUtils.unzipFile(zipFile.getAbsolutePath(), dir);
                    Logger2.debug(TAG, downloadObject.getSavedFileName() + "unzip to:" + dir);
                }
                downloadObject.updateProgress(downloadObject.totalSize);
                downloadObject.fileSize = 0;
                listener.notifyProgress(-1l);
                result = true;
                succeeded = true;
            }
            return result;
        }

        /**
         * The buffer is dropped first, so the 16 KB array is not held after the worker ends.
         */
        @Override
        public void onSuccess(DownloadObject downloadObject) {
            buffer = null;
            // succeeded is set only once the whole file is on disk, so every other ending reports
            // errorCode, which may be null.
            if (succeeded) {
                Logger2.debug(TAG, downloadObject.getSavedFileName() + ",download finish!");
                listener.notifyFinished();
            } else {
                Logger2.debug(TAG, downloadObject.getSavedFileName() + ",download error，" + "errorCode:" + errorCode);
                listener.notifyError(errorCode, true);
            }
        }

        /**
         * Drops the buffer; a pending URL update handle, if any, is executed here just as in
         * cancel.
         */
        @Override
        public void onCancel(DownloadObject downloadObject) {
            Logger2.debug(TAG, downloadObject.getSavedFileName() + "，download cancel..");
            buffer = null;
            // cancel the latest task.
            if (urlUpdateHandle != null) {
                urlUpdateHandle.execute();
            }
        }

        /**
         * Exposes isRunning to callers outside the RetryTask hooks.
         */
        public boolean isActive() {
            return isRunning();
        }

        /**
         * Copies only the new title, which is the URL, into the worker's own object.
         * resetForNewPath then wipes the file and progress, because bytes from the old URL cannot
         * be resumed on the new one, and an IOException from it is ignored. The latch is released
         * last, so the waiting thread sees the new URL and an empty file.
         */
        @Override
        public void onUrlChanged(final DownloadObject downloadObject) {
            Logger2.debug(TAG, "=====update path success for:" + downloadObject.thumbnail);
            updatingPath = false;
            if (isRunning() && downloadObject != null) {
                this.downloadObject.title = downloadObject.title;
                try {
                    resetForNewPath(this.downloadObject);
                } catch (IOException e) {
                }
            }
            // trigger the download process...
            if (pathLatch != null) {
                pathLatch.countDown();
                pathLatch = null;
            }
        }

        /**
         * Clears the flag and releases the waiting thread without touching the URL, so tryOnce
         * continues with the current one.
         */
        @Override
        public void onUrlUnchanged(DownloadObject downloadObject) {
            updatingPath = false;
            // trigger the download process...
            if (pathLatch != null) {
                pathLatch.countDown();
                pathLatch = null;
            }
        }

        /**
         * Releases the waiting thread the same way as onUrlUnchanged; tryOnce then goes on with
         * whatever URL title holds, and an empty one fails with -1002.
         */
        @Override
        public void onUrlError(DownloadObject downloadObject) {
            updatingPath = false;
            // trigger the download process...
            if (pathLatch != null) {
                pathLatch.countDown();
                pathLatch = null;
            }
        }

        @Override
        public SpeedCalculator getCalculator() {
            return speedCounter;
        }

        /**
         * Starts a refresh when the URL is empty or when shouldUpdateUrl flags it before any
         * response (status -1, no type, length 0). It then blocks while the task runs and a
         * refresh is pending, and returns at once when no refresh was started here and none is
         * pending from an earlier attempt.
         */
        private void waitForPathUpdate(DownloadObject downloadObject) {
            if (TextUtils.isEmpty(getUrl(downloadObject)) || DownloadUrlUpdateHelper.shouldUpdateUrl(downloadObject, -1, null, 0)) {
                Logger2.debug(TAG, "need update path for " + downloadObject.title);

                updatingPath = true;
                pathLatch = new CountDownLatch(1);
                urlUpdateHandle = DownloadUrlUpdateHelper.updateUrl(downloadObject, this);
            }

            while (true) {
                if (!isRunning()) {
                    break;
                }
                // updatingPath is re-read after each wake-up; an interrupt from
                // future.cancel(true) lands in the catch, and the loop then re-checks isRunning.
                if (!updatingPath) {
                    break;
                }
                try {
                    Logger2.debug(TAG, "wait for url update...");
                    // A null latch means a callback or cancel already released it, so the loop
                    // just re-checks the flags.
                    if (pathLatch != null) {
                        pathLatch.await();
                    }
                    Logger2.debug(TAG, "comp url update...");
                } catch (InterruptedException e) {
                    Logger2.error(TAG, "e " + e);
                } finally {
                    Logger2.debug(TAG, "end for url update.");
                }
            }
        }

        private void resetForNewPath(DownloadObject downloadObject) throws IOException {
            // new path ,so delete the old file won't care the savedFileSize.
            Logger2.debug(TAG, "sniffer get new path:" + downloadObject.title);
            File file = new File(downloadObject.getFullPath());
            FileUtils.deleteFile(file);
            FileUtils.createFileIfAbsent(file);
            // A format of m3u8 is reset to UNKNOWN when the new URL is non-empty, so
            // resolveFileType detects the format again from the next response.
            if (TextUtils.equals(downloadObject.format, "m3u8") && !TextUtils.isEmpty(downloadObject.title)) {
                downloadObject.format = VideoFormat.UNKNOWN.suffix;
            }
            // Progress and speed go back to 0 so listeners see the restart at once.
            downloadObject.updateProgress(0);
            downloadObject.fileSize = 0;
            listener.notifyProgress(-1l);
        }

        /**
         * Appends the detected format to the saved file name as a suffix.
         */
        private void renameWithSuffix(DownloadObject downloadObject) {
            // m3u8, video and UNKNOWN formats are left without a suffix.
            if (TextUtils.equals("m3u8", downloadObject.format) || TextUtils.equals("video", downloadObject.format)
                    || TextUtils.equals(VideoFormat.UNKNOWN.suffix, downloadObject.format)) {
                return;
            }
            File oldFile = new File(downloadObject.getFullPath());
            // For example, with format mp4 the file at the full path is renamed to that path plus
            // ".mp4". The same suffix is then added to displayName when it is set, otherwise to
            // fileName, and only if the rename succeeded.
            File newFile = new File(downloadObject.getFullPath() + "." + downloadObject.format);
            if (oldFile.renameTo(newFile)) {
                Logger2.debug(TAG, "download succ rename filename to:" + newFile);
                if (!TextUtils.isEmpty(downloadObject.displayName)) {
                    downloadObject.displayName = downloadObject.displayName + "." + downloadObject.format;
                } else {
                    downloadObject.fileName = downloadObject.fileName + "." + downloadObject.format;
                }
            }
        }

        /**
         * A format already known is kept. Otherwise the Content-Type decides, and only when that
         * gives UNKNOWN are the file's header bytes examined, which needs the data already on
         * disk; the location argument is not read.
         */
        private void resolveFileType(DownloadObject downloadObject, String contentType, String location, File file) {
            // maybe the type is mp4 or zip,so need judge again.
            if (TextUtils.isEmpty(downloadObject.format) || TextUtils.equals(VideoFormat.UNKNOWN.suffix, downloadObject.format)) {
                downloadObject.format = VideoMimeUtils.getFormatByMime(contentType).getSuffix();
                Logger2.debug(TAG, "get file type(by content type)=" + downloadObject.format);
                if (TextUtils.equals(downloadObject.format, VideoFormat.UNKNOWN.suffix)) {
                    downloadObject.format = VideoMimeUtils.detectFormatFromFile(file.getAbsolutePath()).suffix;
                    Logger2.debug(TAG, "get file type(by file header)=" + downloadObject.format);
                }
            }
        }

    }

}
