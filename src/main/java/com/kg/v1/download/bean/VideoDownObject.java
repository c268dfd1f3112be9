package com.kg.v1.download.bean;

/**
 * Video download model.
 *
 */
public class VideoDownObject extends DownloadObject {

    /** name of the video, reported with the result of its download */
    public String name;
    /** 1: ranged requests allowed, 0: not */
    public int cfgRange;
    /** the other urls of the video */
    public String urls;

    public VideoDownObject(String videoId, String episodeId) {
        super(videoId, episodeId);
        // Subtype 1, unlike the short video and sticker models.
        this.subtype = 1;
    }
}
