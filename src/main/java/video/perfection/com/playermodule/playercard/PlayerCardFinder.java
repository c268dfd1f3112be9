/*
 * Adds lookup by video id to a pager card adapter. findByVideoId scans the adapter's items in
 * order and returns the first whose active video has a matching id, or null.
 */
package video.perfection.com.playermodule.playercard;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.CardViewFactory;
import video.perfection.com.commonbusiness.card.PagerCardAdapter;

public class PlayerCardFinder extends PagerCardAdapter<CardDataItemForPlayer, CardAction> {

    public PlayerCardFinder(Context context, CardEventListener<CardDataItemForPlayer, CardAction> cardEventListener, CardViewFactory<CardDataItemForPlayer, CardAction> cardViewFactory) {
        super(context, cardEventListener, cardViewFactory);
    }

    public CardDataItemForPlayer findByVideoId(String videoId) {
        final List<CardDataItemForPlayer> items = getItems();
        // A null or empty id, or an empty or null list, returns null without scanning.
        if (!TextUtils.isEmpty(videoId) && items != null && !items.isEmpty()) {
            for (CardDataItemForPlayer data : items) {
                // Items with no active video or no inner video are skipped. Matching uses
                // getActiveVideo, so a selected video is compared instead of the base one.
                if (data.getActiveVideo() != null
                        && data.getActiveVideo().getVideo() != null) {
                    if (TextUtils.equals(videoId, data.getActiveVideo().getVideo().getVideoId())) {
                        return data;
                    }
                }
            }
        }
        return null;
    }
}
