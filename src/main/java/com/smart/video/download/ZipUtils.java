package com.smart.video.download;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Helpers for checking a downloaded zip and fingerprinting it by the CRC32 of its central
 * directory, read with random access.
 */
public class ZipUtils {

    private static final int BUFFER_SIZE = 16 * 1024;
    /**
     * The End Of Central Directory record is at least 22 bytes: a 4-byte signature, 16 bytes of
     * fixed fields and a 2-byte comment length.
     */
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    /**
     * A file counts as valid only if ZipFile can open it. Any Throwable, including a missing or
     * truncated file, yields false, and the handle is always closed.
     */
    public static boolean isValidZip(File zipFile) {
        boolean result = true;
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
        } catch (Throwable e) {
            result = false;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return result;
    }

    /**
     * Compute the Cyclic Redundancy Check value for the specified zip file. This value
     * allows a zip file to be integrity checked by skipping through the archive
     * using only random access.
     *
     * @param file Zip file
     * @return The long CRC32 value
     * @throws IOException If anything goes wrong
     */
    public static long computeCrc32(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            ZipEndRecord endRecord = findEndRecord(raf);
            return computeCrc32(raf, endRecord);
        } finally {
            raf.close();
        }
    }

    static ZipEndRecord findEndRecord(RandomAccessFile raf) throws IOException, ZipException {
        // This is the last offset where a 22-byte record can start. For a 100-byte file the scan
        // begins at offset 78.
        long fileSize = raf.length() - EOCD_MIN_SIZE;
        if (fileSize < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // The record may be followed by a comment of up to 0xFFFF bytes, so the backward scan goes
        // at most 64 KB before giving up.
        long stopAt = Math.max(0, fileSize - 0x10000);
        // Zip fields are little-endian, but readInt reads big-endian, so the signature is
        // byte-swapped once for comparison.
        int val = Integer.reverseBytes(EOCD_SIGNATURE);
        do {
            raf.seek(fileSize);
            if (raf.readInt() == val) {

                // skip: nr of this disk: 2 bytes
                raf.skipBytes(2);

                // skip: nr of central dir on this disk: 2 bytes
                raf.skipBytes(2);

                // skip: nr of central dir: 2 bytes
                raf.skipBytes(2);

                // skip: nr of entries in central dir: 2 bytes
                raf.skipBytes(2);

                ZipEndRecord zipEndRecord = new ZipEndRecord();

                // read: the size of the central directory.
                zipEndRecord.centralDirSize = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;

                // read: the offset of central dir.
                zipEndRecord.centralDirOffset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;

                return zipEndRecord;
            }

            fileSize--;
        } while (fileSize >= stopAt);
        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * Reads exactly centralDirSize bytes from centralDirOffset in 16 KB chunks and also stops
     * early at end of file. With a size of 0, the first read asks for 0 bytes and the loop exits
     * with the empty CRC.
     */
    static long computeCrc32(RandomAccessFile raf, ZipEndRecord endRecord) throws IOException {
        CRC32 crc = new CRC32();
        long count = endRecord.centralDirSize;
        raf.seek(endRecord.centralDirOffset);
        byte[] buffer = new byte[BUFFER_SIZE];
        int read = raf.read(buffer, 0, (int) Math.min(BUFFER_SIZE, count));
        while (read != -1) {
            crc.update(buffer, 0, read);
            count -= read;
            if (count == 0) break;
            read = raf.read(buffer, 0, (int) Math.min(BUFFER_SIZE, count));
        }

        return crc.getValue();
    }

    static class ZipEndRecord {
        long centralDirOffset;
        long centralDirSize;
    }
}
