/*
 * Renders a view that has been laid out into a new ARGB_8888 bitmap of the same size, by drawing
 * the view onto a canvas over that bitmap.
 */
package com.kg.v1.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把view画成图片
 */
public class ViewBitmapUtils {

    /**
     * 未布局（宽或高为0）时返回null
     */
    public static Bitmap fromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
