/*
 * Maps an integer card type to a newly built card view for the main lists, and reports the number
 * of view types. getInstance hands out one shared instance. MainCardClickHandler compares card
 * types against the same constants.
 */
package com.smart.video.maincard;

import android.content.Context;

import com.smart.video.maincard.card.DraftCard;
import com.smart.video.maincard.card.EmptyCard;
import com.smart.video.maincard.card.FavMessageCard;
import com.smart.video.maincard.card.FollowCard;
import com.smart.video.maincard.card.FollowUserCard;
import com.smart.video.maincard.card.FriendHeaderCard;
import com.smart.video.maincard.card.FriendUserCard;
import com.smart.video.maincard.card.GossipCardView;
import com.smart.video.maincard.card.GossipCommentCard;
import com.smart.video.maincard.card.GossipFollowCard;
import com.smart.video.maincard.card.GossipLikeVideoCard;
import com.smart.video.maincard.card.GossipPublishVideoCard;
import com.smart.video.maincard.card.IndexVideoCardView;
import com.smart.video.maincard.card.NewsCommentCardView;
import com.smart.video.maincard.card.SearchUserCard;
import com.smart.video.maincard.card.SystemMessageCard;
import com.smart.video.maincard.card.UserCard;
import com.smart.video.maincard.card.UserVideoCard;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.card.CardViewFactory;
import video.perfection.com.commonbusiness.card.ICardView;

public class MainCardFactory implements CardViewFactory<CardDataItemForMain, CardAction> {
    /**
     * Each constant equals its suffix. Only 1 to 19 have views below, so any other value makes
     * createCardView throw.
     */
    public static final int CARD_TYPE_1 = 1;
    public static final int CARD_TYPE_2 = 2;
    public static final int CARD_TYPE_3 = 3;

    public static final int CARD_TYPE_4 = 4;
    public static final int CARD_TYPE_5 = 5;

    public static final int CARD_TYPE_6 = 6;

    public static final int CARD_TYPE_7 = 7;
    public static final int CARD_TYPE_8 = 8;
    public static final int CARD_TYPE_9 = 9;
    public static final int CARD_TYPE_10 = 10;
    public static final int CARD_TYPE_11 = 11;
    public static final int CARD_TYPE_12 = 12;
    public static final int CARD_TYPE_13 = 13;
    public static final int CARD_TYPE_14 = 14;
    public static final int CARD_TYPE_15 = 15;
    public static final int CARD_TYPE_16 = 16;
    public static final int CARD_TYPE_17 = 17;
    public static final int CARD_TYPE_18 = 18;
    public static final int CARD_TYPE_19 = 19;

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static MainCardFactory instance;

    @Override
    public ICardView<CardDataItemForMain, CardAction> createCardView(Context context, int cardType) {
        CardView<CardDataItemForMain, CardAction> cardView = null;

        switch (cardType) {

            case CARD_TYPE_1:
                cardView = new IndexVideoCardView(context);
                break;
            // Types 4 and 2 share one view class; each other type maps to its own class.
            case CARD_TYPE_4:
            case CARD_TYPE_2:
                cardView = new UserVideoCard(context);
                break;
            case CARD_TYPE_3:
                cardView = new FollowUserCard(context);
                break;
            case CARD_TYPE_5:
                cardView = new NewsCommentCardView(context);
                break;
            case CARD_TYPE_6:
                cardView = new FavMessageCard(context);
                break;
            case CARD_TYPE_7:
                cardView = new SystemMessageCard(context);
                break;
            case CARD_TYPE_8:
                cardView = new FollowCard(context);
                break;
            case CARD_TYPE_9:
                cardView = new UserCard(context);
                break;
            case CARD_TYPE_10:
                cardView = new EmptyCard(context);
                break;
            case CARD_TYPE_11:
                cardView = new SearchUserCard(context);
                break;
            case CARD_TYPE_12:
                cardView = new GossipCardView(context);
                break;
            case CARD_TYPE_13:
                cardView = new GossipLikeVideoCard(context);
                break;
            case CARD_TYPE_14:
                cardView = new GossipPublishVideoCard(context);
                break;
            case CARD_TYPE_15:
                cardView = new GossipCommentCard(context);
                break;
            case CARD_TYPE_16:
                cardView = new GossipFollowCard(context);
                break;
            case CARD_TYPE_17:
                cardView = new FriendUserCard(context);
                break;
            case CARD_TYPE_18:
                cardView = new FriendHeaderCard(context);
                break;
            case CARD_TYPE_19:
                cardView = new DraftCard(context);
                break;
            // An unlisted type leaves cardView null for the check below.
            default:
                break;
        }
        if (cardView == null) {
            // Throws instead of returning null, so callers never receive a null view.
            throw new IllegalArgumentException("CardType <" + cardType + "> is not implement !!!");
        }

        return cardView;
    }

    @Override
    public int getViewTypeCount() {
        // 20 is one more than the highest type, 19, so every type id from 1 to 19 lies below this
        // count.
        return 20;
    }

    public static MainCardFactory getInstance() {
        if (instance == null) {
            instance = new MainCardFactory();
        }
        return instance;
    }
}
