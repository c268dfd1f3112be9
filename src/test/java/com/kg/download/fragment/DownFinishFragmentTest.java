package com.kg.download.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.kgdownload.R;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.controller.DownloadServiceManager;
import com.kg.v1.download.controller.VideoDownloadController;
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

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The downloaded screen lists the finished videos and deletes the selected ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownFinishFragmentTest {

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

    @Test
    public void listsTheFinishedVideoAndDeletesTheSelected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DownloadDispatcher.getInstance().init(app);
        final VideoDownloadController controller = DownloadServiceManager.getInstance(app).videoTaskManager;
        VideoDownloader2 queue = new VideoDownloader2(app, new DownloadInitializer());
        controller.initDownloadManager(queue);
        queue.deleteAll();
        controller.addDownloadTask(app, "Film", "", "film", "f1", server.url("/f1").toString(), "", "", "02:00", false);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (DownloadObject object : controller.getFinishedTasks()) {
                    if (object.getKey().equals("f1_01")) {
                        return true;
                    }
                }
                return false;
            }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownFinishFragment fragment = new DownFinishFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        final ListView list = (ListView) fragment.getView().findViewById(R.id.kg_down_list_view);
        // the blank header and the finished videos (the database outlives a test, so there may be
        // others)
        assertEquals(1 + controller.getFinishedTasks().size(), list.getAdapter().getCount());
        View film = null;
        for (int i = 1; i < list.getAdapter().getCount() && film == null; i++) {
            View item = list.getAdapter().getView(i, null, list);
            if ("film".equals(((TextView) item.findViewById(R.id.item_title)).getText().toString())) {
                film = item;
            }
        }
        assertEquals("02:00", ((TextView) film.findViewById(R.id.item_duration)).getText().toString());

        // the screen's buttons take one click in 200 ms
        fragment.getView().findViewById(R.id.title_more_tx).performClick();
        Thread.sleep(250);
        fragment.getView().findViewById(R.id.choice_all_tx).performClick();
        Thread.sleep(250);
        fragment.getView().findViewById(R.id.delete_tx).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 1;
            }
        });
        assertTrue(controller.getFinishedTasks().isEmpty());
    }
}
