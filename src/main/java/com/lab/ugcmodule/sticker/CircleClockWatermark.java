/*
 * Draws a round clock watermark. attachView captures the current time once as text, drawBitmap
 * paints the sticker bitmap as a circle, and drawText lays out the hour, the minute, an AM or PM
 * marker and the month-day inside that circle. fitBitmap and scale copy the sticker bounds into
 * textRect. All text sizes and offsets are fractions of that rectangle, so the layout scales with
 * the sticker. The text is not refreshed after attachView.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

/**
 * 圆形时间水印类
 *
 */

public class CircleClockWatermark extends StickerItem {
    public String[] monthNames = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "June", "July", "Aug", "Sept", "Oct", "Nov", "Dec"};
    String amPm;
    String hourText;
    String minuteText;
    String monthDay;
    private BitmapShader avatarShader;
    private float radius;
    Rect textBounds5 = new Rect();

    public CircleClockWatermark(Context context) {
        super(context);
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        // Hours come from Calendar.HOUR, which runs 0 to 11, and hours and minutes below 10 get a
        // leading zero, so 7 becomes "07". The month name is upper-cased and the day number is
        // appended with no space.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        this.monthDay = this.monthNames[month].toUpperCase(Locale.ENGLISH);
        this.monthDay = this.monthDay.toUpperCase(Locale.ENGLISH);
        this.monthDay = this.monthDay + String.valueOf(calendar.get(Calendar.DATE));
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            this.amPm = "AM";
        } else {
            this.amPm = "PM";
        }

        if (calendar.get(Calendar.HOUR) < 10) {
            this.hourText = "0" + calendar.get(Calendar.HOUR);
        } else {
            this.hourText = "" + calendar.get(Calendar.HOUR);
        }

        if (calendar.get(Calendar.MINUTE) < 10) {
            this.minuteText = "0" + calendar.get(Calendar.MINUTE);
        } else {
            this.minuteText = "" + calendar.get(Calendar.MINUTE);
        }

    }

    @Override
    public void drawBitmap(Canvas canvas, Matrix matrix) {
        StickerLoader loader;
        Bitmap bitmap;
        // With useCache, a bitmap is built at the bitmap bounds size for cacheId; otherwise the
        // preview for bitmapSource is used.
        if (this.useCache) {
            loader = StickerLoader.getInstance();
            bitmap = loader.createEffectBitmap(this.bitmapBounds.width(), this.bitmapBounds.height(), this.cacheId);
        } else {
            loader = StickerLoader.getInstance();
            bitmap = loader.getPreviewBitmap(this.bitmapSource);
        }

        if (this.avatarShader != null) {
            this.avatarShader = null;
        }

        // The bitmap fills the circle through a clamped shader, so edge pixels stretch wherever
        // the circle extends past the bitmap.
        this.avatarShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.paint.setAntiAlias(true);
        this.paint.setShader(this.avatarShader);
        canvas.save();
        canvas.rotate(this.rotation, this.frame.centerX(), this.frame.centerY());
        float halfHeight = this.bounds.height() / 2.0F;
        float halfWidth = this.bounds.width() / 2.0F;
        // The radius is half the shorter side: bounds 200 wide and 120 high give a radius of 60
        // around the bounds centre.
        this.radius = Math.min(halfHeight, halfWidth);
        float centerX = this.bounds.left + this.bounds.width() / 2.0F;
        float centerY = this.bounds.top + this.bounds.height() / 2.0F;
        canvas.drawCircle(centerX, centerY, this.radius, this.paint);
        canvas.restore();
    }

    @Override
    protected void applyTextStyle(float textSize, int color, Paint.Align align, int style) {
        if (this.displayMetrics == null) {
            this.displayMetrics = this.context.getResources().getDisplayMetrics();
        }

        if (this.textPaint == null) {
            this.textPaint = new TextPaint(1);
            this.textPaint.setTypeface(StickerLoader.getInstance().getTypeface(this.bitmapSource));
            // SRC_OUT keeps source pixels only where the destination is transparent, so text drawn
            // over the opaque circle clears it and shows as cut-out digits.
            this.textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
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

    @Override
    protected void fitBitmap(Bitmap bitmap, View view) {
        super.fitBitmap(bitmap, view);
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
        // With a textRect 200 high, hour and minute use size 70. The hour baseline sits 30 below
        // the top plus the hour's glyph height, and the minute baseline is one glyph height plus 9
        // lower.
        this.applyTextStyle(this.textRect.height() * 0.35F, -16777216, Paint.Align.CENTER, 3);
        this.textPaint.getTextBounds(this.hourText, 0, this.hourText.length(), this.textBounds5);
        float hourY = this.textRect.top + this.textRect.height() * 0.15F + this.textBounds5.height();
        int centerX = (int) (this.textRect.left + this.textRect.width() / 2.0F);
        canvas.drawText(this.hourText, centerX, hourY, this.textPaint);
        float minuteY = hourY + (this.textBounds5.height() + 0.045F * this.textRect.height());
        canvas.drawText(this.minuteText, centerX, minuteY, this.textPaint);
        this.applyTextStyle(this.textRect.height() * 0.064F, -16777216, Paint.Align.LEFT, 3);
        float lineHeight = this.textHeight + this.fontMetrics.leading;
        // textBounds5 still holds the hour bounds here, so the left-aligned AM or PM starts half
        // the hour width right of centre, plus 5% of the width.
        float amPmX = this.textBounds5.width() / 2 + centerX + 0.05F * this.textRect.width();
        float amPmY = lineHeight + (this.textRect.top + this.textRect.height() * 0.2F);
        canvas.drawText(this.amPm, amPmX, amPmY, this.textPaint);
        this.applyTextStyle(this.textRect.height() * 0.094F, -16777216, Paint.Align.CENTER, 3);
        // textHeight now reflects the month size set just above, so the month line sits one of its
        // own line heights below the minutes.
        float monthY = minuteY + (this.textHeight + this.fontMetrics.leading);
        canvas.drawText(this.monthDay, centerX, monthY, this.textPaint);
        canvas.restore();
    }
}
