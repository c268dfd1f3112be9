/*
 * Receives bytes written so far, the total length, and a done flag.
 */
package video.perfection.com.commonbusiness.upload.progress;

public interface ProgressListener {

    void onProgress(long current, long total, boolean done);
}
