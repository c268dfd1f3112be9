/*
 * Draws a progress arc that starts at 12 o'clock and sweeps clockwise as progress goes from 0 to
 * 1. The constructor sets up the paints from dimension and colour resources. onSizeChanged fits
 * the arc's bounds to the view, and draw paints the arc over the normal content. startAnimation
 * drives progress from 0 to 1 over ten seconds, invalidating on each frame, and resetProgress
 * cancels the animation and clears progress.
 */
package com.daldevik.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import video.perfection.com.playermodule.R;

/**
 * description: 进度环
 */

public class StoragePercentRingView extends View
{
    private float   progress;
    /**
     * This default and the stroke-width defaults are overwritten in initPaints from dimension
     * resources.
     */
    private int     ringInset         = 15;//进度环到边界的内边距
    private int     trackStrokeWidth  = 5;
    private int     progressStrokeWidth = 15;
    private int     viewWidth;
    private int     viewHeight;
    private RectF   progressBounds;
    private int     radius;
    private Paint   trackPaint;
    private Paint   progressPaint;
    private ValueAnimator animator;


    public StoragePercentRingView ( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super (context, attrs, defStyleAttr);
        initPaints ();
    }

    private void initPaints ()
    {
        // The inset and the arc's stroke width share the same outer-ring dimension.
        ringInset = progressStrokeWidth = (int) getResources ().getDimension (R.dimen.storage_percent_ring_outer);
        trackStrokeWidth = (int) getResources ().getDimension (R.dimen.storage_percent_ring_inner);
        trackPaint = new Paint ();
        trackPaint.setAntiAlias (true);
        trackPaint.setColor (getResources ().getColor (R.color.player_storage_status_inner_full_ring));
        trackPaint.setStrokeWidth (trackStrokeWidth);
        trackPaint.setStyle (Paint.Style.STROKE);

        // The copy takes trackPaint's antialiasing and STROKE style; its own colour, width and cap
        // are set below.
        progressPaint = new Paint (trackPaint);
        progressPaint.setColor (getResources ().getColor (R.color.player_storage_status_full_ring));
        progressPaint.setStrokeWidth (progressStrokeWidth);
        progressPaint.setStrokeCap (Paint.Cap.ROUND);
        progressBounds = new RectF ();
    }

    public StoragePercentRingView ( Context context )
    {
        this (context, null);
    }

    public StoragePercentRingView ( Context context, AttributeSet attrs )
    {
        this (context, attrs, 0);
    }

    /**
     * @param w    width
     * @param h    height
     * @param oldw old width
     * @param oldh old height
     */
    @Override
    protected void onSizeChanged ( int w, int h, int oldw, int oldh )
    {
        super.onSizeChanged (w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        //绘制区域为水平居中、按内边距缩进的正方形
        progressBounds.left = (viewWidth - viewHeight) / 2 + ringInset;
        progressBounds.right = viewWidth - progressBounds.left;
        progressBounds.top = ringInset;
        progressBounds.bottom = viewHeight - ringInset;

        radius = ( ( Math.min (h, w) / 2 ) - ringInset - progressStrokeWidth );
    }

    @Override
    protected void onMeasure ( int widthMeasureSpec, int heightMeasureSpec )
    {
        // Both sides are resolved from the height spec. With an EXACTLY or AT_MOST spec they come
        // out equal, so the bounds form a centred square.
        super.onMeasure (heightMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw ( Canvas canvas )
    {
        super.draw (canvas);
        // The sweep is 360 × progress degrees from −90°. Example: progress 0.25 sweeps 90°, ending
        // at 3 o'clock.
        canvas.drawArc (progressBounds, -90f, 360f * progress, false, progressPaint);
    }

    public void resetProgress ()
    {
        // Cancelling first keeps a running animation from overwriting the reset progress.
        if ( animator != null )
        {
            animator.cancel ();
            animator = null;
        }

        progress = 0;
        invalidate ();
    }

    public void startAnimation ()
    {
        // Any running animation is cancelled, so each call restarts from 0.
        if ( animator != null )
        {
            animator.cancel ();
            animator = null;
        }

        animator = ValueAnimator.ofFloat (0, 1);
        animator.setDuration (10 * 1000);
        // The easing makes the arc grow quickly at first and slow down near the full ring.
        animator.setInterpolator (new android.support.v4.view.animation.LinearOutSlowInInterpolator ());

        animator.addUpdateListener (new ValueAnimator.AnimatorUpdateListener ()
        {
            @Override
            public void onAnimationUpdate ( ValueAnimator animation )
            {
                float value = (float) animation.getAnimatedValue ();
                progress = value;
                invalidate ();
            }
        });

        animator.start ();
    }
}
