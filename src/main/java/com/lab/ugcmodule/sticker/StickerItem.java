/*
 * Places one sticker on a host View, keeping its bitmap transform, dashed edit frame, corner icons
 * and caption text in step as it is moved, scaled and rotated. setMask must supply a bitmap before
 * attachView, because attachView runs fitBitmap, which reads that bitmap's size to build bounds,
 * matrix, frame, icon rects and textRect and then drops the reference. translate offsets every
 * rect by the same delta. scale turns a drag of the rotate handle into a uniform scale plus a
 * rotation about the bounds centre. draw gets the pixels from StickerLoader, draws the wrapped
 * caption over them, and while visible adds the frame and icons.
 */
package com.lab.ugcmodule.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.kg.v1.media.DensityUtil;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.model.OverlayItem;
import com.lab.ugcmodule.util.RectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * clone delegates to copy, so every clone gets its own geometry, matrix and text paint rather than
 * sharing them with the source.
 */
public class StickerItem implements Watermark2, Cloneable {
    protected int type;
    /**
     * mode 1 halves the maximum fitted width. Mode 2 blocks horizontal moves and, when not
     * visible, stretches the bitmap across the canvas. Mode 3 adds a text shadow when the text
     * paint is first created.
     */
    public int mode;
    protected View view;

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return this.copy();
	}

    public OverlayItem bitmapSource;
    public Bitmap bitmap;
    public Rect bitmapBounds;
    public RectF bounds;
    public Matrix matrix;
    /**
     * scale drops a whole step, rotation included, if it would make width or height smaller than
     * this fraction of baseWidth or baseHeight.
     */
    protected static float minScale = 0.5f;//原始宽高的50%
    /**
     * Static, so all instances share the delete and rotate icon bitmaps, decoded once by the first
     * constructor call.
     */
    protected static Bitmap deleteIcon;
    protected static Bitmap rotateIcon;
    /**
     * A copy of bounds grown by extraPadding, which is 0. It is drawn as the dashed border, and
     * draw rotates the canvas around its centre.
     */
    public RectF frame;
    public RectF deleteIconRect;
    public RectF rotateIconRect;
    /**
     * The rotate and delete hit rects start as the icon rects enlarged 1.3 times. scale rotates
     * them about the bounds centre, while the icon rects stay axis-aligned because draw turns the
     * canvas instead.
     */
    public RectF deleteHitRect;
    public RectF rotateHitRect;
    /**
     * These corner rects take no touches; their centres feed the bounding box built by getRect and
     * the debug outline.
     */
    public RectF bottomLeftRect;
    public RectF topRightRect;
    protected DisplayMetrics displayMetrics;
    protected float textPadding;
    protected TextPaint textPaint;
    protected Paint.FontMetrics fontMetrics;
    protected float textHeight;
    /**
     * Set by setText. setTextStroke falls back to it for empty input, and fitBitmap caps the
     * fitted height to a third of the view only while it is empty.
     */
    private String defaultText = "";
    private String text;
    private float textSize;
    /**
     * -1 marks "not set yet", so fitBitmap derives a size from the bitmap height. scale and
     * drawText multiply this base by the matrix scale to get the drawn size.
     */
    private float baseTextSize = -1.0f;
    private final int noValue = -1;
    private RectF originalRect;
    /**
     * Measured from bounds after fitting, not from the bitmap's pixel size.
     */
    private float baseWidth;// 图片原始宽，用于控制缩放缩小的范围
    private float baseHeight;
    private String[] lines;
	/**
	 * Gap kept under the sticker when gravity is Gravity.BOTTOM.
	 */
	private int bottomMargin;
	/**
	 * Key passed to StickerLoader.createEffectBitmap while useCache is set.
	 */
	public int cacheId;

    @Override
    public void setMask(Bitmap mask) {
        // Holds the bitmap only until attachView, because fitBitmap reads its size and then clears
        // the field.
        this.bitmap = mask;
    }

	/**
	 * True only after setTextStroke gets non-empty text. While false, getText returns null.
	 */
	public boolean hasText;
	private int textColor = Color.WHITE;
	/**
	 * Captured once from the initial white textColor, so setText and setTextStroke never change
	 * it.
	 */
	private int backupColor = textColor;

	@Override
    public void setText(String text, int sizeInDip, @ColorInt int color) {
        this.text = text;
        this.defaultText = this.text;
        if (sizeInDip > 0) {
            this.textSize = sizeInDip;
            this.baseTextSize = textSize;
            textStep = textSize / 10f;
            if (textStep <= 0) {
                textStep = 10f;
            }
        }
        this.textColor = color;
    }

    @Override
    public void setTextStroke(String text, int sizeInDip, @ColorInt int color) {
        hasText = true;
        this.text = text;
        if (sizeInDip < 0) {
            textSize = baseTextSize;
        } else {
            textSize = sizeInDip;
            this.baseTextSize = textSize;
            textStep = textSize / 10f;
            if (textStep <= 0) {
                textStep = 10f;
            }
        }
	    // Empty input falls back to defaultText and clears hasText, so getText reports no user
	    // text while the default caption is still drawn.
	    if (TextUtils.isEmpty(this.text)) {
		    this.text = defaultText;
		    hasText = false;
	    }
        this.textColor = color;
        applyTextStyle(textSize, this.textColor, Paint.Align.CENTER, 3);
        // A zero drag gives a scale factor of 1 and no turn. The call reruns the text sizing, line
        // wrapping and bottom extension for the new text, then view.invalidate repaints.
        scale(0, 0);
        view.invalidate();
    }

	@Deprecated
	@Override
	public void setBitmap(Bitmap bitmap) {
	}

    @Override
    public void attachView(View view) {
        this.view = view;
        viewHeight = this.view.getMeasuredHeight();
        viewWidth = this.view.getMeasuredWidth();
        fitBitmap(this.bitmap, this.view);
        applyTextStyle(textSize, textColor, Paint.Align.CENTER, 3);
    }

    @Override
    public void translate(float deltaX, float deltaY) {
        // Mode 2 allows vertical movement only.
        if (mode == 2) {
            deltaX = 0;
        }
        // The matrix and every rect take the same delta, so hit tests, icons and text keep
        // following the drawn bitmap.
        matrix.postTranslate(deltaX, deltaY);
        bounds.offset(deltaX, deltaY);
        frame.offset(deltaX, deltaY);
        textRect.offset(deltaX, deltaY);
        deleteIconRect.offset(deltaX, deltaY);
        rotateIconRect.offset(deltaX, deltaY);
        rotateHitRect.offset(deltaX, deltaY);
        deleteHitRect.offset(deltaX, deltaY);
        bottomLeftRect.offset(deltaX, deltaY);
        topRightRect.offset(deltaX, deltaY);
    }

	private final int extraPadding = 0;
	@Override
    public void scale(float scaleX, float scaleY) {
        float cx = bounds.centerX();
        float cy = bounds.centerY();

        float oldDis = 0;
        float newDis = 0;

        float ox = rotateHitRect.centerX() - cx;
        float oy = rotateHitRect.centerY() - cy;
        float rx = rotateHitRect.centerX();
        float ry = rotateHitRect.centerY();
        rx += scaleX;
        ry += scaleY;
        float nx = rx - cx;
        float ny = ry - cy;
        //得到两次触摸距离图片中点的距离
        oldDis = (float) Math.sqrt((ox * ox + oy * oy));
        newDis = (float) Math.sqrt((nx * nx + ny * ny));

        // The ratio of the handle's new to old distance from the centre is the scale for this
        // step.
        float scale = newDis / oldDis;

        float nextWidth = bounds.width() * scale;
        float nextHeight = bounds.height() * scale;
        // Example: baseWidth 200 and a current width of 120 at scale 0.8 gives 96, and 96/200 =
        // 0.48 is below 0.5, so the step is ignored.
        if ((nextHeight / baseHeight < minScale || nextWidth / baseWidth < minScale)) {
            return;
        }

        matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
        RectUtils.scaleRect(bounds, scale);
        textRect.set(bounds.left + iconPadding, bounds.top, bounds.right - iconPadding,
                bounds.bottom);

        // The length of the matrix's first column (scaleX, skewY) is its uniform scale whatever
        // the rotation, so text grows with the bitmap. A zero result is treated as 1.
        matrix.getValues(matrixValues);
        float ascale = (float) Math.sqrt(matrixValues[Matrix.MSCALE_X]
                * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MSKEW_Y]
                * matrixValues[Matrix.MSKEW_Y]);
        ascale = ascale == 0 ? 1 : ascale;
        // Example: base size 20 with a matrix scale of 1.5 gives 30.
        textSize = baseTextSize * ascale;

        applyTextStyle(textSize, textColor, Paint.Align.CENTER, 3);
        // Wrapping width is textRect less the padding on both sides.
        lines = splitLines(text, textPaint, textRect.width() - textPadding * 2);
        if (lines != null && lines.length > 2) {
            if (textBounds == null) {
                textBounds = new Rect();
            }
            textPaint.getTextBounds(lines[0], 0, lines[0].length(), textBounds);
            // If more than two lines overflow the box, bounds grows downward by one glyph-height
            // per extra line. Example: 4 lines of height 20 add 40px. baseHeight stays as it was.
            if (textRect.height() < textPadding * 1 + textBounds.height() * lines.length) {
                bounds.bottom += (lines.length - 2) * textBounds.height();
                textRect.set(bounds.left + iconPadding, bounds.top, bounds.right - iconPadding, bounds.bottom);
            }
        }

        frame.set(bounds);

        inflateFrame();

        // offsetTo puts each rect's top-left iconPadding above and left of a frame corner, which
        // centres the unscaled icon rects, 2*iconPadding wide, on that corner. The block below
        // then reapplies the rotation to the hit rects.
        rotateIconRect.offsetTo(frame.right - iconPadding, frame.bottom
                - iconPadding);
        deleteIconRect.offsetTo(frame.left - iconPadding, frame.top
                - iconPadding);

        rotateHitRect.offsetTo(frame.right - iconPadding,
                frame.bottom - iconPadding);
        deleteHitRect.offsetTo(frame.left - iconPadding, frame.top
                - iconPadding);
        bottomLeftRect.offsetTo(frame.left - iconPadding,
                frame.bottom - iconPadding);
        topRightRect.offsetTo(frame.right - iconPadding, frame.top
                - iconPadding);

        // cosb is the dot product over the product of the lengths. Rounding can push it just
        // outside [-1, 1], where acos would give NaN, so that case skips the rotation.
        double cosb = (nx * ox + ny * oy) / (oldDis * newDis);
        if (!(cosb > 1 || cosb < -1)) {
            float angle = (float) Math.toDegrees(Math.acos(cosb));
            // The sign of the 2D cross product picks the turn direction passed to postRotate.
            float cross = ox * ny - nx * oy;   //行列式计算
            int direction = (cross > 0) ? 1 : -1;
            angle = angle * direction;

            // The hit rects were just reset to unrotated corners, so they are rotated by the
            // accumulated total, not by this step's angle.
            rotation += angle;

            matrix.postRotate(angle, bounds.centerX(), bounds.centerY());
            RectUtils.rotateRect(rotateHitRect, bounds.centerX(), bounds.centerY(),
                    rotation);
            RectUtils.rotateRect(deleteHitRect, bounds.centerX(), bounds.centerY(),
                    rotation);
            RectUtils.rotateRect(bottomLeftRect, bounds.centerX(), bounds.centerY(),
                    rotation);
            RectUtils.rotateRect(topRightRect, bounds.centerX(), bounds.centerY(),
                    rotation);
        }
    }

	@Override
    public void draw(Canvas canvas) {
    	
    	if (debugEnabled) {
            canvas.save();
            debugPaint.setColor(Color.GREEN);
            float[] xs = {deleteHitRect.centerX(), rotateHitRect.centerX(), bottomLeftRect.centerX(), topRightRect.centerX()};
            Arrays.sort(xs);
            areaRect.left = xs[0];
            areaRect.right = xs[3];
            float[] ys = {deleteHitRect.centerY(), rotateHitRect.centerY(), bottomLeftRect.centerY(), topRightRect.centerY()};
            Arrays.sort(ys);
            areaRect.top = ys[0];
            areaRect.bottom = ys[3];
            canvas.drawRect(areaRect, debugPaint);
            canvas.restore();
        }
    	
        // The matrix already holds the rotation, so the bitmap needs no canvas rotate. drawText
        // gets the accumulated rotation to apply itself.
        drawBitmap(canvas, matrix);
        drawText(canvas, rotation);

        if (!visible) {
            return;
        }

        canvas.save();
        // frame and the icon rects are axis-aligned, so the canvas is rotated around the frame
        // centre to draw them turned.
        canvas.rotate(rotation, frame.centerX(), frame.centerY());

        canvas.drawRect(frame, borderPaint);

        if (deleteVisible) {
            canvas.drawBitmap(deleteIcon, iconBounds, deleteIconRect, iconPaint);
        }
        if (rotateVisible) {
            canvas.drawBitmap(rotateIcon, iconBounds, rotateIconRect, iconPaint);
        }

        canvas.restore();
    }

	@Override
    public void move(float scaleX, float scaleY) {
        scaleX = viewWidth / scaleX;
        scaleY = viewHeight / scaleY;
        matrix.postScale(scaleX, scaleY);
    }

    @Override
    public void setRotation(int degree) {
        // Stores the value into type, which getOpacity returns.
        this.type = degree;
    }

    private int viewWidth;
    private int viewHeight;

    @Override
    public int getOpacity() {
        return type;
    }

    /**
     * textSize is taken as pixels, since COMPLEX_UNIT_PX returns it unchanged, while textPadding
     * is taken as dip. Every caller in this class passes 3, so the padding is 3dp.
     */
    protected void applyTextStyle(float textSize, int textColor, Paint.Align align, int textPadding) {
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setDither(true);
            textPaint.setFilterBitmap(true);
            // The shadow is set only when the paint is first created, so mode has to be set before
            // attachView.
            if (mode == 3) {
                textPaint.setShadowLayer(1f, 1f, 1f, Color.BLACK);
            }
        }
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));
        textPaint.setColor(textColor);
        textPaint.setTextAlign(align);
        textPaint.setAntiAlias(true);
        fontMetrics = textPaint.getFontMetrics();
        // ascent is negative, so this is the full glyph box height.
        textHeight = fontMetrics.descent - fontMetrics.ascent;
        this.textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textPadding, displayMetrics);
    }

	/**
	 * 12dp, half the side of each icon rect placed on the frame corners.
	 */
	protected int iconPadding;
    /**
     * 创建缩放图片矩阵
     */
    protected void fitBitmap(Bitmap b, View view) {
        this.bitmap = b;
        // With no size given yet, the text size is 9% of the bitmap height, rounded. Example:
        // 200px gives 18.
        if (baseTextSize < 0 && bitmap != null) {
            this.baseTextSize = (int) (bitmap.getHeight() * .09f + 0.5);
            this.textSize = baseTextSize;
            textStep = textSize / 10f;
            if (textStep <= 0) {
                textStep = 10f;
            }
        }
        // The source pixel size. drawBitmap uses it for the cache size and the mode-2 source rect,
        // and hitTestQuad uses it for the corners.
        bitmapBounds = new Rect(0, 0, b.getWidth(), b.getHeight());


        // getType returns 1 in this class, so here the maximum width is always half the view.
        // Example: a 1080px view and an 800px bitmap give 540.
        int maxWidth = (getType() == 0 && mode != 1) ? view
                .getWidth() : (view.getWidth() / 2);

        int actualWidth = b.getWidth() > maxWidth ? maxWidth : b.getWidth();

        actualWidth -= (extraPadding << 1);

        // Keeps room for the corner icons inside the view width.
        if (actualWidth + iconPadding * 2 > view.getWidth()) {
            actualWidth = view.getWidth() - iconPadding * 2;
        }

        // Integer math keeps the aspect ratio. Example: 800x400 fitted to width 540 gives a height
        // of 270.
        int actualHeight = b.getHeight() * actualWidth / b.getWidth();
        if (TextUtils.isEmpty(defaultText)) {
            if (actualHeight > (view.getHeight() / 3)) {
                actualHeight = (view.getHeight() / 3);
                actualWidth = b.getWidth() * actualHeight / b.getHeight();
            }
        }

        //这里计算图片位置。（默认居中）
        int left;
        int top;
        // Gravity.BOTTOM pins the sticker above bottomMargin. Any other gravity value is centred
        // the same way as CENTER.
        if (gravity == Gravity.CENTER) {
            left = (view.getWidth() >> 1) - (actualWidth >> 1);
            top = (view.getHeight() >> 1) - (actualHeight >> 1);
        } else if (gravity == Gravity.BOTTOM) {
            left = (view.getWidth() >> 1) - (actualWidth >> 1);
            top = view.getHeight() - actualHeight - bottomMargin;
        } else {
            left = (view.getWidth() >> 1) - (actualWidth >> 1);
            top = (view.getHeight() >> 1) - (actualHeight >> 1);
        }

        bounds = new RectF(left, top, left + actualWidth, top + actualHeight);
        matrix = new Matrix();
        // Translate then scale about the new top-left maps bitmap pixel (0,0) to bounds.left/top
        // and the full bitmap onto the fitted size.
        matrix.postTranslate(bounds.left, bounds.top);
        matrix
                .postScale(((float) actualWidth / b.getWidth()), ((float) actualHeight / b.getHeight()), bounds.left,
                        bounds.top);
        // These snapshots of the fitted size are what minScale is checked against.
        originalRect = new RectF(bounds);
        baseWidth = bounds.width();
        baseHeight = bounds.height();

        // A newly attached sticker starts in edit state, with frame and icons shown.
        visible = true;

        frame = new RectF(bounds);

        inflateFrame();

        // The delete icon's size is the source rect for both icons.
        iconBounds = new Rect(0, 0, deleteIcon.getWidth(), deleteIcon.getHeight());
        deleteIconRect = new RectF(frame.left - iconPadding, frame.top - iconPadding, frame.left + iconPadding,
                frame.top + iconPadding);
        rotateIconRect = new RectF(frame.right - iconPadding, frame.bottom - iconPadding, frame.right + iconPadding,
                frame.bottom + iconPadding);
        // The touch targets are 1.3 times the drawn icon size.
        rotateHitRect = new RectF(rotateIconRect);
        RectUtils.scaleRect(rotateHitRect, 1.3f);
        deleteHitRect = new RectF(deleteIconRect);
        RectUtils.scaleRect(deleteHitRect, 1.3f);
        bottomLeftRect = new RectF(frame.left - iconPadding, frame.bottom - iconPadding, frame.left + iconPadding,
                frame.bottom + iconPadding);
        topRightRect = new RectF(frame.right - iconPadding, frame.top - iconPadding, frame.right + iconPadding,
                frame.top + iconPadding);

		textRect = new RectF(bounds.left + iconPadding, bounds.top, bounds.right - iconPadding, bounds.bottom);
		// From here on, drawing fetches pixels through StickerLoader rather than this field.
		this.bitmap = null;
	}

	/**
	 * Grows frame by extraPadding on every side; with extraPadding at 0 the frame equals bounds.
	 */
	private void inflateFrame() {
		frame.left -= extraPadding;
		frame.right += extraPadding;
		frame.top -= extraPadding;
		frame.bottom += extraPadding;
	}

    /**
     * Reused buffer for Matrix.getValues, so no array is allocated each frame.
     */
    protected float[] matrixValues = new float[9];
    protected RectF textRect = new RectF();
    private float textStep;

    private Rect textBounds;
    /**
     * 播放过程中的文字绘制
     *
     * @param canvas
     * @param rotation
     */
	public void drawText(Canvas canvas, float rotation) {
        if (!TextUtils.isEmpty(this.text)) {
            matrix.getValues(matrixValues);
            int textColor = hasText ? this.textColor : backupColor;
            textPaint.setColor(textColor);
            float ascale = (float) Math.sqrt(matrixValues[Matrix.MSCALE_X]
                    * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MSKEW_Y]
                    * matrixValues[Matrix.MSKEW_Y]);
            ascale = ascale == 0 ? 1 : ascale;
            textSize = baseTextSize * ascale;
            applyTextStyle(textSize, this.textColor, Paint.Align.CENTER, 3);
            this.lines = splitLines(text, textPaint, textRect.width() - textPadding * 2);
            canvas.save();
            canvas.rotate(rotation, frame.centerX(), frame.centerY());
            float top;
            float left;
            float cy;
            int cx;

            if (lines != null) {
                // The block height is the line count times (textHeight + leading). The first
                // baseline sits at half the spare height plus the ascent depth. Example: a 100px
                // box with two 30px lines and no leading puts the first baseline 20px plus ascent
                // below the top.
                cy = lines.length * (textHeight + fontMetrics.leading);
                left = textRect.left;
                // With Paint.Align.CENTER, x is the centre of each line.
                cx = (int) (left + textRect.width() / 2);
                top = textRect.top + (textRect.height() - cy) / 2
                        + (textHeight - fontMetrics.descent);
                for (String line : lines) {
                    // Empty lines are neither drawn nor given vertical space.
                    if (!TextUtils.isEmpty(line)) {
                        canvas.drawText(line, cx, top, textPaint);
                        top += textHeight + fontMetrics.leading;
                    }
                }
            }

            canvas.restore();
        }
    }

    private RectF clipRect;

    /**
     * Pixels come from StickerLoader: an effect bitmap keyed by cacheId at the source size when
     * caching is on, otherwise the preview for bitmapSource.
     */
    public void drawBitmap(Canvas canvas, Matrix matrix) {
        Bitmap bitmap;
        if (useCache) {
            bitmap = StickerLoader.getInstance().createEffectBitmap(bitmapBounds.width(), bitmapBounds.height(), cacheId);
        } else {
            bitmap = StickerLoader.getInstance().getPreviewBitmap(bitmapSource);
        }
        if (bitmap != null) {
            // 非编辑状态的模式2：按两倍图片宽度铺开绘制
            if (!visible && mode == 2) {
                if (clipRect == null) {
                    clipRect = new RectF(0, bounds.top, bitmap.getWidth(), bounds.bottom);
                }
                clipRect.set(0, bounds.top, bitmap.getWidth() << 1, bounds.bottom);
                canvas.drawBitmap(bitmap, bitmapBounds, clipRect, iconPaint);
            } else {
                // Edit state and all other modes draw through the transform matrix.
                canvas.drawBitmap(bitmap, matrix, iconPaint);
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public RectF getBounds() {
        return bounds;
    }


    @Override
    public float getScale() {
        // Returns the accumulated rotation in degrees.
        return rotation;
    }

    @Override
    public String getText() {
	    // null unless setTextStroke stored non-empty text.
	    return !hasText ? null : text;
    }

    @Override
    public int getColor() {
        return textColor;
    }

    @Override
    public int getType() {
        // Fixed at 1, which fitBitmap uses to pick half the view width as the limit.
        return 1;
    }


    protected Context context;
    protected Paint borderPaint;
    public Paint iconPaint;
    protected int strokeWidth;
    public float rotation = 0;
    protected Rect iconBounds;
    /**
     * Gates drawing of the frame and icons, and the mode-2 stretched draw when false.
     */
    boolean visible = false;
    protected boolean rotateVisible = true;
    protected boolean deleteVisible = true;
	private boolean locked = false;
	protected int zOrder = 1;

    @Override
    public void setAlpha(int zOrder) {
	    // Stores the value into zOrder.
	    this.zOrder = zOrder;
    }

    /**
     * 设置旋转按钮是否显示
     *
     * @param flag
     */
    @Override
    public void setVisible(boolean flag) {
	    // Also gates hitRotate, so hiding the rotate icon stops its touches too.
	    this.rotateVisible = flag;
    }

    /**
     * The first instance decodes the shared icons. textSize is still 0 here, so textStep starts at
     * 10.
     */
    public StickerItem(Context context) {
        this.context = context;
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        int actualDashHeight = DensityUtil.dip2px(context, 2);
        // The border stroke is half the 2dp dash length.
        strokeWidth = actualDashHeight >> 1;
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setAntiAlias(true);
        // Equal 2dp dashes and gaps, starting 1px into the pattern.
        DashPathEffect e = new DashPathEffect(new float[]{actualDashHeight, actualDashHeight, actualDashHeight, actualDashHeight}, 1);
        borderPaint.setPathEffect(e);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setDither(true);
        iconPaint.setFilterBitmap(true);

        if (deleteIcon == null) {
            deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.edit_text_del);
        }

        if (rotateIcon == null) {
            rotateIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.edit_text_rotate);
        }

        textStep = textSize / 10f;
        if (textStep <= 0) {
            textStep = 10f;
        }
        iconPadding = DensityUtil.dip2px(context, 12);
    }

    public void setTextColor(@ColorInt int color) {
        this.textColor = color;
    }

	private int gravity = Gravity.CENTER;
    public final Paint paint = new Paint();

    public boolean hitDelete(float x, float y) {
        // Returns false before attachView has built the hit rects.
        return deleteVisible && deleteHitRect != null && deleteHitRect.contains(x, y);
    }

    public boolean hitRotate(float x, float y) {
        return rotateVisible && rotateHitRect != null && rotateHitRect.contains(x, y);
    }

    public boolean containsPoint(float x, float y) {
        // Tests the axis-aligned bounds, ignoring rotation; hitTest checks the transformed quad
        // instead.
        return bounds != null && bounds.contains(x, y);
    }

    /**
     * 水印是否被点中
     *
     * @param evt
     * @return
     */
    public boolean hitTest(MotionEvent evt) {
        // Uses only the first pointer of the event.
        return hitTestQuad(evt);
    }

    private RectF areaRect = new RectF();
    protected Paint debugPaint = new Paint();
    private boolean debugEnabled;

    public boolean useCache;

    /**
     * Switches drawBitmap to StickerLoader.createEffectBitmap, keyed by cacheId at the
     * bitmapBounds size.
     */
    public void enableCache(int cacheId, int width, int height, Bitmap.Config format) {
        useCache = true;
        this.cacheId = cacheId;
    }

    public void setGravity(int gravity) {
        // Only read by fitBitmap, so it must be set before attachView.
        this.gravity = gravity;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    /**
     * 设置水印模式
     *
     * @param mode
     */
    public void setMode(int mode) {
        // Must come before attachView, because fitBitmap and the first text paint read it.
        this.mode = mode;
    }

    public void setBitmapSource(OverlayItem bitmap) {
        this.bitmapSource = bitmap;
    }

    @Override
    public OverlayItem getStyle() {
        return this.bitmapSource;
    }

    @Override
    public RectF getRect() {
        // Bounding box of the four corner-control centres. Those centres are rotated with the
        // sticker, so the box covers the turned frame. It returns the shared areaRect, which the
        // next call or debug draw overwrites.
        float[] xs = {deleteHitRect.centerX(), rotateHitRect.centerX(), bottomLeftRect.centerX(), topRightRect.centerX()};
        Arrays.sort(xs);
        areaRect.left = xs[0];
        areaRect.right = xs[3];
        float[] ys = {deleteHitRect.centerY(), rotateHitRect.centerY(), bottomLeftRect.centerY(), topRightRect.centerY()};
        Arrays.sort(ys);
        areaRect.top = ys[0];
        areaRect.bottom = ys[3];
        return areaRect;
    }

	/**
	 * super.clone copies fields shallowly; this then gives the clone its own rects, matrix, text
	 * paint and font metrics so edits to it leave the source alone. The bitmap source and the
	 * border and icon paints stay shared. attachView must have run, as these fields are read.
	 */
	protected StickerItem copy() throws CloneNotSupportedException {
		Object cloned = super.clone();
		StickerItem overlay;
		if (cloned instanceof StickerItem) {
			StickerItem listItem = (StickerItem) cloned;
			listItem.iconPadding = this.iconPadding;
			listItem.defaultText = new String(this.defaultText);
			listItem.text = new String(this.text);
			listItem.bitmapBounds = new Rect(this.bitmapBounds);
			listItem.bounds = new RectF(this.bounds);
			listItem.textPaint = new TextPaint(this.textPaint);
			Paint.FontMetrics fm = new Paint.FontMetrics();
			fm.descent = this.fontMetrics.descent;
			fm.ascent = this.fontMetrics.ascent;
			fm.bottom = this.fontMetrics.bottom;
			fm.leading = this.fontMetrics.leading;
			fm.top = this.fontMetrics.top;
			listItem.fontMetrics = fm;
			listItem.matrix = new Matrix(this.matrix);
			listItem.bounds = new RectF(this.bounds);

			listItem.frame = new RectF(this.frame);
			listItem.textRect = new RectF(this.textRect);
			listItem.deleteIconRect = new RectF(this.deleteIconRect);
			listItem.rotateIconRect = new RectF(this.rotateIconRect);
			listItem.rotateHitRect = new RectF(this.rotateHitRect);
			listItem.deleteHitRect = new RectF(this.deleteHitRect);
			listItem.iconBounds = new Rect(this.iconBounds);
			listItem.bottomLeftRect = new RectF(this.bottomLeftRect);
			listItem.topRightRect = new RectF(this.topRightRect);
			listItem.areaRect = new RectF(this.areaRect);

			overlay = (StickerItem) cloned;
		} else {
			overlay = null;
		}
		return overlay;
	}

    /**
     * Line breaks come from a StaticLayout of this.text. Each line is then cut from the remaining
     * string up to that line's end offset, so the pieces follow on from each other without overlap. One
     * laid-out line returns str whole.
     */
    private String[] splitLines(String str, Paint tp, float width) {

        String text = str.toString();
        int len = text.length();
        int begin = 0;
        List<String> lines = new ArrayList<String>();

        StaticLayout staticLayout = new StaticLayout(this.text, textPaint, (int) width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        int lineCount = staticLayout.getLineCount();
        if (lineCount == 1) {
            lines.add(str);
        } else {
            for (int i = 0; i < lineCount; i++) {

                // getLineEnd includes trailing spaces, so "hello world" wrapped after five letters
                // yields "hello " and "world". Math.min keeps the end within the string.
                String line = text.substring(begin, Math.min(len, staticLayout.getLineEnd(i)));
                begin += line.length();
                lines.add(line);
            }
        }

        return lines.toArray(new String[lines.size()]);
	}

	/**
	 * Maps the bitmap's four corners through the matrix (x' = v0*x + v1*y + v2, y' = v3*x + v4*y +
	 * v5). They are listed in perimeter order 00, 10, 11, 01 so neighbouring entries share an
	 * edge.
	 */
	private boolean hitTestQuad(MotionEvent evt) {
        float[] values = new float[9];
			matrix.getValues(values);

        // 图片四个角经矩阵变换后的坐标
        float x00 = 0f * values[0] + 0f * values[1] + values[2];
        float y00 = 0f * values[3] + 0f * values[4] + values[5];
        float x10 = values[0] * bitmapBounds.width() + 0f * values[1] + values[2];
        float y10 = values[3] * bitmapBounds.width() + 0f * values[4] + values[5];
        float x01 = 0f * values[0] + values[1] * bitmapBounds.height() + values[2];
        float y01 = 0f * values[3] + values[4] * bitmapBounds.height() + values[5];
        float x11 = values[0] * bitmapBounds.width() + values[1] * bitmapBounds.height() + values[2];
        float y11 = values[5] + (values[3] * bitmapBounds.width() + values[4] * bitmapBounds.height());
        float xarr[] = new float[4];
        float yarr[] = new float[4];
        xarr[0] = x00;
        xarr[1] = x10;
        xarr[2] = x11;
        xarr[3] = x01;
        yarr[0] = y00;
        yarr[1] = y10;
        yarr[2] = y11;
        yarr[3] = y01;
			return isPointInQuad(xarr, yarr, evt.getX(0), evt.getY(0));
	}

    private boolean isPointInQuad(float[] xarr, float[] yarr, float x0, float y0) {

        // Absolute tolerance in square pixels for the area comparison below.
        final float FUDGE_FACTOR = 0.5f;

        // 四条边的长度
        double a = Math.hypot(xarr[0] - xarr[1], yarr[0] - yarr[1]);
        double b = Math.hypot(xarr[1] - xarr[2], yarr[1] - yarr[2]);
        double c = Math.hypot(xarr[3] - xarr[2], yarr[3] - yarr[2]);
        double d = Math.hypot(xarr[0] - xarr[3], yarr[0] - yarr[3]);
        // 触摸点到四个顶点的距离
        double a1 = Math.hypot(x0 - xarr[0], y0 - yarr[0]);
        double b1 = Math.hypot(x0 - xarr[1], y0 - yarr[1]);
        double c1 = Math.hypot(x0 - xarr[2], y0 - yarr[2]);
        double d1 = Math.hypot(x0 - xarr[3], y0 - yarr[3]);

        // 海伦公式：触摸点与每条边组成的三角形的半周长
        double sA = (a + a1 + b1) / 2.0;
        double sB = (b + b1 + c1) / 2.0;
        double sC = (c + c1 + d1) / 2.0;
        double sD = (d + d1 + a1) / 2.0;

        // 四个三角形面积之和等于矩形面积 a * b 时，点在矩形内
        return Math.abs(a * b - (Math.sqrt((sA - a) * sA * (sA - a1) * (sA - b1))
                + Math.sqrt((sB - b) * sB * (sB - b1) * (sB - c1))
                + Math.sqrt((sC - c) * sC * (sC - c1) * (sC - d1))
                + Math.sqrt((sD - d) * sD * (sD - d1) * (sD - a1)))) < FUDGE_FACTOR;
    }

}
