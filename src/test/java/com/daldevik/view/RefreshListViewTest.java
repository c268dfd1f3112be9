/*
 * Robolectric tests for RefreshListView holding a three-item list, checking which touch streams
 * reach its pull listener. The listener claims every pull down by returning true and declines pull
 * ups. It records each reported distance and each end's canRefresh flag. A two-step drag from the
 * top is expected to report per-move distances and a single end, while a tap reports nothing.
 */
package com.daldevik.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The details list: a pull down at the top of the list goes to the pull listener, which then owns
 * the gesture until the finger lifts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefreshListViewTest {

    private RefreshListView list;
    /**
     * Distances passed to onPullDown, one per call.
     */
    private final List<Integer> pulls = new ArrayList<>();
    /**
     * The canRefresh flag from each onPullDownEnd call.
     */
    private final List<Boolean> ends = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RefreshListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("a", "b", "c")));
        activity.setContentView(list, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setPullDownListener(new RefreshListView.PullDownListener() {
            @Override
            public boolean onPullDown(int pullDownDistance) {
                pulls.add(pullDownDistance);
                return true;
            }

            @Override
            public boolean onPullUp(int pullUpDistance) {
                return false;
            }

            @Override
            public void onPullDownEnd(boolean canRefresh) {
                ends.add(canRefresh);
            }
        });
    }

    /**
     * Each event's time is the current uptime plus the offset, at a fixed x of 50. Each call also
     * takes its own fresh down time.
     */
    private void touch(int action, float y, long time) {
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + time, action, 50, y, 0));
    }

    @Test
    public void pullDownAtTopIsHandedToListener() {
        touch(MotionEvent.ACTION_DOWN, 100, 0);
        touch(MotionEvent.ACTION_MOVE, 160, 20);
        touch(MotionEvent.ACTION_MOVE, 200, 40);
        touch(MotionEvent.ACTION_UP, 200, 60);

        assertEquals(2, pulls.size());
        // The first move goes from y 100 to 160, giving 60. The second goes from 160 to 200,
        // giving 40. Each report is the step since the previous event, not the total of 100.
        assertEquals(60, (int) pulls.get(0));
        assertEquals(40, (int) pulls.get(1));
        // Lifting the finger ends the pull exactly once.
        assertEquals(1, ends.size());
        assertTrue(ends.get(0));
    }

    @Test
    public void tapIsNotAPull() {
        touch(MotionEvent.ACTION_DOWN, 100, 0);
        touch(MotionEvent.ACTION_UP, 100, 30);

        assertTrue(pulls.isEmpty());
        assertTrue(ends.isEmpty());
    }
}
