/*
 * Paints a cover colour over each corner of whatever lies beneath, outside a quarter circle, so
 * the content looks like a rounded rectangle. onSizeChanged builds two view-sized masks: filled
 * corner wedges and coloured corner squares. onDraw composites the squares against the wedges with
 * SRC_OUT inside a saved layer. Colour is left only where a square is not covered by its wedge.
 * Radii and colour come from attributes, and each radius defaults to 30 px.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;

import lab.com.commonview.R;

public class CircularCoverView extends View {

    private int leftTopRadius = 30;
    private int leftBottomRadius = 30;
    private int rightTopRadius = 30;
    private int rightBottomRadius = 30;
    private int coverColor = 0xffeaeaea;
    /**
     * Shared paint for onDraw. Its xfermode is set only between the two mask draws and cleared
     * afterwards.
     */
    Paint paint;
    Bitmap arcMask;
    Bitmap rectMask;
    PorterDuffXfermode xfermode;

    public CircularCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularCoverView);
        leftTopRadius
                = ta.getDimensionPixelSize(R.styleable.CircularCoverView_left_top_radius, leftTopRadius);
        leftBottomRadius
                = ta.getDimensionPixelSize(R.styleable.CircularCoverView_left_bottom_radius, leftBottomRadius);
        rightTopRadius
                = ta.getDimensionPixelSize(R.styleable.CircularCoverView_right_top_radius, rightTopRadius);
        rightBottomRadius
                = ta.getDimensionPixelSize(R.styleable.CircularCoverView_right_bottom_radius, rightBottomRadius);
        coverColor = ta.getColor(R.styleable.CircularCoverView_cover_color, coverColor);
        initPaint();
    }

    public CircularCoverView(Context context) {
        this(context, null, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint() {
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only stores the radii. The masks that use them are built in onSizeChanged, so the change
     * appears after the next size change.
     */
    public void setRadii(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        this.leftTopRadius = leftTop;
        this.rightTopRadius = rightTop;
        this.leftBottomRadius = leftBottom;
        this.rightBottomRadius = rightBottom;
    }

    /**
     * Like setRadii, this takes effect when the masks are next built.
     */
    public void setCoverColor(@ColorInt int color) {
        this.coverColor = color;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A zero-sized view cannot back a bitmap, so the masks are dropped and onDraw draws
        // nothing.
        if (w <= 0 || h <= 0) {
            arcMask = rectMask = null;
            return;
        }
        arcMask = createArcMask(getWidth(), getHeight()); // 创建圆角矩形Bitmap
        rectMask = createRectMask(getWidth(), getHeight()); // 创建矩形Bitmap
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(arcMask == null || rectMask == null) return;
        // The separate layer makes SRC_OUT blend only against the arc mask, not against what is
        // already on the canvas.
        int saveCount = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, 
                                  Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                                          Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                                          Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        canvas.drawBitmap(arcMask, 0, 0, paint);
        paint.setXfermode(xfermode);
        // SRC_OUT keeps rectMask pixels only where arcMask is transparent. Example: radius 30
        // gives a 30x30 square at (0,0) and a quarter disc centred at (30,30). Only the part of
        // the square more than 30 px from that centre stays coloured.
        canvas.drawBitmap(rectMask, 0, 0, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    private Bitmap createArcMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only this colour's full alpha matters, because the arc mask is never shown and serves
        // only as the SRC_OUT destination.
        paint.setColor(0xffffcc44);
        // 绘制圆角矩形的四个弧度
        canvas.drawArc(new RectF(0, 0, leftTopRadius * 2, leftTopRadius * 2), 180, 90, true, paint);
        // Each wedge is a filled sector of a circle with its corner's radius, touching both edges.
        // Start angles 180, 90, 270 and 0 select the top-left, bottom-left, top-right and
        // bottom-right quarters.
        canvas.drawArc(new RectF(0, getHeight() - leftBottomRadius * 2, leftBottomRadius * 2, getHeight()), 90, 90, true, paint);
        canvas.drawArc(new RectF(getWidth() - rightTopRadius * 2, 0, getWidth(), rightTopRadius * 2), 270, 90, true, paint);
        canvas.drawArc(new RectF(getWidth() - rightBottomRadius * 2, getHeight() - rightBottomRadius * 2, getWidth(), getHeight()), 0, 90, true, paint);
        return mask;
    }

    private Bitmap createRectMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(coverColor);
        // Each square's side equals its corner's radius, so it covers the region the matching
        // wedge rounds off.
        canvas.drawRect(new RectF(0, 0, leftTopRadius, leftTopRadius), paint);
        canvas.drawRect(new RectF(0, getHeight() - leftBottomRadius, leftBottomRadius, getHeight()), paint);
        canvas.drawRect(new RectF(getWidth() - rightTopRadius, 0, getWidth(), rightTopRadius), paint);
        canvas.drawRect(new RectF(getWidth() - rightBottomRadius, getHeight() - rightBottomRadius, getWidth(), getHeight()), paint);
        return mask;
    }
}
