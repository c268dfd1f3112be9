/*
 * Checks that download records come back by kind after they are written through database tasks.
 * Each test builds a task through a TaskFactory, hands it to the shared scheduler, and pumps the
 * main looper until the task's callback fires. Save, update and delete use the same run helper as
 * load, so every write finishes before the next read. The database outlives a test, so lookups
 * search the loaded list by key rather than expecting it to hold only what the test saved. The
 * last test uses the dispatcher's URL store directly, with no task.
 */
package com.kg.v1.download.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadUrls;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.bean.StickerObject;
import com.kg.v1.download.bean.VideoDownObject;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.task.DownloadTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

/**
 * The download records: saved, updated, deleted and loaded by kind on the database thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadRecordsTest {

    /**
     * Every task in these tests is submitted to this one instance, and setUp calls init on it
     * before any test submits.
     */
    private final DownloadInitializer scheduler = new DownloadInitializer();

    @Before
    public void setUp() {
        // The dispatcher is a shared singleton, so it is given the application context before any
        // task or URL call in a test uses it.
        DownloadDispatcher.getInstance().init(RuntimeEnvironment.getApplication());
        scheduler.init();
    }

    /** Runs the task and waits for its callback on the main thread; returns {status, result}. */
    private Object[] run(final TaskFactory factory) throws InterruptedException {
        // The callback is delivered on the main looper, which this test thread drives by hand, so
        // the {status, result} pair is handed back through an atomic reference.
        final AtomicReference<Object[]> done = new AtomicReference<Object[]>();
        scheduler.submit(factory.create(new DownloadTask.TaskCallback() {
            @Override
            public void onResult(int status, Object result) {
                done.set(new Object[]{status, result});
            }
        }));
        // The loop runs up to 500 rounds of idling the main looper and sleeping 10 ms, about 5
        // seconds in all, and stops as soon as the callback has stored its pair. If the callback
        // never comes, null is returned and the caller's indexing throws.
        for (int i = 0; i < 500 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.get();
    }

    private interface TaskFactory {
        DownloadTask create(DownloadTask.TaskCallback callback);
    }

    private static <T extends DownloadObject> T filled(T object, int status) {
        object.title = "http://127.0.0.1/" + object.videoId;
        object.saveDir = "/sdcard/kg";
        object.fileName = object.videoId + ".mp4";
        object.totalSize = 1000;
        object.updateProgress(250);
        object.setStatus(status);
        return object;
    }

    /** The loaded record of the key, or null. The database outlives a test, so others may be there. */
    private static DownloadObject find(List<DownloadObject> list, String key) {
        for (DownloadObject object : list) {
            if (object.getKey().equals(key)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Element 1 of the run result is what the load task passed to onResult. The cast is unchecked
     * because run returns plain objects.
     */
    @SuppressWarnings("unchecked")
    private List<DownloadObject> load(final int type) throws InterruptedException {
        return (List<DownloadObject>) run(new TaskFactory() {
            @Override
            public DownloadTask create(DownloadTask.TaskCallback callback) {
                return new LoadTask(type, callback);
            }
        })[1];
    }

    private void save(final int type, final DownloadObject object) throws InterruptedException {
        Object[] result = run(new TaskFactory() {
            @Override
            public DownloadTask create(DownloadTask.TaskCallback callback) {
                return new SaveTask(type, callback, Collections.singletonList(object));
            }
        });
        // A save that reports anything other than STATUS_OK fails here, before a later load could
        // hide the cause.
        assertEquals(DownloadTask.TaskCallback.STATUS_OK, result[0]);
    }

    @Test
    public void keepsEachKindApartAndRestoresItsState() throws Exception {
        // Each record goes to a different kind. As the asserts below show, status 2 is read back
        // as DownloadState.FINISHED and status 5 as PAUSING.
        save(DownloadDispatcher.VIDEO, filled(new ShortVideoObject("s1", "01"), 2));
        save(DownloadDispatcher.DEFAULT, filled(new VideoDownObject("v1", "01"), 5));
        save(DownloadDispatcher.STICKER, filled(new StickerObject("k1", "01"), 1));

        List<DownloadObject> shorts = load(DownloadDispatcher.VIDEO);
        List<DownloadObject> videos = load(DownloadDispatcher.DEFAULT);
        List<DownloadObject> stickers = load(DownloadDispatcher.STICKER);

        // Keys are the two constructor arguments joined by an underscore, so
        // ShortVideoObject("s1", "01") is looked up as s1_01.
        DownloadObject shortVideo = find(shorts, "s1_01");
        assertTrue(shortVideo instanceof ShortVideoObject);
        assertEquals(DownloadState.FINISHED, shortVideo.state);
        assertEquals("http://127.0.0.1/s1", shortVideo.title);
        // A record saved under one kind must not appear when another kind is loaded.
        assertNull(find(shorts, "v1_01"));
        assertTrue(find(videos, "v1_01") instanceof VideoDownObject);
        assertEquals(DownloadState.PAUSING, find(videos, "v1_01").state);
        assertNull(find(videos, "s1_01"));
        assertTrue(find(stickers, "k1_01") instanceof StickerObject);
        assertNull(find(stickers, "s1_01"));
    }

    @Test
    public void updatesAndDeletesRecords() throws Exception {
        final ShortVideoObject object = filled(new ShortVideoObject("s2", "01"), 1);
        save(DownloadDispatcher.VIDEO, object);
        // The same object is changed in memory and passed to the update task, which must overwrite
        // the saved row: status 1 becomes 2 and is read back as FINISHED.
        object.setStatus(2);
        object.updateProgress(1000);
        final List<DownloadObject> list = new ArrayList<DownloadObject>();
        list.add(object);
        run(new TaskFactory() {
            @Override
            public DownloadTask create(DownloadTask.TaskCallback callback) {
                return new UpdateTask(DownloadDispatcher.VIDEO, list, callback);
            }
        });

        assertEquals(DownloadState.FINISHED, find(load(DownloadDispatcher.VIDEO), "s2_01").state);

        // The delete gets the same list, so the row is matched through the same object's key.
        run(new TaskFactory() {
            @Override
            public DownloadTask create(DownloadTask.TaskCallback callback) {
                return new DeleteTask(DownloadDispatcher.VIDEO, list, callback);
            }
        });

        assertNull(find(load(DownloadDispatcher.VIDEO), "s2_01"));
    }

    @Test
    public void keepsTheOtherUrlsOfATask() {
        DownloadDispatcher dispatcher = DownloadDispatcher.getInstance();
        DownloadUrls urls = new DownloadUrls();
        urls.url1 = "t1";
        urls.url2 = "http://127.0.0.1/2";
        // The same urls object is stored again under t1 after url3 is set. The query must return
        // url2 and url3, leave url4 null, and give null for an id that was never stored.
        dispatcher.dispatchTaskUrls("t1", urls, 18);
        urls.url3 = "http://127.0.0.1/3";
        dispatcher.dispatchTaskUrls("t1", urls, 19);

        DownloadUrls stored = dispatcher.queryUrls("t1");

        assertEquals("http://127.0.0.1/2", stored.url2);
        assertEquals("http://127.0.0.1/3", stored.url3);
        assertNull(stored.url4);
        assertNull(dispatcher.queryUrls("t2"));
    }
}
