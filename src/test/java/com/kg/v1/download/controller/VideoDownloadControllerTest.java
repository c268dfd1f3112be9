package com.kg.v1.download.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.downloader.VideoDownloader2;
import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The long-video controller over its queue: a video asked for is started by the controller,
 * listed as finished when done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoDownloadControllerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(206).setHeader("Content-Type", "video/mp4")
                        .setHeader("Content-Range", "bytes 0-5/6").setBody("movie!");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static DownloadObject find(List<DownloadObject> list, String key) {
        for (DownloadObject object : list) {
            if (object.getKey().equals(key)) {
                return object;
            }
        }
        return null;
    }

    @Test
    public void downloadsAVideoAndListsItAsFinished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DownloadDispatcher.getInstance().init(app);
        VideoDownloader2 queue = new VideoDownloader2(app, new DownloadInitializer());
        VideoDownloadController controller = new VideoDownloadController(null, app);
        controller.initDownloadManager(queue);
        queue.deleteAll();
        idle(30);

        List<?> added = controller.addDownloadTask(app, "A movie", "", "movie", "m1",
                server.url("/m1").toString(), "", "", "01:30", false);
        assertEquals(1, added.size());
        DownloadObject done = null;
        for (int i = 0; i < 1000 && done == null; i++) {
            idle(1);
            done = find(controller.getFinishedTasks(), "m1_01");
        }

        // the records of other tests may be listed too: the database outlives a test
        assertNotNull(done);
        assertEquals("01:30", done.extra);
        assertNull(find(controller.getUnfinishedTasks(), "m1_01"));
        assertEquals("movie!", new String(Files.readAllBytes(new File(done.getFullPath()).toPath()), StandardCharsets.US_ASCII));
    }
}
