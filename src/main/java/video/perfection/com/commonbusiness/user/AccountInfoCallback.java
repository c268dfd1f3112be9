/*
 * Reports an account-info request's outcome: success, or an error code and message.
 */
package video.perfection.com.commonbusiness.user;

public interface AccountInfoCallback {
    void onSuccess();

    void onError(String errorCode, String errorMessage);
}
