package com.daldevik.module.primaryplayer;

import com.daldevik.simpleplayer.PlayDataCenter;

/**
 * Player settings: integer values by key, an enabled flag, a mode and the current PlayDataCenter.
 */
public interface PlayerConfig {

    /**
     * Mode codes 1 to 7. setMode takes a plain int, so nothing limits it to these values.
     */
    int MODE_WINDOW = 1;
    int MODE_FULL = 2;
    int MODE_SQUARE = 3;
    int MODE_FLOAT = 4;
    int MODE_FRIENDS = 5;
    int MODE_VIEW = 6;
    int MODE_DEFAULT = 7;


    /**
     * Keys 134 to 137 name volume, brightness, speed and mute.
     */
    int CMD_SET_VOLUME = 134;

    int CMD_SET_BRIGHTNESS = 135;

    int CMD_SET_SPEED = 136;

    int CMD_SET_MUTE = 137;

    int getSetting(int key);

    PlayDataCenter getPlayerInfo();

    void setSetting(int key, int value);

    void setEnabled(boolean enabled);

    void setMode(int mode);

    boolean isEnabled();
}
