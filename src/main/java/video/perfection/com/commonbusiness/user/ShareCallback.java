/*
 * Reports shareWithImage's outcome: success, or an error code and message.
 */
package video.perfection.com.commonbusiness.user;

public interface ShareCallback {
    void onSuccess();

    void onError(String errorCode, String message);
}
