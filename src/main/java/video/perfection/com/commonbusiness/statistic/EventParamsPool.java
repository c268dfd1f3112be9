/*
 * Keeps up to ten spare EventParams in a shared queue so events can reuse maps instead of
 * allocating new ones; obtain creates a new instance when the queue is empty.
 */
package video.perfection.com.commonbusiness.statistic;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class EventParamsPool {

    private static final int MAX_POOL_SIZE = 10;

    private static Queue<EventParams> pool = new LinkedBlockingQueue<>();

    public static EventParams obtain() {
        EventParams params = null;
        if (pool.peek() != null) {
            // poll can still return null if another thread took the last item after peek, and the
            // null check below covers that.
            params = pool.poll();
        }
        return params == null ? new EventParams() : params;
    }

    static boolean release(EventParams params) {
        boolean succeed = false;

        // Past the limit the instance is not kept and release returns false.
        if (pool.size() < MAX_POOL_SIZE) {
            succeed = pool.add(params);
        }

        return succeed;
    }
}
