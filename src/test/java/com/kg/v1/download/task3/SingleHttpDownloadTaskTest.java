/*
 * Drives SingleHttpDownloadTask against a MockWebServer on this machine and checks the file it
 * writes under a temporary folder. Each test either installs a dispatcher through serve or queues
 * a reply. It then builds a DownloadObject with newObject, whose title is the server URL, and
 * hands it to run. run starts the task and blocks on a latch until the listener reports completion
 * or an error. The server is started before each test and shut down after it, so request counts
 * and recorded requests belong to one test only. Partial files are written by hand beforehand to
 * exercise resuming.
 */
package com.kg.v1.download.task3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.core.task.DownloadTaskListener;
import com.kg.v1.download.db.DownloadInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The single http download: a whole file, a resumed file and a retried attempt, from a server on
 * this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleHttpDownloadTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A fresh server for each test; newObject reads its URLs, so it is started in setUp before any
     * object is built.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A reply that serves the bytes the Range header asks for, as servers of video files do. */
    private static MockResponse ranged(RecordedRequest request, String type, byte[] data) {
        // With no Range header, or one that does not start with bytes=, the reply starts at offset
        // 0 and still carries status 206.
        long from = 0;
        String range = request.getHeader("Range");
        if (range != null && range.startsWith("bytes=")) {
            // Takes the digits between the six characters of bytes= and the dash. For example,
            // bytes=10000- gives 10000, so for 30000 bytes the reply carries Content-Range bytes
            // 10000-29999/30000 and the last 20000 bytes.
            from = Long.parseLong(range.substring(6, range.indexOf('-')));
        }
        return new MockResponse().setResponseCode(206).setHeader("Content-Type", type)
                .setHeader("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length)
                .setBody(new Buffer().write(data, (int) from, (int) (data.length - from)));
    }

    /** Serves path with the given replies first (by status code) and then the file. */
    private void serve(final String path, final String type, final byte[] data, final int... failures) {
        server.setDispatcher(new Dispatcher() {
            // Counts only requests for the served path, and each of them uses up one entry of
            // failures in order. So serve(path, type, data, 500) answers the first request with
            // 500 and every later one with the file.
            int served;

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().equals(path)) {
                    // Any other path gets an HTML page with MockWebServer's default status 200,
                    // which takesTheOtherUrlWhenThePageIsNoVideo relies on.
                    return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html/>");
                }
                if (served < failures.length) {
                    return new MockResponse().setResponseCode(failures[served++]);
                }
                return ranged(request, type, data);
            }
        });
    }

    private static byte[] body(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // The byte value changes from one position to the next (index 9 gives 279, stored as
            // 23), so a file assembled at a wrong offset does not match the original.
            data[i] = (byte) (i * 31);
        }
        return data;
    }

    private DownloadObject newObject(String name) throws Exception {
        DownloadObject object = new ShortVideoObject(name, "01");
        // The download URL is taken from title; saveDir is a folder of its own in the temporary
        // root, named after the file.
        object.title = server.url("/" + name).toString();
        object.saveDir = folder.newFolder(name).getAbsolutePath();
        object.fileName = name;
        object.mediaKind = 1;
        object.format = "";
        return object;
    }

    /** Runs the task until it reports; returns the error code, or null when it finished. */
    private String run(DownloadObject object) throws Exception {
        // The listener may be called from another thread. The latch lets the test wait for the
        // first report, and the one-element array carries the error message out of the anonymous
        // class.
        final CountDownLatch done = new CountDownLatch(1);
        final String[] error = new String[1];
        SingleHttpDownloadTask task = new SingleHttpDownloadTask(
                RuntimeEnvironment.getApplication(), object, new DownloadInitializer());
        task.setListener(new DownloadTaskListener<DownloadObject>() {
            @Override
            public void onStart(DownloadObject task) {
            }

            @Override
            public void onPause(DownloadObject task) {
            }

            @Override
            public void onProgress(DownloadObject task, long percent) {
            }

            @Override
            public void onComplete(DownloadObject task) {
                done.countDown();
            }

            @Override
            public void onError(DownloadObject task, String errorMsg, boolean isRunning) {
                error[0] = errorMsg;
                done.countDown();
            }

            @Override
            public void onPrepare(DownloadObject task) {
            }
        });
        // start must answer 1 for the run to proceed, and the 20 second wait fails the test when
        // neither onComplete nor onError arrives.
        assertEquals(1, task.start());
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Stays null when onComplete arrived, since only onError writes it.
        return error[0];
    }

    @Test
    public void downloadsTheWholeFile() throws Exception {
        // 40000 bytes from the ranged dispatcher, with no failures before them.
        byte[] data = body(40000);
        serve("/whole", "video/mp4", data);
        DownloadObject object = newObject("whole");

        assertEquals(null, run(object));

        // totalSize must come out as 40000, the length that was served.
        assertEquals(2, object.getStatus());
        assertEquals(40000, object.totalSize);
        // the detected format is added to the name
        assertTrue(object.getFullPath().endsWith("whole.mp4"));
        assertTrue(java.util.Arrays.equals(data, Files.readAllBytes(new File(object.getFullPath()).toPath())));
    }

    @Test
    public void resumesFromTheBytesOnDisk() throws Exception {
        byte[] data = body(30000);
        DownloadObject object = newObject("resume");
        // The object claims 10000 of 30000 bytes, and exactly those first 10000 bytes are on disk
        // under fileName, so the task should ask only for the rest.
        object.totalSize = 30000;
        object.updateProgress(10000);
        FileOutputStream out = new FileOutputStream(new File(object.saveDir, "resume"));
        out.write(data, 0, 10000);
        out.close();
        serve("/resume", "video/mp4", data);

        assertEquals(null, run(object));

        RecordedRequest request = server.takeRequest();
        // takeRequest returns the first request, so the very first attempt already asked from byte
        // 10000. The whole-file check then shows that the tail was appended after the bytes
        // already on disk.
        assertEquals("bytes=10000-", request.getHeader("Range"));
        assertTrue(java.util.Arrays.equals(data, Files.readAllBytes(new File(object.getFullPath()).toPath())));
    }

    @Test
    public void aServerWithoutRangesGivesTheWholeFileAgain() throws Exception {
        final byte[] data = body(30000);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Unlike ranged, this dispatcher ignores Range and path and always replies with
                // the full 30000 bytes and the default status 200.
                return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().write(data));
            }
        });
        DownloadObject object = newObject("norange");
        object.totalSize = 30000;
        object.updateProgress(10000);
        FileOutputStream out = new FileOutputStream(new File(object.saveDir, "norange"));
        out.write(data, 0, 10000);
        out.close();

        assertEquals(null, run(object));

        // the bytes on disk were dropped and the file taken whole on the next attempt
        assertEquals(2, server.getRequestCount());
        assertTrue(java.util.Arrays.equals(data, Files.readAllBytes(new File(object.getFullPath()).toPath())));
    }

    @Test
    public void aFileAlreadyWholeFinishesWhenTheServerGivesNoLength() throws Exception {
        // A single queued reply: status 206 with an empty chunked body, so no Content-Length is
        // sent.
        server.enqueue(new MockResponse().setResponseCode(206).setHeader("Content-Type", "video/mp4")
                .setChunkedBody("", 1024));
        DownloadObject object = newObject("whole");
        // Progress already equals totalSize and the 10 bytes are on disk, so there is nothing left
        // to fetch.
        object.totalSize = 10;
        object.updateProgress(10);
        FileOutputStream out = new FileOutputStream(new File(object.saveDir, "whole"));
        out.write(body(10));
        out.close();

        assertEquals(null, run(object));

        assertEquals(2, object.getStatus());
    }

    @Test
    public void retriesAfterAServerError() throws Exception {
        // One 500 reply comes before the 10 ASCII bytes, so success needs a second request.
        serve("/retry", "video/mp4", "0123456789".getBytes(StandardCharsets.US_ASCII), 500);
        DownloadObject object = newObject("retry");

        assertEquals(null, run(object));

        assertEquals(2, server.getRequestCount());
        assertEquals("0123456789", new String(Files.readAllBytes(new File(object.getFullPath()).toPath()),
                StandardCharsets.US_ASCII));
    }

    @Test
    public void failsWhenTheServerKeepsRefusing() throws Exception {
        // Two 404 replies come before the file, and the run ends in onError before the file is
        // ever served. The message and status checked below are the values the task reports in
        // that case.
        serve("/refused", "video/mp4", body(10), 404, 404);
        DownloadObject object = newObject("refused");

        assertEquals("-1006", run(object));

        assertEquals(3, object.getStatus());
    }

    @Test
    public void takesTheOtherUrlWhenThePageIsNoVideo() throws Exception {
        serve("/fresh", "video/mp4", "fresh".getBytes(StandardCharsets.US_ASCII));
        DownloadObject object = newObject("page");
        // title points at /page, which serve does not handle, so that request gets the HTML page;
        // tempName holds the URL of the real file.
        object.tempName = server.url("/fresh").toString();

        assertEquals(null, run(object));

        // The requests arrive in this order: the page first, then the URL from tempName, whose
        // body ends up in the file.
        assertEquals("/page", server.takeRequest().getPath());
        assertEquals("/fresh", server.takeRequest().getPath());
        assertEquals("fresh", new String(Files.readAllBytes(new File(object.getFullPath()).toPath()),
                StandardCharsets.US_ASCII));
    }
}
