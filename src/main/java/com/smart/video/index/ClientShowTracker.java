package com.smart.video.index;

import com.smart.video.maincard.CardDataItemForMain;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.show.ClientShowHelper;

/**
 * Client-show counting of the recommend list: hands the videos of the visible cards to the
 * parent helper, which reports each video once.
 */
public class ClientShowTracker extends ClientShowHelper {

    public ClientShowTracker() {
        // 1 is the recommend page's source.
        super(String.valueOf(1));
    }

    public void start(List<ICardView> cards) {
        List<PerfectVideo> videos = new ArrayList<>(cards.size());
        for (ICardView card : cards) {
            Object item = card.getCardDataItem();
            if (item instanceof CardDataItemForMain && ((CardDataItemForMain) item).getPerfectVideo() != null) {
                videos.add(((CardDataItemForMain) item).getPerfectVideo());
            }
        }
        super.startCalculateClientShow(videos);
    }

    /**
     * The helper reports the shown videos as soon as they are handed over, so nothing is pending
     * when the list scrolls or is left.
     */
    public void stop() {
    }
}
