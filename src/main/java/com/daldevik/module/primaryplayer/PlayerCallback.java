package com.daldevik.module.primaryplayer;

/**
 * Callbacks for when the player is ready and when its video path changes, optionally with an
 * auto-play flag.
 */
public interface PlayerCallback {

    void onReady();

    void onSourceChange(String videoPath);

    void onSourceChangeWithAutoPlay(String videoPath, boolean autoPlay);
}
