package com.smart.video.event;

/**
 * Asks the index pager to show the recommend page; the pager reposts it marked consumed.
 */
public class PageEvent {
    public boolean consumed;
    public boolean visible;
}
