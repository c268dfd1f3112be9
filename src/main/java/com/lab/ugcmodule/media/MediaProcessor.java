/*
 * Builds ffmpeg command lines for joining, cutting and watermarking videos. It queues them on one
 * shared single-thread executor, so jobs run one after another. Each public method returns a new
 * process id at once. The matching callback hears onStart, then either onComplete or onError, all
 * posted to the main thread. Callers must call init() before submitting and release() afterwards.
 * While no executor exists, a job is not run and only onError is posted.
 */
package com.lab.ugcmodule.media;

import android.os.Handler;
import android.os.Looper;

import com.lab.ugcmodule.media.ffmpeg.OperatorUtils;
import com.lab.ugcmodule.media.ffmpeg.cmd.Watermark;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.wysaid.nativePort.CGEFFmpegNativeLibrary;

/**
 * Runs ffmpeg jobs one at a time on a worker thread and reports to each job's callback on the
 * main thread. Every init() must be matched by a release(); the worker stops at the last release.
 */
public class MediaProcessor {

    /**
     * "-safe 0" lets the concat list name absolute paths, and "-c copy" joins without re-encoding.
     */
    private static final String CONCAT_CMD = "ffmpeg -y -f concat -safe 0 -i %s -c copy %s";
    /**
     * -ss and -t come before -i, so they apply to the input.
     */
    private static final String CROP_CMD = "ffmpeg -y -ss %d -t %d -i %s -c copy %s";
    /**
     * The two leading %s are the video path and the extra " -i image" inputs. "0:a?" maps the
     * source audio only when it has any.
     */
    private static final String WATERMARK_CMD = "ffmpeg -y -i %s%s -filter_complex %s -map [%s] -map 0:a? -c:a copy %s";

    private static final MediaProcessor INSTANCE = new MediaProcessor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 1 and is drawn for failed jobs too, so every returned id is distinct.
     */
    private final AtomicInteger nextProcessId = new AtomicInteger(1);
    private ExecutorService executor;
    /**
     * The number of init() calls not yet matched by release(); it is guarded by this object's
     * lock.
     */
    private int users;

    public static MediaProcessor getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        // Only the first user creates the executor; later init() calls just count.
        if (users++ == 0) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public synchronized void release() {
        // The users > 0 check keeps extra release() calls from driving the count negative.
        // shutdown() still lets queued jobs finish.
        if (users > 0 && --users == 0) {
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * Joins the videos, in the order given, into output.
     */
    public int concatVideos(final List<String> paths, final String output, ConcatCallback callback) {
        // The list lives beside the output as output + ".txt". It is passed to run() as the temp
        // file and deleted after ffmpeg exits.
        File listFile = new File(output + ".txt");
        StringBuilder list = new StringBuilder();
        for (String path : paths) {
            list.append("file '").append(path).append("'\n");
        }
        try {
            FileWriter writer = new FileWriter(listFile);
            try {
                writer.write(list.toString());
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            // A failed list write gets its own id and only an onError, with no onStart.
            int processId = nextProcessId.getAndIncrement();
            postError(processId, callback);
            return processId;
        }
        return run(OperatorUtils.cmdFormat(CONCAT_CMD, listFile.getAbsolutePath(), output), output, listFile, callback);
    }

    /**
     * Writes durationS seconds of the video, from startS on, into output.
     */
    public int cropVideo(String path, int startS, int durationS, String output, ConcatCallback callback) {
        return run(OperatorUtils.cmdFormat(CROP_CMD, startS, durationS, path, output), output, null, callback);
    }

    /**
     * Lays the watermark images over the video into output, each stretched to the video's size
     * and placed at its x, y.
     */
    public int addWatermarks(String path, List<Watermark> watermarks, String output, ConcatCallback callback) {
        // Example with two marks: the filter becomes
        // "[1:v][0:v]scale2ref[m0][b0];[b0][m0]overlay=x0:y0[v0];[2:v][v0]scale2ref[m1][b1];[b1][m1]overlay=x1:y1[v1]".
        // video ends as "v1", which is mapped as the output stream.
        StringBuilder inputs = new StringBuilder();
        StringBuilder filter = new StringBuilder();
        String video = "0:v";
        for (int i = 0; i < watermarks.size(); i++) {
            Watermark mark = watermarks.get(i);
            inputs.append(" -i ").append(mark.getImagePath());
            // scale2ref scales input i+1 to the size of the current video stream. The overlay then
            // writes label v<i>, which the next mark chains on.
            filter.append(OperatorUtils.cmdFormat("%s[%d:v][%s]scale2ref[m%d][b%d];[b%d][m%d]overlay=%d:%d[v%d]",
                    i > 0 ? ";" : "", i + 1, video, i, i, i, i, mark.getX(), mark.getY(), i));
            video = "v" + i;
        }
        return run(OperatorUtils.cmdFormat(WATERMARK_CMD, path, inputs, filter, video, output), output, null, callback);
    }

    /**
     * Synchronized with init() and release(), so the executor cannot be shut down and nulled
     * between the null check and submit.
     */
    private synchronized int run(final String command, final String output, final File tempFile, final ConcatCallback callback) {
        final int processId = nextProcessId.getAndIncrement();
        if (executor == null) {
            postError(processId, callback);
            return processId;
        }
        // onStart is posted before the job is queued. The same main-thread handler later posts
        // onComplete or onError, so onStart is always delivered first.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart(processId);
                }
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Blocks the worker thread until ffmpeg returns; a non-zero exit code is treated
                // as failure.
                final int code = CGEFFmpegNativeLibrary.runCommand(command);
                // Runs before the exit code is checked, so the list file is removed on failure
                // too.
                if (tempFile != null) {
                    tempFile.delete();
                }
                if (code != 0) {
                    postError(processId, callback);
                    return;
                }
                // Even with exit code 0, success also requires the output file to exist.
                final OperatorResult result = new OperatorResult(new File(output).exists(), output);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onComplete(processId, result);
                        }
                    }
                });
            }
        });
        return processId;
    }

    private void postError(final int processId, final ConcatCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(processId);
                }
            }
        });
    }
}
