package com.kg.v1.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;

import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
 * The download entry point as the app starts it: init binds the download service, and a short
 * video asked for through the short-video controller is downloaded and found by its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManager2Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(206).setHeader("Content-Type", "video/mp4")
                        .setHeader("Content-Range", "bytes 0-9/10").setBody("0123456789");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void initBindsTheServiceAndAShortVideoIsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        IBinder binder = Robolectric.setupService(DownloadCenterService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadCenterService.class), binder);

        DownloadManager2.getInstance().init(app);

        DownloadTask task = new DownloadTask();
        task.id = "v100";
        task.title = server.url("/v100.mp4").toString();
        task.savePath = folder.newFolder("short").getAbsolutePath();
        task.fileName = "v100";
        List<DownloadTask> tasks = new ArrayList<DownloadTask>();
        tasks.add(task);
        String[] path = null;
        for (int i = 0; i < 1500 && path == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (i == 50) {
                // the service is connected by now and the controllers have their queues
                assertNull(DownloadManager2.getShortDownloadPath("v100"));
                DownloadManager2.getInstance().getShortTaskManager().queryDownloadTasks(app, tasks, false, null);
            }
            path = DownloadManager2.getShortDownloadPath("v100");
            Thread.sleep(10);
        }

        assertNotNull(path);
        assertTrue(path[0].startsWith(task.savePath));
        assertEquals("0123456789", new String(Files.readAllBytes(new File(path[0]).toPath()), StandardCharsets.US_ASCII));
        assertEquals(path[0], DownloadManager2.getLocalPaths("v100")[0]);
    }
}
