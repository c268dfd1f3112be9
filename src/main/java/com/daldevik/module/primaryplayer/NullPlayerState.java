package com.daldevik.module.primaryplayer;

import com.daldevik.simpleplayer.PlayDataCenter;

/**
 * PlayerStateSource that holds no state: its reads return 0, false or null, and every setter,
 * reset and notification is ignored.
 */
public class NullPlayerState implements PlayerStateSource {

    @Override
    public int getSetting(int key) {
        return 0;
    }

    @Override
    public void setRate(int rate) {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void setRatio(int ratio) {

    }

    @Override
    public PlayDataCenter getPlayerInfo() {
        return null;
    }

    @Override
    public void notifyPlayerState(int state) {

    }

}
