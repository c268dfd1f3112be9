/*
 * Uploads one item's cover and then its video as two sequential parts and reports state as
 * UploadInfo events on EventBus. The constructor sizes both files and builds the parts. run,
 * called on MediaUploadService's executor, chains the uploads with concatMap on Rx io threads and
 * handles results on the main thread. Progress, success and failure come back through
 * UploadCallback, which maps them onto setStatus or failWithMessage; those post the events the
 * service uses to advance UploadTaskQueue, and reset disposes a running chain and clears the
 * counters.
 */
package com.lab.ugcmodule.upload;

import android.os.Process;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.FileSizeUtil;
import com.lab.ugcmodule.model2.UploadInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import video.perfection.com.commonbusiness.api.ApiException;
import video.perfection.com.commonbusiness.upload.HttpUploadUtil;
import video.perfection.com.commonbusiness.upload.progress.UploadCallbackAdapter;

public class MediaUploadTask implements Runnable {
    private static final String TAG = "FileUpload";
    /**
     * Status values travel in UploadInfo; only UPLOADING, FINISHED and FAILED post events, and the
     * others just record state.
     */
    public static final int STATUS_FINISHED = 5;
    public static final int STATUS_FAILED = 4;
    public static final int STATUS_UPLOADING = 3;
    public static final int STATUS_WAITING = 2;
    public static final int STATUS_READY = 1;
    public static final int STATUS_IDLE = 0;
    private int status = STATUS_IDLE;
    private List<FormPart> parts = new ArrayList<>();
    private Disposable subscription;
    /**
     * The task holds the callback strongly while the callback refers back only weakly, so whatever
     * keeps the callback does not keep the task alive.
     */
    private UploadCallback callback = new UploadCallback(this);
    private final long coverSize;
    private final long videoSize;
    private final long totalSize;
    /**
     * Bytes of parts already completed; onProgress adds the current part's bytes to it.
     */
    private long uploadedSize = 0;
    /**
     * Percent from 0 to 100 while uploading, set to 100 on success and to 0 on start or error.
     */
    private long progress = 0;
    private MediaUploadItem item;
    private List<String> uploadedUrls = new LinkedList<>();

    public MediaUploadTask(MediaUploadItem item) {
        this.item = item;
        // Math.max turns a negative size into 0, so totalSize is never negative; if both sizes are
        // 0, totalSize is 0 (see onProgress).
        this.coverSize = Math.max(0L, FileSizeUtil.getSize(item.getCoverPath()));
        this.videoSize = Math.max(0L, FileSizeUtil.getSize(item.getVideoPath()));
        totalSize = coverSize + videoSize;
        // Order matters: concatMap uploads the parts in list order, cover first and video second,
        // and uploadedUrls keeps that order.
        parts.add(new FormPart("2", item.getCoverPath()));
        parts.add(new FormPart("3", item.getVideoPath()));
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "MediaUploadTask " + "coverSize:" + coverSize + " video:" + videoSize);
        }
    }

    public MediaUploadItem getItem() {
        return item;
    }

    public void setItem(MediaUploadItem item) {
        this.item = item;
    }


    public int getStatus() {
        return status;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * Events are posted before this.status is assigned, so subscribers that react at once still
     * see the old status through getStatus().
     */
    public void setStatus(int status) {
        switch (status) {
            case MediaUploadTask.STATUS_UPLOADING:
                 EventBus.getDefault().post(new UploadInfo(status, progress, item));
                break;
            case MediaUploadTask.STATUS_FINISHED: {
                UploadInfo uploadInfo = new UploadInfo(status, -1L, item);
                // Dequeued before posting, so the service's handler looking for the next task no
                // longer finds this one; dequeue sets IDLE, and the assignment at the end of this
                // method overwrites it with FINISHED.
                UploadTaskQueue.getInstance().dequeue(this);
                uploadInfo.setPaths(uploadedUrls);
                EventBus.getDefault().post(uploadInfo);
            }
            // does not fall through: only the event with paths is posted
                break;
            case MediaUploadTask.STATUS_FAILED:
                 EventBus.getDefault().post(new UploadInfo(status, -1L, item));
                break;
            default:
                break;
        }
        this.status = status;
    }

    /**
     * Posts a FAILED event with the message in its name field (the message may be null) and skips
     * setStatus; the task stays queued, but nextPendingTask skips it because it is no longer
     * WAITING.
     */
    public void failWithMessage(String message) {
        UploadInfo uploadInfo = new UploadInfo(MediaUploadTask.STATUS_FAILED, -1L, item);
        uploadInfo.setName(message);
        EventBus.getDefault().post(uploadInfo);
        this.status = STATUS_FAILED;
    }

    @Override
    public void run() {
        // Lowers the priority of the executor thread, which only assembles the chain below.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "multipartList :  is null ??>>>> " + (parts == null) + ",  size = " + parts.size());
        }
        if (parts != null && parts.size() > 0) {
            // Calls HttpUploadUtil once per part, strictly one after another, with the same
            // callback for both parts.
            subscription = Flowable.fromIterable(parts).concatMap(new Function<FormPart, Publisher<String>>() {
                @Override
                public Publisher<String> apply(@NonNull FormPart o) throws Exception {
                    return HttpUploadUtil.uploadFileForUrl(o.name, o.value, callback);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String s) throws Exception {
                    // Each emitted URL marks one finished part.
                    uploadedUrls.add(s);
                    uploadedSize += coverSize;
                    if (Logger2.isDebug()) {
                        Logger2.i(TAG, "MediaUploadTask " + "upload success url:" + s);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // An ApiException supplies its own message, and any other error reports null;
                    // either way the task fails and the Rx chain ends.
                    if (callback != null) {
                        if (throwable != null && throwable instanceof ApiException) {
                            callback.onError(((ApiException) throwable).getErrorMsg());
                        } else {
                            callback.onError((String) null);
                        }
                    }
                }
            }, new Action() {
                @Override
                public void run() throws Exception {
                    if (subscription != null) {
                        // Success needs one URL per part, for example 2 URLs for the cover and
                        // video parts.
                        if (uploadedUrls != null && parts != null && uploadedUrls.size() == parts.size()) {
                            callback.onSuccess();
                        }
                    }
                }
            });

        }
    }

    /**
     * Each callback first resolves the weak reference and does nothing once the task has been
     * collected.
     */
    private static class UploadCallback extends UploadCallbackAdapter {
        WeakReference<MediaUploadTask> taskRef;

        public UploadCallback(MediaUploadTask taskRef) {
            this.taskRef = new WeakReference<>(taskRef);
        }

        @Override
        public void onSuccess(Object... args) {
            MediaUploadTask task = taskRef.get();
            if (task != null) {
                task.progress = 100;
                task.setStatus(STATUS_FINISHED);
            }
        }

        @Override
        public void onProgress(long progress, long total, boolean done) {
            MediaUploadTask task = taskRef.get();
            if (task != null) {

                // Percent across both files: with a 1000-byte cover and a 3000-byte video,
                // totalSize is 4000, and 1000 bytes sent with uploadedSize 0 gives 1000*100/4000 =
                // 25. When totalSize is 0, the float division gives Infinity or NaN, and the int
                // cast turns that into Integer.MAX_VALUE or 0.
                task.progress = (int) ((task.uploadedSize + (progress)) * 100f / task.totalSize);
                if (Logger2.isDebug()) {
                    Logger2.i(TAG, "updateProgress: " + task.progress + " hasUploadedSize:" + task.uploadedSize + " total:" + task.totalSize + " currentBytes:" + progress + " contentLength:" + total);
                }
                // Every progress tick posts an UPLOADING event.
                task.setStatus(STATUS_UPLOADING);
            }
        }

        @Override
        public void onStart() {
            MediaUploadTask task = taskRef.get();
            if (task != null) {
                task.progress = 0;
                task.setStatus(STATUS_UPLOADING);
            }
        }

        @Override
        public void onError(String errorMsg) {
            MediaUploadTask task = taskRef.get();
            if (task != null) {
                task.progress = 0;
                task.failWithMessage(errorMsg);
            }
        }
    }

    /**
     * Called from UploadTaskQueue.cancelActiveTask. Disposing keeps the chain's success, error and
     * completion handlers from running, and setStatus(IDLE) posts no event.
     */
    public void reset() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        setStatus(STATUS_IDLE);
        uploadedSize = 0;
        progress = 0;
        lastDataSize = 0;
        lastProgress = 0;
        uploadedUrls.clear();
    }

    private long lastDataSize;
    private long lastProgress;
}
