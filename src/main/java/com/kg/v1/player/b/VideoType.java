package com.kg.v1.player.b;

/**
 * Kind of video. The constructors reject null, so every VideoInfo built with a type carries one of
 * these values.
 */
public enum VideoType {
    //本地文件的视频
    LocalVideo,

    //http请求后得到的视频
    OnlineVideo,

    FriendVideo,

    //广告(视频)
    ADVideo
}
