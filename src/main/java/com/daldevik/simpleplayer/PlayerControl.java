/*
 * Controller interface handed to popups. It reads and changes play state, player type, display
 * mode, title and data source, and gives access to options, full-screen status and the
 * PlayDataCenter.
 */
package com.daldevik.simpleplayer;

import java.util.HashMap;

public interface PlayerControl {
    int PLAY_STATE_1 = 1;
    int PLAY_STATE_2 = 2;
    int PLAY_STATE_3 = 3;
    int PLAY_STATE_4 = 4;
    int PLAY_STATE_5 = 5;

    DisplayMode getDisplayMode();

    void setPlayState(int state);

    void setPlayerType(PlayerType playerType);

    void setDisplayMode(DisplayMode displayMode);

    void setTitle(String title);

    HashMap<String, String> getOptions();

    void setDataSource(String videoPath);

    boolean isFullScreen();

    PlayDataCenter getPlayDataCenter();
}
