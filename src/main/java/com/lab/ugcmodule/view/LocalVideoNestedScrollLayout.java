/*
 * Runs a vertical layout in which a player container sits above a gallery RecyclerView, and lets
 * the whole layout scroll by between 0 and playHeight so the gallery can cover the player.
 * scrollTo clamps every scroll to that range. Direct drags, nested scrolls and flings from the
 * gallery all end in expandPanel (scroll to playHeight) or collapsePanel (scroll to 0). These run
 * through the OverScroller and are stepped frame by frame in computeScroll. The nested-scroll
 * callbacks first let this layout take the gallery's scroll deltas when the gallery cannot move
 * further that way, and they snap the panel to one end when the gesture stops. onMeasure sizes the
 * gallery to fill the screen below the nav view, so it still fits when the player is scrolled
 * away.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.kg.v1.file.SystemBars;
import com.lab.ugcmodule.R;

public class LocalVideoNestedScrollLayout extends LinearLayout
        implements NestedScrollingParent {

    private static final String TAG = LocalVideoNestedScrollLayout.class.getSimpleName();


    /**
     * Drives the animated settle and fling. It is stepped by computeScroll.
     */
    private OverScroller    scroller;

    /**
     * Found by id in onFinishInflate. Each may be null if the id is absent, and the methods that
     * use them check for that.
     */
    private View            navView;
    private View            playContainer;

    private RecyclerView gallery;

    private VelocityTracker velocityTracker;
    private int             touchSlop;
    private int             maxFlingVelocity;
    private int             minFlingVelocity;

    /**
     * 播放器的高度
     */
    private int playHeight;

    /**
     * Y of the previous touch event. Each ACTION_MOVE scrolls by the difference from it.
     */
    private float   lastTouchY;
    /**
     * Becomes true once a move passes touchSlop, and stays true until up or cancel, even if
     * scrolling is disabled meanwhile.
     */
    private boolean dragging;

    /**
     * Set when the gallery starts a fling and cleared in onStopNestedScroll, so the fling's own
     * settle is not followed by a second snap.
     */
    private boolean nestedFlinging  = false;
    private boolean nestedScrolling = false;
    private boolean settlePending   = false;

    /**
     * Only checked when a drag starts in onTouchEvent. Nested scrolling from the gallery ignores
     * it.
     */
    private boolean scrollEnabled = true;

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public LocalVideoNestedScrollLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        setOrientation(VERTICAL);

        scroller = new OverScroller(context, new AccelerateDecelerateInterpolator());
        // A quarter of the system slop, so a drag on this layout starts after very little finger
        // travel.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 4;
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();

    }

    /**
     * 添加滑动检测
     */
    private void obtainVelocityTracker() {
        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 是否可以继续往下滑动
     */
    private boolean canScrollDown() {
        // Direction 1 asks whether the gallery can scroll further toward its end. This is false
        // when there is no gallery.
        return gallery != null && ViewCompat.canScrollVertically(gallery, 1);
    }

    /**
     * 是否可以继续往上滑动
     */
    private boolean canScrollUp() {
        return gallery != null && ViewCompat.canScrollVertically(gallery, -1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        navView = findViewById(R.id.ui_local_video_pick_nav_ly);
        playContainer = findViewById(R.id.ui_local_video_pick_play_container);

        gallery = (RecyclerView) findViewById(R.id.ui_local_video_pick_gallery);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measured with the width spec for both axes, which gives the player container a height
        // spec equal to the width spec.
        if (playContainer != null) {
            playContainer.measure(widthMeasureSpec, widthMeasureSpec);
        }

        if (gallery != null) {
            ViewGroup.LayoutParams lp = gallery.getLayoutParams();
            //设置RecyclerView高度为全屏(减去导航栏高度和状态栏高度)
            int navHeight = navView != null ? navView.getMeasuredHeight() : 0;
            // The new gallery height is the full height minus the nav view and status bar. Because
            // super.onMeasure has already run, it is applied on the next layout pass.
            lp.height = getMeasuredHeight() - navHeight
                    - SystemBars.getStatusBarHeight(getContext());

            gallery.setLayoutParams(lp);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Read here because playContainer has been measured by now. A missing container gives 0,
        // which locks scrolling at 0.
        playHeight = playContainer != null
                ? playContainer.getMeasuredHeight() : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        obtainVelocityTracker();
        // Every event is added so that ACTION_UP can compute the release velocity.
        velocityTracker.addMovement(event);

        int action = event.getAction();
        boolean consumed = true;
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch stops any running settle, so the finger takes over from the current
                // position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                lastTouchY = y;
                return consumed;
            }
            case MotionEvent.ACTION_MOVE: {
                float dy = y - lastTouchY;
                // Dragging starts only when scrolling is enabled and the move from the last event
                // is larger than touchSlop.
                if (!dragging && Math.abs(dy) > touchSlop && isScrollEnabled()) {
                    dragging = true;
                }

                if (dragging) {
                    // Negative, so the content follows the finger. Moving the finger up 20 px
                    // scrolls by +20, toward playHeight.
                    scrollBy(0, (int) -dy);
                }
                lastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                recycleVelocityTracker();

                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                dragging = false;

                // Velocity in pixels per second, capped at the system maximum. A negative Y
                // velocity means the finger was moving up.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // An upward or stopped release with some scroll already applied expands to
                // playHeight. Any other release collapses to 0, and collapsePanel does nothing
                // when the scroll is already 0.
                if ((int) velocityTracker.getYVelocity() <= 0 && getScrollY() > 0) {
                    expandPanel();
                } else {
                    collapsePanel();
                }
                recycleVelocityTracker();
                break;
            }
            default:
                break;
        }

        // Non-DOWN events end up returning the LinearLayout's own result.
        consumed = super.onTouchEvent(event);
        return consumed;
    }

    /**
     * handle nested scroll events
     */

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Takes part only in nested scrolls that include the vertical axis.
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {

    }

    @Override
    public void onStopNestedScroll(View target) {
        // After a nested drag without a fling, the panel snaps to one end. After a fling,
        // onNestedPreFling has already started the settle, so only the flag is cleared.
        if (!nestedFlinging) {
            // If the gallery is at its end and the panel is partly scrolled, the panel expands to
            // playHeight.
            if (!canScrollDown() && getScrollY() <= playHeight && getScrollY() > 0) {
                expandPanel();
                nestedFlinging = false;
            } else if (!canScrollUp() && getScrollY() < playHeight) {
                collapsePanel();
                nestedFlinging = false;
            }
        } else {
            nestedFlinging = false;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // A finger moving up gives dy > 0. The layout takes it while the panel is not yet at
        // playHeight and the gallery cannot scroll further down.
        boolean canScrollDown = dy > 0 && getScrollY() < playHeight && !canScrollDown();

        // A finger moving down gives dy < 0. The layout takes it while the gallery is already at
        // its top.
        boolean canScrollUp =  dy < 0 && getScrollY() >= 0 && !canScrollUp();


        if (canScrollDown || canScrollUp) {
            scrollBy(0, dy);
            // The whole dy is reported as consumed, even when scrollTo clamps part of it away.
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Set before the checks. It stays set when the fling is passed back to the gallery, and
        // onStopNestedScroll clears it.
        nestedFlinging = true;

        // A downward fling with the gallery at its top collapses the panel. Returning true stops
        // the gallery from flinging itself.
        if (!canScrollUp() &&velocityY<=0&& getScrollY() < playHeight) {
            collapsePanel();

        } else if(!canScrollDown()&&velocityY>=0 && getScrollY() <= playHeight) {
            expandPanel();

        } else {
            // Otherwise the gallery handles the fling itself.
            return false;
        }

        return true;
    }

    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    /**
     * 展开面板
     */
    public void expandPanel() {
        int startY = getScrollY();
        // Scrolls by the distance left to playHeight with OverScroller's default duration. With
        // playHeight 600 and scroll 200, it moves by 400.
        scroller.startScroll(0, startY, 0, playHeight - startY);
        invalidate();
    }

    /**
     * 收起面板
     */
    public void collapsePanel() {
        // Skipped when the panel is already at 0, so no zero-length scroll is started.
        if (getScrollY() > 0) {
            int startY = getScrollY();
            //从当前位置收起
            scroller.startScroll(0, startY, 0, 0 - startY);
            invalidate();
        }
    }

    /**
     * fling向上或者向下
     */
    public void flingPanel(int velocity) {
        // Fling bounded to 0..playHeight. Positive velocity moves toward playHeight.
        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, playHeight);
        invalidate();
    }

    /**
     * 重写滑动方法
     */
    @Override
    public void scrollTo(int x, int y) {
        // Every scroll path comes here. For example, with playHeight 600, y=-30 becomes 0 and
        // y=700 becomes 600.
        if (y < 0) {
            y = 0;
        }
        if (y > playHeight) {
            y = playHeight;
        }
        // Skips the call when the clamped value equals the current scroll.
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller is running, each frame applies its current Y through the clamped
        // scrollTo, and invalidate asks for another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();

        }
    }

}
