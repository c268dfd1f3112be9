package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * SwipeRefreshLayout that lets subclasses and callers see whether a pull is in progress.
 */
public class KgSwipeRefreshLayout extends SwipeRefreshLayout {

    // true from the moment the layout takes a pull gesture until the finger is lifted
    protected boolean r;

    public KgSwipeRefreshLayout(Context context) {
        super(context);
    }

    public KgSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether a pull gesture is being handled by this layout.
     */
    public boolean a() {
        return r;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(ev);
        r = intercepted && ev.getActionMasked() != MotionEvent.ACTION_UP
                && ev.getActionMasked() != MotionEvent.ACTION_CANCEL;
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            r = false;
        }
        return handled;
    }
}
