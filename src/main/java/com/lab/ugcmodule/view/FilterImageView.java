/*
 * Extends ImageView with two optional layers drawn over its image. When the view is selected, a
 * selection bitmap scaled to a sizePx square is drawn at the top-left. When a non-zero background
 * colour is set and loading is enabled, a rectangle filled with that colour covers the whole view.
 * The rectangle is drawn after the bitmap, so it covers it. The selection bitmap is decoded and
 * scaled once for each new resource, and the old bitmap is recycled.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kg.v1.media.DensityUtil;

/**
 * @description 滤镜ImageView
 */
public class FilterImageView extends ImageView {
    private Rect bounds;
    private Paint paint;
    private Bitmap bitmap;
    private Paint bgPaint;
    /**
     * 0 means no colour layer; onDraw checks against 0.
     */
    private int bgColor = 0;
    @DrawableRes
    private int selectImageRes = -1;
    /**
     * Side in pixels of the selection bitmap; it stays at 50 dp until loadSelectImage is called
     * with another size.
     */
    private int sizePx;

    private boolean loadEnabled = true;

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sizePx = DensityUtil.dpToPx(context, 50);
    }

    @Override
    public void setSelected(boolean selected) {
        // Redraws so that onDraw adds or removes the selection bitmap.
        super.setSelected(selected);
        invalidate();
    }

    /**
     * 设置背景颜色
     */
    public void setBgLayer(@ColorInt int color) {
        bgColor = color;
    }

    public void setNeedLoad(boolean needLoad) {
        this.loadEnabled = needLoad;
    }

    /**
     * 设置选中效果图片
     */
    public void setSelectImage(@DrawableRes int resId) {
        loadSelectImage(resId, 50);
    }

    public void loadSelectImage(@DrawableRes int resId, int size) {
        // Recycles the previous bitmap before decoding the new resource and scaling it to a
        // size-by-size square. The paint is created once and reused.
        if (resId != -1 && selectImageRes != resId) {
            sizePx = DensityUtil.dpToPx(getContext(), size);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            selectImageRes = resId;
            Bitmap temp = BitmapFactory.decodeResource(getResources(), selectImageRes);
            bitmap = scaleBitmap(temp, sizePx, sizePx);
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isSelected() && bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }

        if (bgColor != 0 && loadEnabled) {
            // The rectangle and paint are built on the first qualifying draw, so they keep that
            // draw's size and colour.
            if (bounds == null)
                bounds = new Rect(0, 0, getWidth(), getHeight());
            if (bgPaint == null) {
                bgPaint = new Paint();
                bgPaint.setColor(bgColor);
                bgPaint.setStyle(Paint.Style.FILL);
            }
            canvas.drawRect(bounds, bgPaint);
        }
    }

    /**
     * 按比例缩放图片
     *
     * @param origin 原图
     * @param newWidth 新图的宽
     * @param newHeight 新图的高
     * @return 新的bitmap
     */
    private static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        // Each axis has its own factor: a 100 x 200 image scaled to 150 x 150 uses 1.5 across and
        // 0.75 down, so the result can be distorted.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        if (newBM == null) {
            return null;
        } else if (newBM != origin) {
            origin.recycle();
        }
        return newBM;
    }
}
