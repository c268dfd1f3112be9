/*
 * Tests DanMuTrackManager, which places comment items on tracks and draws them onto a 100×100
 * bitmap canvas. Items come from DanMuItemPool with a sized Paint and a text. The first test fills
 * the tracks until canAddItem refuses, then draws frames until drawTracks reports nothing left. It
 * checks that the manager is then empty, has called its idle callback and takes items again. The
 * second test checks that clear recycles an item on screen and leaves nothing to draw.
 */
package video.perfection.com.playermodule.danmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DanMuTrackManagerTest {

    /**
     * Counts onIdle calls from the manager's callback; the first test only needs it to be above
     * zero once drawing ends.
     */
    private int idleCalls;
    /**
     * A real bitmap-backed canvas, so drawTracks has a surface of a fixed 100 px width to draw and
     * move items across.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));

    @Before
    public void appContext() {
        // Runs before each test so AppState holds the Robolectric application context.
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void commentsTakeFreeTracksAndScrollOffTheScreen() {
        DanMuTrackManager tracks = new DanMuTrackManager(new DanMuTrackManager.IdleCallback() {
            @Override
            public void onIdle() {
                idleCalls++;
            }
        });
        // Four items are accepted one after another, each checked with canAddItem first.
        for (int i = 0; i < 4; i++) {
            assertTrue(tracks.canAddItem());
            tracks.addItem(item("comment " + i));
        }
        // Every track now holds an item that has not left the right part of the screen.
        assertFalse(tracks.canAddItem());

        int frames = 0;
        // drawTracks returning true means something is still on screen; the loop counts frames
        // until it returns false.
        while (tracks.drawTracks(canvas)) {
            frames++;
        }
        assertTrue(frames > 0);
        assertTrue(tracks.isEmpty());
        assertTrue(idleCalls > 0);
        assertTrue(tracks.canAddItem());
    }

    @Test
    public void clearRecyclesEverythingOnScreen() {
        // A null callback: clear and drawTracks must work with no idle listener.
        DanMuTrackManager tracks = new DanMuTrackManager(null);
        DanMuItem item = item("hello");
        tracks.addItem(item);

        tracks.clear();

        assertTrue(tracks.isEmpty());
        assertTrue(item.isRecycled());
        assertFalse(tracks.drawTracks(canvas));
    }

    private static DanMuItem item(String text) {
        // Items are taken from the pool, so a recycled one can come back here; text size 20 gives
        // each item a measurable width.
        DanMuItem item = DanMuItemPool.obtain();
        Paint paint = new Paint();
        paint.setTextSize(20);
        item.setPaint(paint);
        item.setText(text);
        return item;
    }
}
