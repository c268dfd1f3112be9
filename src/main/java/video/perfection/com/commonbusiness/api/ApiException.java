package video.perfection.com.commonbusiness.api;

/**
 * An answer from the server whose code is not "0"; it carries the server's code and message.
 */
public class ApiException extends Exception {
    private final String errorCode;
    private final String errorMsg;

    public ApiException(String errorCode, String errorMsg) {
        super(errorCode + ":" + errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
