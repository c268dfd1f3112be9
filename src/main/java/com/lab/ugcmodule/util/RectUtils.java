package com.lab.ugcmodule.util;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Scaling and rotating of rectangles in place.
 */
public class RectUtils {

    /**
     * Scales the rect about its own centre.
     */
    public static void scaleRect(RectF rect, float scale) {
        float w = rect.width() * scale;
        float h = rect.height() * scale;
        float cx = rect.centerX();
        float cy = rect.centerY();
        rect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
    }

    /**
     * Moves the rect so that its centre turns by degrees about (px, py); its size stays.
     */
    public static void rotateRect(RectF rect, float px, float py, float degrees) {
        float[] center = {rect.centerX(), rect.centerY()};
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        matrix.mapPoints(center);
        rect.offset(center[0] - rect.centerX(), center[1] - rect.centerY());
    }
}
