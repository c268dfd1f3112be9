package com.daldevik.module.primaryplayer;

import com.daldevik.simpleplayer.UiPlayerTipLayer;

/**
 * Listener for playback events: progress, buffering, prepare, start, pause, error, completion,
 * replay, recycle play and tip-layer display. simpleEvent is a generic hook that takes an int and
 * returns an int.
 */
public interface PlayerEventListener {

    void onProgressChange(int progress, int duration);

    // 播放状态通知
    //  prepare（播放前的准备工作）
    void onPrepare();
    /**
     * Event codes count up from 100: buffer 100, progress 101, error 102, complete 103, start 104.
     */
    int EVENT_BUFFER = 100;
    int EVENT_PROGRESS = EVENT_BUFFER + 1;
    int EVENT_ERROR = EVENT_BUFFER + 2;
    int EVENT_COMPLETE = EVENT_BUFFER + 3;
    int EVENT_START = EVENT_BUFFER + 4;

    void onBufferChange(boolean showLoading);

    //  error（播放出错）
    void onError();

    //  complete（播放结束）
    void onComplete();

    void onPlayerPause();

    void onPlayerStart();

    void onPlayerTipLayerShow(UiPlayerTipLayer.TipLayerType type);

    void onRePlay();

    void onRecyclePlay(int from);

    int simpleEvent(int event);
}
