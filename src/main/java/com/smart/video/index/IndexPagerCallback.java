package com.smart.video.index;

/**
 * What the index pager offers to the full-screen player: taking and giving back the snapshots of
 * its two pages, and the title style to use.
 */
public interface IndexPagerCallback {
    void openFullPlay();

    void setStyleConfigs(PageStyleConfig recommendConfig, PageStyleConfig followConfig, boolean recommend);

    void setUseStyle(int style);
}
