/*
 * Extends the engine's downloader with one more uri scheme: uris starting with the frame prefix
 * become a decoded video frame, encoded as PNG into memory and returned as a stream, while every
 * other uri goes to the base class's handling.
 */
package com.lanmeza.video.lib.imageloader.core.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image downloader that also serves the frames of local videos: "mediaframe://" + video path +
 * "##" + second gives the video's frame at that second, as the editor's crop strip asks for.
 */
public class MediaFrameImageDownloader extends BaseImageDownloader {

    private static final String SCHEME_MEDIA_FRAME = "mediaframe://";
    private static final String FRAME_SEPARATOR = "##";

    public MediaFrameImageDownloader(Context context) {
        super(context);
    }

    @Override
    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
        if (!imageUri.startsWith(SCHEME_MEDIA_FRAME)) {
            return super.getStreamFromOtherSource(imageUri, extra);
        }
        String frameUri = imageUri.substring(SCHEME_MEDIA_FRAME.length());
        // The last separator is used, so a path that itself contains the separator still splits
        // correctly; for the prefix followed by /sdcard/a.mp4##3, the path is /sdcard/a.mp4 and
        // the second is 3.
        int separator = frameUri.lastIndexOf(FRAME_SEPARATOR);
        long second = Long.parseLong(frameUri.substring(separator + FRAME_SEPARATOR.length()));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(frameUri.substring(0, separator));
        // getFrameAtTime takes microseconds, so 3 seconds becomes 3,000,000.
        Bitmap frame = retriever.getFrameAtTime(second * 1000 * 1000);
        retriever.release();
        if (frame == null) {
            throw new IOException("no frame at " + second + " s in " + frameUri);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality of 100.
        frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }
}
