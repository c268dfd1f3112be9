/*
 * Turns touch gestures on the video surface into Handler messages: taps become MSG_SINGLE_TAP or
 * MSG_DOUBLE_TAP, vertical drags become volume steps or brightness steps depending on which side
 * of a dividing line they started, and horizontal drags become seek messages whose step grows with
 * the drag length. onDown resets the per-gesture state. onScroll then locks the gesture into one
 * kind through scrollState. scheduleHideMessage sends the closing seek message and queues the
 * matching hide message one second later. The thresholds depend on whether setFullScreen chose the
 * normal set or the full-screen set.
 */
package com.daldevik.gesture;

import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.kg.v1.file.DisplayUtil2;

public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The message codes run consecutively from 256: volume hide 257, seek hide 258, seek forward
     * 259, seek backward 260, volume up 261, volume down 262, brightness up 263, brightness down
     * 264, single tap 265 and double tap 266. The receiving Handler tells gestures apart by these
     * what values.
     */
    public static int MSG_BRIGHTNESS_HIDE = 256;
    public static int MSG_VOLUME_HIDE = MSG_BRIGHTNESS_HIDE + 1;
    public static int MSG_SEEK_HIDE = MSG_VOLUME_HIDE + 1;
    public static int MSG_SEEK_FORWARD = MSG_SEEK_HIDE + 1;
    public static int MSG_SEEK_BACKWARD = MSG_SEEK_FORWARD +1;
    public static final int MSG_VOLUME_UP = MSG_SEEK_BACKWARD + 1;
    public static final int MSG_VOLUME_DOWN = MSG_VOLUME_UP + 1;
    public static final int MSG_BRIGHTNESS_UP = MSG_VOLUME_DOWN + 1;
    public static final int MSG_BRIGHTNESS_DOWN = MSG_BRIGHTNESS_UP + 1;
    public static int MSG_SINGLE_TAP = MSG_BRIGHTNESS_DOWN + 1;
    public static int MSG_DOUBLE_TAP = MSG_SINGLE_TAP + 1;
    /**
     * Upper bound on the seek step, so a long horizontal drag cannot ask for more than 60 units in
     * one message.
     */
    private static final int MAX_SEEK_STEP = 60;

    /**
     * Raw X of the last horizontal event that sent a seek message; cleared by scheduleHideMessage,
     * not by onDown.
     */
    private float lastX;
    private float lastY;
    /**
     * Signed vertical distance from the down point to the last reported event, positive when the
     * finger is above its start; it is compared with the current distance to tell whether the
     * finger reversed direction.
     */
    private float scrollDeltaY;
    /**
     * Raw X where the gesture started; compared against the dividing line to choose volume or
     * brightness.
     */
    private int downX;
    private int seekStep;
    /**
     * The adjustment the current gesture has locked into: one of the MSG_* codes, or 0 after
     * onDown. Once it holds a seek code, vertical drags are ignored, and once it holds a volume or
     * brightness code, horizontal drags are ignored.
     */
    private int scrollState;
    /**
     * Counts events that passed the movement threshold; the first two are dropped, so a step is
     * taken only from the third.
     */
    private int scrollCount;

    /**
     * Points at either normalThresholds or fullThresholds: index 0 is the horizontal step, index 1
     * the vertical step and index 2 the dividing width.
     */
    private int[] thresholds = null;    // 阈值
    private int[] normalThresholds = new int[3];
    private int[] fullThresholds = new int[3];
    private Handler handler;

    public PlayerGestureListener(Handler handler) {
        this.handler = handler;
        initThresholds();
        // Starts with the normal set, so thresholds is not null when the first onScroll arrives.
        setFullScreen(false);
    }

    public void setFullScreen(boolean isFullScreen) {
        thresholds = isFullScreen ? fullThresholds : normalThresholds;
    }

    /**
     * Ends a gesture. For a seek it resends the last step with arg2 set to 1 and hides the seek
     * indicator after 1000 ms; for volume or brightness it only queues the matching hide. A
     * scrollState of 0 sends nothing. lastX is reset so the next seek measures from scratch.
     */
    public void scheduleHideMessage() {
        lastX = 0;
        if (scrollState == MSG_SEEK_BACKWARD || scrollState == MSG_SEEK_FORWARD) {
            handler.obtainMessage(scrollState, seekStep, 1).sendToTarget();
            handler.sendEmptyMessageDelayed(MSG_SEEK_HIDE, 1000);
        } else if (scrollState == MSG_VOLUME_DOWN || scrollState == MSG_VOLUME_UP) {
            handler.sendEmptyMessageDelayed(MSG_VOLUME_HIDE, 1000);
        } else if (scrollState == MSG_BRIGHTNESS_UP || scrollState == MSG_BRIGHTNESS_DOWN) {
            handler.sendEmptyMessageDelayed(MSG_BRIGHTNESS_HIDE, 1000);
        }
    }

    /**
     * GestureDetector reports a single tap only after a double tap has been ruled out, so one tap
     * does not produce both messages.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        handler.sendEmptyMessage(MSG_SINGLE_TAP);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        handler.sendEmptyMessage(MSG_DOUBLE_TAP);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean consumed = false;

        if (e1 == null || e2 == null) {
            return consumed;
        }

        // 多指操作直接消费
        if (Build.VERSION.SDK_INT >= 8 && e1.getPointerCount() > 1) {
            return true;
        }

        // Compares the total vertical travel with the total horizontal travel since the down
        // event, so a diagonal drag is classed by whichever is larger.
        if (Math.abs(e1.getRawY() - e2.getRawY()) > Math.abs(e1.getRawX() - e2.getRawX())) {
            // 上下滑动
            if (Math.abs(e2.getRawY() - lastY) > thresholds[1]
                        && scrollState != MSG_SEEK_BACKWARD
                        && scrollState != MSG_SEEK_FORWARD) {
                // lastY stays at 0 from onDown until the third counted event updates it, so the
                // first checks compare the raw Y against the top edge of the screen.
                scrollCount++;

                // 至少连续三次滑动才算
                if (scrollCount < 3) {
                    return consumed;
                }

                if (e1.getRawY() > e2.getRawY()) {  // 向上滑动
                    // A start in the right half of the dividing width adjusts volume: in normal
                    // mode with a 1080 short side, downX 600 gives 1200 > 1080, so volume.
                    if (downX * 2 > thresholds[2]) {    // 右边调节声音
                        // If the previous upward distance exceeds the current one, the finger has
                        // moved back down, so the step is a decrease: previous 120 and now 100
                        // gives VOLUME_DOWN.
                        if (scrollDeltaY > e1.getRawY() - e2.getRawY()) {
                            scrollState = MSG_VOLUME_DOWN;
                        } else {
                            scrollState = MSG_VOLUME_UP;
                        }
                        // arg1 carries the previous distance truncated to int, not the current
                        // one.
                        handler.obtainMessage(scrollState, (int) scrollDeltaY, 0).sendToTarget();
                    } else {    // 左边调节亮度
                        if (scrollDeltaY > e1.getRawY() - e2.getRawY()) {
                            scrollState = MSG_BRIGHTNESS_DOWN;
                        } else {
                            scrollState = MSG_BRIGHTNESS_UP;
                        }
                        handler.obtainMessage(scrollState, (int) scrollDeltaY, 0).sendToTarget();
                    }
                } else {    // 向下滑动
                    if (downX * 2 > thresholds[2]) {    // 右边调节声音
                        // On a downward drag both distances are negative: previous -80 and now -60
                        // gives -80 < -60, meaning the finger moved back up, so the step is
                        // VOLUME_UP.
                        if (scrollDeltaY < e1.getRawY() - e2.getRawY()) {
                            scrollState = MSG_VOLUME_UP;
                        } else {
                            scrollState = MSG_VOLUME_DOWN;
                        }
                        // Dropping a pending MSG_VOLUME_HIDE keeps a hide queued by an earlier
                        // scheduleHideMessage from firing during this drag.
                        if (handler.hasMessages(MSG_VOLUME_HIDE)) {
                            handler.removeMessages(MSG_VOLUME_HIDE);
                        }
                        handler.obtainMessage(scrollState, (int) scrollDeltaY, 0).sendToTarget();
                    } else {    // 左边调节亮度
                        if (scrollDeltaY < e1.getRawY() - e2.getRawY()) {
                            scrollState = MSG_BRIGHTNESS_UP;
                        } else {
                            scrollState = MSG_BRIGHTNESS_DOWN;
                        }
                        if (handler.hasMessages(MSG_BRIGHTNESS_HIDE)) {
                            handler.removeMessages(MSG_BRIGHTNESS_HIDE);
                        }
                        handler.obtainMessage(scrollState, (int) scrollDeltaY, 0).sendToTarget();
                    }
                }

                // Both values are updated only after a message is sent, so the next step needs
                // another threshold-sized move from here.
                lastY = e2.getRawY();
                scrollDeltaY = e1.getRawY() - e2.getRawY();
            }
        } else {
            // 左右滑动
            if (Math.abs(e2.getRawX() - lastX) > thresholds[0]
                    && scrollState != MSG_VOLUME_DOWN
                    && scrollState != MSG_VOLUME_UP
                    && scrollState != MSG_BRIGHTNESS_UP
                    && scrollState != MSG_BRIGHTNESS_DOWN) {
                // This count is shared with the vertical branch and is reset only by onDown.
                scrollCount++;

                // 至少连续三次滑动才算
                if (scrollCount < 3 || thresholds[0] == 0) {
                    // A zero step threshold, which happens when the side divided by 120 is under
                    // 120, also returns here; this keeps the division below from dividing by zero.
                    return consumed;
                }

                // The cast applies to the absolute distance before integer division: with a step
                // threshold of 9, a 450 px drag gives 50, and a 600 px drag gives 66, which is
                // then capped to 60.
                seekStep = (int) Math.abs(e1.getRawX() - e2.getRawX()) / thresholds[0];
                seekStep = seekStep <= MAX_SEEK_STEP ? seekStep : MAX_SEEK_STEP;

                if (e1.getRawX() > e2.getRawX()) {  // 向左滑动
                    // A leftward drag always sends MSG_SEEK_FORWARD as what. arg2 is
                    // MSG_SEEK_FORWARD if the latest move continued left of lastX and
                    // MSG_SEEK_BACKWARD if it turned back right.
                    handler.obtainMessage(MSG_SEEK_FORWARD, seekStep, e2.getRawX() < lastX ? MSG_SEEK_FORWARD : MSG_SEEK_BACKWARD).sendToTarget();
                    scrollState = MSG_SEEK_FORWARD;
                } else {    // 向右滑动
                    // Mirror of the leftward case: what is always MSG_SEEK_BACKWARD, and arg2
                    // shows whether the latest move continued right.
                    handler.obtainMessage(MSG_SEEK_BACKWARD, seekStep, e2.getRawX() > lastX ? MSG_SEEK_BACKWARD : MSG_SEEK_FORWARD).sendToTarget();
                    scrollState = MSG_SEEK_BACKWARD;
                }

                lastX = e2.getRawX();
            }
        }

        // Paths that reach here return the base listener's result. The early returns for filtered
        // events return false, except the multi-pointer case.
        consumed = super.onScroll(e1, e2, distanceX, distanceY);

        return consumed;
    }

    /**
     * Resets the per-gesture state so each new touch starts unlocked and recounts. Returning true
     * makes GestureDetector.onTouchEvent report the down event as handled.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        lastY = 0;
        scrollDeltaY = 0;
        scrollCount = 0;
        scrollState = 0;
        downX = (int) event.getRawX();
        return true;
    }

    private void initThresholds() {
        // Integer division on the screen sides: for a 1920x1080 screen the normal set is 16, 19
        // and 1080, and the full-screen set is 9, 10 and 1920.
        normalThresholds[0] = DisplayUtil2.getLongSide() / 120; // left right threshold
        normalThresholds[1] = DisplayUtil2.getLongSide() / 100; // up down threshold
        normalThresholds[2] = DisplayUtil2.getShortSide();  // divide line

        fullThresholds[0] = DisplayUtil2.getShortSide() / 120; // left right threshold
        fullThresholds[1] = DisplayUtil2.getShortSide() / 100; // up down threshold
        fullThresholds[2] = DisplayUtil2.getLongSide();  // divide line
    }
}
