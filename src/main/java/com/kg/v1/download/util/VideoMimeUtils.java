/*
 * Identifies video formats either from a content-type string or from the first 32 bytes of a file.
 * The content-type checks are plain string comparisons that feed getFormatByMime. detectFormat
 * reads a header, looks for an FLV signature or an ftyp box, and matches the brand against the two
 * static brand tables. detectFormatFromFile adds a size check before handing a stream to
 * detectFormat, which closes it. Two instance methods map a URL's file extension to a MIME type
 * through Android's MimeTypeMap.
 */
package com.kg.v1.download.util;

import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import com.kg.v1.file.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * 视频Mime工具类
 */
public class VideoMimeUtils {

    /**
     * 文件格式
     */
    public static enum VideoFormat {
        MP4("mp4"),
        FLV("flv"),
        GP3("3gp"),
        GP32("3g2"),
        WEBM("webm"),
        OGG("ogv"),
        M3U("m3u8"),
        UNKNOWN("unknown");

        /**
         * Lowercase file extension of the format, compared by fromSuffix.
         */
        public String suffix;

        private VideoFormat(String suffix) {
            this.suffix = suffix;
        }

        public String getSuffix() {
            return suffix;
        }

        /**
         * Exact, case-sensitive match; "MP4" or "m3u8" give UNKNOWN because only the first six
         * formats are compared.
         */
        public static VideoFormat fromSuffix(String prefix) {
            if (TextUtils.equals(MP4.suffix, prefix)) {
                return MP4;
            } else if (TextUtils.equals(FLV.suffix, prefix)) {
                return FLV;
            } else if (TextUtils.equals(GP3.suffix, prefix)) {
                return GP3;
            } else if (TextUtils.equals(GP32.suffix, prefix)) {
                return GP32;
            } else if (TextUtils.equals(WEBM.suffix, prefix)) {
                return WEBM;
            } else if (TextUtils.equals(OGG.suffix, prefix)) {
                return OGG;
            }

            return UNKNOWN;
        }
    }

    /**
     * Keys are only positions; containsBrand reads just the values, so repeated values and the
     * missing key 0 in this table do not change any result.
     */
    public static SparseArray<String> THREE_GPP_BRANDS = new SparseArray<String>();

    public static SparseArray<String> MP4_BRANDS = new SparseArray<String>();

    static {

        MP4_BRANDS.put(0, "avc1");
        MP4_BRANDS.put(1, "F4V");
        MP4_BRANDS.put(2, "F4P");
        MP4_BRANDS.put(3, "iso2");
        MP4_BRANDS.put(4, "isom");
        MP4_BRANDS.put(5, "mmp4");
        MP4_BRANDS.put(6, "mp41");
        MP4_BRANDS.put(7, "mp42");
        MP4_BRANDS.put(8, "NDSC");
        MP4_BRANDS.put(9, "NDSH");
        MP4_BRANDS.put(10, "NDSM");
        MP4_BRANDS.put(11, "NDSP");
        MP4_BRANDS.put(12, "NDSS");
        MP4_BRANDS.put(13, "NDXC");
        MP4_BRANDS.put(14, "NDXH");
        MP4_BRANDS.put(15, "NDXM");
        MP4_BRANDS.put(16, "NDXP");
        MP4_BRANDS.put(17, "NDXS");

        THREE_GPP_BRANDS.put(1, "3g2a");
        THREE_GPP_BRANDS.put(2, "3g2b");
        THREE_GPP_BRANDS.put(3, "3g2c");
        THREE_GPP_BRANDS.put(4, "3ge6");
        THREE_GPP_BRANDS.put(5, "3ge7");
        THREE_GPP_BRANDS.put(6, "3gg6");
        THREE_GPP_BRANDS.put(7, "3gp1");
        THREE_GPP_BRANDS.put(8, "3gp2");
        THREE_GPP_BRANDS.put(9, "3gp3");
        THREE_GPP_BRANDS.put(10, "3ge7");
        THREE_GPP_BRANDS.put(11, "3gg6");
        THREE_GPP_BRANDS.put(12, "3gp1");
        THREE_GPP_BRANDS.put(13, "3gp2");
        THREE_GPP_BRANDS.put(14, "3gp3");
        THREE_GPP_BRANDS.put(15, "3gp4");
        THREE_GPP_BRANDS.put(16, "3gp5");
        THREE_GPP_BRANDS.put(17, "3gp6");
        THREE_GPP_BRANDS.put(18, "3gs7");
        THREE_GPP_BRANDS.put(19, "KDDI");
    }

    /**
     * 检测是否一般视频类型，为空也算
     */
    public static boolean isGenericVideoMime(String contentType) {
        // Empty counts as video. The prefix test has no slash, so any type starting with "video"
        // matches, as do the three listed application types.
        return TextUtils.isEmpty(contentType) || contentType.startsWith("video")
                || TextUtils.equals(contentType, "application/octet-stream")
                || TextUtils.equals(contentType, "application/ogg")
                || TextUtils.equals(contentType, "application/mp4");
    }

    /**
     * 检测是否一般音频类型，为空也算
     */
    public static boolean isAudioMime(String contentType) {
        // && binds tighter than ||, so this means empty, or an "audio/" type other than the two
        // playlist types; e.g. "audio/mpeg" gives true and "audio/x-mpegurl" false.
        return TextUtils.isEmpty(contentType) || contentType.startsWith("audio/")
                && (!TextUtils.equals("audio/x-mpegurl", contentType) // m3u8
                && !TextUtils.equals("audio/mpegurl", contentType) // m3u8
                );
    }

    public static boolean isMp4Mime(String contentType) {
        return !TextUtils.isEmpty(contentType)
                && (TextUtils.equals("video/mp4", contentType) || TextUtils.equals("application/mp4", contentType));
    }

    public static boolean isFlvMime(String contentType) {
        return !TextUtils.isEmpty(contentType) && TextUtils.equals("video/x-flv", contentType);
    }

    public static boolean isHlsMime(String contentType) {
        // The first two types are compared after lowercasing, the other three only as written;
        // e.g. "Application/X-MpegURL" matches but "Audio/MpegURL" does not.
        return !TextUtils.isEmpty(contentType)
                && (TextUtils.equals("application/x-mpegurl", contentType.toLowerCase(Locale.ENGLISH))
                || TextUtils.equals("application/vnd.apple.mpegurl", contentType.toLowerCase(Locale.ENGLISH))
                || TextUtils.equals("audio/mpegurl", contentType)
                || TextUtils.equals("application/vnd.apple.mpegurl.audio", contentType) || TextUtils.equals(
                "audio/x-mpegurl", contentType));
    }

    public static boolean isMpegTsMime(String contentType) {
        return !TextUtils.isEmpty(contentType)
                && TextUtils.equals("video/mp2t", contentType.toLowerCase(Locale.ENGLISH));
    }

    public static boolean is3gpMime(String contentType) {
        return !TextUtils.isEmpty(contentType) && TextUtils.equals("video/3gpp", contentType);
    }

    public static boolean is3gp2Mime(String contentType) {
        return !TextUtils.isEmpty(contentType) && TextUtils.equals("video/3gpp2", contentType);
    }

    public static boolean isWebmMime(String contentType) {
        return !TextUtils.isEmpty(contentType) && TextUtils.equals("video/webm", contentType);
    }

    public static boolean isOggMime(String contentType) {
        return !TextUtils.isEmpty(contentType) && TextUtils.equals("video/ogg", contentType);
    }

    public static VideoFormat getFormatByMime(String contentType) {

        // Checked in the order MP4, FLV, WebM, 3GP, 3G2, Ogg; HLS and MPEG-TS types have no
        // mapping here and give UNKNOWN, as do null and empty input.
        if (isMp4Mime(contentType)) {
            return VideoFormat.MP4;
        } else if (isFlvMime(contentType)) {
            return VideoFormat.FLV;
        } else if (isWebmMime(contentType)) {
            return VideoFormat.WEBM;
        } else if (is3gpMime(contentType)) {
            return VideoFormat.GP3;
        } else if (is3gp2Mime(contentType)) {
            return VideoFormat.GP32;
        } else if (isOggMime(contentType)) {
            return VideoFormat.OGG;
        }

        return VideoFormat.UNKNOWN;
    }

    public static VideoFormat detectFormat(InputStream fis) {
        try {
            // 32 bytes (8 * 4) cover the 3-byte FLV signature and the size, type and brand fields
            // at the start of an ftyp box.
            byte[] input = StreamUtils.readBytes(fis, 8 * 4);

            String signature = new String(input, 0, 3);

            if (TextUtils.equals("FLV", signature)) {
                return VideoFormat.FLV;
            } else {
                // Bytes 4 to 7 hold the box type; only "ftyp" leads on to the brand at bytes 8 to
                // 11, e.g. a header with type "ftyp" and brand "isom" yields MP4, and brand "3gp4"
                // yields GP3.
                String ftyp = new String(input, 4, 4);

                if (TextUtils.equals(ftyp, "ftyp")) {
                    String brand = new String(input, 8, 4);

                    Logger2.e("SingleHttpDownloadTask", "ftyp=" + brand);

                    // MP4 brands are tried first; a brand in neither table falls through to
                    // UNKNOWN.
                    if (containsBrand(MP4_BRANDS, brand)) {
                        return VideoFormat.MP4;
                    } else if (containsBrand(THREE_GPP_BRANDS, brand)) {
                        return VideoFormat.GP3;
                    }

                }
            }
        } catch (FileNotFoundException e) {
            Logger2.e("SingleHttpDownloadTask", "e=" + e);
        } catch (IOException e) {
            Logger2.e("SingleHttpDownloadTask", "e=" + e);
        } finally {
            // The stream is closed here in every case, so callers must not read from it
            // afterwards.
            StreamUtils.closeQuietly(fis);
        }

        return VideoFormat.UNKNOWN;
    }

    public static VideoFormat detectFormatFromFile(String filePath) {

        int minSize = 8 * 4;

        if (TextUtils.isEmpty(filePath)) {
            return VideoFormat.UNKNOWN;
        }

        // check file size
        File file = new File(filePath);
        // Non-files and files shorter than the 32-byte header are rejected before opening; e.g. a
        // 20-byte file is UNKNOWN.
        if (!file.isFile() || file.length() < minSize) {
            return VideoFormat.UNKNOWN;
        }

        FileInputStream fis = null;

        try {
            fis = new FileInputStream(filePath);
            VideoFormat format = detectFormat(fis);

            if (format != VideoFormat.UNKNOWN) {
                return format;
            }
        } catch (FileNotFoundException e) {
            Logger2.e("SingleHttpDownloadTask", "e=" + e);
        } finally {
            StreamUtils.closeQuietly(fis);
        }

        return VideoFormat.UNKNOWN;
    }

    private static boolean containsBrand(SparseArray<String> brands, String input) {
        int size = brands.size();

        boolean containFlag = false;

        for (int i = 0; i < size; i++) {
            // Linear scan over the values; TextUtils.equals is case-sensitive, so "ISOM" does not
            // match "isom".
            if (TextUtils.equals(brands.valueAt(i), input)) {
                containFlag = true;
                break;
            }
        }
        return containFlag;
    }

    //mime
    //mp4 : video/mp4 ,application/mp4
    //flv : video/x-flv
    //ts : video/mp2t
    //hls;application/vnd.apple.mpegurl ,application/x-mpegurl,audio/mpegurl,application/vnd.apple.mpegurl.audio,audio/x-mpegurl
    //webm : video/webm
    //ogg  : video/ogg
    //3gp : video/3gpp
    //3g2 : video/3gpp2

    /** 
     * Method getMimeType.
     * @param url String
     * @return String
     */
    public String getMimeType(String url) {
        // Get extension from file name
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // Null when the extension is not known to MimeTypeMap.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType;
    }

    /** 
     * Method isVideoUrl.
     * @param url String
     * @return boolean
     */
    public boolean isVideoUrl(String url) {
        String mimeType = getMimeType(url);
        // Only types beginning "video/" count; a URL whose extension maps to no type gives false.
        return mimeType != null && mimeType.startsWith("video/");
    }

}
