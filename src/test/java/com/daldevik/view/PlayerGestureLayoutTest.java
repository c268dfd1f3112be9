/*
 * Robolectric tests that feed synthetic touch streams to a PlayerGestureLayout inside a real
 * activity. A stub listener reports a fixed position of 30000 and duration of 100000, and it
 * records every seek and every start or end callback in order. Horizontal swipes are checked
 * against the seek list. The vertical swipe is checked against the system music volume, and it
 * must also produce no seek.
 */
package com.daldevik.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.kg.v1.c.playback.PlayStateManager;
import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Player gestures: a horizontal swipe over the player seeks by one second per step of travel, a
 * vertical swipe on the right half sets the volume, and
 * the layout reports the start and the end of the gesture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerGestureLayoutTest {

    private Activity activity;
    private PlayerGestureLayout layout;
    /**
     * Seek targets passed to onSeekTo, one entry per call.
     */
    private final List<Integer> seeks = new ArrayList<>();
    /**
     * Gesture callbacks as "start" and "end" strings, kept in call order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppState.setContext(activity.getApplication());
        // The shared play state is set to playing before any gesture is sent.
        PlayStateManager.getInstance().setState(PlayStateManager.STATE_PLAYING);
        layout = new PlayerGestureLayout(activity);
        activity.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setGestureListener(new PlayerGestureLayout.GestureActionListener() {
            @Override
            public int getCurrentPosition() {
                return 30000;
            }

            @Override
            public int getDuration() {
                return 100000;
            }

            @Override
            public void onSeekTo(int seekPos) {
                seeks.add(seekPos);
            }

            @Override
            public void onGestureStart() {
                events.add("start");
            }

            @Override
            public void onGestureEnd() {
                events.add("end");
            }
        });
    }

    /**
     * Sends a down, then five moves of equal steps 20 ms apart, then an up at 140 ms, all at the
     * same y. For example, swipe(100, 200, 150) moves through x = 120, 140, 160, 180 and 200. The
     * main looper is idled at the end so any posted callbacks have run before the asserts.
     */
    private void swipe(float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        float step = (toX - fromX) / 5;
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, fromX + step * i, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 140, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeRightSeeksForwardFromCurrentPosition() {
        swipe(100, 200, 150);

        // Integer division on both lines. If the long side were 960, the threshold would be 8, 100
        // / 8 gives 12 steps, and the expected seek is 30000 + 12000 = 42000.
        int threshold = DisplayUtil2.getLongSide() / 120;
        // The whole swipe must produce exactly one seek.
        assertEquals(1, seeks.size());
        assertEquals(30000 + (100 / threshold) * 1000, (int) seeks.get(0));
        assertEquals("start", events.get(0));
        assertEquals("end", events.get(events.size() - 1));
    }

    @Test
    public void swipeUpOnRightHalfRaisesTheVolume() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 2, so any rise shows up as a value above 2.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // At 80% of the short side, the touch lies on the right half whenever the view's width is
        // the short side.
        float x = DisplayUtil2.getShortSide() * 0.8f;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 400, 0));
        // Six moves of 40 px each take the finger from y = 400 up to y = 160.
        for (int i = 1; i <= 6; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, 400 - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 160, MotionEvent.ACTION_UP, x, 160, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 2);
        // A vertical swipe must not be taken as a seek.
        assertTrue(seeks.isEmpty());
    }

    @Test
    public void swipeLeftSeeksBackButNotBeforeTheStart() {
        // A 290 px leftward travel can be worth more than the 30000 ms current position. With a
        // threshold of 4, for example, it is 72 steps, or 72000 ms, so the asserts check that the
        // seek stays at or above 0.
        swipe(300, 10, 150);

        assertEquals(1, seeks.size());
        assertTrue(seeks.get(0) < 30000);
        assertTrue(seeks.get(0) >= 0);
    }
}
