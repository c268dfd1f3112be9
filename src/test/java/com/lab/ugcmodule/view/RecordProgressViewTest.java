/*
 * Checks RecordProgressView, laid out 1000 wide with a maximum of 15000, through a listener that
 * records each change as "current/max". One test covers how increments are summed and capped. The
 * other covers how segment marks and delete mode control going back one segment.
 */
package com.lab.ugcmodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.lab.ugcmodule.listener.ProgressListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordProgressViewTest {

    private RecordProgressView view;
    private final List<String> changes = new ArrayList<>();

    @Before
    public void setUp() {
        view = new RecordProgressView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 1000, 10);
        // 15000 is the cap that progress is clamped to in the traces below.
        view.setMax(15000);
        view.setOnProgressBarListener(new ProgressListener() {
            @Override
            public void onProgressChange(int current, int max) {
                changes.add(current + "/" + max);
            }
        });
    }

    @Test
    public void ticksAddUpAndTheLastOneReachesTheLimit() {
        // Starting from 0, this gives 100 and the first recorded change.
        view.incrementProgress(100);
        // setProgress does not notify, so the next entry comes from the following increment.
        view.setProgress(14950);
        // 14950 + 100 = 15050, capped to 15000; the next increment stays at 15000 and still
        // notifies.
        view.incrementProgress(100);
        view.incrementProgress(100);

        assertEquals("100/15000", changes.get(0));
        assertEquals("15000/15000", changes.get(1));
        assertEquals("15000/15000", changes.get(2));
    }

    @Test
    public void deletingTheLastClipNeedsDeleteModeAndGoesBackToThePreviousMark() {
        // Marks are set at 6000 and 9000.
        view.setProgress(6000);
        view.addSegment();
        view.setProgress(9000);
        view.addSegment();

        // Outside delete mode, removal does nothing and notifies nobody.
        view.removeLastSegment();
        assertEquals(9000, view.getProgress());
        assertEquals(0, changes.size());

        view.setDeleteMode(true);
        // In delete mode, progress returns to the earlier mark, 6000, and delete mode switches
        // itself off, so each removal has to re-enter it.
        view.removeLastSegment();
        assertEquals(6000, view.getProgress());
        assertFalse(view.isDeleteMode());
        assertEquals("6000/15000", changes.get(0));

        view.setDeleteMode(true);
        // Removing the only remaining segment goes back to 0.
        view.removeLastSegment();
        assertEquals(0, view.getProgress());
    }
}
