/*
 * Works out a video container format from a file suffix, a MIME type, or the first bytes of a
 * stream or file. The enum pairs each format with a suffix, and the MIME predicates feed
 * getFormatFromMime. sniffFormat reads a 32-byte header and checks it against the two brand tables
 * filled in the static block. sniffFormatFromFile opens a file and hands the stream to it. Each
 * lookup returns UNKNOWN rather than null when nothing matches.
 */
package com.kg.v1.media;

import android.text.TextUtils;
import android.util.SparseArray;

import com.kg.v1.file.Logger2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MediaFormat {
    public enum Format {
        MP4("mp4"),
        FLV("flv"),
        GP3("3gp"),
        GP32("3g2"),
        WEBM("webm"),
        OGG("ogv"),
        M3U("m3u8"),
        UNKNOWN("unknown");
        public String suffix;

        Format(String suffix) {
            this.suffix = suffix;
        }

        public String getSuffix(){
            return suffix;
        }

        /**
         * Matching is exact and case-sensitive; null, an unlisted suffix and "m3u8" all give
         * UNKNOWN, since no branch tests M3U.
         */
        public static Format fromSuffix(String suffix) {
            Format format = MP4;
            if (TextUtils.equals(format.suffix, suffix)) {
                format = MP4;
            } else if (TextUtils.equals(FLV.suffix, suffix)) {
                format = FLV;
            } else if (TextUtils.equals(GP3.suffix, suffix)) {
                format = GP3;
            } else if (TextUtils.equals(GP32.suffix, suffix)) {
                format = GP32;
            } else if (TextUtils.equals(WEBM.suffix, suffix)) {
                format = WEBM;
            } else if (TextUtils.equals(OGG.suffix, suffix)) {
                format = OGG;
            } else {
                format = UNKNOWN;
            }
            return format;
        }
    }

    /**
     * Brand codes that sniffFormat maps to GP3. Keys are only positions, because containsBrand
     * compares values alone, so the codes repeated below change no result.
     */
    public static SparseArray<String> MP4_BRANDS=new SparseArray<>();
    /**
     * Brand codes that sniffFormat maps to MP4; they are checked before MP4_BRANDS.
     */
    public static SparseArray<String> AVC_BRANDS=new SparseArray<>();
    static {
        AVC_BRANDS.put(0,"avc1");
        AVC_BRANDS.put(1,"F4V");
        AVC_BRANDS.put(2,"F4P");
        AVC_BRANDS.put(3,"iso2");
        AVC_BRANDS.put(4,"isom");
        AVC_BRANDS.put(5,"mmp4");
        AVC_BRANDS.put(6,"mp41");
        AVC_BRANDS.put(7,"mp42");
        AVC_BRANDS.put(8,"NDSC");
        AVC_BRANDS.put(9,"NDSH");
        AVC_BRANDS.put(10,"NDSM");
        AVC_BRANDS.put(11,"NDSP");
        AVC_BRANDS.put(12,"NDSS");
        AVC_BRANDS.put(13,"NDXC");
        AVC_BRANDS.put(14,"NDXH");
        AVC_BRANDS.put(15,"NDXM");
        AVC_BRANDS.put(16,"NDXP");
        AVC_BRANDS.put(17,"NDXS");

        MP4_BRANDS.put(1,"3g2a");
        MP4_BRANDS.put(2,"3g2b");
        MP4_BRANDS.put(3,"3g2c");
        MP4_BRANDS.put(4,"3ge6");
        MP4_BRANDS.put(5,"3ge7");
        MP4_BRANDS.put(6,"3gg6");
        MP4_BRANDS.put(7,"3gp1");
        MP4_BRANDS.put(8,"3gp2");
        MP4_BRANDS.put(9,"3gp3");
        MP4_BRANDS.put(10,"3ge7");
        MP4_BRANDS.put(11,"3gg6");
        MP4_BRANDS.put(12,"3gp1");
        MP4_BRANDS.put(13,"3gp2");
        MP4_BRANDS.put(14,"3gp3");
        MP4_BRANDS.put(15,"3gp4");
        MP4_BRANDS.put(16,"3gp5");
        MP4_BRANDS.put(17,"3gp6");
        MP4_BRANDS.put(18,"3gs7");
        MP4_BRANDS.put(19,"KDDI");
    }
    /**
     * Also accepts application/octet-stream, application/ogg and application/mp4, so a generic
     * binary type counts as video.
     */
    public static boolean isVideoMime(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && (mimeType.startsWith("video") || TextUtils.equals(mimeType, "application/octet-stream") || TextUtils.equals(mimeType, "application/ogg") || TextUtils.equals(mimeType, "application/mp4"));
    }

    /**
     * Excludes the two mpegurl types, which name playlists rather than audio data.
     */
    public static boolean isAudioMime(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && mimeType.startsWith("audio/") && !TextUtils.equals("audio/x-mpegurl", mimeType) && !TextUtils.equals("audio/mpegurl", mimeType);
    }

    /**
     * True for video/mp4 or application/mp4; matching is exact, so a value with parameters such as
     * a codecs suffix gives false.
     */
    public static boolean isMp4Mime(String mimeType) {
        boolean z = !TextUtils.isEmpty(mimeType) && TextUtils.equals("video/mp4", mimeType);
        if (z) {
            return z;
        }
        return !TextUtils.isEmpty(mimeType) && TextUtils.equals("application/mp4", mimeType);
    }

    public static boolean isFlvMime(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && TextUtils.equals("video/x-flv", mimeType);
    }

    public static boolean is3gppMime(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && TextUtils.equals("video/3gpp", mimeType);
    }

    public static boolean is3gpp2Mime(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && TextUtils.equals("video/3gpp2", mimeType);
    }

    public static boolean isWebmMime(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && TextUtils.equals("video/webm", mimeType);
    }

    public static boolean isOggMime(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && TextUtils.equals("video/ogg", mimeType);
    }

    /**
     * Checks run in a fixed order and the first match wins; M3U is never returned, and null or
     * empty input gives UNKNOWN.
     */
    public static Format getFormatFromMime(String mimeType) {
        if (isMp4Mime(mimeType)) {
            return Format.MP4;
        }
        if (isFlvMime(mimeType)) {
            return Format.FLV;
        }
        if (isWebmMime(mimeType)) {
            return Format.WEBM;
        }
        if (is3gppMime(mimeType)) {
            return Format.GP3;
        }
        if (is3gpp2Mime(mimeType)) {
            return Format.GP32;
        }
        if (isOggMime(mimeType)) {
            return Format.OGG;
        }
        return Format.UNKNOWN;
    }

    // Checks the stream header for the "FLV" signature or an ftyp box and its major brand.
    public static Format sniffFormat(InputStream is) {
        try {
            // Header layout read here: bytes 0 to 2 hold the FLV signature, bytes 4 to 7 the box
            // type, and bytes 8 to 11 the ftyp major brand.
            byte[] bytes = IoUtils.readBytes(is, 32);
            if(TextUtils.equals("FLV",new String(bytes,0,3))){
                return Format.FLV;
            }
            String type=new String(bytes,4,4);
            if(TextUtils.equals(type,"ftyp")){
                String brand=new String(bytes,8,4);
                Logger2.e("SingleHttpDownloadTask","ftyp="+brand);
                // AVC_BRANDS is tried first, so a brand listed in both tables would give MP4.
                if (containsBrand(AVC_BRANDS, brand)) {
                    return Format.MP4;
                } else if (containsBrand(MP4_BRANDS, brand)) {
                    return Format.GP3;
                }
            }
        } catch (IOException e) {
            Logger2.e("SingleHttpDownloadTask","e="+e);
        } finally {
            // The stream is closed here on every path, even on success, so the caller cannot read
            // from it afterwards.
            IoUtils.closeQuietly((Closeable) is);
        }
        return Format.UNKNOWN;
    }

    public static Format sniffFormatFromFile(String filePath) {
        if(TextUtils.isEmpty(filePath)){
            return Format.UNKNOWN;
        }
        File file=new File(filePath);
        // Files shorter than the 32-byte header that sniffFormat reads are rejected up front.
        if(!file.isFile() || file.length()<32){
            return Format.UNKNOWN;
        }
        InputStream is=null;
        try {
            is = new FileInputStream(filePath);
            Format format=sniffFormat(is);
            if(format!= Format.UNKNOWN){
                return format;
            }
        } catch (FileNotFoundException e) {
            Logger2.e("SingleHttpDownloadTask","e="+e);
        }finally {
            IoUtils.closeQuietly((Closeable) is);
        }
        return Format.UNKNOWN;
    }

    /**
     * Linear scan comparing values with TextUtils.equals, which is case-sensitive, so "isom" and
     * "ISOM" do not match.
     */
    private static boolean containsBrand(SparseArray<String> brands, String brand) {
        for (int i=0,len=brands.size();i<len;i++) {
            if (TextUtils.equals(brands.valueAt(i),brand)) {
                return true;
            }
        }
        return false;
    }
}
