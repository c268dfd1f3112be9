/*
 * Adds data-source selection and source and live queries to the player control methods.
 */
package com.daldevik.player2;

import java.util.Map;

public interface MediaPlayerControl extends PlayerControl {

    void setDataSource(VideoPlayer player, String url, Map<String, String> header);

    int getSourceIndex();

    int getSourceType();

    boolean isLive();
}
