/*
 * A RelativeLayout that implements PlayerLayerApi and click handling with empty bodies, so a
 * concrete layer overrides only the calls it needs. Every void method does nothing, each boolean
 * query returns false and getView returns the layout itself. No state is kept here.
 */
package com.daldevik.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldevik.simpleplayer.PlayDataCenter;
import com.daldevik.simpleplayer.UiPlayerTipLayer;
import com.kg.v1.network.ConnectionState;
import com.kg.v1.player.mediator.Mediator;

public class PlayerLayerBase extends RelativeLayout implements View.OnClickListener, PlayerLayerApi {

    /**
     * The constructors only pass their arguments on to RelativeLayout.
     */
    public PlayerLayerBase(Context context) {
        super(context);
    }

    public PlayerLayerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerLayerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, which the annotation
     * marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlayerLayerBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public View getView() {
        // The layer is its own view, so a caller can add the returned object directly to a parent.
        return this;
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }

    @Override
    public boolean isShowing() {
        // Reports not showing until a subclass tracks visibility.
        return false;
    }

    @Override
    public void onPlayComplete() {

    }

    /**
     * Empty handler; a subclass registered as a click listener must override this to react to
     * clicks.
     */
    @Override
    public void onClick(View v) {

    }


    @Override
    public void setPlayLogicStatus(ConnectionState status) {

    }

    @Override
    public boolean isFullscreen() {
        // Always false here, like isLocked and isShowing.
        return false;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setDuration(int duration) {

    }

    /**
     * Ignores its arguments; how they are read is left to subclasses.
     */
    @Override
    public void updateData(Object... args) {

    }

    @Override
    public void setControlsEnabled(boolean enabled) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void setFullscreen(boolean fullscreen) {

    }

    /**
     * The manager is discarded; a subclass that needs it must keep its own reference.
     */
    @Override
    public void setPlayerUiLogicManager(PlayerUiLogicManager playerUiLogicManager) {

    }

    @Override
    public void setLocked(boolean locked) {

    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public void onPrepared2() {

    }

    @Override
    public void setMediator(Mediator mediator) { }

    @Override
    public void setMode(int mode) {

    }

    @Override
    public void setPlayerListener(PlayDataCenter playDataCenter) {

    }

    @Override
    public void showTip(int tipId, UiPlayerTipLayer.TipLayerType from, String msg, int duration, boolean forceShow) {

    }

    @Override
    public void onTimeTick() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }


}
