/*
 * Blurs a bitmap by copying it into a mutable ARGB_8888 bitmap and averaging each channel over a
 * window of 2*radius+1 pixels along every row. It then does the same along every column of that
 * result and writes the pixels back.
 */
package com.kg.v1.media;

import android.graphics.Bitmap;

/**
 * 图片模糊（box blur，横竖各一遍）
 */
public class BlurUtil {

    /**
     * @param radius 模糊半径，像素
     * @return 新图，原图不变
     */
    public static Bitmap blur(Bitmap source, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            // A radius below 1 still returns a copy, so callers always get a new bitmap.
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        boxBlur(pixels, out, w, h, radius, true);
        // The second pass reads the horizontal result and writes into the first array, which is
        // then stored back into the bitmap.
        boxBlur(out, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                int count = 0;
                // The window is clipped at the edges. With radius 2, the first pixel averages
                // indices 0 to 2 (a count of 3) instead of 5 values.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0..255 instead of extending its sign.
                    // Averages are truncated toward zero.
                    a += (p >>> 24);
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int value = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                if (horizontal) {
                    out[line * w + i] = value;
                } else {
                    out[i * w + line] = value;
                }
            }
        }
    }
}
