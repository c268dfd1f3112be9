/*
 * Converts main-feed card items into player card items so a list of feed cards can be played in
 * sequence. convertCards makes two passes: group cards of types 12 and 13 are converted first, and
 * only if there are none are the other supported types converted. The shorter overloads fill in
 * playLoop false and video index 0. formatPublishTime rewrites each video's publish time from a
 * seconds timestamp into relative text as cards are converted.
 */
package com.smart.video.modules.profile;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;
import com.kg.v1.util.DateTimeUtil;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.PerfectVideoBigger;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class CardDataConverter {

    /**
     * Returns null rather than an empty list when cards is null or empty. Example: cards of types
     * 1, 12 and 2 yield one item, built from the type 12 card, while types 1 and 2 alone yield up
     * to two items, one per card whose video is present.
     */
    public static List<CardDataItemForPlayer> convertCards(List<CardDataItemForMain> cards, int channel,
                                                           boolean playLoop, int videoIndex) {

        List<CardDataItemForPlayer> pList = null;
        if (cards != null && !cards.isEmpty()) {
            int SIZE = cards.size();
            pList = new ArrayList<>(SIZE);
            boolean hasGroupCard = false;

            for (CardDataItemForMain card : cards) {
                switch (card.getType()) {
                    case 12:
                    case 13:
                        hasGroupCard = true;

                        // videoIndex picks which video of the group message to play; the same
                        // index is used for every group card, and an index past the end of a
                        // card's list throws.
                        PerfectVideoBigger bigger = card.getGossipDetail().getMsgContent().getVideoList().get(videoIndex);
                        PerfectVideo item = new PerfectVideo();
                        item.setVideo(bigger.getVideo());
                        item.setUser((bigger.getUserInfo() != null) ? bigger.getUserInfo().getUser() : null);

                        formatPublishTime(item.getVideo());

                        CardDataItemForPlayer vData = new CardDataItemForPlayer(1);
                        vData.setPosition(channel);
                        vData.setVideo(item);
                        // With playLoop, the channel is also recorded as the video's statistics
                        // source.
                        if (playLoop && vData.getActiveVideo() != null && vData.getActiveVideo().getVideo() != null) {
                            vData.getActiveVideo().getVideo().setStatisticFromSource(channel);
                        }
                        pList.add(vData);
                        break;

                    default:
                        break;
                }
            }

            // group cards take precedence; the other card types are only used when none was found
            if (!hasGroupCard) {
                for (CardDataItemForMain card : cards) {
                    CardDataItemForPlayer vData = new CardDataItemForPlayer(1);
                    vData.setPosition(channel);

                    switch (card.getType()) {
                        case 4:
                            // Type 4 formats its publish time and then falls through to type 1,
                            // sharing its use of the card's own PerfectVideo.
                            formatPublishTime(card.getPerfectVideo().getVideo());
                        case 1:
                            vData.setVideo(card.getPerfectVideo());
                            break;
                        case 2:
                            formatPublishTime(card.getVideo());

                            PerfectVideo video = new PerfectVideo();
                            video.setVideo(card.getVideo());
                            video.setUser(card.getUser());
                            vData.setVideo(video);
                            break;
                        case 5:
                        case 6:
                        case 7:
                            // Types 5 to 7 may carry no video; such cards are skipped before
                            // formatting.
                            if (card.getVideo() == null) {
                                if (Logger2.isDebug()) {
                                    Logger2.warn("daldevik", "invalid data to play");
                                }
                                continue;
                            }

                            formatPublishTime(card.getVideo());

                            PerfectVideo v = new PerfectVideo();
                            v.setVideo(card.getVideo());
                            v.setUser(card.getUser());
                            vData.setVideo(v);
                            break;
                        case 14:
                        case 15:
                            // Types 14 and 15 take the video from the gossip message content and
                            // set no user.
                            formatPublishTime(card.getGossipDetail().getMsgContent().getVideo());

                            PerfectVideo perfectVideo = new PerfectVideo();
                            perfectVideo.setVideo(card.getGossipDetail().getMsgContent().getVideo());
                            vData.setVideo(perfectVideo);
                            break;
                        default:
                            // Unsupported types are skipped without being added.
                            continue;
                    }

                    if (playLoop && vData.getActiveVideo() != null && vData.getActiveVideo().getVideo() != null) {
                        vData.getActiveVideo().getVideo().setStatisticFromSource(channel);
                    }
                    // Unlike the group-card pass, this pass adds an item only when both its active
                    // video and that video's inner Video are present.
                    if (vData.getActiveVideo() != null && vData.getActiveVideo().getVideo() != null) {
                        pList.add(vData);
                    }
                }
            }
        }
        return pList;
    }

    public static List<CardDataItemForPlayer> convertCards(List<CardDataItemForMain> cards, int channel,
                                                           boolean playLoop) {
        return convertCards(cards, channel, playLoop, 0);
    }

    public static List<CardDataItemForPlayer> convertCards(List<CardDataItemForMain> cards, int channel) {
        return convertCards(cards, channel, false);
    }

    /**
     * The stored value is read as seconds and multiplied by 1000, so "120" becomes 120000 ms
     * before conversion to relative text. Any exception, such as a null video, a non-numeric value
     * or text already converted by an earlier call, is swallowed and leaves the value unchanged.
     */
    private static void formatPublishTime(Video item) {
        try {
            long t = Long.parseLong(item.getBasic().getPublishTime());
            t = t * 1000L;
            item.getBasic().setPublishTime(
                    DateTimeUtil.getRelativeTimeFromNow(AppState.getContext(), t));
        } catch (Exception e) {
        }
    }
}
