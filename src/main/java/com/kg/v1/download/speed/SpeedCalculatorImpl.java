/*
 * Turns running byte totals into a speed in bytes per second. It measures again only after
 * minIntervalMillis has passed, or sooner while the speed is still zero.
 */
package com.kg.v1.download.speed;

import android.os.SystemClock;

public class SpeedCalculatorImpl implements SpeedCalculator{

    private int minIntervalMillis = 5;
    private long lastBytes;
    private long lastSampleTime;
    private int speed;
    @Override
    public void reset() {
        speed = 0;
        lastSampleTime = 0;
    }

    @Override
    public int computeSpeed(long bytes) {
        if (minIntervalMillis <= 0) {
            return 0;
        }
        boolean needSample = false;
        // A zero sample time means the first call or a call after reset; it only records bytes and
        // time, and returns the current speed, which is 0 after reset.
        if (lastSampleTime == 0) {
            needSample = true;
        } else {
            long interval = SystemClock.uptimeMillis() - lastSampleTime;
            if (interval >= minIntervalMillis || (speed == 0 && interval > 0)) {
                // Bytes per second, e.g. 1500 bytes over 10 ms give 150000 and 5 bytes over 10 ms
                // give 500.
                speed = (int) ((bytes - lastBytes) * 1000 / interval);
                speed = Math.max(0, speed);
                needSample = true;
            }
        }
        if (needSample) {
            lastBytes = bytes;
            lastSampleTime = SystemClock.uptimeMillis();
        }
        return speed;
    }
}
