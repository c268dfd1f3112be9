/*
 * Upload lifecycle callbacks, where onSuccess takes a variable argument list.
 */
package video.perfection.com.commonbusiness.upload.progress;

public interface UploadListener {

    void onStart();

    void onError(String msg);

    void onSuccess(Object... objects);
}
