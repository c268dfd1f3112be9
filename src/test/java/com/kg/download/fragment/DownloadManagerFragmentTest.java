package com.kg.download.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.kgdownload.R;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.controller.DownloadServiceManager;
import com.kg.v1.download.controller.VideoDownloadController;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.downloader.VideoDownloader2;
import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The downloading screen lists the running video; a tap pauses it and another one goes on.
 * The server holds its first reply until the video is paused, so the download can't end before
 * the tap however slow the machine is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerFragmentTest {

    private final byte[] data = new byte[256 * 1024];
    private final AtomicBoolean first = new AtomicBoolean(true);
    private final CountDownLatch release = new CountDownLatch(1);
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (first.getAndSet(false)) {
                    release.await(20, TimeUnit.SECONDS);
                }
                String range = request.getHeader("Range");
                int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
                return new MockResponse().setResponseCode(206).setHeader("Content-Type", "video/mp4")
                        .setBody(new Buffer().write(data, from, data.length - from));
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        release.countDown();
        server.shutdown();
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static DownloadObject find(VideoDownloadController controller, String key) {
        for (DownloadObject object : controller.getTaskList()) {
            if (object.getKey().equals(key)) {
                return object;
            }
        }
        return null;
    }

    private static View row(ListView list, String title) {
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) item.findViewById(R.id.item_title)).getText().toString())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void pausesAndResumesTheTappedVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DownloadDispatcher.getInstance().init(app);
        final VideoDownloadController controller = DownloadServiceManager.getInstance(app).videoTaskManager;
        VideoDownloader2 queue = new VideoDownloader2(app, new DownloadInitializer());
        controller.initDownloadManager(queue);
        queue.deleteAll();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadManagerFragment fragment = new DownloadManagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final ListView list = (ListView) fragment.getView().findViewById(R.id.kg_down_list_view);

        controller.addDownloadTask(app, "Show", "", "show", "w1", server.url("/w1").toString(), "", "", "", false);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                DownloadObject show = find(controller, "w1_01");
                return show != null && show.state == DownloadState.DOWNLOADING && row(list, "show") != null;
            }
        });

        row(list, "show").findViewById(R.id.item_root).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(controller, "w1_01").state == DownloadState.PAUSING;
            }
        });
        assertEquals(app.getString(R.string.kg_down_state_stop),
                ((TextView) row(list, "show").findViewById(R.id.item_watch_count)).getText().toString());

        release.countDown();
        row(list, "show").findViewById(R.id.item_root).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(controller, "w1_01").state == DownloadState.FINISHED;
            }
        });
        assertEquals(null, row(list, "show"));
    }
}
