/*
 * Draws a date sticker that shows the current month name in upper case, two spaces, then the day
 * of the month, centred in white over the sticker image. attachView reads the text once from the
 * device calendar. fitBitmap and scale keep textRect equal to the sticker bounds. drawText derives
 * the font size from textRect's width on every draw, so the text grows and shrinks with the
 * sticker.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

/**
 * 月和日
 */

public class MonthStickerView extends StickerItem {


    /**
     * Indexed by Calendar.MONTH, which counts from 0, so January is index 0 and December is index
     * 11.
     */
    public String[] MONTH_NAMES = new String[]{"January", "February",
            "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};

    public MonthStickerView(Context context) {
        super(context);
    }

    String monthText;
    String dayText;

    /**
     * The text is read when the sticker is attached, not on each draw. For example, on 5 March
     * monthText becomes "MARCH  5".
     */
    @Override
    public void attachView(View view) {
        super.attachView(view);
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH);
        String textMonth = MONTH_NAMES[currentMonth];

        // Locale.ENGLISH makes the upper-casing independent of the device locale.
        this.monthText = textMonth.toUpperCase(Locale.ENGLISH);

        this.dayText = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

        monthText = monthText + "  ";
        monthText = monthText + dayText;
    }


    @Override
    protected void fitBitmap(Bitmap bitmap, View view) {
        super.fitBitmap(bitmap, view);
        // textRect must mirror bounds after every fit, because drawText takes both its font size
        // and its position from it.
        textRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void scale(float sx, float sy) {
        super.scale(sx, sy);
        textRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * The paint and its typeface, taken from StickerLoader for bitmapSource, are created only
     * once. Size, colour and alignment are reset on every call. textSize is used as raw pixels,
     * and padding is not used here.
     */
    @Override
    protected void applyTextStyle(float textSize, int textColor, Paint.Align align, int padding) {

        if (displayMetrics==null){
            this.displayMetrics = context.getResources().getDisplayMetrics();
        }

        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            Typeface face = StickerLoader.getInstance().getTypeface(bitmapSource);
            textPaint.setTypeface(face);
            textPaint.setDither(true);
            textPaint.setFilterBitmap(true);
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(align);
        textPaint.setAntiAlias(true);
        fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.descent - fontMetrics.ascent;
    }

    Rect textBounds4 = new Rect();
    @Override
    public void drawText(Canvas canvas, float rotateDegrees){

        canvas.save();
        canvas.rotate(rotateDegrees, frame.centerX(), frame.centerY());
        // The font size is 12% of the box width, for example 48 px for a 400 px wide box.
        applyTextStyle(textRect.width() * 0.120f, Color.WHITE, Paint.Align.CENTER, 0);
        textPaint.getTextBounds(monthText, 0, monthText.length(), textBounds4);
        float x = textRect.left + textRect.width() / 2f;
        // The measured glyph height is centred in textRect, then textHeight minus descent (the
        // ascent's magnitude) is added to reach the baseline. For example, with box height 200,
        // glyph height 40, ascent -46 and descent 12, y is top + 80 + 46 = top + 126.
        float y = textRect.top + (textRect.height() - textBounds4.height()) / 2f + (textHeight - fontMetrics.descent);
        canvas.drawText(monthText, x, y, textPaint);
        canvas.restore();
    }
}
