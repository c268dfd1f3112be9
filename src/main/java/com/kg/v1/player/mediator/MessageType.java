package com.kg.v1.player.mediator;

/**
 * Message kinds exchanged over the mediator. The prefix shows the source: data, ui, user action,
 * or automatic playback.
 */
public enum MessageType {
    data_onGetPlayListData, // 获取播放列表数据
    data_onVideoDataUpdate, // 某个视频数据更新

    ui_onTipLayerShow,       // 切换tip层状态

    user_changeCodeRate,// 改变码率
    user_changePlayDecode,// 改变播放解码器
    user_changeVrRenderType,// 改变VR渲染类型
    user_playNext,      // 手动播放下一个
    user_playPrevious,  // 手动播放上一个
    /**
     * Back key press.
     */
    user_keyBack,

    user_toggleScreen,  // 切换横竖屏播放
    user_toggleScreenLock, // 切换屏幕是否竖屏自动旋转
    user_playNewVideoFromOnNewIntent, // 从onNewIntent播放新视频
    user_performSingleTapEvent, // 单击事件
    /**
     * Player view status changed.
     */
    user_changePlayerViewStatus,
    user_click_retry_play,   // 点击某个视频重试播放事件
    user_click_reload_play,   // 点击重新播放事件
    user_click_stop_play,   // 点击暂停事件
    /**
     * Double tap on the player.
     */
    user_double_click,

    // 自动连播
    auto_play_next, // 准备自动连播下一个
    auto_pre_cache_next, // 准备预缓存下一个
    user_click_play_next, // 准备手动播放下一个
    auto_play_next_condition_change,    // 播放下一个的条件改变

    /**
     * Play a special video.
     */
    play_special_video,

    //不进入全屏直接浮框
    user_changeToFloatPlay,

    /**
     * Show an ad for the current playback.
     */
    ad_showPlayAd,

    /**
     * Recycle the player for playback.
     */
    player_recycle_play;
}
