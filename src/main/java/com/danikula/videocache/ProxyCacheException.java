/*
 * Checked exception for the cache proxy that carries an integer error code and builds its message
 * from the caller's text, a fixed suffix, the code and, where given, the cause. Constructors
 * without an explicit code use ERROR_CATEGORY_1, except when wrapping another ProxyCacheException,
 * whose code they keep.
 */
package com.danikula.videocache;

/**
 * Exception of the video cache, carrying an error code.
 */
public class ProxyCacheException extends Exception {

    /** 一个参数的错误，可以没有编号 */
    public static final int ERROR_CATEGORY_1 = 1;

    public static final int ERROR_CATEGORY_100    = 100;
    public static final int ERROR_CATEGORY_101    = 101;
    public static final int ERROR_CATEGORY_102    = 102;
    public static final int ERROR_CATEGORY_103    = 103;

    public static final int ERROR_CATEGORY_200    = 200;
    public static final int ERROR_CATEGORY_201    = 201;
    public static final int ERROR_CATEGORY_202    = 202;

    public static final int ERROR_CATEGORY_300    = 300;
    public static final int ERROR_CATEGORY_301    = 301;

    private static final String VERSION_SUFFIX = ". Version: 2.7.0";

    /**
     * 错误码
     */
    private int errorDef;

    public ProxyCacheException(String message) {
        this(ERROR_CATEGORY_1, message);
    }

    public ProxyCacheException(int errorDef, String message) {
        super(message + VERSION_SUFFIX + ". ErrorCode: " + errorDef);
        this.errorDef = errorDef;
    }

    public ProxyCacheException(String message, Throwable cause) {
        // When the cause is itself a ProxyCacheException its code is kept, so rewrapping does not
        // lose the original code; any other cause gets ERROR_CATEGORY_1.
        this(cause instanceof ProxyCacheException ? ((ProxyCacheException) cause).getErrorCode() : ERROR_CATEGORY_1, message, cause);
    }

    public ProxyCacheException(int errorDef, String message, Throwable cause) {
        super(message + VERSION_SUFFIX + ". ErrorCode: " + errorDef + "\ncause = " + cause, cause);
        this.errorDef = errorDef;
    }

    public ProxyCacheException(Throwable cause) {
        // errorDef is not assigned here, so getErrorCode returns the int default 0 and the message
        // has no ErrorCode part.
        super("No explanation error" + VERSION_SUFFIX, cause);
    }

    public int getErrorCode() {
        return errorDef;
    }
}
