/*
 * Pairs a video id with its fetched play URL, for storage in PlayUrlCache.
 */
package video.perfection.com.playermodule.precache;

import android.text.TextUtils;

import video.perfection.com.commonbusiness.model.VideoPlayurl;

public class CachedPlayUrl {

    private String videoId;

    private VideoPlayurl playUrl;

    public CachedPlayUrl(String videoId, VideoPlayurl playUrl) {
        this.videoId = videoId;
        this.playUrl = playUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public VideoPlayurl getPlayUrl() {
        return playUrl;
    }

    /**
     * Needs a non-empty id and a non-null play URL; PlayUrlFetcher stores and delivers only
     * entries that pass.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(videoId)
                && playUrl != null;
    }
}
