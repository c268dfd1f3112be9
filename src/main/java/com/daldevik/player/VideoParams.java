/*
 * Holds the inputs for one play request: main and backup URLs, ids, video type, system-player
 * flag, extra headers, URL validity time, the proxy ban and the target size. PlayerController.play
 * fills it from a VideoInfo, and the mode judge, the player selector, the play tasks and doPlay
 * read it. It implements Serializable, so it can be written with Java serialization as long as its
 * field values are serializable too.
 */
package com.daldevik.player;

import com.kg.v1.player.b.VideoType;

import java.io.Serializable;
import java.util.HashMap;

public class VideoParams implements Serializable {
    /**
     * Version id that Java serialization checks when reading an instance back.
     */
    private static final long serialVersionUID = 1L;
    private String videoId;
    private String contentId;
    /**
     * Primary play address; an empty or null value makes PlayModeJudge choose Online.
     */
    private String video_url;
    /**
     * Backup address, taken from the info's backup path.
     */
    private String video_url2;
    private VideoType videoType;
    private boolean useSystemPlay;
    private HashMap<String, String> extrasHttpHeader;
    private long videoUrlValidTime;
    /**
     * Set by PlayerController when the info has a retry count above 0.
     */
    private boolean forbiddenUseProxyUri;
    /**
     * Both width and height must be positive for doPlay to set a scaled size; if either is left at
     * 0, no scaling is applied.
     */
    private int videoWidth;
    private int videoHeight;

    public String getVideoUrl() {
        return video_url;
    }

    public void setVideoUrl(String video_url) {
        this.video_url = video_url;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public boolean isUseSystemPlay() {
        return useSystemPlay;
    }

    public void setUseSystemPlay(boolean useSystemPlay) {
        this.useSystemPlay = useSystemPlay;
    }

    public HashMap<String, String> getExtrasHttpHeader() {
        return extrasHttpHeader;
    }

    /**
     * Stores a copy of a non-empty map. Null or empty input leaves the previous headers unchanged,
     * so this method cannot clear them.
     */
    public void setExtrasHttpHeader(HashMap<String, String> extrasHttpHeader) {
        if (null != extrasHttpHeader && !extrasHttpHeader.isEmpty()) {
            this.extrasHttpHeader = new HashMap<String, String>(extrasHttpHeader);
        }
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl2() {
        return video_url2;
    }

    public void setVideoUrl2(String video_url2) {
        this.video_url2 = video_url2;
    }

    public long getVideoUrlValidTime() {
        return videoUrlValidTime;
    }

    public void setVideoUrlValidTime(long videoUrlValidTime) {
        this.videoUrlValidTime = videoUrlValidTime;
    }

    public boolean isForbiddenUseProxyUri() {
        return forbiddenUseProxyUri;
    }

    public void setForbiddenUseProxyUri(boolean forbiddenUseProxyUri) {
        this.forbiddenUseProxyUri = forbiddenUseProxyUri;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
}
