/*
 * Scroller that multiplies the duration passed to the five-argument startScroll by a settable
 * factor, starting at 1.
 */
package lab.com.commonview.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 可调节翻页时长的Scroller
 */
public class ViewPagerScroller extends Scroller {

    /**
     * 1 keeps the durations unchanged; values below 1 speed pages up, values above 1 slow them
     * down.
     */
    private double scrollFactor = 1;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * 翻页时长乘以factor
     */
    public void setScrollDurationFactor(double factor) {
        this.scrollFactor = factor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to int: 600 ms with factor 0.5 becomes 300 ms, and with 2.5
        // becomes 1500 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}
