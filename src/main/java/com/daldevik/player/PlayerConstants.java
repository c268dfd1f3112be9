package com.daldevik.player;

/**
 * Values shared by the player and the views that drive it.
 */
public final class PlayerConstants {

    /**
     * Direction flag of a seek step while the finger moves back; 1 is the flag that commits the
     * seek, so this must differ from it.
     */
    public static final int SEEK_REVERSE = 2;

    private PlayerConstants() {
    }
}
