package com.daldevik.module.primaryplayer;

/**
 * 播放器的标记接口
 */
public interface PlayerMarker {

}
