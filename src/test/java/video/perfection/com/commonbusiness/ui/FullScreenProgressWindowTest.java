/*
 * Builds a two-step FullScreenProgressWindow, where each Builder setter takes one value per step,
 * and shows it as a dialog fragment. It then walks the window: the first step's texts, progress 40
 * shown as "40", and paging to position 1. A second paging attempt fails at the last step, and the
 * close button removes the fragment.
 */
package video.perfection.com.commonbusiness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.R;

/**
 * The full-screen progress window pages through its steps, shows the current step's progress and
 * closes from its close button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenProgressWindowTest {

    /**
     * Reads a TextView's text from the dialog by id; the window must already be shown and the
     * looper idled.
     */
    private static String text(FullScreenProgressWindow window, int id) {
        return ((TextView) window.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void stepsShowTheirProgressAndTheCloseButtonDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FullScreenProgressWindow window = new FullScreenProgressWindow.Builder()
                .setTitles("Compressing", "Uploading")
                .setSubtitles("Keep the app open", "Almost done")
                .setDescriptions("", "")
                .build();

        window.show(activity.getSupportFragmentManager(), FullScreenProgressWindow.TAG);
        // DialogFragment.show commits its transaction asynchronously, so the main looper must run
        // before the dialog exists.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(window.getDialog().isShowing());
        assertEquals("Compressing", text(window, R.id.tv_fullscreen_windown_state));
        assertEquals("Keep the app open", text(window, R.id.tv_fullscreen_windown_tip));
        window.updateCurrentItem(40);
        // The progress is expected as the bare number, with nothing added.
        assertEquals("40", text(window, R.id.tv_fullscreen_windown_progress));

        assertTrue(window.goToNextItem());
        // Runs any work the paging posted before the position is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, window.getCurrentPosition());
        // With two steps, positions are 0 and 1, so paging past 1 returns false.
        assertFalse(window.goToNextItem());

        window.getDialog().findViewById(R.id.iv_fullscreen_window_close).performClick();
        // Lets the dismissal's fragment transaction finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(window.isAdded());
    }
}
