package lab.com.commonview.view;

import android.view.View;

/**
 * Click listener that ignores clicks arriving within the interval of the previous accepted one.
 */

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final int DEFAULT_INTERVAL = 200;

    /**
     * Starts at zero, so the first click is always accepted.
     */
    private long lastClickTime = 0l;
    private long interval;

    public DebouncedClickListener() {
        this(DEFAULT_INTERVAL);
    }

    /**
     * @param interval The click interval, the unit is milliseconds.
     */
    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    /**
     * Returns the set time interval.
     *
     * @return interval
     */
    public final long getInterval() {
        return interval;
    }

    @Override
    public void onClick(View v) {
        long currTime = System.currentTimeMillis();
        // Clicks closer than the interval are dropped without moving lastClickTime, so the window
        // is measured from the last accepted click, not the last tap.
        if (currTime - lastClickTime < getInterval()) {
            return;
        }

        lastClickTime = currTime;
        onSingleClick(v);
    }

    /**
     * Perform a single click
     *
     * @param v view
     */
    public abstract void onSingleClick(View v);

    /**
     * Shares one static timestamp across all callers and updates it on every check, so each call
     * restarts the window.
     */
    public static final class RapidClickChecker {
        private static long lastCheckTime;

        public static boolean isRapidClick() {
            long currTime = System.currentTimeMillis();
            // A gap equal to DEFAULT_INTERVAL still counts as rapid, unlike onClick where equal is
            // accepted.
            boolean isRapid = currTime - lastCheckTime <= DEFAULT_INTERVAL;
            lastCheckTime = currTime;
            return isRapid;
        }
    }
}
