/*
 * Turns touch input on a vertical pager into player gestures. Touch events feed a
 * GestureDetectorCompat, whose PlayerGestureListener posts coded messages to MessageHandler. The
 * handler calls back into this view on the looper thread, and each private handler forwards to the
 * GestureCallback set through setGestureListenerForUser, or does nothing when none is set. Seek
 * messages compute a clamped target time, show it in a lazily created SeekTimePopup, and commit it
 * through onSeekTo when the message flag is 1. The seeking flag is raised by a long press and
 * cleared on down, up and cancel; it decides whether events reach the detector and whether the
 * pager itself scrolls.
 */
package video.perfection.com.playermodule.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daldevik.player.PlayerConstants;

import java.lang.ref.WeakReference;

import lab.com.commonview.viewpager.VerticalViewPager;

/** 响应播放器手势操作 */
public class GestureViewPager extends VerticalViewPager {
    public interface GestureCallback {
        void onSingleTap();

        void onDoubleTap(float x, float y);

        void onSeekTo(int seekTime);

        void onLongPressStart();

        void onTouchDown(float x, float y);

        void onSwipeRight();

        void onSwipeLeft();

        /**
         * 获取当前时间
         */
        int getCurrentPosition();

        /**
         * 获取总时长
         */
        int getDuration();

        void onHideProgress();
    }

    /**
     * Holds the view weakly, so delayed messages such as the one-second progress hide do not keep
     * a detached view alive; a message that arrives after the view is collected is dropped.
     */
    private static class MessageHandler extends Handler {
        WeakReference<GestureViewPager> viewRef;

        MessageHandler(GestureViewPager view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GestureViewPager view = viewRef.get();
            if (view != null) {
                if (msg.what == PlayerGestureListener.MSG_REWIND) {
                    view.handleSeekMessage(msg.what, msg.arg1, msg.arg2);
                } else if (msg.what == PlayerGestureListener.MSG_FAST_FORWARD) {
                    view.handleSeekMessage(msg.what, msg.arg1, msg.arg2);
                } else if (msg.what == PlayerGestureListener.MSG_HIDE_PROGRESS) {
                    view.handleSeekMessage(msg.what, msg.arg1, msg.arg2);
                } else if (msg.what == PlayerGestureListener.MSG_SINGLE_TAP) {
                    view.notifySingleTap();
                } else if (msg.what == PlayerGestureListener.MSG_DOUBLE_TAP) {
                    // The listener puts the detector's MotionEvent in obj, and the raw screen
                    // coordinates are read from it only when the message is handled.
                    MotionEvent event = (MotionEvent) msg.obj;
                    view.dispatchDoubleTap(event.getRawX(), event.getRawY());
                } else if (msg.what == PlayerGestureListener.MSG_LONG_PRESS) {
                    view.startLongPressSeek();
                } else if (msg.what == PlayerGestureListener.MSG_SWIPE_RIGHT) {
                    view.notifySwipeRight();
                } else if (msg.what == PlayerGestureListener.MSG_SWIPE_LEFT) {
                    view.notifySwipeLeft();
                }
            }
        }
    }

    private GestureCallback gestureCallback; //手势控制
    private boolean seeking = false;
    /**
     * Time of the last double tap or chained tap, or 0 when no chain is active; it is checked on
     * each ACTION_DOWN.
     */
    private long lastTapTime = 0;
    private SeekTimePopup seekPopup;
    private GestureDetectorCompat gestureDetector;
    private PlayerGestureListener gestureListener;
    /**
     * Copy of the latest ACTION_DOWN, handed to the listener while a long-press seek runs and
     * cleared when the gesture ends.
     */
    private MotionEvent pendingDownEvent;

    public GestureViewPager(Context context) {
        this(context, null);
    }

    public GestureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The handler is created here and given to the listener, so the listener reports gestures
        // only as messages on this view's thread.
        MessageHandler handler = new MessageHandler(this);
        gestureListener = new PlayerGestureListener(handler);
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                seeking = false;
                pendingDownEvent = MotionEvent.obtain(ev);
                // A down within 350 ms of lastTapTime continues a chain started by a double tap.
                // After a double tap at t=1000, a down at 1200 reports onTouchDown and moves
                // lastTapTime to 1200. A down at 1700 (500 ms later) resets it to 0, which ends
                // the chain, because the gap from 0 is never below 350.
                if (System.currentTimeMillis() - lastTapTime < 350) {
                    lastTapTime = System.currentTimeMillis();
                    dispatchTouchDown(ev.getRawX(), ev.getRawY());
                } else {
                    lastTapTime = 0;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        // During a long-press seek the detector is bypassed, so moves and releases cannot also
        // fire taps, flings or another long press.
        if (!seeking) {// 首先传递滑动手势
            gestureDetector.onTouchEvent(ev);
        } else {
            gestureListener.shouldIntercept(pendingDownEvent, ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seeking = false;
                // resetGesture posts the end-of-gesture messages; depending on the gesture type
                // these are a seek commit with flag 1 and a delayed progress hide.
                gestureListener.resetGesture();
                pendingDownEvent = null;
                break;
            default:
                break;
        }
        // While seeking, the short-circuit skips super.onTouchEvent, so the pager does not scroll
        // under a seek. On up or cancel, seeking is already false here, so the pager still
        // receives the release.
        result = seeking || super.onTouchEvent(ev);
        return result;
    }


    public void setGestureListenerForUser(GestureCallback gestureCallback) {
        this.gestureCallback = gestureCallback;
    }

    /**
     * interval is in seconds and flag selects the action: 1 commits the target through onSeekTo
     * without touching the popup text, and any other value updates the popup.
     */
    private void handleSeekMessage(int type, int interval, int flag) {
        if (type == PlayerGestureListener.MSG_HIDE_PROGRESS) {
            if (gestureCallback != null) {
                gestureCallback.onHideProgress();
            }
            if (seekPopup != null && seekPopup.isShowing()) {
                seekPopup.dismiss();
            }
            return;
        }
        int currentTime = 0;
        if (gestureCallback != null) {
            currentTime = gestureCallback.getCurrentPosition();
        }
        int duration = 0;
        if (gestureCallback != null) {
            duration = gestureCallback.getDuration();
        }
        int seekTime = currentTime;
        if (PlayerGestureListener.MSG_REWIND == type) {
            // Rewinding from 5000 ms by 8 s gives -3000, clamped to 0. Fast-forwarding from 58000
            // ms by 5 s with a 60000 ms duration gives 63000, clamped to 60000.
            seekTime = currentTime - interval * 1000;
            if (seekTime < 0) {
                seekTime = 0;
            }
        } else if (PlayerGestureListener.MSG_FAST_FORWARD == type) {
            seekTime = currentTime + interval * 1000;
            if (seekTime > duration) {
                seekTime = duration;
            }
        }
        if (seekPopup == null) {
            // The view's context must be an Activity here, or this cast throws ClassCastException.
            Activity activity = (Activity) getContext();
            seekPopup = new SeekTimePopup(activity, this);
        }
        if (!seekPopup.isShowing()) {
            int allDuration = gestureCallback != null ? gestureCallback.getDuration() : 0;
            seekPopup.showAt(allDuration);
        }
        if (flag != 1 && seekPopup != null) {
            seekPopup.updateProgress(seekTime, flag == PlayerConstants.SEEK_REVERSE);
        }
        if (flag == 1) {
            if (gestureCallback != null) {
                gestureCallback.onSeekTo(seekTime);
            }
        }
    }

    private void notifySingleTap() {
        if (gestureCallback != null) {
            gestureCallback.onSingleTap();
        }
    }

    private void dispatchDoubleTap(float x, float y) {
        lastTapTime = System.currentTimeMillis();
        if (gestureCallback != null) {
            gestureCallback.onDoubleTap(x, y);
        }
    }

    private void notifySwipeRight() {
        if (gestureCallback != null) {
            gestureCallback.onSwipeRight();
        }
    }

    private void notifySwipeLeft() {
        if (gestureCallback != null) {
            gestureCallback.onSwipeLeft();
        }
    }

    private void startLongPressSeek() {
        // A callback reporting a duration of 0 makes the long press do nothing.
        if (gestureCallback != null && gestureCallback.getDuration() != 0) {
            seeking = true;
            // Rewinding by 0 s with flag 0 leaves the target at the current position, which opens
            // the popup showing where playback stands before any movement.
            handleSeekMessage(PlayerGestureListener.MSG_REWIND, 0, 0);
            if (gestureCallback != null) {
                gestureCallback.onLongPressStart();
            }
        }
    }

    private void dispatchTouchDown(float x, float y) {
        if (gestureCallback != null) {
            gestureCallback.onTouchDown(x, y);
        }
    }
}
