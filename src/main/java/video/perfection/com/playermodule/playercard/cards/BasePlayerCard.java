/*
 * Abstract base for player cards that bind a CardDataItemForPlayer and report user actions as
 * CardAction objects. It defines the int constants for card kinds and card styles, grouped by
 * IntDef annotations so lint can check arguments. Subclasses must implement handleEvent and
 * createChildView, may override onPositionChanged, and call dispatchAction to turn an action id
 * into a CardAction that is handed to attachPresenter.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public abstract class BasePlayerCard extends CardView<CardDataItemForPlayer, CardAction > {
    @IntDef({CARD_KIND_ONE, CARD_KIND_TWO, CARD_KIND_THREE, CARD_KIND_FOUR,
            CARD_KIND_FIVE, CARD_KIND_SIX, CARD_KIND_SEVEN, CARD_KIND_EIGHT, CARD_KIND_NINE, CARD_KIND_TEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardKind {}
    public static final int CARD_KIND_ONE = 1;    //普通视频
    public static final int CARD_KIND_TWO = 2;    //直播视频
    public static final int CARD_KIND_THREE = 3;    //专题视频
    public static final int CARD_KIND_FOUR = 4;    //板块列表头
    public static final int CARD_KIND_FIVE = 5;    //大图视频
    public static final int CARD_KIND_SIX = 6;    //分集视频
    public static final int CARD_KIND_SEVEN = 7;    //特殊视频
    public static final int CARD_KIND_EIGHT = 8;    //评论卡片
    public static final int CARD_KIND_NINE = 9;    //评论分割卡片
    public static final int CARD_KIND_TEN = 10;   //评论header头

    /**
     * Style values 1 to 10 equal kind values 1 to 10, so a style passed where a kind is expected
     * compiles and runs unchecked; only these annotations tell them apart.
     */
    @IntDef({CARD_STYLE_ONE, CARD_STYLE_TWO, CARD_STYLE_THREE, CARD_STYLE_FOUR, CARD_STYLE_FIVE,
            CARD_STYLE_SIX, CARD_STYLE_SEVEN, CARD_STYLE_EIGHT, CARD_STYLE_NINE, CARD_STYLE_TEN, CARD_STYLE_ELEVEN,
            CARD_STYLE_TWELVE, CARD_STYLE_THIRTEEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardStyle {}
    public static final int CARD_STYLE_ONE = 1;  //1 正常模式9:16  小屏视图
    public static final int CARD_STYLE_TWO = 2;  //2 横屏全屏播放模式 的16:9视图
    public static final int CARD_STYLE_THREE = 3;  //3 愉悦模式 全屏 1/3 视图
    public static final int CARD_STYLE_FOUR = 4;  //4 colsepopwindow
    public static final int CARD_STYLE_FIVE = 5;  //5 推荐游戏
    public static final int CARD_STYLE_SIX = 6;  //6 推荐页
    public static final int CARD_STYLE_SEVEN = 7;  //7 专题页
    public static final int CARD_STYLE_EIGHT = 8;  //8 Blank Card
    public static final int CARD_STYLE_NINE = 9;  //9 直播卡片
    public static final int CARD_STYLE_TEN = 10;  //10 记忆模式
    public static final int CARD_STYLE_ELEVEN = 11;  //11 看点tab
    public static final int CARD_STYLE_TWELVE = 12;  //12 点赞引导
    public static final int CARD_STYLE_THIRTEEN = 13;  //13 兜底卡
    public  BasePlayerCard(Context context) {
        super(context);
    }

    public BasePlayerCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePlayerCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * The meaning of command ids and params is left entirely to each subclass; MusicItemCard, for
     * one, returns null for everything.
     */
    public abstract Object handleEvent(int command, Object ... params);
    /*****************
     * 多卡片集合
     *********************/
    public abstract ViewGroup createChildView(@CardKind int cardKind);
    /**
     * Empty by default, so only subclasses that override it react to position changes.
     */
    public void onPositionChanged(int start, int current){
    }
    /**
     * Each call builds a fresh CardAction carrying only the id, e.g. dispatchAction(21) hands new
     * CardAction(21) to attachPresenter.
     */
    protected void dispatchAction(int actionId) {
        CardAction presenter = new CardAction(actionId);
        super.attachPresenter(presenter);
    }

}
