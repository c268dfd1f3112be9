package com.smart.video.player.event;

import com.smart.video.maincard.CardDataItemForMain;

import java.util.List;

/**
 * Brings the state of the player pages back to the card lists. type and source name the page
 * (1 or 18 recommend, 3 or 19 follow); action 1 restores a state, action 2 hands new cards on.
 */
public class PlayerDataSyncEvent {
    public int type;
    public int source;
    public int action;
    public int position;
    public String pageToken;
    public List<CardDataItemForMain> cards;
    public List<CardDataItemForMain> newCards;

    public PlayerDataSyncEvent(int position, int type) {
        this.position = position;
        this.type = type;
        this.source = type;
    }
}
