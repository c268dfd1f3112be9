/*
 * Turns a list's scroll-state changes into pause and resume calls on image loading: the idle state
 * resumes through the ImageLoader singleton, while the touch-scroll and fling states pause through
 * the given manager only when their flag is set. With pauseOnScroll false and pauseOnFling true,
 * dragging keeps loading, a fling pauses it, and the list coming to rest resumes it.
 */
package com.lanmeza.video.lib.imageloader.core.listener;

import android.widget.AbsListView;

import com.lanmeza.video.lib.imageloader.core.ImageLoader;

import video.perfection.com.commonbusiness.image.ImageLoadManager;

/**
 * Pauses image loading while a list scrolls or flings (as chosen) and resumes it when the list
 * stops.
 */
public class PauseOnScrollListener implements AbsListView.OnScrollListener {

    private final ImageLoadManager imageLoadManager;
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public PauseOnScrollListener(ImageLoadManager imageLoadManager, boolean pauseOnScroll, boolean pauseOnFling) {
        this.imageLoadManager = imageLoadManager;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Resumes on every stop, whatever the flags.
                ImageLoader.getInstance().resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) {
                    imageLoadManager.pause();
                }
                break;
            case SCROLL_STATE_FLING:
                if (pauseOnFling) {
                    imageLoadManager.pause();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scroll positions are not needed; only state changes drive pausing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
