/*
 * Computes the MD5 of a file's bytes as a 32-character lowercase hex string, or returns null when
 * the path is empty, is not an existing regular file, or reading fails.
 */
package com.kg.v1.media;

import android.text.TextUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class Md5Util {
    public static String computeFileMd5(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File filenew = new File(filePath);
        if (!filenew.exists() || !filenew.isFile())
            return null;


        RandomAccessFile raf =null;
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            // Reads in 1 KB chunks, so memory use stays fixed for any file size.
            byte[] buffer = new byte[1024];
            int readSize;
            raf = new RandomAccessFile(filenew, "r");
            while (true) {
                readSize = raf.read(buffer, 0, buffer.length);
                if (readSize == -1) {
                    break;
                }
                messagedigest.update(buffer, 0, readSize);
            }

            // Signum 1 makes BigInteger read the digest as positive, but toString drops leading
            // zeros: a digest starting with byte 0x00 yields 30 digits, so the loop adds two zeros
            // back.
            String md5 = new BigInteger(1, messagedigest.digest()).toString(16);
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
            return md5;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (raf != null) {
                IoUtils.closeQuietly(raf);
            }
        }
    }

}
