/*
 * Stream helpers for closing without passing on failures, copying one stream to another through an
 * 8 KB buffer, and reading a fixed number of bytes. copy and readBytes do not close the streams
 * they use; the caller owns them.
 */
package com.kg.v1.media;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流工具
 */
public class IoUtils {

    private static final int BUFFER_SIZE = 8 * 1024;

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        // Flushed so buffered output reaches its target before the byte count is returned.
        out.flush();
        return total;
    }

    /**
     * 读取最多count个字节，流提前结束时返回已读到的部分
     */
    public static byte[] readBytes(InputStream in, int count) throws IOException {
        byte[] buffer = new byte[count];
        int offset = 0;
        while (offset < count) {
            // read may return fewer bytes than asked for, so the loop keeps going. Asking for 10
            // bytes when the stream holds 6 returns a 6-byte array.
            int read = in.read(buffer, offset, count - offset);
            if (read == -1) {
                break;
            }
            offset += read;
        }
        if (offset == count) {
            return buffer;
        }
        byte[] result = new byte[offset];
        System.arraycopy(buffer, 0, result, 0, offset);
        return result;
    }
}
