/*
 * Card data item that also carries a local MediaItem; LocalVideoCardItemView reads it to draw the
 * cover, duration and selection, and flips its isImage flag on click.
 */
package com.lab.ugcmodule.ugccard;

import android.os.Parcel;

import com.lab.ugcmodule.media.MediaItem;

import video.perfection.com.commonbusiness.card.CardDataItem;

public class CardDataItemForUgc extends CardDataItem {
    private MediaItem localVideo;

    public CardDataItemForUgc(int cardType) {
        super(cardType);
    }

    public CardDataItemForUgc(Parcel parcel) {
        super(parcel);
    }

    public MediaItem getLocalVideo() {
        return localVideo;
    }

    public void setLocalVideo(MediaItem localVideo) {
        this.localVideo = localVideo;
    }
}
