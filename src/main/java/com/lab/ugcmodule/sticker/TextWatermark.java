/*
 * Sticker that draws a logo bitmap with a location line beneath it, rotated about the frame
 * centre. attachView builds the line from the stored location config. drawText lays out the logo
 * and the text as fractions of textRect, restyling the shared text paint between the two draws.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.lab.ugcmodule.location.LocationInfo;

public class TextWatermark extends StickerItem {
    private float logoHeight;
    private Matrix logoMatrix = new Matrix();
    private float logoWidth;
    /**
     * Location line drawn under the logo; it keeps this default until attachView finds a store
     * config.
     */
    String text2 = "中国";
    private Rect textBounds2 = new Rect();

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public TextWatermark(Context context) {
        super(context);
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        // Country (or the default) followed by the province, if known
        LocationInfo storeConfig = StickerLoader.getInstance().getStoreConfig();
        if (storeConfig != null) {
            // Country falls back to the default when empty, and province is appended only when
            // present. For example, an empty country with province P gives the default followed by
            // P.
            this.text2 = !TextUtils.isEmpty(storeConfig.country) ? storeConfig.country : "中国";
            if (!TextUtils.isEmpty(storeConfig.province)) {
                this.text2 += storeConfig.province;
            }
        }
    }

    @Override
    protected void applyTextStyle(float f, int i, Paint.Align align, int i2) {
        if (this.displayMetrics == null) {
            this.displayMetrics = this.context.getResources().getDisplayMetrics();
        }
        if (this.textPaint == null) {
            // Created lazily with flag 1, the anti-alias flag, and reused on later calls, which
            // only restyle it.
            this.textPaint = new TextPaint(1);
            this.textPaint.setDither(true);
            this.textPaint.setFilterBitmap(true);
        }
        this.textPaint.setTextSize(f);
        this.textPaint.setColor(i);
        this.textPaint.setTextAlign(align);
        this.textPaint.setAntiAlias(true);
        this.fontMetrics = this.textPaint.getFontMetrics();
        // Ascent is negative, so this is the full line height from ascent to descent.
        this.textHeight = this.fontMetrics.descent - this.fontMetrics.ascent;
    }

    @Override
    public void drawBitmap(Canvas canvas, Matrix matrix) {
        Bitmap previewBitmap;
        // With useCache the effect bitmap sized to bitmapBounds and keyed by cacheId is drawn
        // instead of the plain preview of bitmapSource.
        if (this.useCache) {
            previewBitmap = StickerLoader.getInstance().createEffectBitmap(this.bitmapBounds.width(), this.bitmapBounds.height(), this.cacheId);
        } else {
            previewBitmap = StickerLoader.getInstance().getPreviewBitmap(this.bitmapSource);
        }
        canvas.drawBitmap(previewBitmap, matrix, this.iconPaint);
    }

    @Override
    public void drawText(Canvas canvas, float f) {
        // save/restore keeps the rotation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.rotate(f, this.frame.centerX(), this.frame.centerY());
        // Logo centred horizontally in the upper part, location text below it
        Bitmap previewBitmap = StickerLoader.getInstance().getPreviewBitmap(this.bitmapSource);
        this.logoWidth = this.textRect.width() * 0.303f;
        // Height keeps the bitmap's aspect ratio. For a 200x100 textRect and a 100x50 bitmap,
        // logoWidth is 60.6, logoHeight is 30.3 and both scale factors are 0.606. The logo's
        // top-left then lands at left+69.7, top+28.
        this.logoHeight = (this.logoWidth * ((float) previewBitmap.getHeight())) / ((float) previewBitmap.getWidth());
        this.logoMatrix.reset();
        this.logoMatrix.postScale(this.logoWidth / ((float) previewBitmap.getWidth()), this.logoHeight / ((float) previewBitmap.getHeight()));
        this.logoMatrix.postTranslate((this.textRect.left + (this.textRect.width() / 2.0f)) - (this.logoWidth / 2.0f), this.textRect.top + (this.textRect.height() * 0.28f));
        canvas.drawBitmap(previewBitmap, this.logoMatrix, this.textPaint);
        // Text size is 11% of textRect height and colour -1 is opaque white. With a height of 100
        // the baseline below sits at top + text bounds height + 65.8.
        applyTextStyle(this.textRect.height() * 0.11f, -1, Paint.Align.CENTER, 3);
        this.textPaint.getTextBounds(this.text2, 0, this.text2.length(), this.textBounds2);
        float width = this.textRect.left + (this.textRect.width() / 2.0f);
        float height = this.textRect.top + ((float) this.textBounds2.height()) + (this.textRect.height() * 0.658f);
        canvas.drawText(this.text2, width, height, this.textPaint);
        canvas.restore();
    }

    @Override
    protected StickerItem copy() throws CloneNotSupportedException {
        return super.copy();
    }
}
