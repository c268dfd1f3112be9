/*
 * Carries the outcome of a play task to PlayerController: the URI to play, optional backup and
 * proxy URIs, alternate sources, HTTP headers, an expiry time and an error. The controller treats
 * an error code of 0 together with a non-empty URI as success, and reports anything else through
 * the error text. When a proxy URI is set, it replaces the main URI for players whose decode type
 * is not 1.
 */
package com.daldevik.player;

import java.util.HashMap;
import java.util.List;

public class PlayResult {
    /**
     * 0 means no error; PlayerController reports any other value as a failure.
     */
    private int errorCode = 0;
    private String uri;
    private String backupUri;
    private String proxyUri;
    private String error;
    /**
     * Stays null until a task sets it.
     */
    private PlayMode playMode = null;
    private List<VideoSource> sources;
    private long expireTime;
    private HashMap<String, String> headers;

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public List<VideoSource> getSources() {
        return sources;
    }

    public void setSources(List<VideoSource> sources) {
        this.sources = sources;
    }

    public String getBackupUri() {
        return backupUri;
    }

    public void setBackupUri(String backupUri) {
        this.backupUri = backupUri;
    }

    public String getProxyUri() {
        return proxyUri;
    }

    public void setProxyUri(String proxyUri) {
        this.proxyUri = proxyUri;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Leaves out the sources, headers, expiry time and play mode.
     */
    @Override
    public String toString() {
        return "Result{" +
                "uriStr='" + uri + '\'' +
                ", error='" + error + '\'' +
                ", backupUriStr='" + backupUri + '\'' +
                ", proxyUri='" + proxyUri + '\'' +
                ", errorCode=" + errorCode +
                '}';
    }
}
