/*
 * Base for the non-UI player logic behind PlayerLayoutController. It keeps the activity, display
 * mode, source type and config it is built with. After bindPlayer it joins a Mediator through an
 * inner proxy colleague, which passes data requests to queryData and messages to onPlayerEvent for
 * subclasses to override. The defaults here do nothing and return 0 or null, and subclasses supply
 * the remaining interface methods.
 */
package com.daldevik.module.primaryplayer;

import android.app.Activity;

import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.mediator.MediatorColleague;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;
import com.kg.v1.player.mediator.ProviderType;

/**
 * 非UI组件，负责多模式播放器对外业务逻辑
 */
public abstract class BasePlayer implements PlayerLayoutController {

    protected Activity activity;
    protected DisplayMode displayMode;
    protected int sourceType;
    protected MediatorColleague player;
    protected PlayerConfig config;

    public BasePlayer(Activity activity, DisplayMode displayMode, int sourceType, PlayerConfig config) {
        this.activity = activity;
        this.displayMode = displayMode;
        this.sourceType = sourceType;
        this.config = config;
    }

    @Override
    public void bindPlayer(Mediator player) {
        // Every call replaces the earlier proxy with a new one. The player field stays null until
        // this runs.
        this.player = new PlayerProxy(player);
    }

    @Override
    public void reset() {

    }


    @Override
    public void start() {

    }

    @Override
    public int execute(int code, Object... objects) {
        return 0;
    }

    protected void onPlayerEvent(MessageType type, PlayerState msg) {

    }

    protected Object queryData(ProviderType type) {
        return null;
    }


    /**
     * Adapter that lets the outer instance take part in the mediator without extending
     * MediatorColleague itself.
     */
    private class PlayerProxy extends MediatorColleague {

        public PlayerProxy(Mediator mediator) {
            super(mediator);
        }

        @Override
        protected Object provideData(ProviderType type) {
            return BasePlayer.this.queryData(type);
        }

        @Override
        protected void onMessage(MessageType type, PlayerState msg) {
            BasePlayer.this.onPlayerEvent(type, msg);
        }
    }
}
