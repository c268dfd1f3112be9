/*
 * Runs an HLS download on the shared task executor: startTask submits a PartsWorker, which reads
 * the playlist and appends each segment in turn to the item's file, reporting progress, completion
 * or an error code through this task. The worker field holds the worker from start until it is
 * released or reset; stopping cancels it, while reset and setFilePath only drop the reference, so
 * the next start makes a new one. Resuming works because chunkIndex and loadedSize are stored on
 * the item after every segment.
 */
package com.kg.v1.download.task3;

import android.content.Context;
import android.text.TextUtils;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.core.task.AbstractDownloadTask;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.executor.DownloadExecutors;
import com.kg.v1.download.task2.RetryTask;
import com.kg.v1.download.task2.RunnableTask;
import com.kg.v1.download.util.FileUtils;
import com.kg.v1.download.util.StorageChecker;
import com.kg.v1.download.util.SystemInfo;
import com.kg.v1.file.Logger2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import tv.yixia.base.util2.NetworkUtils;

/**
 * Downloads an HLS playlist (mediaKind 4): the segments it lists are appended one after another
 * to the item's file. chunkIndex counts the segments done and loadedSize the bytes they fill, so
 * a later start goes on from the next segment.
 */
public class MultiPartDownloadTask extends AbstractDownloadTask<DownloadObject> {

    private static final String TAG = "MultiPartDownloadTask";

    /**
     * 16 KB, used both as the read buffer for each segment and as the minimum free space required
     * before and after a failure.
     */
    private static final int BUFFER_SIZE = 16 * 1024;

    private final Context context;
    private PartsWorker worker;

    public MultiPartDownloadTask(Context context, DownloadObject downloadObject, DownloadInitializer scheduler) {
        super(downloadObject, downloadObject.getPriority());
        // fileSize holds the current speed, as in SingleHttpDownloadTask
        downloadObject.fileSize = 0;
        this.context = context;
    }

    @Override
    protected boolean startTask() {
        // A worker that is still set was neither released nor reset, so no second worker is made
        // and start reports failure.
        if (worker != null) {
            return false;
        }
        worker = new PartsWorker(context, getBean(), this);
        // The future is kept on the worker so that cancel can also interrupt the executor thread.
        worker.setFuture(DownloadExecutors.TASK_EXECUTOR.submit(worker));
        return true;
    }

    @Override
    protected boolean stopTask(boolean isManually) {
        // A stop by the user or for any other reason cancels and drops the worker; the next start
        // resumes from the stored chunkIndex.
        return releaseWorker();
    }

    @Override
    protected boolean releaseWorker() {
        if (worker != null) {
            worker.cancel();
            worker = null;
        }
        return true;
    }

    @Override
    protected boolean resetWorker() {
        // Used after the worker ended by itself, so there is nothing to cancel and only the
        // reference is cleared.
        worker = null;
        return true;
    }

    @Override
    protected boolean setFilePath(String filePath, boolean doSave) {
        getBean().saveDir = filePath;
        // The next start then makes a worker that uses the new saveDir.
        worker = null;
        return true;
    }

    @Override
    public long getCompleteSize() {
        // Counts only the bytes of whole segments; a segment that is partly written is not
        // included.
        return getBean().loadedSize;
    }

    protected static class PartsWorker extends RetryTask<DownloadObject> implements RunnableTask<DownloadObject> {

        private final Context context;
        private final DownloadObject downloadObject;
        private final AbstractDownloadTask<DownloadObject> listener;
        private Future future;
        private String errorCode;
        private boolean succeeded;
        private byte[] buffer;

        PartsWorker(Context context, DownloadObject downloadObject, AbstractDownloadTask<DownloadObject> listener) {
            super(4);
            this.context = context;
            this.downloadObject = downloadObject;
            this.listener = listener;
        }

        void setFuture(Future future) {
            this.future = future;
        }

        @Override
        public void cancel() {
            super.cancel();
            if (future != null) {
                future.cancel(true);
            }
        }

        @Override
        public long scale(long count) {
            return 1000;
        }

        @Override
        public DownloadObject createPayload() {
            return downloadObject;
        }

        @Override
        public boolean prepare(DownloadObject data) {
            // A disk with less than 16 KB free sets -1008, which onPrepareFailed reports.
            if (StorageChecker.isStorageFull(data.saveDir, BUFFER_SIZE)) {
                errorCode = "-1008";
                return false;
            }
            buffer = new byte[BUFFER_SIZE];
            // Returns isRunning(), so a worker that was cancelled before this point goes no
            // further.
            return isRunning();
        }

        @Override
        public void onPrepareFailed(DownloadObject data) {
            // isRunning false tells the manager not to put the item back into the queue.
            listener.notifyError(errorCode, false);
        }

        /**
         * Returns true with succeeded set when every segment is written, and true with a lasting
         * errorCode (-1002, -1005, -1007, -1008). Returns false for no network, an unreadable
         * playlist, a stop, a failed segment or any other IOException.
         */
        @Override
        public boolean tryOnce(DownloadObject data) {
            if (NetworkUtils.getActiveNetworkInfo2(context) == null) {
                errorCode = "-1009";
                return false;
            }
            String url = SingleHttpDownloadTask.getUrl(data);
            if (TextUtils.isEmpty(url)) {
                errorCode = "-1002";
                return true;
            }
            try {
                List<String> parts = readPlaylist(url);
                if (parts == null) {
                    return false;
                }
                if (parts.isEmpty()) {
                    errorCode = "-1005";
                    return true;
                }
                File file = new File(data.getFullPath());
                FileUtils.createFileIfAbsent(file);
                // A stored index outside 1 to parts.size() starts over with no bytes kept: 0, or
                // 12 for a playlist that now has 10 segments, both reset. Index 10 of 10 skips the
                // loop and finishes with the stored size.
                if (data.chunkIndex <= 0 || data.chunkIndex > parts.size()) {
                    data.chunkIndex = 0;
                    data.loadedSize = 0;
                }
                data.chunkTotal = parts.size();
                // drop what a stopped segment left behind
                RandomAccessFile out = new RandomAccessFile(file, "rw");
                try {
                    // Example: a file at 5.3 MB with loadedSize 5 MB is cut back to 5 MB, and seek
                    // places the pointer there, so segment chunkIndex is written again from its
                    // start.
                    out.setLength(data.loadedSize);
                    out.seek(data.loadedSize);
                    for (int i = data.chunkIndex; i < parts.size(); i++) {
                        // A stop or a failed segment returns before chunkIndex moves past the
                        // unfinished segment.
                        if (!isRunning() || !appendPart(parts.get(i), out)) {
                            return false;
                        }
                        // Both are set only after a whole segment is written, so they always
                        // describe complete segments.
                        data.chunkIndex = i + 1;
                        data.loadedSize = out.getFilePointer();
                        // Progress counts segments, not bytes: 3 of 12 segments gives 25.0.
                        data.progress = 100f * data.chunkIndex / data.chunkTotal;
                        // The listener gets -1, and the percent computed above stays on the item's
                        // progress field.
                        listener.notifyProgress(-1L);
                    }
                } finally {
                    out.close();
                }
                // The total size is known only when every segment is written, so it is taken from
                // the final file length.
                data.totalSize = data.loadedSize;
                data.updateProgress(data.totalSize);
                data.fileSize = 0;
                succeeded = true;
                return true;
            } catch (IOException e) {
                Logger2.debug(TAG, "download error:" + e);
                // The failure is judged from the disk: a full disk gives -1008 and a missing or
                // unwritable directory gives -1007, and both end the attempt; any other
                // IOException returns false.
                if (StorageChecker.isStorageFull(data.saveDir, BUFFER_SIZE)) {
                    errorCode = "-1008";
                    return true;
                }
                if (!StorageChecker.isStorageAvailable(data.saveDir)) {
                    errorCode = "-1007";
                    return true;
                }
                return false;
            }
        }

        /**
         * The segment urls of the playlist, resolved against it; null when it can't be read.
         */
        private List<String> readPlaylist(String url) throws IOException {
            // The playlist is fetched with the shared client; blank lines and lines starting with
            // # are skipped, and each other line is resolved against the final request url, after
            // redirects, so relative segment paths work.
            Response response = DownloadManager2.getInstance().getHttpClient()
                    .newCall(request(url)).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    // The code is set and null is returned, so tryOnce returns false.
                    errorCode = "-1006";
                    return null;
                }
                HttpUrl base = response.request().url();
                List<String> parts = new ArrayList<String>();
                for (String line : response.body().string().split("\n")) {
                    line = line.trim();
                    if (line.length() > 0 && !line.startsWith("#")) {
                        HttpUrl part = base.resolve(line);
                        // resolve returns null for a line that can't form a url, so that line is
                        // dropped.
                        if (part != null) {
                            parts.add(part.toString());
                        }
                    }
                }
                return parts;
            } finally {
                response.close();
            }
        }

        private boolean appendPart(String url, RandomAccessFile out) throws IOException {
            Response response = DownloadManager2.getInstance().getHttpClient()
                    .newCall(request(url)).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    errorCode = "-1006";
                    return false;
                }
                InputStream in = response.body().byteStream();
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // The running flag is checked between reads, so a cancel stops the copy
                    // mid-segment; the partial bytes stay in the file until the next run truncates
                    // them.
                    if (!isRunning()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                }
                return true;
            } finally {
                // The response is closed on every path, the early returns included.
                response.close();
            }
        }

        private Request request(String url) {
            // Every request sends the system info as its User-Agent.
            return new Request.Builder().url(url)
                    .header("User-Agent", SystemInfo.getSystemInfo())
                    .get().build();
        }

        @Override
        public void onSuccess(DownloadObject data) {
            // After the buffer is freed, succeeded decides between finished and error; the error
            // goes out with isRunning true, so the manager puts the item back into the queue.
            buffer = null;
            if (succeeded) {
                listener.notifyFinished();
            } else {
                listener.notifyError(errorCode, true);
            }
        }

        @Override
        public void onCancel(DownloadObject data) {
            // Cancelling only frees the buffer and reports no event.
            buffer = null;
        }
    }
}
