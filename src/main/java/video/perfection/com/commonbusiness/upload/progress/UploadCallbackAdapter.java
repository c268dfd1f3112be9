/*
 * Gives empty bodies for every upload and progress callback, so subclasses override only the ones
 * they need.
 */
package video.perfection.com.commonbusiness.upload.progress;

public abstract class UploadCallbackAdapter implements UploadListener, ProgressListener {
    @Override
    public void onSuccess(Object... objects) {

    }

    @Override
    public void onProgress(long current, long total, boolean done) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(String msg) {

    }
}
