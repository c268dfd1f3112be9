/*
 * Draws circles that grow from a touch point and fade out. Method a starts one ripple with its own
 * 0-to-1 animator, and each animation step stores the fraction and redraws. onDraw paints every
 * live ripple with a radius and alpha taken from that fraction. A ripple leaves the list when its
 * fraction reaches 1.
 */
package lab.com.commonview.shaperipple;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 从一点向外扩散并淡出的圆形波纹
 */
public class ShapeRipple extends View {

    private static final long DURATION = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Ripple> ripples = new ArrayList<>();
    private float maxRadius;
    private boolean singleRipple;

    public ShapeRipple(Context context) {
        this(context, null);
    }

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The width, 2 dp in pixels, only shows when stroke style is on.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setRippleMaximumRadius(float radius) {
        this.maxRadius = radius;
    }

    /**
     * true时同一时刻只有一个波纹
     */
    public void setEnableSingleRipple(boolean single) {
        this.singleRipple = single;
    }

    /**
     * true时画圆环，false时画实心圆
     */
    public void setEnableStrokeStyle(boolean stroke) {
        paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * 以(x, y)为中心开始一个波纹
     */
    public void a(int x, int y) {
        if (singleRipple) {
            // Cancelling does not move the fraction to 1, so these ripples would never remove
            // themselves; the list is cleared here.
            for (Ripple ripple : ripples) {
                ripple.animator.cancel();
            }
            ripples.clear();
        }
        final Ripple ripple = new Ripple(x, y);
        ripple.animator = ValueAnimator.ofFloat(0f, 1f);
        ripple.animator.setDuration(DURATION);
        ripple.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ripple.fraction = (float) animation.getAnimatedValue();
                if (ripple.fraction >= 1f) {
                    ripples.remove(ripple);
                }
                invalidate();
            }
        });
        ripples.add(ripple);
        ripple.animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no maximum set, the limit is half the larger side: a 400 by 300 view gives 200.
        float radiusLimit = maxRadius > 0 ? maxRadius : Math.max(getWidth(), getHeight()) / 2f;
        for (Ripple ripple : ripples) {
            // Example: fraction 0.25 with a limit of 200 draws radius 50 at alpha 191.
            paint.setAlpha((int) (255 * (1 - ripple.fraction)));
            canvas.drawCircle(ripple.x, ripple.y, radiusLimit * ripple.fraction, paint);
        }
    }

    private static class Ripple {
        final int x;
        final int y;
        float fraction;
        /**
         * Kept so that single mode can cancel it.
         */
        ValueAnimator animator;

        Ripple(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
