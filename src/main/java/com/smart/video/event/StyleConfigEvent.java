package com.smart.video.event;

import com.smart.video.index.PageStyleConfig;

/**
 * Carries the snapshots of the recommend and follow pages when the full-screen player opens.
 */
public class StyleConfigEvent {
    public final int type;
    public final PageStyleConfig recommendConfig;
    public final PageStyleConfig followConfig;

    public StyleConfigEvent(int type, PageStyleConfig recommendConfig, PageStyleConfig followConfig) {
        this.type = type;
        this.recommendConfig = recommendConfig;
        this.followConfig = followConfig;
    }
}
