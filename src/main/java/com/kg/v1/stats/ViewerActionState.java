/*
 * Records what the viewer did during the current playback as flags and turns them into integer
 * values for the play event. One shared instance is used: PlayerStatisticsCollector merges
 * toStatisticsMap into its report and clears the flags with reset at the start and end of each
 * playback.
 */
package com.kg.v1.stats;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public class ViewerActionState {
    private boolean share = false;
    private boolean commented = false;
    private boolean viewCommented = false;
    /**
     * subscribed and favorited stay 0 until set, then hold 1 for yes and -1 for no.
     */
    private int subscribed;
    /**
     * 0 until setVolume is called, then 1 when open and 2 otherwise.
     */
    private int volume = 0;
    private int favorited = 0;
    /**
     * Stored as given and reported unchanged.
     */
    private int barrage;

    private static class InstanceHolder {
        static ViewerActionState instance = new ViewerActionState();
    }

    private ViewerActionState() {
    }

    /**
     * Returns the holder's instance, creating one under the lock only if that field is null.
     */
    public static ViewerActionState getInstance() {
        if (null == InstanceHolder.instance) {
            synchronized (ViewerActionState.class) {
                if (null == InstanceHolder.instance) {
                    InstanceHolder.instance = new ViewerActionState();
                }
            }
        }
        return InstanceHolder.instance;
    }

    public void markCommented() {
        commented = true;
    }

    public void markViewCommented() {
        viewCommented = true;
    }

    public void markShared() {
        share = true;
    }

    public void setFavorited(boolean isFavorited) {
        favorited = isFavorited ? 1 : -1;
    }

    public void setVolume(boolean open) {
        volume = open ? 1 : 2;
    }

    public void setSubscribed(boolean isFollowed) {
        subscribed = isFollowed ? 1 : -1;
    }

    public void setBarrage(int isBarrage) {
        this.barrage = isBarrage;
    }

    public Map<String,Object> toStatisticsMap() {
        // A new map is built on each call, with booleans written as 1 or 0.
        Map<String, Object> result = new ArrayMap<>();
        result.put("viewCommented", viewCommented ? 1 : 0);
        result.put("share", share ? 1 : 0);
        result.put("commented", commented ? 1 : 0);
        result.put("subscribed", subscribed);
        result.put("favorited", favorited);
        result.put("volume", volume);
        result.put("barrage", barrage);
        return result;
    }

    public void reset() {
        share = false;
        commented = false;
        viewCommented = false;
        subscribed = 0;
        volume = 0;
        favorited = 0;
        barrage = 0;
    }
}
