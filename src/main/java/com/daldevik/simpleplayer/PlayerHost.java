/*
 * Callbacks a host receives on video change, video prepare and full-screen change, plus access to
 * its PlayDataCenter.
 */
package com.daldevik.simpleplayer;

import com.kg.v1.player.b.VideoInfo;

import video.perfection.com.commonbusiness.model.PerfectVideo;

public interface PlayerHost
{
    PlayDataCenter getPlayDataCenter();

    void onVideoChanged(PerfectVideo preVideo, VideoInfo newVideo);

    void onVideoPrepared(PerfectVideo preVideo, VideoInfo newVideo);

    void onFullScreenChanged(boolean isFull);
}
