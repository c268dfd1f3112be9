/*
 * Drags its content view along one axis with a ViewDragHelper and reports progress to a list of
 * SwipeListener. Touches pass through the touch filter, the swipe interceptor and the drag helper,
 * in that order. tryCaptureView accepts only the content view, and the clamp methods keep it
 * between rest and a full width or height in the swipe direction. onViewReleased settles it back
 * to 0 or all the way out. Full travel latches closed and tells each listener once; after that
 * touches are not taken.
 */
package lab.com.commonview.swip;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖动内容view滑出以关闭页面；方向由setEdgeTrackingEnabled给出的边决定
 * （ViewDragHelper.EDGE_LEFT右滑，EDGE_RIGHT左滑，EDGE_TOP下滑，EDGE_BOTTOM上滑）
 */
public class SwipeBackLayout extends FrameLayout {

    // 超过该比例松手即关闭
    private static final float CLOSE_THRESHOLD = 0.3f;

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private View contentView;
    private int edge = ViewDragHelper.EDGE_LEFT;
    private boolean enabled = true;
    private boolean fullScreenSwipe = true;
    private SwipeBackHelper.SwipeInterceptor interceptor;
    private SwipeBackHelper.TouchFilter touchFilter;
    /**
     * Fraction of the range dragged, 0 to 1, from the last position change; onViewReleased reads
     * it.
     */
    private float percent;
    /**
     * Set when the view reaches full travel and never reset, so close events fire only once.
     */
    private boolean closed;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1.0 keeps ViewDragHelper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edge);
    }

    public void setEdgeTrackingEnabled(int edge) {
        this.edge = edge;
        dragHelper.setEdgeTrackingEnabled(edge);
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public void setSwipeViewPager(SwipeBackHelper.SwipeInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    void setTouchFilter(SwipeBackHelper.TouchFilter filter) {
        this.touchFilter = filter;
    }

    void setSwipeEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * true: 任意位置都可拖动；false: 只能从边缘开始
     */
    void setFullScreenSwipe(boolean fullScreen) {
        this.fullScreenSwipe = fullScreen;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setSwipeListener(SwipeListener listener) {
        // Replaces every listener, including the one SwipeBackHelper added, so after this call a
        // full swipe no longer finishes the activity.
        listeners.clear();
        listeners.add(listener);
    }

    private boolean horizontal() {
        // Any edge value other than left or right counts as vertical.
        return edge == ViewDragHelper.EDGE_LEFT || edge == ViewDragHelper.EDGE_RIGHT;
    }

    private int range() {
        return horizontal() ? getWidth() : getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled || contentView == null || closed) {
            return false;
        }
        if (touchFilter != null) {
            // A forced intercept skips the canSwipe, interceptor and drag helper checks.
            if (touchFilter.shouldIntercept(ev)) {
                return true;
            }
            if (!touchFilter.canSwipe(ev)) {
                return false;
            }
        }
        if (interceptor != null && !interceptor.canInterceptTouch(ev)) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || contentView == null || closed) {
            return super.onTouchEvent(event);
        }
        if (interceptor != null && !interceptor.canHandleTouch(event)) {
            return super.onTouchEvent(event);
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    @Override
    public void computeScroll() {
        // Drives the settle started in onViewReleased and keeps asking for frames until the view
        // stops.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (child != contentView) {
                return false;
            }
            // Outside full-screen mode the touch must start on the tracked edge.
            return fullScreenSwipe || dragHelper.isEdgeTouched(edge, pointerId);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            for (SwipeListener listener : listeners) {
                listener.onSwipeStart();
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Non-zero only on the swipe axis, so the drag helper has no range across it.
            return horizontal() ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return horizontal() ? 0 : getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (edge == ViewDragHelper.EDGE_LEFT) {
                // Example with width 1080: a left of -30 becomes 0 and a left of 1200 becomes
                // 1080.
                return Math.max(0, Math.min(left, getWidth()));
            } else if (edge == ViewDragHelper.EDGE_RIGHT) {
                // The mirror of the left case: the range runs from -width to 0.
                return Math.min(0, Math.max(left, -getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (edge == ViewDragHelper.EDGE_TOP) {
                return Math.max(0, Math.min(top, getHeight()));
            } else if (edge == ViewDragHelper.EDGE_BOTTOM) {
                return Math.min(0, Math.max(top, -getHeight()));
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int range = range();
            // Example: a left of 324 on a 1080 px width gives 0.3.
            percent = range == 0 ? 0 : Math.abs(horizontal() ? left : top) / (float) range;
            for (SwipeListener listener : listeners) {
                listener.onSwipeProgress(percent, dragHelper.getViewDragState());
                listener.onSwipe(percent, dragHelper.getViewDragState());
            }
            if (percent >= 1f && !closed) {
                closed = true;
                for (SwipeListener listener : listeners) {
                    listener.onSwipeClose();
                    listener.onSwipeFinish();
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            float velocity = horizontal() ? xvel : yvel;
            // Left and top edges close toward positive offsets; right and bottom edges close
            // toward negative ones.
            int sign = (edge == ViewDragHelper.EDGE_LEFT || edge == ViewDragHelper.EDGE_TOP) ? 1 : -1;
            // Closes when the fraction is strictly above 0.3, or on a fling in the closing
            // direction faster than ten times the minimum velocity; exactly 0.3 with no fling
            // returns to rest.
            boolean close = percent > CLOSE_THRESHOLD || velocity * sign > dragHelper.getMinVelocity() * 10;
            // Example with EDGE_RIGHT and width 1080: closing settles at -1080, which reaches
            // percent 1 and fires the close.
            int target = close ? sign * range() : 0;
            if (horizontal()) {
                dragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            } else {
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), target);
            }
            invalidate();
        }
    }
}
