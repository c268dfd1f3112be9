package com.kg.v1.download.bean;

/**
 * Video download model.
 *
 */
public class VideoDownObject extends DownloadObject {

    public VideoDownObject(String videoId, String episodeId) {
        super(videoId, episodeId);
        // Subtype 1, unlike the short video and sticker models.
        this.subtype = 1;
    }
}
