/*
 * Draws a circular record button: a white ring around a diagonally shaded rounded square whose
 * inset and corner radius animate between a full disk and a small rounded square. The first
 * measure pass derives all geometry from the measured width. onDraw turns inset and cornerRadius
 * into the drawn shape, and setRecording drives both values through two 200 ms animators. Redraws
 * during the change come from the corner animator's listener, which runs alongside the inset
 * animator.
 */
package com.lab.ugcmodule.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lab.ugcmodule.R;

public class RecorderButton extends View {

    private float margin;
    /**
     * -1 means geometry has not been derived yet; onMeasure replaces it with the measured width
     * once.
     */
    private float size = -1;
    private float strokeWidth;
    private float inset;
    private float cornerRadius;
    private float maxCornerRadius;
    private float circleRadius;
    private float gap;
    private float rectHalfSize;
    private int[] gradientColors = {0xFFFBDA61, 0xFFF76B1C};

    private Paint ringPaint;
    private Paint fillPaint;
    private RectF rect = new RectF(0, 0, 0, 0);

    private LinearGradient gradient;

    private ValueAnimator insetAnimator;
    private ValueAnimator cornerAnimator;

    public RecorderButton(Context context) {
        super(context);
        initDimens();
    }

    public RecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    public RecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    private void initDimens() {
        margin = getResources().getDimension(R.dimen.margin_4_2);
        strokeWidth = getResources().getDimension(R.dimen.margin_4_5);
        gap = getResources().getDimension(R.dimen.margin_4);
        ringPaint = new Paint();
        fillPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first measure pass sets geometry, so later passes keep the original values.
        // With width 200 and margin 10, the filled rect spans 10..190 with corner radius 90, so it
        // draws as a circle.
        if (size == -1) {
            size = getMeasuredWidth();
            // onDraw adds half the stroke back to this radius, so the stroke is centred on it and
            // its outer edge meets the view edge. For example, width 200 and stroke 6 give radius
            // 94, drawn at 97, covering 94..100.
            circleRadius = size / 2 - strokeWidth;
            maxCornerRadius = size / 2 - margin;
            cornerRadius = size / 2 - margin;
            rectHalfSize = size / 2 - margin;
        }
    }

    public void reset() {
        inset = 0;
        cornerRadius = maxCornerRadius;
        invalidate();
    }

    /**
     * Recording shrinks the disk to a square of side 6 × gap with corner radius gap. With
     * maxCornerRadius 90 and gap 8, inset goes 0 → 66, so the rect runs 76..124 with corners of 8.
     * Stopping runs the same values backwards.
     */
    public void setRecording(boolean isRecording) {
        if (isRecording) {
            animateInset(maxCornerRadius, gap * 3);
            animateCornerRadius(maxCornerRadius, gap);
        } else {
            animateInset(gap * 3, maxCornerRadius);
            animateCornerRadius(gap, maxCornerRadius);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);

        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(size / 2, size / 2, (circleRadius + strokeWidth / 2), ringPaint);

        fillPaint.setAntiAlias(true);
        // The gradient is built on the first draw only, across the diagonal inside the margin, and
        // stays on fillPaint afterwards.
        if (gradient == null) {
            gradient = new LinearGradient(margin, margin,
                    getMeasuredWidth() - margin, getMeasuredHeight() - margin,
                    gradientColors, null, Shader.TileMode.MIRROR);
            fillPaint.setShader(gradient);
        }

        // Both axes use rectHalfSize from the width, so the shape is always a square centred in a
        // square view.
        rect.left = margin + inset;
        rect.right = rectHalfSize * 2 + margin - inset;
        rect.top = margin + inset;
        rect.bottom = rectHalfSize * 2 + margin - inset;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
    }

    private void animateInset(float start, float end) {
        // A new animation starts only when none is running, so a call made mid-transition is
        // ignored rather than reversing it.
        if (insetAnimator == null || !insetAnimator.isRunning()) {
            insetAnimator = ValueAnimator.ofFloat(start, end).setDuration(200);
            insetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value runs between maxCornerRadius and 3 × gap, so the inset is
                    // its distance from the full radius: 90 gives 0, 24 gives 66. The redraw comes
                    // from the corner animator's listener.
                    inset = maxCornerRadius - (float) animation.getAnimatedValue();
                }
            });
            insetAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            insetAnimator.start();
        }
    }

    private void animateCornerRadius(float start, float end) {
        if (cornerAnimator == null || !cornerAnimator.isRunning()) {
            cornerAnimator = ValueAnimator.ofFloat(start, end).setDuration(200);
            cornerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame invalidates, which also redraws the inset written by the other
                    // animator.
                    cornerRadius = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            cornerAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            cornerAnimator.start();
        }
    }

}
