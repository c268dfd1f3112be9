/*
 * Copies a list of player cards into fresh type-1 cards, numbering them in list order and giving
 * them all one position. Along the way each video's publish time is rewritten in place from epoch
 * seconds to a relative time string.
 */
package video.perfection.com.playermodule.util;

import java.util.ArrayList;
import java.util.List;

import com.kg.v1.util.AppState;
import com.kg.v1.util.DateTimeUtil;

import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class CardDataConverter {

    public static List<CardDataItemForPlayer> rebuildCards(List<CardDataItemForPlayer> src, int source) {
        // Null or empty input returns null, not an empty list.
        if (src == null || src.isEmpty()) {
            return null;
        }

        final int size = src.size();
        List<CardDataItemForPlayer> cards = new ArrayList<>(size);

        int i = 0;
        for (CardDataItemForPlayer c : src) {
            CardDataItemForPlayer d = new CardDataItemForPlayer(1);
            // The index advances even for cards dropped by the filter below, so kept cards can
            // have gaps such as 0 and 2.
            d.setIndex(i++);
            d.setPosition(source);

            // Changes the shared Video object, so the source card sees the new string too; a later
            // call fails to parse it and leaves it as it is.
            fixPublishTime(c.getActiveVideo().getVideo());

            PerfectVideo v = new PerfectVideo();
            v.setVideo(c.getActiveVideo().getVideo());
            v.setUser(c.getActiveVideo().getUser());
            v.setRelation(c.getActiveVideo().getRelation());
            d.setVideo(v);

            if (d.getActiveVideo() != null && d.getActiveVideo().getVideo() != null) {
                cards.add(d);
            }
        }
        return cards;
    }

    private static void fixPublishTime(Video v) {
        try {
            String strPublishTime = v.getBasic().getPublishTime();
            // Seconds to milliseconds, so "120" becomes 120000.
            long publishTime = Long.parseLong(strPublishTime) * 1000;
            // Any failure, such as a missing basic object or a non-numeric string, is swallowed
            // and the value is left unchanged.
            v.getBasic().setPublishTime(DateTimeUtil.getRelativeTimeFromNow(AppState.getContext(), publishTime));
        } catch (Exception e) {
        }
    }
}
