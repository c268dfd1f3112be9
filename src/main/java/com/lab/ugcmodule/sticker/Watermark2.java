/*
 * Contract for an overlay item on a view. It can attach, draw, move, scale, rotate, change opacity
 * and visibility, and take bitmap, mask or text content, and it reports its rect, bounds, scale,
 * style and type.
 */
package com.lab.ugcmodule.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.view.View;

import com.lab.ugcmodule.model.OverlayItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Watermark2 {
    /**
     * Values for getType. Type2 has SOURCE retention, so it exists only for compile-time checks
     * and is dropped from class files.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_TEXT = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type2 {
    }

    void attachView(View view);

    void draw(Canvas canvas);

    @ColorInt
    int getColor();

    int getOpacity();

    RectF getRect();

    RectF getBounds();

    float getScale();

    OverlayItem getStyle();

    String getText();

    int getType();

    void move(float f, float f2);

    void reset();

    void scale(float f, float f2);

    void setAlpha(int i);

    void setBitmap(Bitmap bitmap);

    void setMask(Bitmap bitmap);

    void setRotation(int i);

    void setText(String str, int i, @ColorInt int i2);

    void setTextStroke(String str, int i, @ColorInt int i2);

    void setVisible(boolean z);

    void translate(float f, float f2);
}
