package com.daldevik.player2;

/**
 * Shared control contract: playback methods, state, type and mode constants, command codes for
 * sendCommand, and event codes.
 */
public interface PlayerControl {

    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PREPARED = 2;

    int TYPE_PRIMARY = 1;
    int TYPE_SECONDARY = 2;
    int TYPE_TERTIARY = 3;
    int NO_VALUE = -1;

    int CMD_256 = 0x100;
    int CMD_257 = 0x101;
    int CMD_258 = 0x102;
    /**
     * FFmpegVideoView handles this command and the screenshot command, and ignores the other
     * command codes.
     */
    int CMD_SET_LOOPING = 0x103;
    int CMD_CAPTURE_SCREENSHOT = 0x104;
    int CMD_261 = 0x105;
    int CMD_262 = 0x106;

    /**
     * On a looping completion, FFmpegVideoView sends this as the info "what" code before reopening
     * the video.
     */
    int EVENT_REPLAY = 22201;
    int EVENT_EXTRA_ACTION = 22202;

    int MODE_NONE = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;

    /**
     * Takes a command code and an argument; FFmpegVideoView returns 0 for each command.
     */
    int sendCommand(int command, Object arg);

    void seekTo(int msec);

    void stopPlayback(boolean clearState);

    void release2(boolean cleartargetState);

    boolean isInPlaybackState();

    boolean getHardWareFlag();

    void start5();

    void pause();

    int getBufferPercentage();

    int getCurrentPosition();

    int getDecodeType();

    int getDuration();

    boolean isPlaying();

    void setHardWareFlag(boolean flag);

}
