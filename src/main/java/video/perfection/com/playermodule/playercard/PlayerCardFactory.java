/*
 * Builds the card view for a numeric card type. Each constant from 1 to 13 maps to one card class,
 * and any other value throws IllegalArgumentException rather than returning null. getInstance
 * creates a shared instance on first use and returns it afterwards. getViewTypeCount reports a
 * fixed 20 to the card framework.
 */
package video.perfection.com.playermodule.playercard;

import android.content.Context;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.card.CardViewFactory;
import video.perfection.com.playermodule.playercard.cards.AnimatedCard;
import video.perfection.com.playermodule.playercard.cards.CategorySplitCard;
import video.perfection.com.playermodule.playercard.cards.ChildCommentCard;
import video.perfection.com.playermodule.playercard.cards.ChildCommentHeaderCard;
import video.perfection.com.playermodule.playercard.cards.CommentCard;
import video.perfection.com.playermodule.playercard.cards.CommentFooterCard;
import video.perfection.com.playermodule.playercard.cards.FullWidthFooterCard;
import video.perfection.com.playermodule.playercard.cards.MusicItemCard;
import video.perfection.com.playermodule.playercard.cards.RecommendCard;
import video.perfection.com.playermodule.playercard.cards.ReplyCommentCard;
import video.perfection.com.playermodule.playercard.cards.ReplySplitCard;
import video.perfection.com.playermodule.playercard.cards.UpMoveTipCard;
import video.perfection.com.playermodule.playercard.cards.VideoNameCard;

public class PlayerCardFactory implements CardViewFactory<CardDataItemForPlayer, CardAction> {

    /**
     * Created on the first getInstance call. That method does no locking, so its first call should
     * come from one thread.
     */
    private static PlayerCardFactory instance;

    @Override
    public ICardView<CardDataItemForPlayer, CardAction> createCardView(Context context, int i) {
        CardView<CardDataItemForPlayer, CardAction> cardView = null;
        switch (i) {
            case CARD_TYPE_1:
                cardView = new AnimatedCard(context);
                break;
            case CARD_TYPE_2:
                cardView = new CommentCard(context);
                break;
            case CARD_TYPE_3:
                cardView = new FullWidthFooterCard(context);
                break;
            case CARD_TYPE_4:
                cardView = new VideoNameCard(context);
                break;
            case CARD_TYPE_5:
                cardView = new ReplyCommentCard(context);
                break;
            case CARD_TYPE_6:
                cardView = new CommentFooterCard(context);
                break;
            case CARD_TYPE_7:
                cardView = new ChildCommentCard(context);
                break;
            case CARD_TYPE_8:
                cardView = new ChildCommentHeaderCard(context);
                break;
            case CARD_TYPE_9:
                cardView = new RecommendCard(context);
                break;
            case CARD_TYPE_10:
                cardView = new CategorySplitCard(context);
                break;
            case CARD_TYPE_11:
                cardView = new UpMoveTipCard(context);
                break;
            case CARD_TYPE_12:
                cardView = new ReplySplitCard(context);
                break;
            case CARD_TYPE_13:
                cardView = new MusicItemCard(context);
                break;
        }
        // Only an unmatched type leaves cardView null, so callers always get a view or an
        // exception.
        if (cardView == null) {
            throw new IllegalArgumentException("CardType <" + i + "> is not implement !!!");
        }
        return cardView;
    }

    @Override
    public int getViewTypeCount() {
        // Returns the constant 20, regardless of how many cases createCardView handles.
        return 20;
    }

    public static PlayerCardFactory getInstance() {
        if (instance == null) {
            instance = new PlayerCardFactory();
        }
        return instance;
    }

    /**
     * Card types run from 0x0001 to 0x000d, that is 1 to 13, and each is one case in
     * createCardView.
     */
    public static final int CARD_TYPE_1 = 0x0001;

    public static final int CARD_TYPE_2 = 0x0002;

    public static final int CARD_TYPE_3 = 0x0003;

    public static final int CARD_TYPE_4 = 0x0004;

    public static final int CARD_TYPE_5 = 0x0005;

    public static final int CARD_TYPE_6 = 0x0006;

    public static final int CARD_TYPE_7 = 0x0007;

    public static final int CARD_TYPE_8 = 0x0008;

    public static final int CARD_TYPE_9 = 0x0009;

    /**
     * The hex values continue in order: 0x000a is 10, 0x000b is 11, 0x000c is 12 and 0x000d is 13.
     */
    public static final int CARD_TYPE_10 = 0x000a;

    public static final int CARD_TYPE_11 = 0x000b;

    public static final int CARD_TYPE_12 = 0x000c;

    public static final int CARD_TYPE_13 = 0x000d;
}
