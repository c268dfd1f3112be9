/*
 * Mutable set of player values passed as the argument of mediator messages: a loading flag, an
 * error code, a video URL, a PlayerType, a DisplayMode and a tip layer type. MediatorImpl hands
 * the same instance to every receiver of one dispatch, so a change made by one receiver is seen by
 * the receivers after it.
 */
package com.kg.v1.player.mediator;

import com.daldevik.simpleplayer.DisplayMode;
import com.daldevik.simpleplayer.PlayerType;
import com.daldevik.simpleplayer.UiPlayerTipLayer;

public class PlayerState {
    public static final int DEFAULT_CODE = 100;

    private boolean loading;//是否正在loading

    private int errorCode;

    private String videoUrl;

    private PlayerType playerListener;

    private DisplayMode playerView;

    private UiPlayerTipLayer.TipLayerType tipLayerListener;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public PlayerType getPlayerListener() {
        return playerListener;
    }

    public void setPlayerListener(PlayerType playerListener) {
        this.playerListener = playerListener;
    }

    public DisplayMode getPlayerView() {
        return playerView;
    }

    public void setPlayerView(DisplayMode playerView) {
        this.playerView = playerView;
    }

    public UiPlayerTipLayer.TipLayerType getTipLayerListener() {
        return tipLayerListener;
    }

    public void setTipLayerListener(UiPlayerTipLayer.TipLayerType tipLayerListener) {
        this.tipLayerListener = tipLayerListener;
    }

    /**
     * Returns every field to its Java default (false, 0, null) so one instance can be filled again
     * for a later message; errorCode ends at 0.
     */
    public void  reset(){
       loading = false;

       errorCode = 0;

       videoUrl = null;

       playerListener = null;

       playerView = null;

        tipLayerListener = null;
    }
}
