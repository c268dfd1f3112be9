/*
 * Contract for a video stream that can be read into a buffer, sized, closed, given request headers
 * and asked for a range header starting at a byte offset.
 */
package com.danikula.videocache;

import java.util.Map;

/**
 * Source of video data.
 */
public interface VideoSource {

    String MIME_TYPE_MP4 = "video/mp4";

    int read(byte[] buffer) throws ProxyCacheException;

    String getRangeHeader(long offset) throws ProxyCacheException;

    void setRequestHeaders(Map<String, String> headers);

    void close() throws ProxyCacheException;

    long length() throws ProxyCacheException;
}
