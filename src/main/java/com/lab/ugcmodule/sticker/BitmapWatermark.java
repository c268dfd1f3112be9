package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class BitmapWatermark extends StickerItem {
    @Override
    public int getType() {
        // Reports type 1, which equals TYPE_TEXT in Watermark2, even though this item draws a
        // bitmap.
        return 1;
    }

    public BitmapWatermark(Context context) {
        super(context);
    }

    @Override
    protected void fitBitmap(Bitmap bitmap, View view) {
        super.fitBitmap(bitmap, view);
    }
}
