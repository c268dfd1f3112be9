/*
 * Delegates drawing to the engine's rounded-corner displayer, then decides from the image's source
 * whether to fade the view in: each of the three flags enables the 300 ms fade for one source.
 * With flags (true, false, false) a downloaded image fades in, while one from disk or memory
 * appears at once.
 */
package com.lanmeza.video.lib.imageloader.core.display;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows the image with rounded corners, fading it in when it came from the network, the disk or
 * memory as the flags say.
 */
public class RoundedBitmapDisplayer implements BitmapDisplayer {

    private static final int FADE_IN_MILLIS = 300;

    private final com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer rounded;
    private final boolean animateFromNetwork;
    private final boolean animateFromDisk;
    private final boolean animateFromMemory;

    public RoundedBitmapDisplayer(int cornerRadiusPixels, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
        rounded = new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(cornerRadiusPixels);
        this.animateFromNetwork = animateFromNetwork;
        this.animateFromDisk = animateFromDisk;
        this.animateFromMemory = animateFromMemory;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        rounded.display(bitmap, imageAware, loadedFrom);
        // Runs after the rounded image is set, so the fade animates the view already showing it;
        // any other source, or a null loadedFrom, shows without animation.
        if ((animateFromNetwork && loadedFrom == LoadedFrom.NETWORK)
                || (animateFromDisk && loadedFrom == LoadedFrom.DISC_CACHE)
                || (animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
            FadeInBitmapDisplayer.animate(imageAware.getWrappedView(), FADE_IN_MILLIS);
        }
    }
}
