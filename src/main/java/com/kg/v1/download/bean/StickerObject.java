/*
 * A download model keyed like its base class, with subtype set to 2 when constructed.
 */
package com.kg.v1.download.bean;

/**
 * Sticker download model.
 *
 */
public class StickerObject extends DownloadObject {

    public StickerObject(String videoId, String episodeId) {
        super(videoId, episodeId);
        this.subtype = 2;
    }
}
