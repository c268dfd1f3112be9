/*
 * Drives a vertical, one-item-at-a-time feed of playable cards by taking over the RecyclerView's
 * touch handling. onTouchEvent passes every event to handleTouchEventWithRefresh. On down it
 * anchors the gesture at the current play view or the centre child. On move it classifies the
 * direction past the touch slop, scrolls by the finger delta and updates neighbouring card
 * visuals. On up or cancel it snaps to the next or previous item through snapToTargetView and
 * starts a combined card animation. A scroll listener watches for a settle-to-idle and may then
 * move the play target through updateTargetFromView and the RecycleViewCallback. The cached
 * neighbour views, positionOnTouch and gestureDirection are shared by all these paths, and every
 * path calls getLayoutManager() without a null check, so a layout manager must be set before
 * touches arrive.
 */
package video.perfection.com.playermodule.player;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v4.widget.KgSwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;

import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.Logger2;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.playermodule.player.util.AutoPlayScrollListener;
import video.perfection.com.playermodule.playercard.cards.FullSquarePlayCardViewItem;
import video.perfection.com.playermodule.playercard.cards.LoadMoreFooterCard;

/**
 * 手势有两个来源：
 * 1、横向滚动
 * 2、纵向滚动
 */
public class RecyclerViewWithGesture extends RecyclerView {

    /**
     * Log tag used for every debug line in this class, including the scroll listener and the
     * posted runnables.
     */
    private static final String TAG = "SmoothRecyclerView";

    private static final boolean DEBUG_ENABLED = false;

    /**
     * Number of trailing items after the last playable one. The last playable index is itemCount -
     * footItemNum - 1, so 20 items with 2 footers make 17 the last target.
     */
    private static final int DEFAULT_FOOT_ITEM_NUM = 2;
    private int footItemNum = DEFAULT_FOOT_ITEM_NUM;
    //最小的目标位置，需要排除前面的 item
    private int minTargetPosition = 1;

    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_LEFT = 3;
    public static final int DIRECTION_RIGHT = 4;
    /**
     * FORWARD is the same value as UP. A finger moving up (downY > lastTouchY) therefore counts as
     * forward and advances to position + 1, while DOWN moves back to position - 1.
     */
    public static final int DIRECTION_FORWARD = DIRECTION_UP;
    private static final int DEFAULT_DIRECTION_CHANGE = 3;

    //该字段表示手指的方向
    private int gestureDirection = DIRECTION_NONE;
    /**
     * Copied from gestureDirection at each up or cancel in resetGestureState. It is read by the
     * two public direction getters, and the statistic getter clears it after reading.
     */
    private int lastGestureDirection = DIRECTION_NONE;

    private static final int TAP_TIMEOUT_MS = 60;

    /**
     * 是否需要在滚动后校正
     */
    private boolean needScrollCorrection = false;

    //触摸的起始位置
    private int positionOnTouch;

    //上一个触摸的起始位置
    private int lastPositionOnTouch = -1;
    //要播放的目标位置
    private int targetPosition;
    /**
     * The set started by setFinalAlphaForViewItem. It is cancelled, stripped of listeners and
     * nulled on every new down and before each new set is built, so at most one set is kept here
     * at a time.
     */
    private AnimatorSet finalAlphaAnimator;
    /**
     * Optional. When null, updateTargetFromView returns at once and getCurrentPlayView falls back
     * to the centre child.
     */
    private RecycleViewCallback recycleViewCallback;
    /**
     * Obtained on down, or on the first move if down was missed. It is recycled and nulled on up
     * or cancel, so each gesture gets a fresh tracker.
     */
    private VelocityTracker velocityTracker;
    private OrientationHelper orientationHelper;
    /**
     * Zero means not computed yet. getMaxDistanceConfiguration fills it with a tenth of the screen
     * height the first time it is needed.
     */
    private int maxDistanceCache;
    /**
     * Used for every smooth scroll, because the smoothScrollBy override replaces any interpolator
     * a caller passes.
     */
    private final Interpolator scrollInterpolator;

    /**
     * 下一个 item
     */
    private View nextItemView;
    /**
     * Cached neighbour two positions above the touch anchor. Like the other neighbour caches, it
     * is cleared on each down and after a correction, so lookups follow the current anchor.
     */
    private View prevPrevItemView;


    /**
     * True from SETTLING until IDLE. At the next down it decides whether the centre child or the
     * play view anchors the gesture.
     */
    private boolean scrolling = false;

    /**
     * This class only ever sets the flag to true. Once a settle has been seen,
     * getTargetPositionToPlay keeps returning targetPosition.
     */
    private boolean targetPositionSet = false;
    /**
     * Once a move is judged horizontal, the parent is told not to intercept and the remaining
     * moves are consumed without vertical handling, until the next down or up/cancel resets the
     * flag.
     */
    private boolean horizontalGestureStarted;
    /**
     * While it reports refreshing, the first event of a gesture is turned into a cancel locally
     * and the later events go to the plain RecyclerView handling.
     */
    private KgSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created and registered only when setLayoutManagerWithHelper is called with true.
     */
    private AutoPlayScrollListener scrollHelper;
    /**
     * Registered once in the constructor. It tracks the scroll state and performs the play-target
     * correction after a settle ends in idle.
     */
    private final RecyclerView.OnScrollListener scrollListener =
            new RecyclerView.OnScrollListener() {

                // Starts as SETTLING and holds the previous state, so the correction below runs
                // only on a SETTLING to IDLE transition.
                private int lastScrollState = SCROLL_STATE_SETTLING;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == SCROLL_STATE_SETTLING) {
                        scrolling = true;
                    }

                    if (newState == SCROLL_STATE_IDLE) {
                        scrolling = false;
                    }

                    // needCorrectAfterIdle is armed by any non-zero scroll in onScrolled and
                    // consumed here. The correction runs at most once per idle transition.
                    if (needCorrectAfterIdle && (newState == SCROLL_STATE_IDLE)) {
                        if (Logger2.isDebug()) {
                            Logger2.d(TAG, " state-idle !!!!!");
                        }
                        //在Idle之后再去修正播放对象
                        needCorrectAfterIdle = false;
                        //只处理 : start-settling-idle 的场景
                        if (lastScrollState == SCROLL_STATE_SETTLING) {
                            // UP checks the item after targetPosition and DOWN checks the one
                            // before it. With any other direction the view stays null, and
                            // updateTargetFromView then does nothing past its instanceof check.
                            // scrollCorrectDirection was copied from the finished gesture in
                            // resetGestureState.
                            View viewForCorrectPlay = null;
                            if (scrollCorrectDirection == DIRECTION_UP) {
                                viewForCorrectPlay = getNextItemView(targetPosition);
                            } else if (scrollCorrectDirection == DIRECTION_DOWN) {
                                viewForCorrectPlay = getPrevItemView(targetPosition);
                            }
                            if (Logger2.isDebug()) {
                                Logger2.d(TAG,
                                        "targetPositionToPlay =  "
                                                + targetPosition
                                                + " , gestureDirection = "
                                                + gestureDirection
                                                + "，gestureDirection_for_scroll_correct = "
                                                + scrollCorrectDirection);
                            }
                            updateTargetFromView(scrollCorrectDirection, targetPosition, viewForCorrectPlay);
                        }
                    }

                    // Once any settle has been seen, getTargetPositionToPlay stops returning -1.
                    if (newState == SCROLL_STATE_SETTLING) {
                        targetPositionSet = true;
                    }
                    lastScrollState = newState;
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scrolls from drags, snaps, flings or programmatic calls all arm the idle
                    // correction, as long as they move by at least one pixel.
                    if (dx != 0 || dy != 0) {
                        needCorrectAfterIdle = true;
                    }
                }
            };
    public RecyclerViewWithGesture(Context context) {
        this(context, null);
    }

    public RecyclerViewWithGesture(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the touch slop, builds the snap interpolator and the gesture detector, and registers
     * the scroll listener. The final touchSlop field is assigned here even though it is declared
     * further down.
     */
    public RecyclerViewWithGesture(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A cubic Bezier path from (0,0) to (1,1) with control points (0, 0.6) and (0.31, 0.99),
        // used for every smooth scroll of this view.
        scrollInterpolator = PathInterpolatorCompat.create(0f, 0.6f, 0.31f, 0.99f);
        initGestureDetector();
        addOnScrollListener(scrollListener);
    }

    /**
     * Lower bound for backward moves. Previous-item lookups need position > minTargetPosition, and
     * a DOWN gesture at or below it keeps targetPosition at minTargetPosition.
     */
    public void setMinTargetPos(int minTargetPos) {
        this.minTargetPosition = minTargetPos;
    }

    private final int touchSlop;
    /**
     * Raw screen coordinates of the down point and the latest move. resetGestureState sets them to
     * -1 between gestures.
     */
    private float downY;
    private float lastTouchY;
    private float downX;
    private float lastRawX;
    //按下时
    private boolean downEventHandled;
    /**
     * Set by onScrolled and cleared when the idle correction runs. getTargetPositionToPlay also
     * checks it.
     */
    private boolean needCorrectAfterIdle = false;
    //滚动修正的方向
    private int scrollCorrectDirection = DIRECTION_NONE;

    // last tap time
    private long lastTapTime = 0;

    private Rect tempRect = new Rect();
    /**
     * Anchor view of the current gesture. It is set on down, filled lazily by getCurrentItemView,
     * and replaced by the corrected view in updateTargetFromView.
     */
    private View currentItemView;
    /**
     * 上一个 item
     */
    private View prevItemView;
    /**
     * Reset on each down, so only the first event seen while refreshing is rewritten to a cancel.
     */
    private boolean swipeRefreshConsumed;
    /**
     * True after the first repeat down inside the tap window. Further repeat downs then report
     * false to onTapDown.
     */
    private boolean doubleTapPending;

    /**
     * Receives every event before the switch in handleTouchEventWithRefresh and reports taps,
     * double taps and long presses.
     */
    private GestureDetectorCompat gestureDetector;
    private UserGestureListener userGestureListener;
    /**
     * Changes the last playable index used by the UP target, the snap clamp, the correction limit
     * and the animation status.
     */
    public void setFootItemNum(int footItemNum) {
        this.footItemNum = footItemNum;
    }

    /**
     * Each call with addHelper true registers a new AutoPlayScrollListener. This method does not
     * remove earlier ones.
     */
    public void setLayoutManagerWithHelper(LayoutManager layout,boolean addHelper) {
        super.setLayoutManager(layout);
        if(addHelper){
            scrollHelper = new AutoPlayScrollListener(layout,this);
            addOnScrollListener(scrollHelper);
        }
    }

    /**
     * Standard and XML layout managers arrive here and get no AutoPlayScrollListener.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        setLayoutManagerWithHelper(layout,false);
    }

    /**
     * The result decides whether the event is consumed. The handler below returns true for most
     * events without calling super, so RecyclerView's own drag is replaced by the scrollBy and
     * snap logic here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return handleTouchEventWithRefresh(e);
    }


    /**
     * Returns false, so the no-move branch on up hands the event to super.onTouchEvent.
     */
    private boolean isScrollBlocked() {
        return false;
    }

    /**
     * needScroll stays true unless a refresh is running. In that case the event is finally passed
     * to super.onTouchEvent; otherwise down, vertical moves and up with a snap return true without
     * reaching RecyclerView's own handling. On up without a snap, super.onTouchEvent is called
     * directly.
     */
    private boolean handleTouchEventWithRefresh(MotionEvent event) {
        boolean needScroll = true;
        boolean txResult = false;
        int action = event.getAction();
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            //保证同一次触摸事件中不会同时触发 swipeRefresh 和滚动
            swipeRefreshConsumed = false;
        }
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "onTouchEvent action = " + event.getAction());
        }
        // The first event during a refresh is treated as a cancel, so the up/cancel branch resets
        // the gesture state. Later events of the same gesture return through super.onTouchEvent at
        // once.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            //目前已经进行刷新操作了，那么就不能再滚动了
            needScroll = false;
            if (swipeRefreshConsumed) {
                boolean handled = super.onTouchEvent(event);
                return handled;
            }
            swipeRefreshConsumed = true;
            action = android.view.MotionEvent.ACTION_CANCEL;
        }

        // The detector receives the unchanged event object, so it still sees the real action even
        // when the local action was rewritten to cancel.
        gestureDetector.onTouchEvent(event);

        switch (action) {
            case android.view.MotionEvent.ACTION_DOWN:
                // The tracker is reused between downs when it was not recycled, and cleared first
                // so no earlier movement skews the velocity.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                // A down within 350 ms of lastTapTime counts as a repeat tap. lastTapTime is set
                // by onDoubleTap and refreshed here, so fast chained taps keep the window open.
                // For example, a double tap at time t followed by a down at t+200 reports true,
                // and another down 200 ms later reports false.
                if (System.currentTimeMillis() - lastTapTime < 350) {
                    // double tap
                    if (!doubleTapPending) {
                        doubleTapPending = true;
                        notifyTapDown(true, event.getRawX(), event.getRawY());
                    } else {
                        notifyTapDown(false, event.getRawX(), event.getRawY());
                    }
                    lastTapTime = System.currentTimeMillis();
                } else {
                    // single tap
                    lastTapTime = 0;
                    doubleTapPending = false;
                }

                // Clears the horizontal lock, marks down as seen so the first move does not anchor
                // again, then picks the anchor.
                horizontalGestureStarted = false;
                downEventHandled = true;
                onTouchDown(event);
                break;
            case android.view.MotionEvent.ACTION_CANCEL:
            case android.view.MotionEvent.ACTION_UP:
                // gestureUserWantMove starts true, so the gesture snaps even when no tracker
                // exists.
                int direction = DIRECTION_NONE;
                boolean gestureUserWantMove = true;
                // Velocity is in pixels per second, capped at the view's maximum fling velocity.
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000, getMaxFlingVelocity());
                    float vel = velocityTracker.getYVelocity();
                    if (Logger2.isDebug()) {
                        Logger2.d(
                                TAG,
                                "ACTION_DONE "
                                        + " getXVelocity = "
                                        + velocityTracker.getXVelocity()
                                        + "; getYVelocity = "
                                        + velocityTracker.getYVelocity()
                                        + "; mini = "
                                        + getMinFlingVelocity());
                    }
                    float yDelta = Math.abs(downY - lastTouchY);
                    // A snap happens when the vertical speed beats the minimum fling velocity, the
                    // vertical travel beats a tenth of the screen height, or the drag already
                    // aligned a neighbour. On a 1920 px screen a slow 100 px drag fails all three,
                    // and the up goes to super without a snap.
                    gestureUserWantMove =
                            (Math.abs(vel) > getMinFlingVelocity())
                                    || (yDelta > getMaxDistanceConfiguration())
                                    || needScrollCorrection;

                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                horizontalGestureStarted = false;
                // Lets the parent intercept again for the next gesture.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (Logger2.isDebug()) {
                    Logger2.d(TAG, "ACTION " + action + " gestureUserWantMove = " + gestureUserWantMove);
                }
                if (!gestureUserWantMove) {
                    return isScrollBlocked() ? true : super.onTouchEvent(event);
                }
                // Only UP/FORWARD and DOWN snap to a neighbour. Horizontal or unclassified
                // gestures snap back around the touch anchor with DIRECTION_NONE. from = 1 allows
                // one delayed retry.
                if (gestureDirection == DIRECTION_FORWARD || gestureDirection == DIRECTION_DOWN) {
                    direction = gestureUserWantMove ? gestureDirection : DIRECTION_NONE;
                    snapFromGesture(positionOnTouch, direction, 1);
                } else {
                    if (Logger2.isDebug()) {
                        Logger2.d(TAG, "gestureDirection unknow");
                    }
                    snapFromGesture(positionOnTouch, DIRECTION_NONE, 1);
                }
                // The targetPosition field is set here, separately from the local target inside
                // snapToTargetView. With 20 items and 2 footers, UP from 17 stays at 17 and UP
                // from 5 gives 6. DOWN from 5 gives 4, and DOWN from minTargetPosition stays
                // there.
                if (gestureDirection == DIRECTION_FORWARD) {
                    if (positionOnTouch == getLayoutManager().getItemCount()-footItemNum-1) {
                        targetPosition = positionOnTouch;
                    } else {
                        targetPosition = positionOnTouch + 1;
                    }

                } else if (gestureDirection == DIRECTION_DOWN) {
                    if (positionOnTouch > minTargetPosition) {
                        targetPosition = positionOnTouch - 1;
                    } else {
                        targetPosition = minTargetPosition;
                    }
                } else {
                    //非操作行为，设置为初始目标值
                    targetPosition = positionOnTouch;
                }

                // Reports the end of a drag that aligned a neighbour in scrollToAlignPlayView,
                // once per gesture.
                if (needScrollCorrection) {
                    needScrollCorrection = false;
                    if (recycleViewCallback != null) {
                        recycleViewCallback.onScrollFinished();
                    }
                }

                // Must run after the snap and target steps, which read gestureDirection and
                // positionOnTouch. It copies the direction into scrollCorrectDirection for the
                // idle correction that follows the snap.
                resetGestureState();
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(event);

                // When down never arrived here, for example because the gesture began elsewhere,
                // the first move anchors the gesture instead.
                if (!downEventHandled) {
                    downEventHandled = true;
                    onTouchDown(event);
                }
                // dy is the step since the last move and is positive when the finger goes up; it
                // drives scrollBy. dY and dX are total distances from the down point and drive
                // classification and progress.
                float dy = lastTouchY - event.getRawY();
                lastTouchY = event.getRawY();
                lastRawX = event.getRawX();
                float dY = Math.abs(downY - lastTouchY);
                float dX = Math.abs(downX - event.getRawX());
                // This check runs on every move until the lock is set, so a drag that later
                // becomes mostly horizontal still locks. The event is then consumed and the parent
                // is kept from intercepting.
                if (!horizontalGestureStarted) {
                    if (dX > touchSlop && dX > dY) {
                        horizontalGestureStarted = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        txResult = true;
                        return txResult;
                    }
                    // The direction stays NONE until one axis passes the slop and beats the other.
                    // For example, with a slop of 16, a down at y = 1000 and a move to y = 970, dY
                    // = 30 gives UP.
                    if (gestureDirection == DIRECTION_NONE) {
                        if (dY > touchSlop && dY > dX) {
                            gestureDirection = (downY > lastTouchY) ? DIRECTION_UP : DIRECTION_DOWN;
                        } else if (dX > touchSlop && dX > dY) {
                            gestureDirection = (downX > lastRawX) ? DIRECTION_RIGHT : DIRECTION_LEFT;
                        }
                    } else if (gestureDirection == DIRECTION_FORWARD || gestureDirection == DIRECTION_DOWN) {
                        // Re-evaluated against the down point on each move, so dragging back past
                        // the start switches between FORWARD and DOWN.
                        int newDirection = (downY > lastTouchY) ? DIRECTION_FORWARD : DIRECTION_DOWN;
                        if (newDirection != gestureDirection) {
                        }
                        gestureDirection = newDirection;
                    } else if (gestureDirection == DIRECTION_LEFT || gestureDirection == DIRECTION_RIGHT) {
                        // Horizontal directions are re-evaluated the same way against downX.
                        gestureDirection = (downX > lastRawX) ? DIRECTION_RIGHT : DIRECTION_LEFT;
                    }

                    // Vertical gestures first try to align the neighbour. The finger step is
                    // applied only when no alignment happened on this move, so the scroll never
                    // runs past a centred neighbour.
                    if (gestureDirection == DIRECTION_FORWARD || gestureDirection == DIRECTION_DOWN) {
                        if (scrollToAlignPlayView(positionOnTouch)) {
                            try {
                                scrollBy(0, (int) dy);
                            } catch (Throwable throwable) {
                                // 忽略滚动异常
                            }
                        }
                        // Progress is based on total vertical travel, not on the per-move step.
                        applyScrollProgress(dY, positionOnTouch);
                    }
                    // Falls through to the final return, which gives true unless a refresh is
                    // running.
                    break;
                }
                // Reached only while the horizontal lock is set: the move is consumed without
                // vertical handling.
                return true;
            default:
                break;
        }

        // needScroll is false only during a refresh, and only then does this path delegate to
        // super.
        boolean handled = needScroll ? true : super.onTouchEvent(event);
        txResult = handled;

        return txResult;
    }

    /**
     * Simpler variant: no velocity check, snapping or progress updates. Unless the horizontal lock
     * returns early, it hands each event to super.onTouchEvent, so RecyclerView scrolls by itself.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            //保证同一次触摸事件中不会同时触发 swipeRefresh 和滚动
            swipeRefreshConsumed = false;
        }
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "onTouchEvent action = " + event.getAction());
        }

        // Same refresh rule as the main handler: the first event becomes a cancel and later ones
        // go straight to super.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            //目前已经进行刷新操作了，那么就不能再滚动了
            if (swipeRefreshConsumed) {
                boolean handled = super.onTouchEvent(event);
                return handled;
            }
            swipeRefreshConsumed = true;
            action = MotionEvent.ACTION_CANCEL;
        }

        gestureDetector.onTouchEvent(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (System.currentTimeMillis() - lastTapTime < 350) {
                    // double tap
                    if (!doubleTapPending) {
                        doubleTapPending = true;
                        notifyTapDown(true, event.getRawX(), event.getRawY());
                    } else {
                        notifyTapDown(false, event.getRawX(), event.getRawY());
                    }
                    lastTapTime = System.currentTimeMillis();
                } else {
                    // single tap
                    lastTapTime = 0;
                    doubleTapPending = false;
                }

                horizontalGestureStarted = false;
                downEventHandled = true;
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                horizontalGestureStarted = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                if (needScrollCorrection) {
                    needScrollCorrection = false;
                    if (recycleViewCallback != null) {
                        recycleViewCallback.onScrollFinished();
                    }
                }

                resetGestureState();
                break;
            case MotionEvent.ACTION_MOVE:

                if (!downEventHandled) {
                    downEventHandled = true;
                    onTouchDown(event);
                }
                lastTouchY = event.getRawY();
                lastRawX = event.getRawX();
                float dY = Math.abs(downY - lastTouchY);
                float dX = Math.abs(downX - lastRawX);

                if (!horizontalGestureStarted) {

                    // Here the horizontal lock can only start before a vertical direction has been
                    // chosen.
                    if (gestureDirection != DIRECTION_DOWN && gestureDirection != DIRECTION_FORWARD) {
                        if (dX > touchSlop && dX > dY) {
                            horizontalGestureStarted = true;
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }
                    }

                    if (gestureDirection == DIRECTION_NONE) {
                        if (dY > touchSlop && dY > dX) {
                            gestureDirection = (downY > lastTouchY) ? DIRECTION_UP : DIRECTION_DOWN;
                        } else if (dX > touchSlop && dX > dY) {
                            gestureDirection = (downX > lastRawX) ? DIRECTION_RIGHT : DIRECTION_LEFT;
                        }
                    } else if (gestureDirection == DIRECTION_FORWARD || gestureDirection == DIRECTION_DOWN) {
                        int newDirection = (downY > lastTouchY) ? DIRECTION_FORWARD : DIRECTION_DOWN;
                        if (newDirection != gestureDirection) {
                            if (Logger2.isDebug()) {
                                Logger2.d("KSwipeRefreshLayout", "user has change direction from " + gestureDirection + " to " + newDirection);
                            }
                        }
                        gestureDirection = newDirection;
                    } else if (gestureDirection == DIRECTION_LEFT || gestureDirection == DIRECTION_RIGHT) {
                        gestureDirection = (downX > lastRawX) ? DIRECTION_RIGHT : DIRECTION_LEFT;
                    }

                    break;
                }

                return true;

        }

        // Every event that does not return early reaches RecyclerView's own touch handling.
        boolean handled = super.onTouchEvent(event);
        return handled;
    }

    /**
     * Saves the anchor and direction before clearing them, and marks the coordinates unset with
     * -1. Clearing downEventHandled makes a move without a preceding down anchor the gesture
     * again.
     */
    private void resetGestureState() {
        lastPositionOnTouch = positionOnTouch;
        positionOnTouch = NO_POSITION;
        lastGestureDirection = scrollCorrectDirection = gestureDirection;
        gestureDirection = DIRECTION_NONE;
        downY = -1;
        downX = -1;
        lastRawX = -1;
        lastTouchY = -1;
        downEventHandled = false;
    }

    private void updateTargetFromView(
            int gestureDirection_for_scroll_correct,
            int targetPositionToPlay,
            View viewForCorrectPlay) {
        // Without a callback there is no play view to compare or pause, so no correction is made.
        if (recycleViewCallback == null) {
            return;
        }
        // p is clamped to at least 0. A PlayerDisplayController whose currentIndex is 100 or more
        // shifts the target by one in the correction direction. For example, targetPosition 5, UP
        // and index 120 give 6, which is kept since 6 < 17 for 20 items with 2 footers.
        int p = Math.max(0, targetPositionToPlay);
        if (viewForCorrectPlay instanceof PlayerDisplayController) {
            PlayerDisplayController card = (PlayerDisplayController) viewForCorrectPlay;
            int currentIndex = card.getCurrentIndex();
            card.getDisplayHitHeigh();
            int targetCorrect = p;
            if (gestureDirection_for_scroll_correct == DIRECTION_UP) {
                boolean needCorrect = currentIndex >= 100;
                targetCorrect = needCorrect ? (p + 1) : p;
            } else if (gestureDirection_for_scroll_correct == DIRECTION_DOWN) {
                boolean needCorrect = currentIndex >= 100;
                targetCorrect = needCorrect ? (p - 1) : p;
            }
            //修正后的位置不能到达最后一个可播放位置
            if (targetCorrect < getLayoutManager().getItemCount()-footItemNum-1) {
                p = targetCorrect;
            }
            // The change is applied only when the callback has a play view and it is not this
            // view. positionOnTouch takes targetCorrect even when p kept its old value, and the
            // neighbour caches are cleared so later lookups start from the new anchor.
            if (recycleViewCallback.getPlayView() != null
                    && recycleViewCallback.getPlayView() != viewForCorrectPlay) {
                targetPosition = p;
                recycleViewCallback.pausePlayback();
                positionOnTouch = targetCorrect;
                currentItemView = viewForCorrectPlay;
                nextNextItemView = nextItemView = prevItemView = prevPrevItemView = null;
            } else {
                Log.d(TAG, "current play view is me,so ignore");
            }
        }
    }

    /**
     * Returns the cached anchor when one exists, whatever position is passed, and looks the view
     * up only when the cache is empty.
     */
    private View getCurrentItemView(int position) {
        if (currentItemView == null && position != NO_POSITION) {
            currentItemView = getLayoutManager().findViewByPosition(position);
        }
        return currentItemView;
    }

    private View nextNextItemView;

    /**
     * Clears every per-gesture cache and the previous target before picking a new anchor, so
     * nothing from the last gesture leaks into neighbour lookups.
     */
    private void onTouchDown(MotionEvent event) {
        needScrollCorrection = false;
        nextItemView = prevItemView = nextNextItemView = prevPrevItemView = null;
        //重置上次的手势
        gestureDirection = scrollCorrectDirection = DIRECTION_NONE;
        //重置上次开始触碰的位置
        lastPositionOnTouch = positionOnTouch = targetPosition = NO_POSITION;
        downY = lastTouchY = event.getRawY();
        downX = lastRawX = event.getRawX();
        // During a settle the play view may be off centre, so the centre child anchors instead.
        // When idle, the callback's play view is preferred.
        if (scrolling) {
            //如果正在滚动，那么显示的不一定是当前播放的
            currentItemView = getCenterChildView(getLayoutManager());
        } else {
            //默认是上次播放的
            currentItemView = getCurrentPlayView();
            if (currentItemView == null) {
                currentItemView = getCenterChildView(getLayoutManager());
            }
        }
        // NO_POSITION here makes a later snap with from = 1 look for the closest child instead.
        if (currentItemView != null) {
            positionOnTouch = getLayoutManager().getPosition(currentItemView);
        } else {
            positionOnTouch = NO_POSITION;
        }
        // Stops the previous final animation so it does not fight the new drag's progress updates.
        cancelFinalAlphaAnimation();
        if (Logger2.isDebug()) {
            Logger2.d(
                    TAG, "ACTION_DOWN mPositionOnTouch = " + positionOnTouch + "; mScrolledSetting = " + scrolling);
        }
    }

    /**
     * For example, a 1920 px screen height as reported by DisplayUtil2 gives a threshold of 192
     * px.
     */
    private int getMaxDistanceConfiguration() {
        if (maxDistanceCache == 0) {
            maxDistanceCache = DisplayUtil2.getScreenHeight() / 10;
        }
        return maxDistanceCache;
    }

    //按滑动比例更新当前及相邻 item 的显示
    private void applyScrollProgress( float dy, int position) {
        // result = dy * 5 / screenHeight, so on a 1920 px screen 192 px of travel gives 0.5 and
        // 384 px gives 1.0. It is not clamped, so 1 - result can drop below zero on longer drags.
        // The integer arguments are passed through to the card unchanged.
        float result = dy * 5 / DisplayUtil2.getScreenHeight();
        View centerView = getCurrentItemView(position);
        if (centerView instanceof FullSquarePlayCardViewItem) {
            FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) centerView;
            card.animateToHeight(result, 1, (gestureDirection==DIRECTION_FORWARD));
        }

        // Forward updates the centre, next, next-next and previous cards. Down updates the centre,
        // next, previous and previous-previous cards. Only FullSquarePlayCardViewItem instances
        // are touched.
        if (gestureDirection == DIRECTION_FORWARD) {
            View nextItem = getNextItemView(position);
            if (nextItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextItem;
                card.animateToHeight(1 - result, 3, (gestureDirection==DIRECTION_FORWARD));
            }
            View nextNextItemView = getNextNextItemView(position);
            if (nextNextItemView instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextNextItemView;
                card.animateToHeight(result, 5, (gestureDirection==DIRECTION_FORWARD));
            }

            View prevItem = getPrevItemView(position);
            if (prevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevItem;
                card.animateToHeight(result, 2, (gestureDirection==DIRECTION_FORWARD));
            }
        } else if (gestureDirection == DIRECTION_DOWN) {
            View nextItem = getNextItemView(position);
            if (nextItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextItem;
                card.animateToHeight(result, 3, (gestureDirection==DIRECTION_FORWARD));
            }
            View prevPrevItem = getPrevPrevItemView(position);
            if (prevPrevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevPrevItem;
                card.animateToHeight(1 - result, 4, (gestureDirection==DIRECTION_FORWARD));
            }
            View prevItem = getPrevItemView(position);
            if (prevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevItem;
                card.animateToHeight(1 - result, 2, (gestureDirection==DIRECTION_FORWARD));
            }
        }
    }

    /**
     * Removing the listeners after cancel keeps them from running on the discarded set.
     */
    private void cancelFinalAlphaAnimation() {
        if (finalAlphaAnimator != null) {
            finalAlphaAnimator.cancel();
            finalAlphaAnimator.removeAllListeners();
            finalAlphaAnimator = null;

        }
    }

    /**
     * The neighbour getters return cached views, so the views animated here are those cached
     * during the drag relative to the touch anchor when present. The position argument only fills
     * empty caches and drives the last-item check.
     */
    private void setFinalAlphaForViewItem(int position) {
        cancelFinalAlphaAnimation();
        Animator animatorCenter = null, animatorNext = null, animatorPrevious = null, animatorPreviousPrevious = null, animatorNextNext = null;
        View centerView = getCurrentItemView(position);
        if (centerView instanceof FullSquarePlayCardViewItem) {
            FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) centerView;
            LayoutManager layoutManager = getLayoutManager();
            int targetStatus = 1;
            // Going down with no previous item gives the centre status 1. Otherwise it gets 2, or
            // 3 when moving forward unless the snap target is the last playable item.
            if (gestureDirection == DIRECTION_DOWN) {
                View prev = getPrevItemView(position);
                targetStatus = (prev == null) ? 1 : 2;

            } else if (gestureDirection == DIRECTION_FORWARD) {
                boolean last = (position == layoutManager.getItemCount() - footItemNum - 1);
                targetStatus = last ? 1 : 3;
            }
            animatorCenter = card.createItemAnimator(targetStatus);
        }
        if (gestureDirection == DIRECTION_FORWARD) {
            View nextItem = getNextItemView(position);

            // A footer card as the next item gets status 2 instead of 1.
            if (nextItem instanceof LoadMoreFooterCard) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextItem;
                animatorNext = card.createItemAnimator(2);
            } else if (nextItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextItem;
                animatorNext = card.createItemAnimator(1);
            } else {
                animatorNext = null;
            }
            View nextNextItemView = getNextNextItemView(position);
            if (nextNextItemView instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextNextItemView;
                animatorNextNext = card.createItemAnimator(2);
            } else {
                animatorNextNext = null;
            }
            View prevItem = getPrevItemView(position);
            if (prevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevItem;
                animatorPrevious = card.createItemAnimator(3);
            } else {
                animatorPrevious = null;
            }
            View prevPrevItem = getPrevPrevItemView(position);
            if (prevPrevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevPrevItem;
                animatorPreviousPrevious = card.createItemAnimator(4);
            } else {
                animatorPreviousPrevious = null;
            }
        } else if (gestureDirection == DIRECTION_DOWN) {
            View prevItem = getPrevItemView(position);
            if (prevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevItem;
                animatorPrevious = card.createItemAnimator(1);
            } else {
                animatorPrevious = null;
            }

            View prevPrevItem = getPrevPrevItemView(position);
            if (prevPrevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevPrevItem;
                animatorPreviousPrevious = card.createItemAnimator(3);
            } else {
                animatorPreviousPrevious = null;
            }

            View nextItem = getNextItemView(position);
            if (nextItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextItem;
                animatorNext = card.createItemAnimator(2);
            } else {
                animatorNext = null;
            }

            View nextNextItemView = getNextNextItemView(position);
            if (nextNextItemView instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextNextItemView;
                animatorNextNext = card.createItemAnimator(4);
            } else {
                animatorNextNext = null;
            }
        }else {
            //点击的时候
            View prevItem = getPrevItemView(position);
            // The branch for any other direction, such as a plain tap or a horizontal swipe, gives
            // the neighbours the same statuses as the forward branch except for the next item.
            if (prevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevItem;
                animatorPrevious = card.createItemAnimator(3);
            } else {
                animatorPrevious = null;
            }
            View prevPrevItem = getPrevPrevItemView(position);
            if (prevPrevItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) prevPrevItem;
                animatorPreviousPrevious = card.createItemAnimator(4);
            } else {
                animatorPreviousPrevious = null;
            }

            View nextItem = getNextItemView(position);
            if (nextItem instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextItem;
                animatorNext = card.createItemAnimator(2);
            } else {
                animatorNext = null;
            }

            View nextNextItemView = getNextNextItemView(position);
            if (nextNextItemView instanceof FullSquarePlayCardViewItem) {
                FullSquarePlayCardViewItem card = (FullSquarePlayCardViewItem) nextNextItemView;
                animatorNextNext = card.createItemAnimator(4);
            } else {
                animatorNextNext = null;
            }
        }

        // Only non-null animators are added. With none, an empty set is still started.
        List<Animator> animatorList = new ArrayList<>();

        if (animatorCenter != null) {
            animatorList.add(animatorCenter);
        }

        if (animatorPrevious != null) {
            animatorList.add(animatorPrevious);
        }
        if (animatorPreviousPrevious != null) {
            animatorList.add(animatorPreviousPrevious);
        }
        if (animatorNext != null) {
            animatorList.add(animatorNext);
        }
        if (animatorNextNext != null) {
            animatorList.add(animatorNextNext);
        }
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "final alpha anim animatorCenter = " + (animatorCenter == null)
                            + "; top = " + (animatorPrevious == null) + "; top_top = " + (animatorPreviousPrevious == null)
                            + "; botttom = " + (animatorNext == null) + "; botttom_bottom = " + (animatorNextNext == null)
            );
        }
        // The 400 ms duration is applied to every child animator, and all run together.
        finalAlphaAnimator = new AnimatorSet();
        finalAlphaAnimator.setDuration(400);
        finalAlphaAnimator.playTogether(animatorList);
        finalAlphaAnimator.start();
    }

    /**
     * @return true: 继续按手指位移滚动，false: 已经对齐到目标 item
     */
    private boolean scrollToAlignPlayView(int position) {
        // 没有目标时，不需要处理
        View targetView = null;
        // The target is the neighbour in the gesture's direction. A positive distance means its
        // centre is below the container centre. Once a forward neighbour reaches or passes the
        // centre (≤ 0), or a backward one does (≥ 0), it is scrolled exactly into place: a
        // distance of -12 scrolls by -12. needScrollCorrection is then set and false stops the
        // finger step.
        if (gestureDirection == DIRECTION_FORWARD) {
            targetView = getNextItemView(position);
        } else if (gestureDirection == DIRECTION_DOWN) {
            targetView = getPrevItemView(position);
        }
        if (targetView != null) {
            int distanceToAlign =
                    getDistanceToCenter(getLayoutManager(), targetView, getOrientationHelper(getLayoutManager()));
            if ((gestureDirection == DIRECTION_FORWARD && distanceToAlign <= 0)
                    || (gestureDirection == DIRECTION_DOWN && distanceToAlign >= 0)) {
                try {
                    scrollBy(0, distanceToAlign);
                } catch (Throwable throwable) {
                    // 忽略滚动异常
                }
                needScrollCorrection = true;
                return false;
            }
        }
        return true;
    }

    /**
     * Looked up only when position > minTargetPosition + 1. With minTargetPosition 1, anchor 2
     * gets no previous-previous item and anchor 3 gets position 1. A null result is not cached, so
     * the lookup runs again next time.
     */
    private View getPrevPrevItemView(int position) {
        if (prevPrevItemView == null && position > minTargetPosition + 1) {
            prevPrevItemView = getLayoutManager().findViewByPosition(position - 2);
        }
        return prevPrevItemView;
    }

    /**
     * With minTargetPosition 1, anchor 1 gets no previous item and anchor 2 gets position 1. Views
     * not laid out come back null and are looked up again later.
     */
    private View getPrevItemView(int position) {
        //不能小于第一个位置
        if (prevItemView == null && position > minTargetPosition) {
            prevItemView = getLayoutManager().findViewByPosition(position - 1);
        }
        return prevItemView;
    }

    /**
     * Not bounded by the item count. Past the end, findViewByPosition gives null and the caller
     * skips the card.
     */
    private View getNextItemView(int position) {
        if (nextItemView == null && position != NO_POSITION) {
            nextItemView = getLayoutManager().findViewByPosition(position + 1);
        }
        return nextItemView;
    }

    private View getNextNextItemView(int position) {
        if (nextNextItemView == null && position != NO_POSITION) {
            nextNextItemView = getLayoutManager().findViewByPosition(position + 2);
        }
        return nextNextItemView;
    }

    /**
     * Treats the call as a forward move with no final animation, so the snap goes to position + 1,
     * capped at the last playable index, with one retry allowed.
     */
    public void snapToPosition(int position) {
        snapToTargetView(position, DIRECTION_FORWARD, 1, false);
    }

    /**
     * Gesture snaps also start the final card animation once the target view is found.
     */
    private void snapFromGesture(
            final int f_positionOnTouch, final int f_gestureDirection, int from) {
        snapToTargetView(f_positionOnTouch, f_gestureDirection, from, true);
    }

    /**
     * from = 1 is a first attempt, 2 a retry and 3 is handled like 1 for the closest-child search.
     * Only from = 1 schedules a retry.
     */
    private void snapToTargetView(
            final int f_positionOnTouch, final int f_gestureDirection, int from,
            boolean needLoggerAnimator) {
        if (Logger2.isDebug()) {
            Logger2.d(
                    TAG,
                    "f_positionOnTouch = "
                            + f_positionOnTouch
                            + "; f_gestureDirection = "
                            + f_gestureDirection
                            + "; from = "
                            + from);
        }
        // A retry without an anchor gives up, since there is nothing to retry against.
        if (from == 2 && f_positionOnTouch == NO_POSITION) {
            //重试时初始位置为空，则直接退出
            if (Logger2.isDebug()) {
                Logger2.d(TAG, "mPositionOnTouch == NO_POSITION");
            }
            return;
        }
        int p = f_positionOnTouch;
        //初始位置为空，重新查找目标
        if ((from == 3 || from == 1) && f_positionOnTouch == NO_POSITION) {
            if (Logger2.isDebug()) {
                Logger2.d(TAG, "go to find real targetView");
            }
            // When the closest child is the last playable item, one step is taken back so a
            // forward +1 lands on it. With 20 items and 2 footers, closest 17 gives p = 16 and
            // then a target of 17.
            View realTargetView =
                    findClosestChild(getLayoutManager(), getOrientationHelper(getLayoutManager()));
            if (realTargetView != null) {
                int layoutPosition = getLayoutManager().getPosition(realTargetView);
                if (layoutPosition == getLayoutManager().getItemCount()-footItemNum-1) {
                    //如果当前查找到的内部position是最后一个元素，那么退过一个
                    p = layoutPosition - 1;
                } else {
                    p = layoutPosition;
                }

            } else {
                p = NO_POSITION;
            }
        }
        // This local shadows the targetPosition field, which this method leaves unchanged.
        int targetPosition = p;
        if (targetPosition == NO_POSITION) {
            if (Logger2.isDebug()) {
                Logger2.d(TAG, "p == NO_POSITION");
            }
            return;
        }
        // Forward is capped at the last playable index, so 17 stays 17 with 20 items and 2
        // footers. Down is capped at 0, not at minTargetPosition.
        if (f_gestureDirection == DIRECTION_FORWARD) {
            //limit smooth scroller to last recyclerView item position
            int maxPos=getLayoutManager().getItemCount()-footItemNum-1;
            targetPosition = Math.min(maxPos, targetPosition + 1);
        } else if (f_gestureDirection == DIRECTION_DOWN) {
            targetPosition = Math.max(0, targetPosition - 1);
        }
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "snapToTargetExistingView  position = " + targetPosition + ";from = " + from);
        }
        // When the target is laid out, its exact centre offset is smooth-scrolled with the snap
        // interpolator.
        View snapTargetView = getLayoutManager().findViewByPosition(targetPosition);
        if (snapTargetView != null) {
            int[] snapDistances =
                    calculateScrollOffset(getLayoutManager(), snapTargetView);
            if (snapDistances[0] == 0 && snapDistances[1] == 0) {
                // cannot snap to targetView,or targetView is just in right place
            } else {
                super.smoothScrollBy(snapDistances[0], snapDistances[1], scrollInterpolator);
            }
            // Only gesture snaps animate. snapToPosition passes false.
            if (needLoggerAnimator) {
                setFinalAlphaForViewItem(targetPosition);
            }
        } else {
            if (Logger2.isDebug()) {
                Logger2.d(TAG, "targetView not find and try again = " + (from == 1));
            }
            // The target view is not laid out yet, so the position is handed to smoothScrollToPosition. Only the
            // first attempt schedules one retry after 10 ms, with from = 2, so retries cannot
            // repeat forever.
            super.smoothScrollToPosition(targetPosition);
            if (from == 1) {
                postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                snapFromGesture(f_positionOnTouch, f_gestureDirection, 2);
                            }
                        },
                        10);
            }
        }
    }

    /**
     * Built from the first layout manager passed in and then reused for every later call, whatever
     * manager is passed.
     */
    private OrientationHelper getOrientationHelper(@NonNull LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return orientationHelper;
    }

    /**
     * The x offset is 0. y is the centre distance when the manager scrolls vertically, and 0
     * otherwise.
     */
    private int[] calculateScrollOffset(@NonNull LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        out[0] = 0;
        if (layoutManager.canScrollVertically()) {
            out[1] = getDistanceToCenter(layoutManager, targetView,
                    getOrientationHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Distance from the child's decorated start to the padded start of the container.
     */
    private int getDistanceToStart(
            @NonNull LayoutManager layoutManager, @NonNull View targetView, OrientationHelper orientation) {
        return orientation.getDecoratedStart(targetView) - orientation.getStartAfterPadding();
    }

    /**
     * A positive result means the child centre lies below the container centre. For example, with
     * a padded range of 0..1920 the centre is 960; a child starting at 900 with a height of 1000
     * has its centre at 1400, giving 440, and scrolling by 440 centres it.
     */
    private int getDistanceToCenter(
            @NonNull LayoutManager layoutManager, @NonNull View targetView, OrientationHelper orientation) {
        int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = (orientation.getStartAfterPadding() + orientation.getEndAfterPadding()) >> 1;
        } else {
            containerCenter = orientation.getEnd() >> 1;
        }
        int childCenter = orientation.getDecoratedStart(targetView) + (orientation.getDecoratedMeasurement(targetView) >> 1);
        return childCenter - containerCenter;
    }

    /**
     * The callback's play view is preferred, with the child nearest the centre as fallback. Both
     * can be null when no children are attached.
     */
    private View getCurrentPlayView() {
        View currentPlayView = null;
        if (recycleViewCallback != null) {
            currentPlayView = recycleViewCallback.getPlayView();
        }
        if (currentPlayView == null) {
            currentPlayView = getCenterChildView(getLayoutManager());
        }
        return currentPlayView;
    }

    /**
     * Picks the attached child whose centre is nearest the container centre. The comparison is
     * strict, so on a tie the earlier child wins. Returns null with no children.
     */
    private View findClosestChild(final LayoutManager layoutManager, final OrientationHelper orientation) {
        View closestChild = null;
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return closestChild;
        }
        final int center;
        if (layoutManager.getClipToPadding()) {
            center = (orientation.getStartAfterPadding() + orientation.getEndAfterPadding()) >> 1;
        } else {
            center = orientation.getEnd() >> 1;
        }
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = orientation.getDecoratedStart(child) + (orientation.getDecoratedMeasurement(child) >> 1);
            int absDistance = Math.abs(childCenter - center);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Same centre-distance search as findClosestChild, returning the first child with the smallest
     * distance.
     */
    private View findCenterChild(final LayoutManager layoutManager, final OrientationHelper orientation) {
        View centerChild = null;
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return centerChild;
        }
        final int center;
        if (layoutManager.getClipToPadding()) {
            center = (orientation.getStartAfterPadding() + orientation.getEndAfterPadding()) >> 1;
        } else {
            center = orientation.getEnd() >> 1;
        }
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);

            int childCenter = orientation.getDecoratedStart(child) + (orientation.getDecoratedMeasurement(child) >> 1);

            int absDistance = Math.abs(childCenter - center);

            if (absDistance < absClosest) {
                absClosest = absDistance;

                centerChild = child;
            }
        }

        return centerChild;
    }


    @Override
    public boolean fling(int velocityX, int velocityY) {
        int absY = Math.abs(velocityY);
        // Fling speed is damped in three bands before it reaches super.fling. Above 20000 it passes
        // unchanged. From 8000 to 20000 it is multiplied by 0.45, so 10000 becomes 4500. Below
        // 8000 it is multiplied by 0.3, so 5000 becomes 1500. The sign is kept, so the direction
        // never flips.
        if (absY > 20000) {
            // 超过 20000 时不做衰减
        } else if (absY >= 8000 && absY <= 20000) {
            velocityY = (int) (velocityY * 0.45f);
        } else {
            velocityY = (int) (velocityY * 0.3f);
        }
        // Horizontal velocity is passed through unchanged.
        return super.fling(velocityX, velocityY);
    }

    /**
     * Any interpolator from the caller is ignored, so every smooth scroll through this method uses
     * the snap curve.
     */
    @Override
    public void smoothScrollBy(int dx, int dy, Interpolator interpolator) {
        super.smoothScrollBy(dx, dy, scrollInterpolator);
    }

    /**
     * 提供当前播放视图的回调
     */
    public interface RecycleViewCallback {

        /**
         * Called when the idle correction moves the target away from the current play view. Its
         * return value is not read here.
         */
        boolean pausePlayback();

        /**
         * Used at down to anchor the gesture, and compared with the correction view so the view
         * already playing is not paused.
         */
        View getPlayView();

        /**
         * Called on up or cancel after the drag aligned a neighbour, before the gesture state is
         * reset.
         */
        void onScrollFinished();
    }

    /**
     * Returns -1 until a scroll has armed the idle correction, a settle has been seen, or a
     * position at or below minTargetPosition has been set.
     */
    public int getTargetPositionToPlay() {
        if (!needCorrectAfterIdle && !targetPositionSet) {
            return -1;
        }
        return targetPosition;
    }

    public void setTargetPositionToPlay(int targetPosition) {
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "set target position = " + targetPosition);
        }
        // Positions at or below the minimum are marked as set, so the getter returns them before
        // any scroll happens.
        if (targetPosition <= minTargetPosition) {
            targetPositionSet = true;
        }
        this.targetPosition = targetPosition;
    }

    /**
     * Reads the last finished gesture's direction without clearing it.
     */
    public int getUserGestureDirectionForJudgeExtra() {
        return lastGestureDirection;
    }

    /**
     * Read and clear: a second call returns DIRECTION_NONE until the next gesture ends.
     */
    public int getUserGestureDirectionForStatistic() {
        int out = lastGestureDirection;
        lastGestureDirection = DIRECTION_NONE;
        return out;
    }


    /**
     * Returns the child nearest the vertical centre, or null when nothing is attached.
     */
    public View getCenterChildView(final LayoutManager layoutManager) {
        return findClosestChild(layoutManager, getOrientationHelper(layoutManager));
    }


    /**
     * With the direction cleared, a pending idle correction finds no neighbour view and changes
     * nothing.
     */
    public void resetScrollCorrection() {
        scrollCorrectDirection = DIRECTION_NONE;
        lastPositionOnTouch = -1;
    }

    @Override
    public void scrollToPosition(final int position) {
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "scrollToPosition position = " + position);
        }
        // NO_POSITION is ignored, so no jump and no posted correction happen.
        if (position != NO_POSITION) {
            super.scrollToPosition(position);
            // The correction is posted so it runs after the layout triggered by super.scrollToPosition. The view
            // can then be found and centred with an exact offset.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutManager lm = getLayoutManager();
                    View targetView = null;
                    if (lm != null && (targetView = lm.findViewByPosition(position)) != null) {
                        int[] distance = calculateScrollOffset(lm, targetView);
                        if (Logger2.isDebug()) {
                            Logger2.d(TAG, "scrollToPosition position = " + position + ";dy = " + distance[1]);
                        }
                        if (distance[0] != 0 || distance[1] != 0) {
                            // Calls the superclass scrollBy directly, skipping any override in
                            // this class.
                            RecyclerViewWithGesture.super.scrollBy(distance[0], distance[1]);
                        }
                    }

                }
            }, 0);
        }
    }

    public void setRecycleViewCallback(RecycleViewCallback recycleViewCallback) {
        this.recycleViewCallback = recycleViewCallback;
    }

    /**
     * Without this layout, the refresh check in the touch handler is skipped.
     */
    public void setKgSwipeRefreshLayout(KgSwipeRefreshLayout swipeRefreshLayout) {

        this.swipeRefreshLayout = swipeRefreshLayout;

    }

    /**
     * Reports repeat downs inside the tap window. Nothing happens when no listener is set.
     */
    private void notifyTapDown(boolean doubleTap, float rawX, float rawY) {
        if (userGestureListener != null) {
            userGestureListener.onTapDown(doubleTap, rawX, rawY);
        }
    }

    /**
     * Returning true from onDown lets the detector keep tracking the gesture for taps, double taps
     * and long presses.
     */
    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Single taps and long presses report view-local coordinates, while double taps and
            // tap-downs report raw screen coordinates.
            if (userGestureListener != null) {
                userGestureListener.onSingleTap(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Opens the 350 ms window that the touch handler uses to classify the following downs
            // as repeat taps.
            lastTapTime = System.currentTimeMillis();
            if (userGestureListener != null) {
                userGestureListener.onDoubleTap(e.getRawX(), e.getRawY());
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (userGestureListener != null) {
                userGestureListener.onLongPress(e.getX(), e.getY());
            }
        }

    }

    /**
     * Called from the constructor before the scroll listener is added, so the detector exists
     * before any touch event arrives.
     */
    private void initGestureDetector() {
        GestureHandler listener = new GestureHandler();
        gestureDetector = new GestureDetectorCompat(getContext(), listener);
    }

    public void setGestureListenerForUser(UserGestureListener userGestureListener) {
        this.userGestureListener = userGestureListener;
    }

    /**
     * Receives the tap events. All callbacks run from touch handling, and each is skipped while no
     * listener is set.
     */
    public interface UserGestureListener {

        /**
         * 在双击间隔内再次按下时回调，第一次为 true
         */
        void onTapDown(boolean firstTap, float rawX, float y);

        /**
         * Fires once the detector confirms no second tap followed, with coordinates relative to
         * this view.
         */
        void onSingleTap(float x, float y);

        /**
         * Raw screen coordinates of the second down.
         */
        void onDoubleTap(float rawX, float rawY);

        /**
         * Coordinates relative to this view.
         */
        void onLongPress(float x, float y);
    }
}
