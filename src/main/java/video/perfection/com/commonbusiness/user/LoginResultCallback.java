/*
 * Reports postWithParams' outcome: success, or an error code and message.
 */
package video.perfection.com.commonbusiness.user;

public interface LoginResultCallback {
    public void onSuccess();

    public void onError(String errorCode, String errorMessage);
}
