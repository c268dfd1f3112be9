package com.lanmeza.video.lib.imageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Told, on the main thread, how loading one image goes.
 */
public interface ImageLoadingListener {

    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    /**
     * failReason is null when the image loaded.
     */
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage, FailReason failReason);

    void onLoadingCancelled(String imageUri, View view);
}
