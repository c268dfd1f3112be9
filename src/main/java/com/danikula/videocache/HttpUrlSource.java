/*
 * Streams one video url over HttpURLConnection from a byte offset, for k's cache filling and its
 * direct reads. open sends the request, checks the answer and records the full length, final url
 * and MIME type. read and close then work on that open stream. open must come before read, or read
 * throws.
 */
package com.danikula.videocache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * VideoSource reading a url over http, from a given offset.
 */
public class HttpUrlSource implements VideoSource {

    /**
     * Used for both the connect timeout and the read timeout, so a stalled server fails after 15
     * seconds instead of blocking a fetch thread.
     */
    private static final int TIMEOUT_MS = 15 * 1000;

    private final String url;
    private final Map<String, String> headers = new HashMap<>();
    private HttpURLConnection connection;
    private InputStream inputStream;
    /**
     * Stays -1 until open succeeds, and also when the server sends no Content-Length.
     */
    private long length = -1;
    private String finalUrl;
    private String mime;

    public HttpUrlSource(String url) {
        this.url = url;
    }

    @Override
    public void setRequestHeaders(Map<String, String> headers) {
        // Headers are merged in; a key given again replaces the earlier value, and null is
        // ignored.
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    @Override
    public String getRangeHeader(long offset) {
        // The range is open-ended: offset 1000 gives "bytes=1000-", which asks for everything from
        // byte 1000 to the end.
        return "bytes=" + offset + "-";
    }

    /**
     * Opens the url from offset.
     *
     * @return whether the server honoured the offset (206); false means the data starts at 0
     */
    public boolean open(long offset) throws ProxyCacheException {
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // At offset 0 no Range header is sent, so the normal answer is 200 with the whole
            // file.
            if (offset > 0) {
                connection.setRequestProperty("Range", getRangeHeader(offset));
            }
            int code = connection.getResponseCode();
            // Any status other than 200 or 206 fails, redirects that the connection did not follow
            // included.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new ProxyCacheException(ProxyCacheException.ERROR_CATEGORY_200, "Error opening " + url + ": response " + code);
            }
            boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
            long contentLength = connection.getContentLengthLong();
            // On a 206 the Content-Length counts only the remaining bytes, so the offset is added
            // back: offset 1000 and Content-Length 4000 give a full length of 5000.
            length = contentLength < 0 ? -1 : (partial ? offset + contentLength : contentLength);
            // Set after the response, so it is the url the connection ended up at once any
            // redirects were followed.
            finalUrl = connection.getURL().toString();
            mime = connection.getContentType();
            inputStream = connection.getInputStream();
            return partial;
        } catch (IOException e) {
            throw new ProxyCacheException(ProxyCacheException.ERROR_CATEGORY_201, "Error opening " + url, e);
        }
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        if (inputStream == null) {
            throw new ProxyCacheException(ProxyCacheException.ERROR_CATEGORY_202, "Error reading " + url + ": not opened");
        }
        try {
            // Returns -1 at the end of the stream; k's loops stop on that value.
            return inputStream.read(buffer, 0, buffer.length);
        } catch (IOException e) {
            throw new ProxyCacheException(ProxyCacheException.ERROR_CATEGORY_202, "Error reading " + url, e);
        }
    }

    @Override
    public void close() {
        // Safe to call more than once, and also when open was never called or failed.
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
        inputStream = null;
    }

    /**
     * Whole length of the video, -1 when the server does not tell.
     */
    @Override
    public long length() {
        return length;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public String getMime() {
        return mime;
    }
}
