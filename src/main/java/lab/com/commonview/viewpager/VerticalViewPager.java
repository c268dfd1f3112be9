/*
 * ViewPager that pages vertically. Touch coordinates are rescaled with x and y swapped before
 * ViewPager sees them, and a page transformer cancels the horizontal slide and moves pages
 * vertically instead.
 */
package lab.com.commonview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 上下翻页的ViewPager：触摸的横纵坐标互换，页面按纵向排布
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The true argument makes ViewPager draw pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
        // Turns off the horizontal edge glow.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Maps the vertical fraction onto the width and the horizontal fraction onto the height.
        // In 1080×1920, touch (270, 1440) becomes (810, 480). A zero-sized side yields 0 instead
        // of dividing by zero.
        float newX = height == 0 ? 0 : (ev.getY() / height) * width;
        float newY = width == 0 ? 0 : (ev.getX() / width) * height;
        // Alters the event in place, and a second call on the same view size restores the original
        // coordinates.
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swaps back so children get the original coordinates if the event is not intercepted.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not swapped back, because the pager consumes the event.
        return super.onTouchEvent(swapXY(ev));
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1 || position > 1) {
                // Pages more than one page away are hidden.
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                // 抵消横向位移，改为纵向
                view.setTranslationX(view.getWidth() * -position);
                // Moves the page a full page height per step, so position 1 sits exactly one page
                // below.
                view.setTranslationY(position * view.getHeight());
            }
        }
    }
}
