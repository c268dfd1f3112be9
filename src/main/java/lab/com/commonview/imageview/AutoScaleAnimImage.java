/*
 * Runs a scale pulse on the image while it is attached to a window: it grows to 110% over five
 * seconds, shrinks back over five more, and repeats without end. A fresh animator is built on each
 * attach and cancelled on detach.
 */
package lab.com.commonview.imageview;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示时缓慢放大再缩回、循环往复的图片
 */
public class AutoScaleAnimImage extends ImageView {

    private static final float MAX_SCALE = 1.1f;
    private static final long DURATION = 5000;

    private ObjectAnimator animator;

    public AutoScaleAnimImage(Context context) {
        super(context);
    }

    public AutoScaleAnimImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Scaling happens around the view's pivot, which by default is its centre.
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, MAX_SCALE),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, MAX_SCALE));
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets a second detach skip the cancel.
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
