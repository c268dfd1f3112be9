/*
 * Draws a square progress ring: a full track circle, a rounded arc sweeping clockwise from 12
 * o'clock in proportion to progress, and the whole percent as centred text. progress is a fraction
 * from 0 to 1. setPercent sets it directly, and animateProgress runs it from 0 to 1 over ten
 * seconds. Both repaint through invalidate. onSizeChanged computes the arc bounds and track radius
 * from the view size, and draw reads them on each frame.
 */
package com.lab.ugcmodule.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lab.ugcmodule.R;

public class PercentCircle extends View {



    /**
     * The track and progress paints stroke the ring outline. The text paint draws the percent
     * label.
     */
    private Paint   trackPaint;
    private Paint   progressPaint;
    private Paint   textPaint;
    private RectF   arcBounds;
    /**
     * Fraction from 0 to 1. It sets the arc sweep and the label.
     */
    private float   progress;
    /**
     * The defaults are replaced by dimension resources in initPaints.
     */
    private int     margin = 5;
    private int     innerRingWidth = 5;
    private int     ringWidth = 15;
    private int     radius;
    private int     viewWidth;
    private int     viewHeight;

    private ValueAnimator animator;


    public PercentCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public PercentCircle(Context context) {
        this(context, null);
    }

    public PercentCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        // Margin and stroke width share the outer-ring dimension, so the ring is inset by its own
        // width.
        margin = ringWidth = (int) getResources().getDimension(R.dimen.storage_percent_ring_outer);
        innerRingWidth = (int) getResources().getDimension(R.dimen.storage_percent_ring_inner);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(
                getResources().getColor(R.color.kk_ugc_upload_percent_color_full));

        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setStyle(Paint.Style.STROKE);

        // Copies the track paint's anti-aliasing, stroke style and width, then changes only the
        // colour and adds a round cap at the arc ends.
        progressPaint = new Paint(trackPaint);
        progressPaint.setColor(getResources().getColor(R.color.kk_ugc_upload_percent_color_progress));
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.text_size_12));
        textPaint.setColor(getResources().getColor(R.color.white));

        arcBounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // Centres a square as wide as the view's height horizontally, inset by margin. With
        // w=h=100 and margin 15, the bounds are 15..85 on both axes.
        arcBounds.left = (viewWidth - viewHeight)/2 + margin;
        arcBounds.right = viewWidth - arcBounds.left;
        arcBounds.top = margin;
        arcBounds.bottom = viewHeight - margin;

        // Half of the smaller side minus margin. In the example above this is 35, the same as the
        // arc bounds' half width, so the arc lies on the track.
        radius = (h > w ? w : h) / 2 - margin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed for both axes, so the width is measured from the height.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The full track is drawn first, so the progress arc covers it.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, trackPaint);
        // -90 degrees starts at 12 o'clock. A progress of 0.45 sweeps 162 degrees clockwise.
        canvas.drawArc(arcBounds, -90, 360 * progress, false, progressPaint);

        // Truncated to a whole percent, so 0.456 shows as 45%.
        String text = (int) (progress * 100) + "%";
        float textWidth = textPaint.measureText(text);

        // ascent is negative, so subtracting ascent plus descent centres the glyphs vertically.
        // With h=100, ascent -11 and descent 3, the baseline is 54.
        float baseY = (viewHeight - (textPaint.ascent() + textPaint.descent())) / 2f;

        canvas.drawText(text, (viewWidth - textWidth)/ 2f, baseY, textPaint);
    }

    /**
     * if percent range is 0-100
     */
    public void setPercent(int percent) {
        // Values outside 0..100 are ignored, and the old progress stays. A running animateProgress
        // sets progress again on its next frame.
        if (percent >= 0 && percent <= 100) {
            this.progress = percent * 1.0f / 100;
            invalidate();
        }
    }

    /**
     * reset progress to zero
     */
    public void resetProgress() {
        // Stops any running animation first, so it cannot write progress again after the reset.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        progress = 0;
        invalidate();
    }

    public void animateProgress() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        animator = ValueAnimator.ofFloat(0, 1);
        // Ten seconds from 0 to 1 with fast-out-slow-in easing. Any earlier animator is cancelled
        // above, so only one writes progress at a time.
        animator.setDuration(10 * 1000);
        animator.setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                progress = value;

                invalidate();
            }
        });

        animator.start();
    }
}
