/*
 * Static helpers for reading, copying and closing the streams of download files; only closeQuietly
 * closes a stream, so the caller keeps ownership of the streams it passes to the others.
 */
package com.kg.v1.download.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers of the download files.
 */
public class StreamUtils {

    /**
     * Reads up to count bytes; fewer when the stream ends first.
     */
    public static byte[] readBytes(InputStream in, int count) throws IOException {
        byte[] buffer = new byte[count];
        int read = 0;
        while (read < count) {
            // read may return fewer bytes than asked, so the loop goes on until count bytes or the
            // end of the stream; count 10 on a 6-byte stream gives a 6-byte array.
            int n = in.read(buffer, read, count - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        // A full buffer is returned as it is; otherwise a copy trimmed to the bytes read is
        // returned, and count 0 gives an empty array.
        if (read == count) {
            return buffer;
        }
        byte[] result = new byte[read];
        System.arraycopy(buffer, 0, result, 0, read);
        return result;
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8 * 1024];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        // Flushing sends buffered output on to the target before the byte total is returned.
        out.flush();
        return total;
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument does nothing, and an IOException from close is ignored.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }
}
