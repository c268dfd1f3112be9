package com.daldevik.module.primaryplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.daldevik.simpleplayer.PlayDataCenter;
import com.kg.v1.player.b.VideoInfo;

import java.util.List;

/**
 * Contract for driving a player from its host. It binds views and a host callback, and takes a
 * VideoInfo source either alone or within a list. It offers commands for playback, screen mode,
 * control visibility and screen lock, plus queries for state, URL, info and capability. Listeners
 * added with addEventListener receive PlayerEventListener callbacks.
 */
public interface PlayerController {

    /**
     * State codes 0 to 3 for getPlayerState. Unlike PlayerHostCallback, this set has no codes for
     * completed, error or stopped.
     */
    int STATE_IDLE = 0x00000000;
    int STATE_PREPARING = 0x00000001;
    int STATE_PLAYING = 0x00000002;
    int STATE_PAUSED = 0x00000003;

    /**
     * Same values as PlayerConfig's mode codes, with MODE_NORMAL in place of MODE_WINDOW. NO_MODE
     * is -1.
     */
    int MODE_NORMAL = 1;
    int MODE_FULL = 2;
    int MODE_SQUARE = 3;
    int MODE_FLOAT = 4;
    int MODE_FRIENDS = 5;
    int MODE_VIEW = 6;
    int MODE_DEFAULT = 7;
    int NO_MODE = -1;

    /**
     * Result codes; the value 1 is skipped.
     */
    int RESULT_OK = 0;
    int RESULT_FAILED = 2;
    int RESULT_PENDING = 3;

    int getPlayerState();

    int execute(int event, Object... extras);

    void setScreenMode(int mode);

    void setSize(int width, int height);

    /**
     * view must not be null, but outerPlayView may be.
     */
    void bindViews(@NonNull PolyView view, @Nullable PolyOuterWebPlayView outerPlayView);

    void setHostCallback(PlayerHostCallback callback);

    void addEventListener(PlayerEventListener listener);

    void setDataSource(VideoInfo info, int status);

    void setDataSourceWithList(VideoInfo info, int i, List<VideoInfo> lists);

    void setFullScreen(boolean fullscreen);

    int switchScreen(boolean fullScreen);

    void release();

    void play();

    void pause();

    void resume();

    void stop();

    void seekForward();

    void replay();

    void destroy();

    void hideControls();

    void showControls();

    void lockScreen();

    void unlockScreen();

    void refresh();

    boolean isPlaying();

    PlayDataCenter getPlayerInfo();

    PlayerCapability getCapability();

    String getCurrentUrl();
}
