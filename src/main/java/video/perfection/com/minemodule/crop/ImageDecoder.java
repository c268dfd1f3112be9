/*
 * Reads only the image bounds first, picks a power-of-two sample size from them, then decodes the
 * file once at that size.
 */
package video.perfection.com.minemodule.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file no larger than needed for the screen's width.
 */
public class ImageDecoder {

    public static Bitmap decodeBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxSide = context.getResources().getDisplayMetrics().widthPixels;
        int sampleSize = 1;
        // Doubles the sample while halving once more still leaves the longer side at least the
        // screen width. Example: 4000 by 3000 on a 1080-wide screen: 4000 / 2 = 2000 ≥ 1080 gives
        // 2, then 4000 / 4 = 1000 stops, so the file decodes at 2000 by 1500.
        while (maxSide > 0 && Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
