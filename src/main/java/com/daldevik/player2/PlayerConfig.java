package com.daldevik.player2;

/**
 * Switches of the system-player manager.
 */
public final class PlayerConfig {

    /**
     * Turns on the manager's step-by-step logging.
     */
    public static final boolean DEBUG = false;

    private PlayerConfig() {
    }
}
