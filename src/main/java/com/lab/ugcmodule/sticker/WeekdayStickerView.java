/*
 * Draws a clock sticker: the current time large and centred, with the weekday name on the left and
 * the month-day on the right of a smaller line above it, all in white. attachView reads the texts
 * once. fitBitmap and scale keep textRect equal to the sticker bounds. drawText scales both font
 * sizes from textRect's height.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间贴
 */

public class WeekdayStickerView extends StickerItem {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one; Sunday is 1 there, so it maps to "SUN".
     */
    public String[] DAY_NAMES
            = new String[]{"SUN", "MON", "TUES", "WED", "THUR", "FRI", "SAT"};

    public WeekdayStickerView(Context context) {
        super(context);
    }

    String dayName;
    String dateText;
    String timeText;

    @Override
    public void attachView(View view) {
        super.attachView(view);
        long curTime = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        this.dayName = DAY_NAMES[dayOfWeek - 1];
        Date d = new Date(curTime);
        // The single space separates date from time; for example, "03-05 14:30" gives dateText
        // "03-05" and timeText "14:30".
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm");
        String dateTime = sf.format(d);
        String[] datetime_values = dateTime.split(" ");
        this.dateText = datetime_values[0];
        this.timeText = datetime_values[1];
    }


    @Override
    protected void fitBitmap(Bitmap bitmap, View view) {
        super.fitBitmap(bitmap, view);
        // textRect must mirror bounds, since every size and position in drawText comes from it.
        textRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void scale(float sx, float sy) {
        super.scale(sx, sy);
        textRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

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

    Rect textBounds3 = new Rect();

    @Override
    public void drawText(Canvas canvas, float rotateDegrees) {
        canvas.save();
        canvas.rotate(rotateDegrees, frame.centerX(), frame.centerY());
        // The time uses a font size of 40% of the box height. For a 200 px box that is 80 px, and
        // with a measured glyph height of 58 the baseline sits at top + 85.6 + 58.
        applyTextStyle(textRect.height() * 0.4f, Color.WHITE, Paint.Align.CENTER, 3);
        textPaint.getTextBounds(timeText, 0, timeText.length(), textBounds3);
        float y = textRect.top + (0.428f * textRect.height()) + (textBounds3.height());
        float x = textRect.left + textRect.width() / 2f;
        canvas.drawText(timeText, x, y, textPaint);
        applyTextStyle(textRect.height() * 0.110f, Color.WHITE, Paint.Align.LEFT, 3);
        // Worked out from the time's measured width before textBounds3 is reused, so the weekday
        // starts under the time's left edge and the date ends under its right edge.
        textPadding = (textRect.width() - textBounds3.width()) / 2f;
        textPaint.getTextBounds(dayName, 0, dayName.length(), textBounds3);
        // The second line is 11% of the height, for example 22 px for a 200 px box, with its
        // baseline at 29.7% of the height plus the weekday's glyph height.
        y = textRect.top + (0.297f * textRect.height()) + (textBounds3.height());
        canvas.drawText(dayName, textRect.left + textPadding, y, textPaint);
        // Right alignment makes the date end exactly at textRect.right minus the padding.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(dateText, textRect.right - textPadding, y, textPaint);

        canvas.restore();
    }
}
