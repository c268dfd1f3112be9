/*
 * A ViewPager that ignores all touches while setNoScroll(true) is in effect, so pages then change
 * only through code. Otherwise events go to ViewPager, and any exception it throws is swallowed
 * with the event reported as unhandled.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FixedViewPager extends ViewPager {

    private boolean noScroll = false;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            try {
                return super.onTouchEvent(ev);
            } catch (Exception e) {

            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {

            }
        }
        return false;
    }
}
