/*
 * Keeps up to ten reset DanMuItem objects for reuse. obtain takes the oldest one, or creates a new
 * item when the queue is empty, and recycle refuses an item once ten are held.
 */
package video.perfection.com.playermodule.danmu;

import java.util.LinkedList;
import java.util.Queue;

class DanMuItemPool {
    private static final int maxPoolSize = 10;

    private static Queue<DanMuItem> pool = new LinkedList<>();

    public static DanMuItem obtain() {
        DanMuItem item = pool.poll();
        if (item == null) {
            return new DanMuItem();
        }
        return item;
    }

    static boolean recycle(DanMuItem i) {
        if (pool.size() < maxPoolSize) {
            return pool.add(i);
        }
        return false;
    }

}
