/*
 * Feeds displayed cards into ClientShowHelper's client-show calculation: submitCards pulls out
 * each card's video and passes the list to startCalculateClientShow.
 */
package video.perfection.com.playermodule.show;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.show.ClientShowHelper;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class CardVideoConverter extends ClientShowHelper{

    public CardVideoConverter(int cardVideoType){
        // The helper gets the card type as a string, so 3 becomes "3".
        super(String.valueOf(cardVideoType));
    }

    public void submitCards(List<ICardView<CardDataItemForPlayer, CardAction>> list){
        List<PerfectVideo> videoList = collectVideos(list);
        super.startCalculateClientShow(videoList);
    }

    /**
     * Returns null for a null or empty list, and submitCards passes that on unchanged. Cards
     * without a video are skipped, so three cards with one missing video give two entries.
     */
    private List<PerfectVideo> collectVideos(List<ICardView<CardDataItemForPlayer, CardAction>> dataList){
        List<PerfectVideo> result = null;
        if(dataList != null && !dataList.isEmpty()){
            result = new ArrayList<>(dataList.size());
            PerfectVideo v;
            for(ICardView<CardDataItemForPlayer, CardAction> card : dataList){
                v = card.getCardDataItem().getVideo();
                if(v != null){
                    result.add(v);
                }
            }
        }
        return result;
    }

}
