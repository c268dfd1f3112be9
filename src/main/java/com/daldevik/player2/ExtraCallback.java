package com.daldevik.player2;

/**
 * Receives player events that the MediaPlayer listeners do not carry.
 */
public interface ExtraCallback {
    String getExtraTag();

    void onExtraEvent(int extraCode, int arg1, int arg2, Object arg3);

    /**
     * Path of a local copy of the playing video, or null; a looping network video plays it next.
     */
    String queryLocalPath();
}
