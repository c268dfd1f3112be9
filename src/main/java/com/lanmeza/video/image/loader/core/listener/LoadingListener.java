package com.lanmeza.video.image.loader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Image loading listener told where the image came from; it can be handed to the app's image
 * loader, which does not know the source and passes null for it.
 */
public interface LoadingListener extends com.lanmeza.video.lib.imageloader.core.listener.ImageLoadingListener {

    void onLoadingFailed(String imageUri, View view, FailReason failReason, LoadedFrom loadedFrom);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage, LoadedFrom loadedFrom);

    @Override
    default void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onLoadingFailed(imageUri, view, failReason, (LoadedFrom) null);
    }

    @Override
    default void onLoadingComplete(String imageUri, View view, Bitmap loadedImage, FailReason failReason) {
        onLoadingComplete(imageUri, view, loadedImage, (LoadedFrom) null);
    }
}
