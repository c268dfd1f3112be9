/*
 * Drives ConcurrentDownloadManager with three entries, a, b and c, all at status 0. The repository
 * builds a new FakeTask each time a key is asked for and keeps the newest one per key. FakeTask
 * only flips a running flag, so the tests read which items run from those tasks and which status
 * each item got from the shared items map. Each test calls manager methods and then checks the
 * active count, running flags and statuses. The cases cover the default single slot, a raised
 * limit, a pause, the call that sets 7 on every entry, a failure, and a task that cannot start.
 */
package com.kg.v1.download.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.download.TaskRepository;
import com.kg.v1.download.bean.DownloadEntry;
import com.kg.v1.download.bean.ShortVideoObject;
import com.kg.v1.download.core.task.AbstractDownloadTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules of the run queue: how many tasks run at once, which one runs next, pause and stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConcurrentDownloadManagerTest {

    /** A task that runs until the test ends it. */
    static class FakeTask extends AbstractDownloadTask<ShortVideoObject> {
        /**
         * The flag is set by startTask and cleared by stopTask, releaseWorker and resetWorker;
         * running() reads it.
         */
        boolean running;

        FakeTask(ShortVideoObject bean) {
            super(bean, 0);
        }

        @Override
        protected boolean startTask() {
            running = true;
            return true;
        }

        @Override
        protected boolean stopTask(boolean isManually) {
            running = false;
            return true;
        }

        @Override
        protected boolean releaseWorker() {
            running = false;
            return true;
        }

        @Override
        protected boolean resetWorker() {
            running = false;
            return true;
        }

        @Override
        protected boolean setFilePath(String filePath, boolean doSave) {
            return true;
        }

        @Override
        public long getCompleteSize() {
            return 0;
        }
    }

    private ConcurrentDownloadManager<ShortVideoObject> manager;
    private final Map<String, ShortVideoObject> items = new HashMap<String, ShortVideoObject>();
    private final Map<String, FakeTask> tasks = new HashMap<String, FakeTask>();

    @Before
    public void setUp() {
        manager = new ConcurrentDownloadManager<ShortVideoObject>();
        manager.addCallback(new TaskRepository<ShortVideoObject>() {
            @Override
            public AbstractDownloadTask<ShortVideoObject> findTask(String key) {
                // Each lookup replaces the stored task for the key, so running() only ever sees
                // the latest task built for it.
                FakeTask task = new FakeTask(items.get(key));
                tasks.put(key, task);
                return task;
            }

            @Override
            public DownloadEntry<ShortVideoObject> findTaskBean(String taskId) {
                ShortVideoObject item = items.get(taskId);
                // An unknown key gives null; a known one gives an entry that carries the item's
                // current status.
                return item == null ? null : new DownloadEntry<ShortVideoObject>(taskId, item.getStatus());
            }
        });
        List<DownloadEntry<ShortVideoObject>> entries = new ArrayList<DownloadEntry<ShortVideoObject>>();
        for (String id : new String[]{"a", "b", "c"}) {
            ShortVideoObject item = new ShortVideoObject(id, "01");
            item.setStatus(0);
            items.put(item.getKey(), item);
            entries.add(new DownloadEntry<ShortVideoObject>(item.getKey(), 0));
        }
        // The manager starts with the entries a_01, b_01 and c_01, all at status 0.
        manager.addAll(entries);
    }

    private boolean running(String id) {
        FakeTask task = tasks.get(id + "_01");
        return task != null && task.running;
    }

    @Test
    public void runsOneTaskAtATimeAndThenTheNext() {
        // With the default limit, the first call for a_01 returns true and starts it. The call for
        // b_01 then finds the slot taken, so b stays idle and the active count stays at 1.
        assertTrue(manager.isUrlDownloading("a_01"));
        // the slot is taken: b waits
        manager.isUrlDownloading("b_01");
        assertTrue(running("a"));
        assertFalse(running("b"));
        assertEquals(1, manager.getActiveCount());

        // Finishing a sets its status to 2, and the freed slot goes to a waiting task. The test
        // accepts either b or c, and the count is 1 again.
        tasks.get("a_01").notifyFinished();

        assertEquals(2, items.get("a_01").getStatus());
        assertTrue(running("b") || running("c"));
        assertEquals(1, manager.getActiveCount());
    }

    @Test
    public void fillsEveryFreeSlotWhenMoreMayRun() {
        // With a limit of 2, the three calls below together must leave exactly two tasks active.
        manager.setMaxConcurrent(2);

        manager.isCompleted();
        manager.isAnyRunning();
        manager.isAnyRunning();

        assertEquals(2, manager.getActiveCount());
        assertFalse(manager.isEmpty());
    }

    @Test
    public void aPausedTaskIsNotStartedAgainByItself() {
        manager.isUrlDownloading("a_01");

        // Called on the running a, isUrlFinished returns true, stops a and leaves status 5. The
        // entry stays in the manager with getIndex returning 5, while the slot passes to b or c.
        assertTrue(manager.isUrlFinished("a_01"));

        assertFalse(running("a"));
        assertEquals(5, items.get("a_01").getStatus());
        // the next waiting task took the slot
        assertTrue(running("b") || running("c"));
        assertEquals(5, manager.findByUrl("a_01").getIndex());
    }

    @Test
    public void pausingForNoNetworkStopsAllAndStartsNothing() {
        manager.setMaxConcurrent(2);
        manager.isUrlDownloading("a_01");
        manager.isUrlDownloading("b_01");

        // With a and b running, hasTask(7) returns true and stops both. It also sets 7 on the
        // waiting c and starts nothing, leaving the active count at 0.
        assertTrue(manager.hasTask(7));

        assertEquals(0, manager.getActiveCount());
        assertFalse(running("a") || running("b") || running("c"));
        assertEquals(7, items.get("a_01").getStatus());
        assertEquals(7, items.get("c_01").getStatus());
    }

    @Test
    public void aFailedTaskLetsTheNextOneRun() {
        manager.isUrlDownloading("a_01");

        // After notifyError with -1006 and true, a gets status 3 and b or c is started.
        tasks.get("a_01").notifyError("-1006", true);

        assertEquals(3, items.get("a_01").getStatus());
        assertTrue(running("b") || running("c"));
    }

    @Test
    public void aTaskThatFailsToStartLeavesItsSlotFree() {
        // a finished item refuses to start again
        items.get("a_01").setStatus(2);
        // With status 2 already set, starting a returns false and takes no slot, so b can start at
        // once and returns true.
        assertFalse(manager.isUrlDownloading("a_01"));

        assertEquals(0, manager.getActiveCount());
        assertTrue(manager.isUrlDownloading("b_01"));
        assertTrue(running("b"));
    }

    @Test
    public void storageFullKeepsTheTaskWaitingWithoutStartingOthers() {
        manager.isUrlDownloading("a_01");

        // After notifyError with -1008, a gets status 9 and isStorageFull becomes true. The entry
        // stays in the manager, and neither b nor c is started.
        tasks.get("a_01").notifyError("-1008", true);

        assertEquals(9, items.get("a_01").getStatus());
        assertTrue(items.get("a_01").isStorageFull());
        assertFalse(running("b") || running("c"));
        assertTrue(manager.findByUrl("a_01") != null);
    }
}
