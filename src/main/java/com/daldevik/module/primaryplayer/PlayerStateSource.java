package com.daldevik.module.primaryplayer;

import com.daldevik.simpleplayer.PlayDataCenter;

/**
 * What the player's tip layer asks of the UI around it: settings, the playing data and state
 * notices such as "request the next video" (9).
 */
public interface PlayerStateSource {

    int getSetting(int key);

    void setRate(int rate);

    boolean isEnabled();

    void reset();

    void setRatio(int ratio);

    PlayDataCenter getPlayerInfo();

    void notifyPlayerState(int state);
}
