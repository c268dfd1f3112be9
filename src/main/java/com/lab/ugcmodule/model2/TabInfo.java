/*
 * Immutable pairing of a tab key with whether that tab is selected.
 */
package com.lab.ugcmodule.model2;

public class TabInfo {

    /**
     * These key strings are the same values that UploadParams declares.
     */
    public static final String TAB_RECOMMEND = "index_tab_recommend";
    public final static String TAB_FOLLOW = "index_tab_follow";

    private String tab;
    private boolean selected;

    public TabInfo(String tab, boolean selected) {
        this.tab = tab;
        this.selected = selected;
    }

    public String getTab() {
        return tab;
    }

    public boolean isSelected() {
        return selected;
    }
}
