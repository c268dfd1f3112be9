package com.lanmeza.video.lib.imageloader.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image decoder whose subclasses can turn a decoded bitmap upright.
 */
public class BaseImageDecoder extends com.nostra13.universalimageloader.core.decode.BaseImageDecoder {

    public BaseImageDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }

    /**
     * Reads the image's size and EXIF orientation from the head of the stream.
     */
    protected ImageFileInfo getImageFileInfo(InputStream imageStream, ImageDecodingInfo decodingInfo) throws IOException {
        return defineImageSizeAndRotation(imageStream, decodingInfo);
    }

    /**
     * Decoding options that subsample the image of imageSize down to the requested size.
     */
    protected BitmapFactory.Options createBitmapOptions(ImageSize imageSize, ImageDecodingInfo decodingInfo) {
        return prepareDecodingOptions(imageSize, decodingInfo);
    }

    /**
     * Scales the bitmap to the requested size and applies the EXIF rotation and horizontal flip.
     */
    protected Bitmap rotateImage(Bitmap subsampledBitmap, ImageDecodingInfo decodingInfo, int rotation, boolean flipHorizontal) {
        return considerExactScaleAndOrientatiton(subsampledBitmap, decodingInfo, rotation, flipHorizontal);
    }
}
