package com.lab.ugcmodule.listener;

/**
 * Told each time the recorded progress changes, with the current and the maximum value.
 */
public interface ProgressListener {
    void onProgressChange(int current, int max);
}
