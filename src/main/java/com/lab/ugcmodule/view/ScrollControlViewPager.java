/*
 * ViewPager whose scrollTo does nothing unless scanScroll is on. setCurrentItem turns scanScroll
 * on only for the length of its own page change, so scrollTo calls made at any other time leave
 * the page still. setScanScroll lets callers open or close that gate directly.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.util.AttributeSet;

import lab.com.commonview.view.FixedViewPager;

public class ScrollControlViewPager extends FixedViewPager {

    private boolean scanScroll = false;

    public ScrollControlViewPager(Context context) {
        super(context);
    }

    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public void setCurrentItem(int index, boolean smoothScroll) {
        // Only scrollTo calls made while this super call runs pass the gate. The flag is cleared
        // as soon as it returns.
        this.scanScroll = true;
        super.setCurrentItem(index, smoothScroll);
        this.scanScroll = false;
    }

    /**
     * Sends plain page changes through setCurrentItem(int, boolean) so they are allowed to scroll.
     */
    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    // 仅在允许滚动时（如切换页面期间）才执行滚动
    @Override
    public void scrollTo(int x, int y) {
        if (scanScroll) {
            super.scrollTo(x, y);
        }
    }
}
