/*
 * Contract for a view layer of the player UI. It exposes its view and reacts to playback
 * lifecycle, progress, network, fullscreen and lock state. It takes its collaborators through
 * setters and can show tips or handle intents. It also holds four numbered state constants and two
 * request codes.
 */
package com.daldevik.gesture;

import android.content.Intent;
import android.view.View;

import com.daldevik.simpleplayer.PlayDataCenter;
import com.daldevik.simpleplayer.UiPlayerTipLayer;
import com.kg.v1.network.ConnectionState;
import com.kg.v1.player.mediator.Mediator;

public interface PlayerLayerApi {

    /**
     * Plain numbered states for implementers; the interface itself gives them no further meaning.
     */
    static final int STATE_ONE = 1;
    static final int STATE_TWO = 2;
    static final int STATE_THREE = 3;
    static final int STATE_FOUR = 4;

    View getView();

    void show();

    void hide();

    void clear();

    void reset();

    void release();

    void setMode(int mode);

    void onPlayComplete();

    boolean isShowing();

    boolean isFullscreen();

    void setPlayLogicStatus(ConnectionState status);

    void onPause();

    void setDuration(int duration);

    void setProgress(int progress);

    /**
     * The argument list is untyped; each implementation decides how to read it.
     */
    void updateData(Object... args);

    void setControlsEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setFullscreen(boolean fullscreen);

    void setPlayerUiLogicManager(PlayerUiLogicManager playerUiLogicManager);

    void setLocked(boolean locked);

    boolean isLocked();

    void onPrepared2();

    void setMediator(Mediator mediator);

    void setPlayerListener(PlayDataCenter playDataCenter);

    public final static int REQUEST_CODE_PRIMARY = 0x2766; // 10086
    public final static int REQUEST_CODE_SECONDARY = 0x2767; // 10087

    void showTip(int tipId, UiPlayerTipLayer.TipLayerType from, String msg, int duration, boolean forceShow);

    void handleIntent(Intent intent);

    /**
     * Called once a minute, so a layer showing the time can update it.
     */
    void onTimeTick();


}
