/*
 * Tracks runs of the same int arriving in a row and tells a listener when a run reaches three
 * values and when it ends.
 */
package com.kg.v1.network;

public class RepeatDetector {

    private int lastValue = 0;
    private int repeatCount = 0;
    private boolean triggered = false;
    private int mode;

    private RepeatListener listener;

    public RepeatDetector() {

    }

    public void reset() {
        lastValue = 0;
        repeatCount = 0;
        triggered = false;
        mode = 0;
    }

    /**
     * Returns true whenever i equals the previous value. Starting from reset, the inputs 5,5,5,7
     * return false, true, true, false: onRepeatChanged(true) fires on the third 5 and
     * onRepeatChanged(false) fires on the 7. Because lastValue starts at 0, a first value of 0
     * already counts as a repeat.
     */
    public boolean onValue(int i) {
        boolean isRepeating = false;
        if (lastValue == i) {
            ++repeatCount;
            // Fires only at exactly two repeats, so longer runs keep counting without notifying
            // again.
            if (repeatCount == 2) {
                triggered = true;
                if (listener != null) {
                    listener.onRepeatChanged(true);
                }
            }
            isRepeating = true;
        } else {
            repeatCount = 0;
            lastValue = i;
            if (triggered) {
                triggered = false;
                if (listener != null) {
                    listener.onRepeatChanged(false);
                }
            }
        }
        return isRepeating;
    }

    public int getLastValue() {
        return lastValue;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(RepeatListener listener) {
        this.listener = listener;
    }

    public interface RepeatListener {
        void onRepeatChanged(boolean isRepeating);
    }
}
