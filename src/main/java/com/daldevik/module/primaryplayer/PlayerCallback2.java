package com.daldevik.module.primaryplayer;

/**
 * What the player's UI logic reports to the module that owns the playback: state changes, errors,
 * time-outs and retries.
 */
public interface PlayerCallback2 {

    /**
     * True once the play was retried, so the backup address is used.
     */
    boolean isRetrying();

    void resetRetryState();

    /**
     * The video is prepared.
     */
    void onNormalState();

    void onLoadingTimeout();

    /**
     * Returns true when the error was handled by a retry.
     */
    boolean onError(int what, String extra);

    int onPlayComplete();

    void onStopRequested();

    boolean isHardDecode();

    /**
     * Buffering started (true) or ended (false).
     */
    void onPlayStateChanged(boolean shouldPlay);

    void saveSetting(int key, int value);

    /**
     * Playback started.
     */
    void onPrepareStart();

    /**
     * Playback paused.
     */
    void onPlayStarted();

    void onRetryPlay();
}
