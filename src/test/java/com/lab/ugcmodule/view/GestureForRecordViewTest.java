/*
 * Puts GestureForRecordView, at 1000 by 1000, inside a FrameLayout that is the content of a live
 * Activity, and feeds it hand-built MotionEvents. The user listener records taps with their
 * rounded coordinates and horizontal swipes by direction, so each test checks which gestures came
 * through and in what order.
 */
package com.lab.ugcmodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureForRecordViewTest {

    private final List<String> gestures = new ArrayList<>();
    /**
     * Kept so the tests can see the focus mark the view adds next to itself.
     */
    private FrameLayout parent;
    private GestureForRecordView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        view = new GestureForRecordView(activity);
        // The view needs a parent here because a tap adds a child to that parent.
        parent.addView(view, new FrameLayout.LayoutParams(1000, 1000));
        activity.setContentView(parent);
        view.setGestureListenerForUser(new GestureForRecordView.GestureListener() {
            @Override
            public void onTap(float x, float y) {
                gestures.add("tap " + (int) x + "," + (int) y);
            }

            @Override
            public void onSwipeLeft() {
                gestures.add("left");
            }

            @Override
            public void onSwipeRight() {
                gestures.add("right");
            }
        });
    }

    private void touch(int action, long downTime, long time, float x, float y) {
        // Every event has meta state 0, and downTime is shared by all events of one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0));
    }

    @Test
    public void tapIsReportedAndShowsAFocusMarkOnTheParent() {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, with no move, make a single tap.
        touch(MotionEvent.ACTION_DOWN, t, t, 300, 400);
        touch(MotionEvent.ACTION_UP, t, t + 50, 300, 400);
        // The clock moves 50 ms past the double-tap timeout before checking, so a tap that is only
        // confirmed once that window has passed is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));

        assertEquals("tap 300,400", gestures.get(0));
        // Child 0 is the view itself and child 1 is the focus mark added by the tap.
        assertEquals(2, parent.getChildCount());
        assertTrue(parent.getChildAt(1) instanceof ImageView);
    }

    @Test
    public void horizontalFlingIsASwipe() {
        long t = SystemClock.uptimeMillis();
        // 800 to 200 in 30 ms is 600 px, about 20,000 px per second to the left, so this counts as
        // a left swipe.
        touch(MotionEvent.ACTION_DOWN, t, t, 800, 500);
        touch(MotionEvent.ACTION_MOVE, t, t + 10, 600, 500);
        touch(MotionEvent.ACTION_MOVE, t, t + 20, 400, 500);
        touch(MotionEvent.ACTION_UP, t, t + 30, 200, 500);

        t = SystemClock.uptimeMillis();
        // The same distance and speed in the other direction gives a right swipe.
        touch(MotionEvent.ACTION_DOWN, t, t, 200, 500);
        touch(MotionEvent.ACTION_MOVE, t, t + 10, 400, 500);
        touch(MotionEvent.ACTION_MOVE, t, t + 20, 600, 500);
        touch(MotionEvent.ACTION_UP, t, t + 30, 800, 500);

        // Exactly two entries: neither fling was also reported as a tap.
        assertEquals(2, gestures.size());
        assertEquals("left", gestures.get(0));
        assertEquals("right", gestures.get(1));
    }
}
