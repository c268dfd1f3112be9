package com.daldevik.module.primaryplayer;

import android.view.KeyEvent;

import com.daldevik.simpleplayer.PlayerHost;
import com.daldevik.view.RefreshListView;

/**
 * Lets the player call back into the screen that hosts it: status changes, pull-to-refresh
 * binding, content reload, whether to auto-play the next video, and key and back handling.
 */
public interface PlayerHostCallback {

    /**
     * Status codes 0 to 6. The first four have the same values as PlayerController's STATE_
     * constants.
     */
    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PLAYING = 2;
    int STATE_PAUSED = 3;
    int STATE_COMPLETED = 4;
    int STATE_ERROR = 5;
    int STATE_STOPPED = 6;

    void bindRefreshListPullListener(RefreshListView.PullDownListener listener);

    void resetAndGetNewContent(boolean isRefresh);

    void onPlayerStatusChange(int statusType);

    boolean allowAutoPlayNextVideo();

    void setPlayerDetailsCooperation(PlayerHost host);

    boolean shouldAbortInterceptKeyUpKeyDown(KeyEvent event);

    boolean keyBack();
}
