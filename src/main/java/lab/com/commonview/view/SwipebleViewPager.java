package lab.com.commonview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that stops intercepting touch events while a child has requested it.
 */

public class SwipebleViewPager extends FixedViewPager {
    /**
     * Latest value passed to requestDisallowInterceptTouchEvent; it stays set until a later call
     * or the next down event clears it.
     */
    private boolean interceptDisallowed = false;

    public SwipebleViewPager(Context context) {
        this(context, null);
    }

    public SwipebleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.interceptDisallowed = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            interceptDisallowed = false;
        }
        // While a child holds the disallow flag the pager never steals the gesture, so the child
        // keeps receiving the whole touch stream.
        return interceptDisallowed ? false : super.onInterceptTouchEvent(ev);
    }
}
