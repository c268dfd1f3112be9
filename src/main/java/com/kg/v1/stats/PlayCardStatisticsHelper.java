/*
 * Tags player card data with a statistic source code. The list overload passes each item on, the
 * item overload unwraps the item's active video, and the video overload stores the code on it.
 * Null or empty input is skipped at every level.
 */
package com.kg.v1.stats;

import java.util.List;

import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class PlayCardStatisticsHelper {

    public static void setStatisticSource(List<CardDataItemForPlayer> data, final int source) {
        if (data == null || data.isEmpty()) {
            return;
        }

        for (CardDataItemForPlayer item : data) {
            setStatisticSource(item, source);
        }
    }

    public static void setStatisticSource(CardDataItemForPlayer item,
                                          final int source) {
        // Items without an active video are left untouched.
        if (item != null && item.getActiveVideo() != null) {
            setStatisticSource(item.getActiveVideo().getVideo(), source);
        }
    }

    public static void setStatisticSource(Video video, final int source) {
        if (video != null) {
            video.setStatisticFromSource(source);
        }
    }


}
