/*
 * Draws a date watermark of two centred lines. attachView formats the current time once into a
 * date-and-time string and sets a fixed region string. drawText renders the first with textPaint
 * and the region with a separate regionPaint. Both paints are created lazily on first use and
 * afterwards are only resized and recoloured. fitBitmap and scale keep textRect equal to the
 * sticker bounds, and every size and offset is a fraction of that rectangle.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期水印类
 *
 */

public class DateWatermark extends StickerItem {
    private String dateText;
    private String regionText;
    private TextPaint regionPaint;
    private String timeText;
    Rect textBounds6 = new Rect();

    public DateWatermark(Context context) {
        super(context);
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        Date date = new Date(System.currentTimeMillis());
        // The pattern contains one space, so the split yields exactly the date part and the time
        // part, which are then rejoined with four spaces; the formatter uses the default locale.
        String formatted = (new SimpleDateFormat("MM-dd HH:mm")).format(date);
        String[] parts = formatted.split(" ");
        this.dateText = parts[0];
        this.timeText = parts[1];
        this.dateText = this.dateText + "    " + this.timeText;
        this.regionText = "中国";
    }

    @Override
    protected void applyTextStyle(float textSize, int color, Paint.Align align, int style) {
        if (this.displayMetrics == null) {
            this.displayMetrics = this.context.getResources().getDisplayMetrics();
        }

        if (this.textPaint == null) {
            this.textPaint = new TextPaint(1);
            this.textPaint.setTypeface(StickerLoader.getInstance().getTypeface(this.bitmapSource));
            this.textPaint.setDither(true);
            this.textPaint.setFilterBitmap(true);
        }

        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(color);
        this.textPaint.setTextAlign(align);
        this.textPaint.setAntiAlias(true);

        this.fontMetrics = this.textPaint.getFontMetrics();
        this.textHeight = this.fontMetrics.descent - this.fontMetrics.ascent;
    }

    protected void configureRegionPaint(float textSize, int color, Paint.Align align, int style) {
        if (this.displayMetrics == null) {
            this.displayMetrics = this.context.getResources().getDisplayMetrics();
        }

        if (this.regionPaint == null) {
            this.regionPaint = new TextPaint(1);
            Typeface typeface = StickerLoader.getInstance().getDefaultTypeface();
            // A plain default face is swapped for its bold form; any other face is kept as it is.
            if (typeface == Typeface.DEFAULT) {
                typeface = Typeface.DEFAULT_BOLD;
            }

            this.regionPaint.setTypeface(typeface);
        }

        this.regionPaint.setTextSize(textSize);
        this.regionPaint.setColor(color);
        this.regionPaint.setTextAlign(align);
        this.regionPaint.setAntiAlias(true);
    }

    @Override
    protected void fitBitmap(Bitmap bitmap, View view) {
        super.fitBitmap(bitmap, view);
        // Without this copy, drawText would lay out against the rectangle from before the base
        // class refit the bounds.
        this.textRect.set(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    @Override
    public void scale(float scaleX, float scaleY) {
        super.scale(scaleX, scaleY);
        this.textRect.set(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    @Override
    public void drawText(Canvas canvas, float degrees) {
        canvas.save();
        canvas.rotate(degrees, this.frame.centerX(), this.frame.centerY());
        // Sizes follow the width and offsets follow the height: with a textRect 300 wide and 100
        // high, the date uses size 50.1 and its baseline sits 26.7 below the top plus its glyph
        // height.
        this.applyTextStyle(this.textRect.width() * 0.167F, -1, Paint.Align.CENTER, 3);
        this.textPaint.getTextBounds(this.dateText, 0, this.dateText.length(), this.textBounds6);
        float dateX = this.textRect.left + this.textRect.width() / 2.0F;
        float dateY = this.textRect.top + this.textBounds6.height() + this.textRect.height() * 0.267F;
        canvas.drawText(this.dateText, dateX, dateY, this.textPaint);
        this.configureRegionPaint(this.textRect.width() * 0.3F, -1, Paint.Align.CENTER, 3);
        // textBounds6 is reused, so this overwrites the date bounds with the region bounds. For
        // the same rectangle, the region uses size 90 and its baseline sits 48.1 below the top
        // plus its glyph height.
        this.regionPaint.getTextBounds(this.regionText, 0, this.regionText.length(), this.textBounds6);
        float regionX = this.textRect.left + this.textRect.width() / 2.0F;
        float regionY = this.textRect.top + this.textBounds6.height() + this.textRect.height() * 0.481F;
        canvas.drawText(this.regionText, regionX, regionY, this.regionPaint);
        canvas.restore();
    }
}
