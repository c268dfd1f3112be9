/*
 * Converts GestureDetector callbacks into Handler messages whose what codes are the sequential
 * constants declared here, from MSG_BASE 0x100 (256) up to MSG_SWIPE_DOWN at 271. A fling becomes
 * one swipe message per gesture, and single and double taps become tap messages. resetGesture,
 * which the owning view calls on up or cancel, posts the end-of-gesture messages. onDown clears
 * the per-gesture state that onFling and resetGesture read.
 */
package video.perfection.com.playermodule.view;

import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.kg.v1.file.DisplayUtil2;

/** 播放器手势控制监听 */
public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
	public static int MSG_BASE = 0x100;
	public static int MSG_SCROLL_HIDE = MSG_BASE + 1;
	public static int MSG_HIDE_PROGRESS = MSG_SCROLL_HIDE + 1;
	public static int MSG_REWIND = MSG_HIDE_PROGRESS + 1;
	public static int MSG_FAST_FORWARD = MSG_REWIND + 1;
	public static final int MSG_SCROLL_A = MSG_FAST_FORWARD + 1;
	public static final int MSG_SCROLL_B = MSG_SCROLL_A + 1;
	public static final int MSG_PAN_A = MSG_SCROLL_B + 1;
	public static final int MSG_PAN_B = MSG_PAN_A + 1;
	public static final int MSG_SINGLE_TAP = MSG_PAN_B + 1;
	public static final int MSG_DOUBLE_TAP = MSG_SINGLE_TAP + 1;
	public static final int MSG_LONG_PRESS = MSG_DOUBLE_TAP + 1;
	public static final int MSG_SWIPE_LEFT = MSG_LONG_PRESS + 1;
	public static final int MSG_SWIPE_RIGHT = MSG_SWIPE_LEFT + 1;
	public static final int MSG_SWIPE_UP = MSG_SWIPE_RIGHT + 1;
	public static final int MSG_SWIPE_DOWN = MSG_SWIPE_UP + 1;
	private static final int X_MOVEMENT_THRESHOLD = 100;
	private static final int Y_MOVEMENT_THRESHOLD = 120;
	/**
	 * Indexes 0 and 1 hold screen dimensions divided by 120 and 100, and index 2 holds a full
	 * dimension. initThresholds fills both arrays, and selectThresholds points currentThresholds
	 * at one of them.
	 */
	private int[] horizontalThresholds = new int[3];
	private int[] verticalThresholds = new int[3];
	private int[] currentThresholds = null;
	private static final int TIMEOUT_MS = 60;
	private float accumulatedDeltaX;
	private float accumulatedDeltaY;
	private int stepCount;
	private int downRawX;
	private int gestureType;
	private int gestureValue;
	private float scrollOffset;
	/**
	 * Both fling limits are a quarter of the screen width, for example 270 px on a 1080 px wide
	 * screen.
	 */
	final int flingMinDistance = DisplayUtil2.getScreenWidth() / 4;
	private final int flingMaxCross = DisplayUtil2.getScreenWidth() / 4;
	private boolean flingHandled = false;
	private boolean gestureEnded = false;
	private Handler eventHandler;

	public PlayerGestureListener(Handler eventHandler) {
		this.eventHandler = eventHandler;
		initThresholds();
		selectThresholds(false);
	}

	public void selectThresholds(boolean isVertical) {
		currentThresholds = isVertical ? verticalThresholds : horizontalThresholds;
	}
	public void resetGesture() {
		flingHandled = false;
		gestureEnded = false;
		scrollOffset = 0;
		// Type 0, the value onDown leaves, is handled like a seek. The message with arg2 1 is the
		// commit, and MSG_HIDE_PROGRESS follows a second later to close the progress popup.
		if (gestureType == 0 || gestureType == MSG_REWIND || gestureType == MSG_FAST_FORWARD){
			eventHandler.obtainMessage(gestureType, gestureValue, 1).sendToTarget();
			eventHandler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 1000L);
		} else if (gestureType == MSG_SCROLL_B || gestureType == MSG_SCROLL_A) {
			eventHandler.sendEmptyMessageDelayed(MSG_SCROLL_HIDE, 1000L);
		} else if (gestureType == MSG_PAN_A || gestureType == MSG_PAN_B) {
			eventHandler.sendEmptyMessageDelayed(MSG_BASE, 1000L);
		}
	}

	public boolean isGestureEnded() {
		return gestureEnded;
	}
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		eventHandler.sendEmptyMessage(MSG_SINGLE_TAP);
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Once a swipe has been sent, later onFling calls in the same gesture return true without
		// sending another.
		if (gestureEnded || flingHandled) {
			return flingHandled;
		}

		if (e1 == null || e2 == null) {
			return false;
		}

		// With 270 px limits, a fling from x 900 to x 500 that drifts 50 px vertically passes (400
		// > 270, 50 < 270) and, moving toward smaller x, sends MSG_SWIPE_LEFT. A diagonal of 300
		// px on both axes fails both tests and sends nothing.
		if (Math.abs(e1.getRawX() - e2.getRawX()) > flingMinDistance && Math.abs(e1.getRawY() - e2.getRawY()) < flingMaxCross) { //水平滑动距离要足够大
			flingHandled = true;
			if (eventHandler != null) {
				if (e1.getRawX() > e2.getRawX()) {
					eventHandler.sendEmptyMessage(MSG_SWIPE_LEFT);
				} else {
					eventHandler.sendEmptyMessage(MSG_SWIPE_RIGHT);
				}
			}
		} else if (Math.abs(e1.getRawY() - e2.getRawY()) > flingMinDistance && Math.abs(e1.getRawX() - e2.getRawX()) < flingMaxCross) {
			flingHandled = true;
			if (eventHandler != null) {
				if (e1.getRawY() > e2.getRawY()) {
					eventHandler.sendEmptyMessage(MSG_SWIPE_UP);
				} else {
					eventHandler.sendEmptyMessage(MSG_SWIPE_DOWN);
				}
			}
		}
		return flingHandled;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		Message msg = eventHandler.obtainMessage();
		msg.what = MSG_DOUBLE_TAP;
		// The event travels in obj so the receiver can read where the second tap landed.
		msg.obj = e;
		eventHandler.sendMessage(msg);
		return true;
	}

	boolean shouldIntercept(MotionEvent downEvent, MotionEvent moveEvent) {
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		accumulatedDeltaY = 0;
		accumulatedDeltaX = 0;
		stepCount = 0;
		gestureType = 0;
		// downRawX records where on screen the gesture started.
		downRawX = (int) e.getRawX();
		flingHandled = false;
		gestureEnded = false;
		return true;
	}
	private void initThresholds() {
        // On a 1080x1920 screen the horizontal set is 9, 19 and 1080 (1080/120 and 1920/100 with
        // integer division), and the vertical set is 16, 10 and 1920.
        horizontalThresholds[0] = DisplayUtil2.getScreenWidth() / Y_MOVEMENT_THRESHOLD;
        horizontalThresholds[1] = DisplayUtil2.getScreenHeight() / X_MOVEMENT_THRESHOLD;
        horizontalThresholds[2] = DisplayUtil2.getScreenWidth();
        verticalThresholds[0] = DisplayUtil2.getScreenHeight() / Y_MOVEMENT_THRESHOLD;
        verticalThresholds[1] = DisplayUtil2.getScreenWidth() / X_MOVEMENT_THRESHOLD;
        verticalThresholds[2] = DisplayUtil2.getScreenHeight();
	}
}
