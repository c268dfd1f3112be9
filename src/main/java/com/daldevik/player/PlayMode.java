/*
 * Play modes that PlayModeJudge chooses and PlayTaskFactory turns into play tasks.
 */
package com.daldevik.player;

public enum PlayMode {
    /**
     * 在线播放
     */
    Online,
    /**
     * 直接播放
     */
    Simple,
}
