/*
 * Turns text into an md5 name and converts urls to and from UTF-8 form encoding; all three methods
 * wrap the JDK call and rethrow its checked exception unchecked.
 */
package com.danikula.videocache;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the video cache: url encoding for the proxy path and md5 names.
 */
public class y {

    /**
     * md5 of the text as lower-case hex.
     */
    public static String d(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask turns each signed byte into 0..255, and %02x keeps the leading zero, so
                // each byte gives two digits (10 gives "0a") and the result is 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so this is not expected to
            // happen.
            throw new IllegalStateException(e);
        }
    }

    static String encode(String url) {
        try {
            // Form encoding turns spaces into '+' and escapes '/', ':' and '?', so the whole url
            // becomes a single token.
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String url) {
        // Undoes encode; a '+' turns back into a space.
        try {
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
