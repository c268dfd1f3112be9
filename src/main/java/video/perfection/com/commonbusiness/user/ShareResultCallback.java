/*
 * Reports shareToPlatform's outcome: success, or an error code and message.
 */
package video.perfection.com.commonbusiness.user;

public interface ShareResultCallback {
    void onSuccess();

    void onError(String errorCode, String message);
}
