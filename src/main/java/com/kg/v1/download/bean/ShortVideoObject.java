/*
 * Creates a download model whose subtype is set to 2 after the base constructor builds its key.
 */
package com.kg.v1.download.bean;

/**
 * Short video download model.
 *
 */
public class ShortVideoObject extends DownloadObject {

    public ShortVideoObject(String videoId, String episodeId) {
        super(videoId, episodeId);
        this.subtype = 2;
    }
}
