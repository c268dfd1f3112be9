package com.smart.video.event;

import com.smart.video.index.PageStyleConfig;

/**
 * Carries the snapshots of the recommend and follow square pages when the list view opens.
 */
public class SquareDataEvent {
    public final int type;
    public final PageStyleConfig recommendConfig;
    public final PageStyleConfig followConfig;

    public SquareDataEvent(int type, PageStyleConfig recommendConfig, PageStyleConfig followConfig) {
        this.type = type;
        this.recommendConfig = recommendConfig;
        this.followConfig = followConfig;
    }
}
