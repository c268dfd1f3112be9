/*
 * Runs MultiPartDownloadTask against a MockWebServer that serves a three-entry playlist at
 * /hls/index.m3u8. Any other path is answered with its last path part in brackets, so /hls/seg0.ts
 * gives [seg0.ts]. The server records every requested path in order, so the tests can check which
 * segments were fetched. run starts the task, expects start to return 1, and waits up to 20
 * seconds for onComplete or onError. After that, the tests check the joined file and the object's
 * counters.
 */
package com.kg.v1.download.task3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.VideoDownObject;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The HLS download: the segments of a playlist end up one after another in one file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiPartDownloadTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockWebServer server;
    /**
     * Holds the request paths in arrival order, so entry 0 is the first request the task made.
     */
    private final List<String> paths = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().equals("/hls/index.m3u8")) {
                    // Two entries are relative and one is absolute. The relative seg1.ts is
                    // requested as /hls/seg1.ts, as the second test checks.
                    return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
                            .setBody("#EXTM3U\n#EXTINF:2,\nseg0.ts\n#EXTINF:2,\nseg1.ts\n#EXTINF:2,\n/hls/seg2.ts\n#EXT-X-ENDLIST\n");
                }
                String name = request.getPath().substring(request.getPath().lastIndexOf('/') + 1);
                // Every segment reply is nine ASCII bytes, so sizes and file contents can be
                // worked out exactly.
                return new MockResponse().setHeader("Content-Type", "video/mp2t").setBody("[" + name + "]");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private DownloadObject newObject() throws Exception {
        DownloadObject object = new VideoDownObject("hls", "01");
        object.title = server.url("/hls/index.m3u8").toString();
        object.saveDir = folder.newFolder("hls").getAbsolutePath();
        object.fileName = "hls.ts";
        object.mediaKind = 4;
        return object;
    }

    private void run(DownloadObject object) throws Exception {
        // The latch is counted down on completion or on error, so a failure also ends the wait and
        // then shows up in the test's own asserts.
        final CountDownLatch done = new CountDownLatch(1);
        MultiPartDownloadTask task = new MultiPartDownloadTask(RuntimeEnvironment.getApplication(), object,
                new DownloadInitializer());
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
                done.countDown();
            }

            @Override
            public void onPrepare(DownloadObject task) {
            }
        });
        // A start that does not return 1 fails the test before any waiting begins.
        assertEquals(1, task.start());
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    private String content(DownloadObject object) throws Exception {
        return new String(Files.readAllBytes(new File(object.getFullPath()).toPath()), StandardCharsets.US_ASCII);
    }

    @Test
    public void joinsTheSegmentsOfThePlaylist() throws Exception {
        DownloadObject object = newObject();

        run(object);

        assertEquals(2, object.getStatus());
        // Each reply is nine bytes, so three segments give a 27-byte file, chunkIndex 3 and
        // progress 100.
        assertEquals("[seg0.ts][seg1.ts][seg2.ts]", content(object));
        assertEquals(3, object.chunkIndex);
        assertEquals(27, object.totalSize);
        assertEquals(100f, object.progress, 0.01f);
    }

    @Test
    public void goesOnFromTheNextSegmentAndDropsAPartOne() throws Exception {
        DownloadObject object = newObject();
        // Writes 12 bytes: the nine of [seg0.ts] plus the first three of the next reply.
        FileOutputStream out = new FileOutputStream(new File(object.getFullPath()));
        // one whole segment and the start of the next one
        out.write("[seg0.ts][se".getBytes(StandardCharsets.US_ASCII));
        out.close();
        // chunkIndex 1 and loadedSize 9 mark one segment as done. The expected content shows that
        // the three extra bytes are dropped and the download goes on from seg1.
        object.chunkIndex = 1;
        object.loadedSize = 9;

        run(object);

        assertEquals("[seg0.ts][seg1.ts][seg2.ts]", content(object));
        // Only the playlist, seg1 and seg2 are requested, so seg0 is not fetched again.
        assertEquals("/hls/index.m3u8", paths.get(0));
        assertEquals("/hls/seg1.ts", paths.get(1));
        assertEquals(3, paths.size());
    }
}
