package video.perfection.com.commonbusiness.api;

/**
 * An answer that refuses the request's arguments; data sent with it will never be taken, so its
 * senders drop it.
 */
public class ApiArgumentException extends ApiException {

    public ApiArgumentException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
