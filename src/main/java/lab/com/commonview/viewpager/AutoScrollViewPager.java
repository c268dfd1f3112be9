/*
 * ViewPager that can move to the next page from code, ignore swipe gestures while noScroll is true
 * and stretch or shrink page-change animation time. The constructor swaps in a ViewPagerScroller
 * by reflection, and setAutoScrollDurationFactor tunes it.
 */
package lab.com.commonview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.reflect.Field;

/**
 * 可由代码翻到下一页、可禁止手势翻页、可调节翻页时长的ViewPager
 */
public class AutoScrollViewPager extends ViewPager {

    private boolean noScroll;
    /**
     * Null when the reflective swap failed; duration changes are then ignored.
     */
    private ViewPagerScroller scroller;

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new ViewPagerScroller(context);
        try {
            // Replaces ViewPager's private mScroller field; any failure, such as a missing field,
            // leaves the stock scroller in place.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (Exception e) {
            scroller = null;
        }
    }

    public void setAutoScrollDurationFactor(double factor) {
        if (scroller != null) {
            // For example, a factor of 2 doubles every animated page change that uses the swapped
            // scroller.
            scroller.setScrollDurationFactor(factor);
        }
    }

    /**
     * true时不响应手势翻页
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void scrollToNext() {
        if (getAdapter() != null && getCurrentItem() + 1 < getAdapter().getCount()) {
            // Stops at the last page and never wraps: with 5 pages and current item 4, 5 < 5 fails
            // and nothing happens.
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods lets gestures pass through without moving pages;
        // setCurrentItem still works.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
