/*
 * Exercises the singleton UploadTaskQueue: adding tasks, taking the next pending one, failing,
 * finishing and cancelling. The instance outlives each test, so setUp empties it first. Failure is
 * also observed through the UploadInfo events posted on the default EventBus.
 */
package com.lab.ugcmodule.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lab.ugcmodule.model2.UploadInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadTaskQueueTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<UploadInfo> events = new ArrayList<>();
    /**
     * This is the same object in every test, so tasks left behind by one test would leak into the
     * next unless setUp clears them.
     */
    private final UploadTaskQueue queue = UploadTaskQueue.getInstance();

    @Subscribe
    public void onUploadEvent(UploadInfo info) {
        events.add(info);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // Each cancel drops the task that nextPendingTask just returned, and the loop stops when
        // nothing is pending.
        while (queue.nextPendingTask() != null) {
            queue.cancelActiveTask();
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private MediaUploadTask task(String name) throws Exception {
        return new MediaUploadTask(new MediaUploadItem(tmp.newFile(name + ".mp4").getPath(), tmp.newFile(name + ".jpg").getPath(), name));
    }

    @Test
    public void tasksWaitInOrderAndAreTakenOnce() throws Exception {
        MediaUploadTask first = task("a");
        MediaUploadTask second = task("b");

        assertTrue(queue.enqueue(first));
        // Adding the same task twice is refused.
        assertFalse(queue.enqueue(first));
        assertTrue(queue.enqueue(second));
        assertEquals(MediaUploadTask.STATUS_WAITING, first.getStatus());
        // The oldest waiting task comes first.
        assertSame(first, queue.nextPendingTask());

        // Failing the task posts a FAILED event with the message in its name field, and the
        // pending lookup moves on to the next task.
        first.failWithMessage("no network");
        assertSame(second, queue.nextPendingTask());
        assertEquals(MediaUploadTask.STATUS_FAILED, events.get(0).getState());
        assertEquals("no network", events.get(0).getName());
    }

    @Test
    public void finishingATaskRemovesThatTaskEvenBehindAFailedOne() throws Exception {
        MediaUploadTask failed = task("a");
        MediaUploadTask done = task("b");
        queue.enqueue(failed);
        failed.failWithMessage("error");
        queue.enqueue(done);

        // A finished task can be removed even while a failed task sits ahead of it, and this
        // resets it to IDLE; a second removal returns false.
        assertTrue(queue.dequeue(done));
        assertEquals(MediaUploadTask.STATUS_IDLE, done.getStatus());
        assertFalse(queue.dequeue(done));

        MediaUploadTask next = task("c");
        queue.enqueue(next);
        // The failed task left in front is skipped, so the newly added task is the next one
        // pending.
        assertSame(next, queue.nextPendingTask());
    }

    @Test
    public void cancelDropsTheActiveTask() throws Exception {
        MediaUploadTask t = task("a");
        queue.enqueue(t);

        queue.cancelActiveTask();

        // After cancelling, nothing is left to take.
        assertNull(queue.nextPendingTask());
    }
}
