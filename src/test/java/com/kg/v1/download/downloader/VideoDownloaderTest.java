/*
 * Runs the short-video queue against a local MockWebServer that serves one 200 KiB body, honouring
 * Range headers, and throttles it while slow is set. Each test builds a queue through newQueue,
 * which calls deleteAll and waits for the listener's ready event. The test then drives the queue
 * and uses waitUntil to wait for event strings that the Recorder listener adds. The events list
 * and the slow flag are shared between the test thread, the server thread and main-looper
 * callbacks. Files are compared byte for byte with the served data, and a second queue on the same
 * scheduler shows what the database kept.
 */
package com.kg.v1.download.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.kg.v1.download.TaskListener;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The short-video queue: items are added, downloaded, paused, resumed and deleted, with their
 * records kept in the database and loaded again by a new queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The buffer holds 200 × 1024 = 204800 bytes. setUp fills them with i % 251, so the values run
     * 0..250 and repeat, and a byte written at the wrong offset is likely to differ from the
     * expected one.
     */
    private final byte[] data = new byte[200 * 1024];
    private MockWebServer server;
    /**
     * The test writes this flag and the server's dispatch thread reads it, hence volatile. A
     * change only affects responses built after it.
     */
    private volatile boolean slow;
    /** one database thread, so that a new queue loads after the writes of the last one */
    private final DownloadInitializer scheduler = new DownloadInitializer();
    /**
     * Listener callbacks add to this list while the test thread reads it, so it is a synchronized
     * list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i % 251);
        }
        // AppState and the dispatcher get the application context before any queue is created.
        AppState.setContext(RuntimeEnvironment.getApplication());
        DownloadDispatcher.getInstance().init(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                long from = 0;
                String range = request.getHeader("Range");
                if (range != null) {
                    // A header such as bytes=4096- gives 4096, the digits between the
                    // six-character bytes= prefix and the dash. The body is then the data from
                    // that offset to the end, so a resumed download receives exactly the remaining
                    // bytes.
                    from = Long.parseLong(range.substring(6, range.indexOf('-')));
                }
                // Every reply is a 206, even one with no Range header, in which case the whole
                // data is sent from offset 0.
                MockResponse response = new MockResponse().setResponseCode(206)
                        .setHeader("Content-Type", "video/mp4")
                        .setBody(new Buffer().write(data, (int) from, (int) (data.length - from)));
                if (slow) {
                    // At 16 KiB every 100 ms, the 204800-byte body takes about 1.3 seconds, which
                    // leaves time to pause it partway.
                    response.throttleBody(16 * 1024, 100, TimeUnit.MILLISECONDS);
                }
                return response;
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void waitUntil(Callable<Boolean> condition) throws Exception {
        // The main looper is idled before each check so that posted callbacks can run. After 1500
        // rounds of 10 ms, about 15 seconds, the wait gives up, and the error lists the events
        // seen so far.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out; events " + events);
    }

    private VideoDownloader newQueue() throws Exception {
        // Every queue gets the same scheduler field, so a queue made later in a test loads only
        // after the earlier queue's writes.
        VideoDownloader queue = new VideoDownloader(RuntimeEnvironment.getApplication(), scheduler);
        queue.addTaskListener(new Recorder());
        // The list is cleared before deleteAll, so a ready left over from an earlier queue cannot
        // end the wait below early.
        events.clear();
        queue.deleteAll();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("ready");
            }
        });
        return queue;
    }

    /**
     * Title, folder, name, format and mediaKind are set before the item is handed to insertTasks.
     */
    private ShortVideoObject newItem(String id) throws Exception {
        ShortVideoObject item = new ShortVideoObject(id, "01");
        item.title = server.url("/" + id).toString();
        item.saveDir = folder.newFolder(id).getAbsolutePath();
        item.fileName = id;
        item.displayName = id;
        item.format = "mp4";
        item.mediaKind = 1;
        return item;
    }

    /**
     * Searches the queue's current task list by key and returns null when the key is absent; the
     * delete test depends on that null.
     */
    private ShortVideoObject find(VideoDownloader queue, String key) {
        for (ShortVideoObject item : queue.getTasks()) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void downloadsAnAddedItemAndLoadsItAgainAsFinished() throws Exception {
        VideoDownloader queue = newQueue();
        final ShortVideoObject item = newItem("clip1");

        queue.insertTasks(Collections.singletonList(item));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The complete:key string is added from onTaskPaused.
                return events.contains("complete:clip1_01");
            }
        });

        // After completion the item has status 2, and its file must equal the served bytes.
        assertEquals(2, item.getStatus());
        assertTrue(java.util.Arrays.equals(data, Files.readAllBytes(new File(item.getFullPath()).toPath())));

        // A second queue on the same scheduler must load the item with status 2 and the same full
        // path.
        VideoDownloader restarted = newQueue();
        ShortVideoObject loaded = find(restarted, "clip1_01");
        assertEquals(2, loaded.getStatus());
        assertEquals(item.getFullPath(), loaded.getFullPath());
    }

    @Test
    public void pausesAndResumesFromWhereItStopped() throws Exception {
        slow = true;
        VideoDownloader queue = newQueue();
        // With auto start off, inserting only adds the item; the download begins when startTask is
        // called.
        queue.setAutoStart(false);
        final ShortVideoObject item = newItem("clip2");
        queue.insertTasks(Collections.singletonList(item));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The added string is added from onTasksRemoved.
                return events.contains("added");
            }
        });

        queue.startTask("clip2_01");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // item is the same object the queue updates, so progress above zero means bytes
                // have arrived while the throttled body is still streaming.
                return item.progress > 0;
            }
        });
        // pauseTask returns true, and the status is already 5 when it returns.
        assertTrue(queue.pauseTask("clip2_01", true));
        assertEquals(5, item.getStatus());

        // Turning slow off before the restart lets the remaining bytes arrive without throttling.
        slow = false;
        queue.startTask("clip2_01");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("complete:clip2_01");
            }
        });

        // The server keeps requests in arrival order. The first must ask for bytes=0- and the
        // second for a later offset, so the resume does not start over, and the joined file must
        // still match the data.
        RecordedRequest first = server.takeRequest();
        RecordedRequest second = server.takeRequest();
        assertEquals("bytes=0-", first.getHeader("Range"));
        assertFalse("bytes=0-".equals(second.getHeader("Range")));
        assertTrue(java.util.Arrays.equals(data, Files.readAllBytes(new File(item.getFullPath()).toPath())));
    }

    @Test
    public void deletesAnItemWithItsFileAndRecord() throws Exception {
        VideoDownloader queue = newQueue();
        final ShortVideoObject item = newItem("clip3");
        queue.insertTasks(Collections.singletonList(item));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("complete:clip3_01");
            }
        });

        // The second argument is true here; the test expects the file, the queue entry and the
        // database record all to be gone.
        queue.deleteTasks(Collections.singletonList("clip3_01"), true);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The deleted string is added from onTasksFinished.
                return events.contains("deleted");
            }
        });

        assertFalse(new File(item.getFullPath()).exists());
        assertNull(find(queue, "clip3_01"));
        // A fresh queue that loads from the database must not find the item either.
        assertNull(find(newQueue(), "clip3_01"));
    }

    @Test
    public void goesOnWithTasksPausedForTheNetworkWhenWifiComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        VideoDownloader queue = newQueue();
        queue.setAutoStart(false);
        final ShortVideoObject item = newItem("clip4");
        queue.insertTasks(Collections.singletonList(item));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("added");
            }
        });

        // With no active network, the connectivity broadcast must lead to the no network string,
        // which is added from onPause.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("no network");
            }
        });
        // The test calls pauseAbnormal(7) itself and expects the item's status to be 7 straight
        // away.
        queue.pauseAbnormal(7);
        assertEquals(7, item.getStatus());

        // After a connected Wi-Fi network and another broadcast, the wifi string must be added
        // from onError. The item must then download to completion with no startTask call, even
        // though auto start is off.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("wifi") && events.contains("complete:clip4_01");
            }
        });
        assertTrue(java.util.Arrays.equals(data, Files.readAllBytes(new File(item.getFullPath()).toPath())));
    }

    /**
     * Turns listener callbacks into the strings the tests wait for; callbacks with empty bodies
     * add nothing. The mapping is onRefresh to ready, onTasksRemoved to added, onTaskPaused to
     * complete:key, onTasksFinished to deleted, onPause to no network, onError to wifi, and
     * onTaskResumed to error:key:url.
     */
    private class Recorder implements TaskListener<ShortVideoObject> {
        @Override
        public void onTasksFinished(List<ShortVideoObject> mTasks) {
            events.add("deleted");
        }

        @Override
        public void onTaskFinished(ShortVideoObject task) {
        }

        @Override
        public void onTasksAdded(List<ShortVideoObject> toBeAdded) {
        }

        @Override
        public void onTaskAdded(ShortVideoObject task) {
        }

        @Override
        public void onTasksAddedAt(List<ShortVideoObject> toBeInserted, int i) {
        }

        @Override
        public void onTasksRemoved(List<ShortVideoObject> removedTasks) {
            events.add("added");
        }

        @Override
        public void onTaskRemoved(ShortVideoObject task) {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
            events.add("no network");
        }

        @Override
        public void onError() {
            events.add("wifi");
        }

        @Override
        public void onEmpty() {
        }

        @Override
        public void onTaskPaused(ShortVideoObject task) {
            events.add("complete:" + task.getKey());
        }

        @Override
        public void onTaskError(ShortVideoObject task) {
        }

        @Override
        public void onTaskResumed(ShortVideoObject task) {
            // No test waits for this string, but it appears in the timeout message together with
            // the item's key and url.
            events.add("error:" + task.getKey() + ":" + task.url);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onRefresh() {
            events.add("ready");
        }

        @Override
        public void onNetworkChanged(boolean isConnected) {
        }

        @Override
        public void onStart() {
        }
    }
}
