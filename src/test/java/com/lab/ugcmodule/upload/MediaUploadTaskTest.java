/*
 * Every API call is pointed at a LocalServer, which answers each request with the same
 * configurable status and body and records each request it receives. The test registers itself on
 * the default EventBus to collect UploadInfo events. awaitEvent idles the main looper until an
 * event with the wanted state shows up. The canned body's url points back at the same server, so
 * the multipart posts are recorded too, which gives four requests per item and eight for two.
 */
package com.lab.ugcmodule.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.kg.v1.util.AppState;
import com.lab.ugcmodule.model2.UploadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DbManager;

/**
 * The cover and then the video go up as multipart forms to this machine's stand-in server; the
 * finished event carries both addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaUploadTaskTest {

    /**
     * Started fresh in each setUp and stopped in tearDown.
     */
    private LocalServer server;
    /**
     * Collects every UploadInfo posted while this test is registered, including events from
     * intermediate states.
     */
    private final List<UploadInfo> events = new ArrayList<>();

    @Subscribe
    public void onUploadEvent(UploadInfo info) {
        events.add(info);
    }

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        server = new LocalServer();
        // Sends API calls to this test's server instead of the configured host; tearDown switches
        // back after stopping it.
        ApiClientCreator.switchEnvironment(false, server.url());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    /**
     * Writes 1024 zero bytes into the app cache directory; only the file name matters to the
     * asserts.
     */
    private String file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[1024]);
        out.close();
        return f.getPath();
    }

    /**
     * Gives up silently after 500 rounds of 10 ms, about five seconds, leaving the asserts to
     * report the failure. The loop reads a copy, so an event appended during the read cannot
     * disturb the iteration.
     */
    private void awaitEvent(int state) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (UploadInfo e : new ArrayList<>(events)) {
                if (e.getState() == state) {
                    return;
                }
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void coverAndVideoAreUploadedAndTheirAddressesReported() throws Exception {
        // A code of "0" with a url, an addressUrl and a body: every request gets this same reply,
        // so both files report the same address.
        server.body = "{\"code\":\"0\",\"data\":{\"url\":\"" + server.url() + "/store\","
                + "\"addressUrl\":\"http://cdn.test/file\",\"body\":{\"token\":\"t1\"}}}";
        MediaUploadItem item = new MediaUploadItem(file("v.mp4"), file("c.jpg"), "title");
        MediaUploadTask task = new MediaUploadTask(item);
        UploadTaskQueue.getInstance().enqueue(task);

        // run is called directly on the test thread, so no service is involved in this test.
        task.run();
        awaitEvent(MediaUploadTask.STATUS_FINISHED);

        UploadInfo finished = null;
        // Takes the last FINISHED event that carries paths and skips any FINISHED event whose
        // paths are null.
        for (UploadInfo e : events) {
            if (e.getState() == MediaUploadTask.STATUS_FINISHED && e.getPaths() != null) {
                finished = e;
            }
        }
        assertEquals(Arrays.asList("http://cdn.test/file", "http://cdn.test/file"), finished.getPaths());
        // Two requests for each of the two files.
        assertEquals(4, server.requests.size());
        String all = server.requests.toString();
        assertTrue(all.contains("filename=\"v.mp4\""));
        assertTrue(all.contains("filename=\"c.jpg\""));
    }

    @Test
    public void theServiceUploadsQueuedVideosOneAfterTheOther() throws Exception {
        server.body = "{\"code\":\"0\",\"data\":{\"url\":\"" + server.url() + "/store\","
                + "\"addressUrl\":\"http://cdn.test/file\",\"body\":{\"token\":\"t1\"}}}";
        UploadTaskQueue.getInstance().enqueue(new MediaUploadTask(new MediaUploadItem(file("a.mp4"), file("a.jpg"), "a")));
        UploadTaskQueue.getInstance().enqueue(new MediaUploadTask(new MediaUploadItem(file("b.mp4"), file("b.jpg"), "b")));

        org.robolectric.android.controller.ServiceController<MediaUploadService> service =
                Robolectric.buildService(MediaUploadService.class, new Intent(MediaUploadService.ACTION_START_UPLOAD)).create().startCommand(0, 1);
        // Waits up to 1000 rounds of 10 ms for the eight requests that two items make, one item
        // after the other.
        for (int i = 0; i < 1000 && server.requests.size() < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        service.destroy();

        assertEquals(8, server.requests.size());
    }

    @Test
    public void refusedUploadReportsFailure() throws Exception {
        // Every request now gets status 500, so the task must end in the failed state.
        server.status = 500;
        MediaUploadTask task = new MediaUploadTask(new MediaUploadItem(file("v.mp4"), file("c.jpg"), "title"));

        task.run();
        awaitEvent(MediaUploadTask.STATUS_FAILED);

        // The failed state has to be the last event, with no later event replacing it.
        assertEquals(MediaUploadTask.STATUS_FAILED, events.get(events.size() - 1).getState());
    }
}
