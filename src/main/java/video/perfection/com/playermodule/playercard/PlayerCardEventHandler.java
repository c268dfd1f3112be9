/*
 * Receives card events, casts them to the player's item and action types, and routes each one by
 * its numeric action type to an overridable hook. A 200 ms window drops rapid repeats for any
 * action that doesn't opt out through ignoreClickInterval. Every hook is empty except onUserClick.
 * That hook takes a user id, video id and cover id from a reply, the active video or a comment,
 * depending on the card type, and passes them with the activity to PlayerBridge.requestPlay.
 * Subclasses override the hooks they need, and they can use the activity given to the constructor.
 */
package video.perfection.com.playermodule.playercard;

import android.app.Activity;
import android.text.TextUtils;

import com.kg.v1.file.Logger2;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.CardPresenter;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.bridge.PlayerBridge;

public class PlayerCardEventHandler implements CardEventListener {
    protected Activity activity;

    @Override
    public void onCardEvent(CardDataItem data, CardPresenter card) {
        // Both casts are unchecked, so an item or presenter of any other class throws
        // ClassCastException here.
        dispatchEvent((CardDataItemForPlayer) data, (CardAction) card);
    }

    public PlayerCardEventHandler(Activity activity) {
        this.activity = activity;
    }

    public final void dispatchEvent(CardDataItemForPlayer data, CardAction action) {
        // Only throttled actions are compared against or update lastClickTime, so exempt actions
        // are never blocked and never restart the window. Example: an accepted tap at t=1000 means
        // a tap at t=1150 (150 < 200) is dropped and one at t=1250 passes. A dropped tap doesn't
        // move the window, which is always measured from the last accepted tap.
        if (!action.ignoreClickInterval()) {
            if (System.currentTimeMillis() - lastClickTime < TAP_TIME_LIMIT) {
                if (Logger2.isDebug()) {Logger2.warn("cardEvent", "ignore, because click too fast");}
                return;
            }
            lastClickTime = System.currentTimeMillis();
        }
        // Action types without a case are ignored. Cases 15, 17, 19 and 24 never touch data, and
        // 23 and 24 read the action's comment and arg instead.
        switch (action.getActionType()) {
            case 1:
                onPlayClick(data, action.getCardView());
                break;
            case 2:
                onCommentClick(data);
                break;
            case 3:
                onShareClick(data);
                break;
            case 5:
                onDetailClick(data, action.getCardView());
                break;
            case 7:
                onAboutClick(data, action.getCardView());
                break;
            case 6:
                onUserClick(data);
                break;
            case 4:
                onAvatarClick(data);
                break;
            case 8:
                onTagClick(data);
                break;
            case 10:
                onVideoClick(data, action.getCardView());
                break;
            case 11:
                onDownloadClick(data, action.getCardView());
                break;
            case 12:
                onFavoriteClick(data);
                break;
            case 13:
                onFollowClick(data);
                break;
            case 14:
                onMenuClick(data);
                break;
            case 9:
                onReplyClick(data, action.getCardView(), action);
                break;
            case 16:
                onDeleteClick(data);
                break;
            case 18:
                onTopicClick(data);
                break;
            case 20:
                onCollapseClick(data);
                break;
            case 22:
                onExpandClick(data);
                break;
            case 21:
                onStateChanged(data, action);
                break;
            case 15:
                // A value of 1 means visible, and any other value means hidden.
                onVisibilityChanged(action.getValue() == 1);
                break;
            case 17:
                onRefresh();
                break;
            case 19:
                onLoadMore();
                break;
            case 25:
                onCardClick(data);
                break;
            case 23:
                onCommentBeanClick(action.getComment(), action.getArg());
                break;
            case 24:
                onPageSelected(action.getArg());
                break;
        }
    }

    protected void onDeleteClick(CardDataItemForPlayer data) {

    }

    protected void onLoadMore() {

    }

    protected void onRefresh() {

    }

    protected void onStateChanged(CardDataItemForPlayer data, CardAction cardAction) {

    }

    protected void onVisibilityChanged(boolean visible) {
    }

    protected void onPageSelected(int position) {
    }

    protected void onTopicClick(CardDataItemForPlayer data) {
    }

    protected void onMenuClick(CardDataItemForPlayer data) {
    }

    protected void onCommentClick(CardDataItemForPlayer data) {
    }

    protected void onShareClick(CardDataItemForPlayer data) {
    }

    protected void onCommentBeanClick(CommentBean comment, int index) {
    }

    protected void onReplyClick(CardDataItemForPlayer data, ICardView cardView, CardAction cardAction) {
    }

    protected void onPlayClick(CardDataItemForPlayer data, ICardView cardView) {
    }

    protected void onDownloadClick(CardDataItemForPlayer data, ICardView cardView) {
    }

    protected void onExpandClick(CardDataItemForPlayer data) {
    }

    protected void onVideoClick(CardDataItemForPlayer data, ICardView cardView) {
    }

    protected void onFollowClick(CardDataItemForPlayer data) {
    }

    protected void onFavoriteClick(CardDataItemForPlayer data) {
    }

    protected void onCollapseClick(CardDataItemForPlayer data) {
    }

    protected void onDetailClick(CardDataItemForPlayer data, ICardView cardView) {
    }

    protected void onTagClick(CardDataItemForPlayer data) {
    }

    protected void onUserClick(CardDataItemForPlayer data) {
        String uid = null;
        String videoId = null;
        String coverId = null;
        // A type 5 card must carry a reply, because getReply is dereferenced without a null check.
        if (data.getType() == 5) {
            uid = data.getReply().getUserId();
            videoId = data.getReply().getVideoId();
        } else if ((data.getType() == 1 || data.getType() == 3) && data.getActiveVideo() != null) {
            uid = data.getActiveVideo().getUser() == null ? null :
                    data.getActiveVideo().getUser().getUserId();
            videoId = data.getActiveVideo().getVideo() == null ? null :
                    data.getActiveVideo().getVideo().getVideoId();
            coverId = data.getActiveVideo().getVideo() == null ? null :
                    data.getActiveVideo().getVideo().getContentId();
        } else if (data.getComment() != null) {
            uid = data.getComment().getUserId();
            videoId = data.getComment().getVideoId();
        }
        // nothing is requested without a user id
        if (!TextUtils.isEmpty(uid)) {
            // videoId and coverId may still be null here; only uid is required.
            PlayerBridge.getInstance().requestPlay(activity, uid, videoId, coverId);
        }
    }

    protected void onCardClick(CardDataItemForPlayer data) {
    }

    protected void onAboutClick(CardDataItemForPlayer data, ICardView cardView) {
    }

    protected void onAvatarClick(CardDataItemForPlayer data) {
    }

    /**
     * Belongs to each handler instance, so separate handlers throttle independently.
     */
    private long lastClickTime;

    /**
     * Milliseconds; compared against System.currentTimeMillis differences.
     */
    private static final long TAP_TIME_LIMIT = 200;
}
