/*
 * Swipe-refresh layout that stops dispatching a touch gesture once the finger moves horizontally
 * beyond the touch slop and farther than it moves vertically. ACTION_DOWN records the start point
 * and each move is compared with it. After a horizontal drag starts, later moves are dropped until
 * the gesture ends, and the state resets on the next down.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.support.v4.widget.KgSwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class KSwipeRefreshLayout extends KgSwipeRefreshLayout {

    private final int touchSlop;

    private float downX;
    private float downY;
    /**
     * Cleared on every down, up and cancel, so it only ever applies to the current gesture.
     */
    private boolean horizontalDragActive;

    public KSwipeRefreshLayout(Context context) {
        super(context);

        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    public KSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    public boolean isDragInProgress() {
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                horizontalDragActive = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (horizontalDragActive) {
                    // The moves of a horizontal gesture were not passed on, so the children get a
                    // cancel instead of the up.
                    horizontalDragActive = false;
                    // obtain copies the event, so the incoming one is left unchanged; the copy is
                    // recycled once it has been dispatched.
                    final MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    final boolean handled = super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return handled;
                }
                horizontalDragActive = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // once a horizontal drag is detected, the rest of the gesture is not dispatched
                if (horizontalDragActive) {
                    return false;
                }

                final float moveY = ev.getY();
                final float moveX = ev.getX();

                final float absXDiff = Math.abs(moveX - downX);
                final float absYDiff = Math.abs(moveY - downY);

                // Example with a slop of 16px and a down at (100, 200): a move to (120, 205) gives
                // diffs of 20 and 5, so the drag becomes horizontal. A move to (110, 240) gives
                // diffs of 10 and 40 and is passed on. Equal diffs are also passed on.
                if (absXDiff > touchSlop && absXDiff > absYDiff) {
                    horizontalDragActive = true;
                    return false;
                }
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
