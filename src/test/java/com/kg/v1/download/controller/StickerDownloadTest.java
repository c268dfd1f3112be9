/*
 * Robolectric test that runs ShortVideoDownloadController2 over a StickerDownloader queue against
 * a MockWebServer. The server answers every request with the same 7-byte body. After init, the
 * test emptied the queue, added a single task and polled the controller for its entry until it
 * reported FINISHED. The test then checks the file's path and contents.
 */
package com.kg.v1.download.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.downloader.StickerDownloader;
import com.kg.v1.util.AppState;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The sticker controller over its queue: a sticker asked for is downloaded into its directory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerDownloadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request, whatever its path or range, gets a 206 covering bytes 0 to 6 of 7
                // with the body "sticker".
                return new MockResponse().setResponseCode(206).setHeader("Content-Type", "application/octet-stream")
                        .setHeader("Content-Range", "bytes 0-6/7").setBody("sticker");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Assigned only by startController.
     */
    private ShortVideoDownloadController2 controller;

    /**
     * Context and dispatcher are set up before the queue and controller are built. The queue is
     * emptied after the controller holds it, so the later lookup finds only this test's task.
     */
    private void startController() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DownloadDispatcher.getInstance().init(app);
        StickerDownloader queue = new StickerDownloader(app, new DownloadInitializer());
        controller = new ShortVideoDownloadController2(null, app);
        controller.init(queue);
        queue.deleteAll();
    }

    /**
     * Polls up to 1000 times at 10 ms, about 10 seconds, running main-looper work each round and
     * fetching the entry anew. It returns the last entry seen, which may be null or unfinished, so
     * the caller's asserts catch a timeout.
     */
    private DownloadObject waitForFinished(String key) throws Exception {
        DownloadObject sticker = null;
        for (int i = 0; i < 1000 && (sticker == null || sticker.state != DownloadState.FINISHED); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sticker = controller.findTaskById(key);
            Thread.sleep(10);
        }
        return sticker;
    }

    @Test
    public void downloadsAStickerIntoItsDirectory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startController();

        DownloadTask task = new DownloadTask();
        task.id = "st1";
        // The download address is carried in the title field.
        task.title = server.url("/st1.png").toString();
        // Each run saves into a fresh temporary folder.
        task.savePath = folder.newFolder("st1").getAbsolutePath();
        task.fileName = "st1.png";
        task.remark = "png";
        List<DownloadTask> tasks = new ArrayList<DownloadTask>();
        tasks.add(task);
        // The single task must be accepted.
        assertEquals(1, controller.addDownloadTasks(app, tasks).size());
        // The test looks the download up as "st1_01", not by the task id "st1".
        DownloadObject sticker = waitForFinished("st1_01");

        assertNotNull(sticker);
        assertEquals(DownloadState.FINISHED, sticker.state);
        // The full path is expected to be the save folder joined with the file name.
        assertEquals(new File(task.savePath, "st1.png").getAbsolutePath(), sticker.getFullPath());
        // The saved file must hold exactly the 7 body bytes the server sent.
        assertEquals("sticker", new String(Files.readAllBytes(new File(sticker.getFullPath()).toPath()),
                StandardCharsets.US_ASCII));
    }
}
