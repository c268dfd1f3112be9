package com.lanmeza.video.common.ui.thumb;

import android.content.res.Resources;

/**
 * Size in pixels of one video-frame thumbnail in a thumbnail strip: six of them fill the screen
 * width, and each is square.
 */
public class ThumbSize {
    public static int width = Resources.getSystem().getDisplayMetrics().widthPixels / 6;
    public static int height = width;
}
