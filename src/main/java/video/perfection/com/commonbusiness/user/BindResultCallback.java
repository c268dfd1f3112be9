/*
 * Reports a bind request's outcome: success, or failure with the platform name and an error code.
 */
package video.perfection.com.commonbusiness.user;

public interface BindResultCallback {
    void onSuccess();

    void onError(String platform_name, String errorCode);
}
