package lab.com.commonview.view;

import android.content.Context;
import android.support.v4.widget.KgSwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Swipe refresh layout that stops handling move events itself once the gesture
 * is recognised as a horizontal drag, leaving them to the child views.
 */
public class HorizontalSafeSwipeRefreshLayout extends KgSwipeRefreshLayout {
    private float downY, downX;
    private boolean isHorizontalDrag;
    private final int touchSlop;

    public HorizontalSafeSwipeRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HorizontalSafeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean a() {
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isHorizontalDrag && event.getAction() == MotionEvent.ACTION_MOVE) return true;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isHorizontalDrag) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is compared unmasked, so multi-touch actions carrying a pointer index fall
        // through to the default dispatch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                // Each new gesture starts undecided.
                isHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, every later move goes to the children
                // without this layout handling it until up or cancel.
                if (isHorizontalDrag) break;

                float moveY = ev.getY();
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(moveY - downY);
                // Horizontal only when the x distance exceeds the touch slop and is larger than
                // the y distance; for example with a slop of 16, dx 20 and dy 5 counts, dx 20 and
                // dy 25 does not.
                if (dx > touchSlop && dx > dy) {
                    isHorizontalDrag = true;
                    break;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
