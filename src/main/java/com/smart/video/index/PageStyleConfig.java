package com.smart.video.index;

import com.smart.video.maincard.CardDataItemForMain;

import java.util.List;

/**
 * Snapshot of one index page (its cards, paging info and selected card) handed between the card
 * list and the full-screen player.
 */
public class PageStyleConfig {
    private List<CardDataItemForMain> items;
    private String pageInfo;
    private int selectedIndex;
    private int fromType;
    private int playType;

    public List<CardDataItemForMain> getItems() {
        return items;
    }

    public void setItems(List<CardDataItemForMain> items) {
        this.items = items;
    }

    public String getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(String pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * A snapshot is only taken in the new title style (style other than 0), and only one holding
     * cards can be put back.
     */
    public boolean matchesStyle(int style) {
        return style != 0 && items != null && !items.isEmpty();
    }
}
