/*
 * String constants naming statistics events and their parameters; ProxyCacheProvider sends
 * KEY_MP4_PRE_CACHE_ERR with "from" and "proxy" parameters when the proxy reaches its error limit.
 */
package com.danikula.videocache;

public interface StatKeys {

    String KEY_PRE_CACHE_STATUS = "preCacheStatus";
    String KEY_SUCCESS = "success";
    String KEY_NETWORK = "network";
    String KEY_VIDEO_URL = "videoUrl";
    String KEY_VIDEO_URL_IP = "videoUrlIp";
    String KEY_NOT_HINT = "notHint";
    String KEY_REQUEST_COUNT = "requestCount";
    String KEY_VIDEO_ID = "videoId";
    String KEY_ERR_INFO = "errInfo";
    String KEY_ERR_CODE = "errCode";
    String KEY_USE_TIME_READ_DATA = "useTimeReadData";
    String KEY_USE_TIME_FETCH_HEAD = "useTimeFetchHead";
    String KEY_REDIRECT_URL = "redirectUrl";
    String KEY_ERR_EXTRA = "errExtra";
    String KEY_MP4_PRE_CACHE_ERR = "mp4PreCacheErr";
}
