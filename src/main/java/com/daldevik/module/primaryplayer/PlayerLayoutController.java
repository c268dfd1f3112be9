package com.daldevik.module.primaryplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.util.NetworkUtils;

/**
 * Contract for a player layer bound to a root ViewGroup and a Mediator. It plays a VideoInfo in a
 * given mode, switches full screen and control visibility, and takes activity lifecycle calls. It
 * also answers playback, full-screen, URL and network-type queries. BasePlayer implements part of
 * it.
 */
public interface PlayerLayoutController {

    /**
     * Event codes run from 0x100 (256) up by one, so EVENT_NEXT is 0x10E (270). This range does
     * not overlap PlayerEventListener's codes 100 to 104 or PlayerConfig's keys 134 to 137.
     */
    int EVENT_PREPARE = 0x100;
    int EVENT_START = EVENT_PREPARE + 1;
    int EVENT_PAUSE = EVENT_PREPARE + 2;
    int EVENT_STOP = EVENT_PREPARE + 3;
    int EVENT_SEEK = EVENT_PREPARE + 4;
    int EVENT_COMPLETE = EVENT_PREPARE + 5;
    int EVENT_ERROR = EVENT_PREPARE + 6;
    int EVENT_BUFFER = EVENT_PREPARE + 7;
    int EVENT_FULL_SCREEN = EVENT_PREPARE + 8;
    int EVENT_EXIT_FULL_SCREEN = EVENT_PREPARE + 9;
    int EVENT_VOLUME = EVENT_PREPARE + 10;
    int EVENT_BRIGHTNESS = EVENT_PREPARE + 11;
    int EVENT_SPEED = EVENT_PREPARE + 12;
    int EVENT_REPLAY = EVENT_PREPARE + 13;
    int EVENT_NEXT = EVENT_PREPARE + 14;

    void reset();

    int execute(int cmd, Object... objects);

    void setOption(int key, int value);

    /**
     * rootView must not be null, but webRoot may be.
     */
    void bindViews(@NonNull ViewGroup rootView, @Nullable PolyOuterWebPlayView webRoot);

    void bindPlayer(@NonNull Mediator player);

    /**
     * info may be null; isList marks whether playback comes from a list.
     */
    void play(@Nullable VideoInfo info, int mode, boolean isList);

    void setFullScreen(boolean isFullScreen);

    boolean isSupported(NetworkUtils.NetworkType type);

    void start();

    void pause();

    void stop();

    void onResume();

    void onDestroy();

    void onPause();

    void hideControls();

    void showControls();

    boolean isPlaying();

    boolean isFullScreen();

    String getCurrentUrl();
}
