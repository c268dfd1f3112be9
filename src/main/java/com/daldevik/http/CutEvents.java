/*
 * Holds string constants for the video cut flow: start, finish and close, URL request and download
 * outcomes, error cases and share targets. The error and failure values carry a videoCut_ prefix;
 * the others do not.
 */
package com.daldevik.http;

public class CutEvents {

    public final static String CUT_START = "startCut";
    public final static String CUT_FINISH = "finishCut";
    public final static String CUT_CLOSE = "closeCut";
    public final static String REQUEST_URL_SUCCESS = "requestUrlSuccess";
    public static final String CUT_ERROR_DATA = "videoCut_errorData";
    public static final String CUT_ERROR_NOT_SYNC = "videoCut_errorNotSync";
    public static final String CUT_ERROR_URL_EMPTY = "videoCut_errorUrlEmpty";
    public final static String CUT_REQUEST_URL_FAIL = "videoCut_requestUrlFail";
    public final static String DOWNLOAD_SUCCESS = "downloadSuccess";
    public final static String CUT_DOWNLOAD_FAIL = "videoCut_downloadFail";
    public final static String CUT_SHARE_WX = "cutShareWx";
    public final static String CUT_SHARE_PYQ = "cutSharePYQ";
    public final static String CUT_SHARE_QQ = "cutShareQQ";
    public final static String CUT_SHARE_SYSTEM = "cutShareSystem";
}
