/*
 * Wraps LinearLayoutManager so that one flag, set through setScrollEnabled, gates both scroll
 * directions on top of what the superclass allows for its orientation.
 */
package com.smart.video.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose scrolling can be switched off, e.g. while a comment box is open.
 */
public class LinearLayoutManagerEx extends LinearLayoutManager {
    /**
     * Starts true, so a new manager scrolls like a plain LinearLayoutManager.
     */
    private boolean scrollEnabled = true;

    public LinearLayoutManagerEx(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // When enabled, the superclass still decides, so a horizontal manager stays unscrollable
        // vertically.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
