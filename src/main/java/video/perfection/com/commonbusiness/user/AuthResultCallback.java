/*
 * Reports an authorization request's outcome: success, or an error code and message.
 */
package video.perfection.com.commonbusiness.user;

public interface AuthResultCallback {
    public void onSuccess();

    public void onError(String errorCode, String errorMessage);
}
