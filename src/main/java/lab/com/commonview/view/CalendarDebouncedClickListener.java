package lab.com.commonview.view;

import android.view.View;

import java.util.Calendar;

/**
 * Click listener that only accepts a click once more than the interval has passed since the last accepted one.
 */

public abstract class CalendarDebouncedClickListener implements View.OnClickListener{
    private static final int DEFAULT_INTERVAL = 200;

    private long lastClickTime = 0l;
    private long interval;

    public CalendarDebouncedClickListener() {
        this(DEFAULT_INTERVAL);
    }

    /**
     * constructor.
     * @param interval The click interval, the unit is milliseconds.
     */
    public CalendarDebouncedClickListener(long interval) {
        this.interval = interval;
    }

    /**
     * Returns the set time interval.
     *
     * @return The interval.
     */
    public long getInterval() {
        return interval;
    }

    @Override
    public void onClick(View v) {
        // The time comes from the wall clock, so a clock change can make the gap negative and
        // block clicks until it passes the interval.
        long currTime = Calendar.getInstance().getTimeInMillis();
        // Strictly greater: a click exactly one interval after the last accepted one is still
        // ignored.
        if (currTime - lastClickTime > getInterval()) {
            lastClickTime = currTime;
            onSingleClick(v);
        }
    }

    /**
     * 执行一次单击
     * @param v
     */
    public abstract void onSingleClick(View v);
}
