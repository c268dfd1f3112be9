/*
 * Mutable holder for one progress report: bytes written, total length and a done flag. Whoever
 * fills the model sets the flag; it is not computed from the other two values.
 */
package video.perfection.com.commonbusiness.upload.progress;

import java.io.Serializable;

/**
 * M-upload上传进度model
 */

public class ProgressModel implements Serializable{

    private long currentBytes;
    private long contentLength;
    private boolean done;

    /**
     * No checks are made, so currentBytes may exceed contentLength, and contentLength may be -1
     * when the length is unknown.
     */
    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public String toString() {
        return "ProgressModel{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }
}
