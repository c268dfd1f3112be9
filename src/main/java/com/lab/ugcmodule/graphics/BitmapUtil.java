package com.lab.ugcmodule.graphics;

import android.graphics.Bitmap;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Bitmap helpers of the editor.
 */
public class BitmapUtil {

    /**
     * A new bitmap: input with the filter config applied by the filter library.
     */
    public static Bitmap applyFilter(Bitmap input, String filterConfig) {
        return CGENativeLibrary.filterImage(input, filterConfig);
    }
}
