/*
 * Runs concatenation and crop jobs through the shared MediaProcessor instance, using small text
 * files as clips so that the output can be checked byte for byte. setUp calls init and tearDown
 * calls release, so every test runs between one matching pair. Jobs report back through a single
 * callback that appends to events and keeps the result, and awaitEnd drives the main looper until
 * an end marker arrives. The last test depends on init and release being counted, so that jobs
 * only fail once every init has been released.
 */
package com.lab.ugcmodule.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaProcessorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Holds the callback order as plain strings, so a test can compare the whole sequence, such as
     * start then complete.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Only onComplete sets this, so it stays null when a job ends in error.
     */
    private OperatorResult result;

    private final ConcatCallback callback = new ConcatCallback() {
        @Override
        public void onStart(int processId) {
            events.add("start");
        }

        @Override
        public void onError(int processId) {
            events.add("error");
        }

        @Override
        public void onComplete(int processId, OperatorResult r) {
            events.add("complete");
            result = r;
        }
    };

    @Before
    public void setUp() {
        MediaProcessor.getInstance().init();
    }

    @After
    public void tearDown() {
        MediaProcessor.getInstance().release();
    }

    /**
     * Writes the text as UTF-8 into a fresh temporary file, which is removed by the rule after the
     * test.
     */
    private File clip(String name, String content) throws IOException {
        File f = tmp.newFile(name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return f;
    }

    /**
     * Runs the main looper until the job has reported its end (or two seconds pass).
     */
    private void awaitEnd() throws InterruptedException {
        // Callbacks only land while the main looper is idled, so each round idles and then sleeps.
        // Checking for either end marker lets error cases stop early instead of using up the whole
        // limit.
        for (int i = 0; i < 200 && !(events.contains("complete") || events.contains("error")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the loop runs anything posted along with the end event before the
        // asserts read the state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void concatVideosJoinsClipsInOrderAndReportsOutput() throws Exception {
        File a = clip("a.mp4", "first-");
        File b = clip("b.mp4", "second");
        String out = new File(tmp.getRoot(), "concat.mp4").getAbsolutePath();

        MediaProcessor.getInstance().concatVideos(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath()), out, callback);
        awaitEnd();

        assertEquals(Arrays.asList("start", "complete"), events);
        assertTrue(result.isSuccess());
        assertEquals(out, result.getOutput());
        // "first-" followed by "second" gives "first-second", so this proves the list order is
        // also the byte order of the output.
        assertEquals("first-second", new String(Files.readAllBytes(new File(out).toPath()), "UTF-8"));
        // The list file written next to the output, named after it with ".txt" appended, must be
        // gone once the job completes.
        assertFalse("the concat list is removed", new File(out + ".txt").exists());
    }

    @Test
    public void cropOfMissingVideoReportsError() throws Exception {
        String out = new File(tmp.getRoot(), "crop.mp4").getAbsolutePath();

        // The input path names a file that was never created, so the job has to fail after it has
        // started.
        MediaProcessor.getInstance().cropVideo(new File(tmp.getRoot(), "none.mp4").getAbsolutePath(), 1, 3, out, callback);
        awaitEnd();

        assertEquals(Arrays.asList("start", "error"), events);
        assertNull(result);
    }

    @Test
    public void jobsAfterLastReleaseFail() throws Exception {
        // This extra init, on top of the one in setUp, leaves two users, so the following release
        // still leaves one.
        MediaProcessor.getInstance().init();
        MediaProcessor.getInstance().release();
        File a = clip("a.mp4", "x");
        String out = new File(tmp.getRoot(), "crop.mp4").getAbsolutePath();

        // Still one user left: the job runs.
        MediaProcessor.getInstance().cropVideo(a.getAbsolutePath(), 0, 1, out, callback);
        awaitEnd();
        assertNotNull(result);

        // The second release brings the count to zero, after which a job reports only "error",
        // without "start".
        MediaProcessor.getInstance().release();
        events.clear();
        MediaProcessor.getInstance().cropVideo(a.getAbsolutePath(), 0, 1, out, callback);
        awaitEnd();
        assertEquals(Arrays.asList("error"), events);
        // Restores one user so that the release in tearDown still has a matching init.
        MediaProcessor.getInstance().init();
    }
}
