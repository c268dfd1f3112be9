/*
 * Checks ClipManager's list of recording clips: where new clip files are placed, that they are
 * removed last-in first-out, and how the total duration adds up. The application context is handed
 * to AppState before each manager is built, and the expected directory comes from RecordingPaths
 * for that same application.
 */
package com.lab.ugcmodule.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClipManagerTest {

    private ClipManager clips;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        clips = new ClipManager();
    }

    @Test
    public void eachRecordingStepAddsAClipFileInTheRecordingFolder() throws Exception {
        ClipManager.Clip first = clips.addClip();
        // The 2 ms pause between two back-to-back adds is what lets the paths differ, which the
        // assert below checks.
        Thread.sleep(2);
        ClipManager.Clip second = clips.addClip();

        String dir = RecordingPaths.getRecordingDir(RuntimeEnvironment.getApplication());
        assertTrue(first.path.startsWith(dir));
        assertTrue(first.path.endsWith(RecordingPaths.VIDEO_EXT));
        assertTrue(!first.path.equals(second.path));
        assertEquals(2, clips.getClips().size());

        // removeLastClip hands back clips newest first and returns null once the list is empty.
        assertSame(second, clips.removeLastClip());
        assertSame(first, clips.removeLastClip());
        assertNull(clips.removeLastClip());
    }

    @Test
    public void totalDurationCountsStoppedClipsAndTheRunningOne() throws Exception {
        clips.addClip();
        clips.startLastClip();
        Thread.sleep(30);
        clips.stopLastClip();
        long stopped = clips.getTotalDuration();
        // At least the 30 ms slept between start and stop is counted.
        assertTrue(stopped >= 30);

        clips.addClip();
        clips.startLastClip();
        Thread.sleep(30);
        // The clip that is still running counts up to now, adding at least another 30 ms on top of
        // the stopped total.
        assertTrue(clips.getTotalDuration() >= stopped + 30);

        clips.clear();
        // clear drops every clip, so the total goes back to 0.
        assertEquals(0, clips.getTotalDuration());
    }
}
