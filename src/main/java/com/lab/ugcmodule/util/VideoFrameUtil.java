package com.lab.ugcmodule.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads single frames out of video files.
 */
public class VideoFrameUtil {

    /**
     * The first frame of the video at path, or null when it can't be read.
     */
    public static Bitmap loadBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
