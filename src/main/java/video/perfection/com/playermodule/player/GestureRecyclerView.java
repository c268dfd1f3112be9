/*
 * A RecyclerView that feeds every touch to a GestureDetector and reports single taps, double taps,
 * long presses and a double-tap mode to a GestureListener. onTouchEvent runs the detector first.
 * It then reads lastTapTime, which onDoubleTap stamps, to decide whether a down enters, continues
 * or leaves double-tap mode. Separately, smoothScrollToPlayPosition measures how far a laid-out
 * item sits from the top padding, using a cached vertical OrientationHelper, and scrolls it there
 * with an easing curve.
 */
package video.perfection.com.playermodule.player;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v4.widget.KgSwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import com.kg.v1.file.Logger2;

import lab.com.commonview.view.WrapperRecyclerViewLayoutManager;

public class GestureRecyclerView extends RecyclerView {
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_LEFT = 3;
    public static final int DIRECTION_RIGHT = 4;
    public static final String LOG_TAG = GestureRecyclerView.class.getSimpleName();
    private OrientationHelper orientationHelper;
    private GestureDetectorCompat gestureDetector;
    private GestureListener gestureListener;
    private int userGestureDirection = DIRECTION_NONE;
    /**
     * Every constructor chains to the three-argument one, which sets this to 0, so the -1
     * initializer is never seen after construction.
     */
    private int targetPosition = -1;
    /**
     * Double-tap state: lastTapTime holds the time of the latest down counted toward a double tap,
     * and is 0 when none is pending.
     */
    private boolean isInDoubleTapMode;
    private long lastTapTime = 0;
    /**
     * Easing for smoothScrollToPlayPosition; its control points make progress climb quickly at
     * first and level off near the end.
     */
    private final Interpolator scrollInterpolator;

    public GestureRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        targetPosition = 0;
        initGestureDetector();
        scrollInterpolator = PathInterpolatorCompat.create(0.19f, 0.63f, 0.45f, 0.9f);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
    }

    public GestureRecyclerView(Context context) {
        this(context, null);
    }

    public GestureRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setmMinTargetPos(int mmMinTargetPos) {
    }

    public void setFootItemNum(int footItemNum) {
    }

    public void setKgSwipeRefreshLayout(KgSwipeRefreshLayout mSwipeRefreshLayout) {
    }

    public void setRecycleViewCallback(RecycleViewCallback callback) {
    }

    public void setGestureListenerForUser(GestureListener listener) {
    }

    /**
     * The constructor builds the detector so it exists before the first onTouchEvent.
     */
    private void initGestureDetector() {
        GestureHandler handler = new GestureHandler();
        gestureDetector = new GestureDetectorCompat(getContext(), handler);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // The detector must run before the switch: on a second tap's down it calls onDoubleTap,
        // which stamps lastTapTime with now, so the check below sees a gap near 0 and enters
        // double-tap mode on that same event.
        gestureDetector.onTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // a second down within 350ms starts double-tap mode, further quick downs keep it going
                if (System.currentTimeMillis() - lastTapTime < 350L) {
                    if (!isInDoubleTapMode) {
                        isInDoubleTapMode = true;
                        dispatchGestureEvent(true, ev.getRawX(), ev.getRawY());
                    } else {
                        dispatchGestureEvent(false, ev.getRawX(), ev.getRawY());
                    }
                    lastTapTime = System.currentTimeMillis();
                } else {
                    // A slower down clears both the mode and the stamp, and no toggle event is
                    // sent for leaving the mode.
                    lastTapTime = 0;
                    isInDoubleTapMode = false;
                }
                break;
            default:
                break;
        }
        // The event always goes on to RecyclerView, so scrolling still works; gesture detection
        // only observes.
        return super.onTouchEvent(ev);
    }

    /**
     * Passes raw screen coordinates; detected is true only for the down that enters double-tap
     * mode and false for the downs that continue it.
     */
    private void dispatchGestureEvent(boolean detected, float x, float y) {
        if (gestureListener != null) {
            gestureListener.onDoubleTapToggle(detected, x, y);
        }
    }

    public void setTargetPositionToPlay(int targetPositionToPlay) {
        targetPosition = targetPositionToPlay;
    }

    public View findPlayableView(WrapperRecyclerViewLayoutManager layoutManager) {
        return null;
    }

    public int getTargetPositionToPlay() {
        return targetPosition;
    }

    /**
     * Aligns the item's top edge with the list's top padding. This works only while the item is
     * laid out; otherwise findViewByPosition gives null and nothing moves. Example: with top
     * padding 20 px and the item's top at 320 px, dy = 300, which moves the content up 300 px.
     */
    public void smoothScrollToPlayPosition(int position) {
        View targetView = getLayoutManager().findViewByPosition(position);
        if (targetView != null) {
            if (Logger2.isDebug()) {
                Logger2.info(LOG_TAG, "targetView find");
            }
            int[] scrollDistance = calculateScrollDistance(getLayoutManager(), targetView);
            if (Logger2.isDebug()) {
                Logger2.info(LOG_TAG, "distance dy = " + scrollDistance[1]);
            }
            // Skips the call when the item is already in place.
            if (scrollDistance[0] != 0 || scrollDistance[1] != 0) {
                smoothScrollBy(scrollDistance[0], scrollDistance[1], scrollInterpolator);
            }
        }
    }

    public int getUserGestureDirectionForStatistic() {
        return userGestureDirection;
    }

    /**
     * Created on first use and then reused on every later call, whatever manager is passed then.
     */
    private OrientationHelper getOrientationHelper(@NonNull LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return orientationHelper;
    }

    private int computeDistanceToView(@NonNull LayoutManager layoutManager, @NonNull View view, OrientationHelper helper) {
        // Measures from the item's decorated top, which includes insets and top margin, to where
        // content starts after padding; the result is negative when the item sits above that line.
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }

    private int[] calculateScrollDistance(@NonNull LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        out[0] = 0;
        // Only vertical distance is computed; dx is always 0, and a manager that cannot scroll
        // vertically yields 0,0, so smoothScrollToPlayPosition does nothing.
        if (layoutManager.canScrollVertically()) {
            out[1] = computeDistanceToView(layoutManager, targetView, getOrientationHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Turns detector callbacks into GestureListener calls, each skipped when no listener is set.
     */
    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {//控制是否是单击,就是非双击
            if (gestureListener != null) {
                gestureListener.onSingleTapAt(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // onTouchEvent's 350 ms check reads this stamp right after the detector returns.
            lastTapTime = System.currentTimeMillis();
            if (gestureListener != null) {
                gestureListener.onDoubleTapAt(e.getRawX(), e.getRawY());
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (gestureListener != null) {
                gestureListener.onLongPressAt(e.getX(), e.getY());
            }
        }
    }

    /**
     * Single tap and long press receive coordinates relative to this view; the double-tap toggle
     * and double tap receive raw screen coordinates.
     */
    public interface GestureListener {
        /**
         * @param x 点击点的x坐标
         * @param y 点击点的y坐标
         */
        void onSingleTapAt(float x, float y);

        /**
         * @param isDoubleTapOn 是开启双击
         * @param x 点击点的x坐标
         * @param y 点击点的y坐标
         */
        void onDoubleTapToggle(boolean isDoubleTapOn, float x, float y);

        /**
         * @param x 点击点的x坐标
         * @param y 点击点的y坐标
         */
        void onDoubleTapAt(float x, float y);

        /**
         * @param x 点击点的x坐标
         * @param y 点击点的y坐标
         */
        void onLongPressAt(float x, float y);
    }

    public interface RecycleViewCallback {
        void onItemRecycled();

        View getItemView();
    }
}
