package com.daldevik.module.primaryplayer;

/**
 * Turns player features on or off and reports, for each integer key, whether a feature is
 * supported and available.
 */
public interface PlayerCapability {

    void setEnabled(boolean enabled);

    boolean isSupported(int key);

    boolean isAvailable(int key);
}
