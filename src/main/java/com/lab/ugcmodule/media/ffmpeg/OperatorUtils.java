package com.lab.ugcmodule.media.ffmpeg;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

/**
 * Helpers for building ffmpeg command lines and reading facts about media files.
 */
public class OperatorUtils {

    public static String cmdFormat(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /**
     * Duration of the media file in seconds, or 0 when it can't be read.
     */
    public static double getMediaFileDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration) / 1000.0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Puts the video's width and height, as shown (rotation applied), into widthHeight[0] and
     * widthHeight[1]; leaves them as they are when they can't be read.
     */
    public static void getVideoSizeParams(String[] widthHeight, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (width != null && height != null) {
                if ("90".equals(rotation) || "270".equals(rotation)) {
                    widthHeight[0] = height;
                    widthHeight[1] = width;
                } else {
                    widthHeight[0] = width;
                    widthHeight[1] = height;
                }
            }
        } catch (RuntimeException e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
