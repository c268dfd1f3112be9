/*
 * Performs plain HttpURLConnection requests with up to MAX_RETRY attempts and a two-second pause
 * between attempts. followRedirects lets the connection follow redirects and reports the final
 * URL. It classifies the response as MP4 or WebM from its Content-Type, or failing that hands the
 * body to MediaFormat.sniffFormat, and a CancelCheck can stop it between attempts. downloadTorrent
 * names the output file from a quoted Content-Disposition filename or from the URL, then streams
 * the body into that file under the given directory and returns the full path. Both methods
 * swallow exceptions and report failure through their return value.
 */
package com.kg.v1.file;

import android.text.TextUtils;

import com.kg.v1.media.MediaFormat;
import com.kg.v1.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpTool {

    private static final String TAG = "SimpleHttpTool";
    private static final int TIMEOUT_MS = 20000;
    private static final int MAX_RETRY = 2;

    private static final String TORRENT_TYPE = "torrent";
    private static final String TORRENT_MIME_TYPE = "application/x-bittorrent";
    private static final String FILENAME_KEY = "filename";

    /**
     * Polled by followRedirects before and after each attempt; a true answer makes it return null.
     */
    public interface CancelCheck {
        boolean isCancelled();
    }

    /**
     * Both fields stay null until an attempt gets a response. url is the address the connection
     * ended at after redirects.
     */
    public static class RedirectResult {
        public String url;
        public MediaFormat.Format mediaType;
    }

    /**
     * Returns null only when cancelled. If every attempt fails without cancellation, it still
     * returns a RedirectResult whose url is null. additionalRequestHeaders are applied after the
     * fixed headers, so an entry with the same name replaces the default value.
     */
    public static RedirectResult followRedirects(String url,
                                                 Map<String, String> additionalRequestHeaders,
                                                 CancelCheck cancelCheck) {
        RedirectResult result = new RedirectResult();
        // Kept outside the loop so the break test after the try block can see whether an attempt
        // produced a final URL.
        String redirectLocation = null;
        for (int tryTime = 0; tryTime < MAX_RETRY; ++tryTime) {
            if (Logger2.isDebug()) {
                Logger2.debug(TAG, "redirect, try time = " + tryTime);
            }
            boolean cancelled = cancelCheck != null && cancelCheck.isCancelled();
            if (cancelled) {
                result = null;
                break;
            }

            HttpURLConnection conn = null;
            try {
                URL requestUrl = new URL(url);
                conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                conn.setRequestProperty("Accept-Charset", "utf-8");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/49.0.2623.110 Safari/537.36");
                if (additionalRequestHeaders != null && !additionalRequestHeaders.isEmpty()) {
                    Set<Map.Entry<String, String>> entrySet = additionalRequestHeaders.entrySet();
                    for (Map.Entry<String, String> entry : entrySet) {
                        if (Logger2.isDebug()) {
                            Logger2.debug(TAG, "sniffer_flow", entry.getKey() + " : " + entry.getValue());
                        }
                        conn.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                conn.setInstanceFollowRedirects(true);
                // Sends the request so the connection ends up at the final redirected URL
                conn.getResponseCode();
                // getURL reflects the redirects taken, not the url argument.
                redirectLocation = conn.getURL().toString();
                result.url = redirectLocation;
                String contentType = conn.getContentType();
                if (MediaFormat.isMp4Mime(contentType)) {
                    Logger2.debug(TAG, "getContent is mp4++++");
                    result.mediaType = MediaFormat.Format.MP4;
                } else if (MediaFormat.isWebmMime(contentType)) {
                    Logger2.debug(TAG, "getContent is webm++++");
                    result.mediaType = MediaFormat.Format.WEBM;
                } else {
                    // Neither header type matched, so the body stream goes to
                    // MediaFormat.sniffFormat instead.
                    InputStream is = conn.getInputStream();
                    result.mediaType = MediaFormat.sniffFormat(is);
                    Logger2.debug(TAG, "getContent is mp4++++" + result.mediaType);
                }

                if (Logger2.isDebug()) {
                    Logger2.debug(TAG, url + "\r\n" + "redirect to " + "\r\n" + redirectLocation);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (Logger2.isDebug()) {
                    Logger2.debug(TAG, "redirect to failure");
                }
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // A final URL ends the loop even if media type detection threw afterwards, because
            // redirectLocation and result.url are set before the type checks.
            if (!TextUtils.isEmpty(redirectLocation)) {
                break;
            }
            if (cancelCheck != null && cancelCheck.isCancelled()) {
                result = null;
                break;
            }
            // There is no sleep after the last attempt, so with MAX_RETRY of 2 there is at most
            // one two-second pause; an interrupt only cuts that pause short.
            if (tryTime < MAX_RETRY - 1) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {}
            }
        }
        return result;
    }

    /**
     * Returns the saved file's full path, or null when every attempt fails. torrentSaveDir is
     * joined by plain concatenation, so it needs its own trailing separator for the file to land
     * inside it.
     */
    public static String downloadTorrent(String url, String torrentSaveDir) {
        String result = null;
        if (Logger2.isDebug()) {
            Logger2.debug(TAG, "downloadTorrent: " + url);
        }
        for (int tryTime = 0; tryTime < MAX_RETRY; ++tryTime) {
            if (Logger2.isDebug()) {
                Logger2.debug(TAG, "download try time = " + tryTime);
            }

            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL requestUrl = new URL(url);
                conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/50.0.2661.102 Safari/537.36");
                conn.setRequestProperty("Cache-Control", "no-cache");
                // If it contains file name, use file name as file name.
                Map<String, List<String>> headerMap = conn.getHeaderFields();
                // Reading the header fields sends the request, so the file name is known before
                // any file is created.
                List<String> list = headerMap != null ? headerMap.get("Content-Disposition") : null;
                if (list != null) {
                    for (String currValue : list) {
                        if (Logger2.isDebug()) {
                            Logger2.debug(TAG, "ContentDispositionList: " + currValue);
                        }
                        if(currValue.contains(FILENAME_KEY)){
                            int first=currValue.indexOf(FILENAME_KEY);
                            // Skips the key and the two characters after it, expected to be an
                            // equals sign and a quote. Example: attachment; filename="a.torrent"
                            // starts right after the opening quote and ends at the closing one,
                            // giving a.torrent. An unquoted value finds no closing quote and
                            // leaves result null. Only the first header value containing the key
                            // is examined.
                            int firstEnd=first+FILENAME_KEY.length()+2;
                            int end=currValue.indexOf("\"",firstEnd);
                            if (end >= 0) {
                                result = baseFileName(currValue.substring(firstEnd, end));
                            }
                            break;
                        }
                    }
                }
                // The fallback name is built from the URL by StringUtils.toFileName, with a
                // .torrent extension added.
                if (TextUtils.isEmpty(result)) {
                    result = StringUtils.toFileName(url) + "." + TORRENT_TYPE;
                }
                result = torrentSaveDir + result;
                if (Logger2.isDebug()) {
                    Logger2.debug(TAG, "torrentSavePath = " + result);
                }

                File fileTest = new File(result);
                // An existing file at the path is deleted first. A failed delete is only logged,
                // and FileOutputStream then truncates the file anyway.
                if (fileTest.exists()) {
                    boolean checkResult = fileTest.delete();
                    if (Logger2.isDebug()) {
                        Logger2.warn(TAG, "delete result = " + checkResult + "; torrent exists: " + result);
                    }
                }
                File torrentDir = new File(torrentSaveDir);
                if (!torrentDir.exists()) {
                    boolean checkResult = torrentDir.mkdirs();
                    if (Logger2.isDebug()) {
                        Logger2.debug(TAG, "mkdirs result = " + checkResult + "; " + torrentSaveDir);
                    }
                }

                is = conn.getInputStream();
                fos = new FileOutputStream(fileTest);
                byte[] buffer = new byte[8192];
                int size;
                // Copies the body in 8 KB chunks until read reports the end of the stream.
                while ((size = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, size);
                }
                fos.flush();
            } catch (Exception ex) {
                ex.printStackTrace();
                // A failed attempt yields no path
                result = null;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {}
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {}
                }
            }

            // Only a non-empty path ends the retries. A failed attempt resets result to null, so
            // the next attempt parses the headers from scratch.
            if (!TextUtils.isEmpty(result)) {
                break;
            }
            if (tryTime < MAX_RETRY - 1) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {}
            }
        }

        return result;
    }

    /**
     * Keeps the text after the last / or \, so a/b/c.torrent becomes c.torrent. A bare . or ..
     * becomes empty, which sends downloadTorrent to its URL-based name.
     */
    private static String baseFileName(String name) {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

}
