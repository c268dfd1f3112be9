/*
 * Turns card events into navigation. onCardEvent drops any event that arrives within 200 ms of the
 * last accepted one, then switches on the action type to a handler. The handlers that open pages
 * read the card's user, gossip, message or video payloads and do nothing when parts are missing.
 * They launch pages through the stored activity. Many handlers are protected and empty, which
 * leaves them to subclasses, while onCardEvent is final so the throttle and the routing stay
 * fixed.
 */
package com.smart.video.maincard;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.kg.v1.file.Logger2;
import com.smart.video.ui.FavMsgMoreUserListFragment;
import com.smart.video.ui.PGCHomeActivityV1;

import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.model.MessageAdminBean;
import video.perfection.com.commonbusiness.model.MessageContent;
import video.perfection.com.commonbusiness.model.MessageDetailBean;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserRewardWebViewActivity;

public class MainCardClickHandler implements CardEventListener<CardDataItemForMain, CardAction> {

    protected Activity activity;
    /**
     * Starts at 0, so the first event always passes the throttle.
     */
    private long lastClickTime;

    public MainCardClickHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCardEvent(CardDataItemForMain cardData, CardAction action) {

        // 200ms 内的重复点击忽略
        boolean filterClick = true;
        // Example: an event at 1000 ms is accepted and its time stored. One at 1150 gives d = 150
        // and is ignored without updating lastClickTime, so one at 1200 gives d = 200 and is
        // accepted.
        long d = System.currentTimeMillis() - lastClickTime;
        if (d >= 200) {
            filterClick = false;
            lastClickTime = System.currentTimeMillis();
        }
        if (filterClick) {
            if (Logger2.isDebug()) {
                Logger2.d("cardEvent", "ignore, because click too fast");
            }
            return;
        }

        // Action types outside 1 to 18 fall through and are ignored, though they have already
        // reset the throttle above.
        switch (action.getActionType()) {
            case 1:
                onCardClick(cardData, action.getCardView());
                break;
            case 2:
                openUserHome(cardData, action);
                break;
            case 3:
                onExtraAction(cardData);
                break;
            case 4:
                onItemAction(cardData, action);
                break;
            case 5:
                onFavoriteAction(cardData);
                break;
            case 6:
                onReplyAction(cardData);
                break;
            case 7:
                showMoreUsers(cardData);
                break;
            case 8:
                onCardHidden(cardData);
                break;
            case 9:
                onCardRemoved(cardData);
                break;
            case 10:
                // An arg of 1 means true. Any other arg, including 0 or -1, means false.
                onFollowStateChanged(action.getArg() == 1);
                break;
            case 11:
                onMoreAction(cardData);
                break;
            case 12:
                openAdminLink(cardData);
                break;
            case 13:
                openVerifyVideo(cardData);
                break;
            case 14:
                onSecondaryAction();
                break;
            case 15:
                onPrimaryAction();
                break;
            case 16:
                shareVideo(cardData);
                break;
            case 17:
                onTertiaryAction();
            break;
            case 18:
                onQuaternaryAction();
            break;
        }
    }


    protected void onFollowStateChanged(boolean value) {

    }

    protected void onCardRemoved(CardDataItemForMain cardDataItem) {

    }

    protected void onCardHidden(CardDataItemForMain cardDataItem) {

    }

    /**
     * 打开用户主页
     */
    protected void openUserHome(CardDataItemForMain cardData, CardAction action) {
        User user = null;
        // Only gossip types 12 to 17 look the user up from the action's arg. Every other type goes
        // straight to the cardData user fallback.
        if (cardData.getType() == MainCardFactory.CARD_TYPE_16 || cardData.getType() == MainCardFactory.CARD_TYPE_12||
                cardData.getType() == MainCardFactory.CARD_TYPE_14 || cardData.getType() == MainCardFactory.CARD_TYPE_13 ||
                cardData.getType() == MainCardFactory.CARD_TYPE_17 || cardData.getType() == MainCardFactory.CARD_TYPE_15) {
            int userPosition = action.getArg();
            // An arg of -1 selects the gossip's own author.
            if (-1 == userPosition) {
                // A null link anywhere in the chain throws, and the exception is swallowed,
                // leaving user null for the fallback.
                try {
                    user = cardData.getGossipDetail().getUserInfo().getUser();
                } catch (Exception e) {

                }
            } else {
                if (cardData.getType() == MainCardFactory.CARD_TYPE_16) {
                    try {
                        // For type 16 the arg indexes the gossip's user list. An out-of-range
                        // index is swallowed the same way as a null.
                        user = cardData.getGossipDetail().getMsgContent().getUserList().get(userPosition).getUser();
                    } catch (Exception ex) {

                    }
                } else if (cardData.getType() == MainCardFactory.CARD_TYPE_15) {

                    try {
                        // Type 15 ignores the index and takes the user from getCmtUserInfo.
                        user = cardData.getGossipDetail().getMsgContent().getCmtUserInfo().getUser();
                    } catch (Exception ex) {

                    }

                } else if (cardData.getType() == MainCardFactory.CARD_TYPE_13) {
                    try {
                        // Type 13 ignores the index and takes the user of the first video in the
                        // list.
                        user = cardData.getGossipDetail().getMsgContent().getVideoList().get(0).getUserInfo().getUser();
                    } catch (Exception ex) {

                    }
                } else if (cardData.getType() == MainCardFactory.CARD_TYPE_17) {
                    try {
                        // Type 17 reads the card's own userInfo. Types 12 and 14 with an arg other
                        // than -1 find nothing here.
                        user = cardData.getUserInfo().getUser();
                    } catch (Exception ex) {

                    }
                }
            }
        }
        if (user == null) {
            // Also used for every non-gossip type.
            user = cardData.getUser();
        }

        String videoId = cardData.getVideo() == null ? "" : cardData.getVideo().getVideoId();
        String contentId = cardData.getVideo() == null ? "" : cardData.getVideo().getContentId();
        // Nothing opens unless a user with a non-empty id was found.
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            // Message category 2 passes 5 as the last argument, and every other case passes 1. A
            // card with no message detail gets 1.
            if (cardData.getMessageDetail() != null && cardData.getMessageDetail().getMsgCategory() == 2) {
                PGCHomeActivityV1.start(activity, user.getUserId(), videoId, contentId, 5);
            } else {
                PGCHomeActivityV1.start(activity, user.getUserId(), videoId, contentId, 1);
            }
        }
    }

    protected void openAdminLink(CardDataItemForMain cardData) {
        // Walks detail, then content, then admin, and stops silently at the first null or at an
        // empty jump url.
        MessageDetailBean decs = cardData.getMessageDetail();
        if (decs != null) {
            MessageContent constentBean = decs.getMsgContent();
            if (constentBean != null) {
                MessageAdminBean adminBean = constentBean.getAdmin();
                if (adminBean != null) {
                    String url = adminBean.getJumpUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // Started for result with request code 40, so the result returns to this
                        // activity's onActivityResult.
                        UserRewardWebViewActivity.startForResultFromActivity(activity, url, 40);
                    }
                }
            }
        }
    }

    protected void openVerifyVideo(CardDataItemForMain cardData) {
        // Only type 7 cards, which MainCardFactory renders as SystemMessageCard, respond here; all
        // other types are ignored.
        if (cardData.getType() == MainCardFactory.CARD_TYPE_7) {
            try {
                // Only a NullPointerException from a missing link is swallowed. Any other
                // exception propagates.
                String url = cardData.getMessageDetail().getMsgContent().getVerifyVideoAction().getJumpUrl();
                if (!TextUtils.isEmpty(url)) {
                    NavigatorProxy.getInstance().openByName(activity, url, "", false);
                }
            } catch (NullPointerException e) {

            }
        }
    }

    /**
     * This hook and the other empty hooks here do nothing. Subclasses override the ones they need.
     */
    protected void onPrimaryAction() {

    }

    protected void onSecondaryAction() {

    }
    protected void onTertiaryAction() {

    }
    protected void onQuaternaryAction() {

    }

    protected void onCardClick(CardDataItemForMain cardData, ICardView cardView) {

    }

    protected void onItemAction(CardDataItemForMain cardData, CardAction action) {

    }

    protected void onExtraAction(CardDataItemForMain cardData) {

    }

    protected void onFavoriteAction(CardDataItemForMain cardData) {

    }

    protected void onMoreAction(CardDataItemForMain cardData) {


    }

    protected void onReplyAction(CardDataItemForMain cardData) {

    }

    /**
     * 显示更多点赞用户
     */
    protected void showMoreUsers(CardDataItemForMain cardData) {
        MessageDetailBean messageDetailBean = cardData.getMessageDetail();
        // Needs a message with a non-empty msgId; otherwise nothing opens.
        if (messageDetailBean != null && !TextUtils.isEmpty(messageDetailBean.getMsgId())) {
            Bundle bundle = new Bundle();
            bundle.putString("msgId", messageDetailBean.getMsgId());
            // userCount is added only when the message has content. Without content the extra is
            // simply absent from the bundle.
            if (messageDetailBean.getMsgContent() != null && (messageDetailBean.getMsgContent() instanceof MessageContent)) {
                bundle.putInt("userCount", messageDetailBean.getMsgContent().getUserCount());
            }
            NavigatorProxy.getInstance().openClass(activity, 15, FavMsgMoreUserListFragment.class, bundle);
        }
    }

    private void shareVideo(CardDataItemForMain cardData) {
        // Returns without sharing if any link from the card to the message's video is missing.
        if (cardData == null || cardData.getMessageDetail() == null ||
                cardData.getMessageDetail().getMsgContent() == null || cardData.getMessageDetail().getMsgContent().getVideo() == null) {
            return;
        }
        // Also skips sharing when there is no activity or the activity is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The sharer's nickname comes from the user info held by UserManager.
        ShareBean shareBean = ShareBean.translateFromVideo(3, cardData.getMessageDetail().getMsgContent().getVideo(),
                UserManager.getInstance().getUserInfo().getNickName(), 23);
        LoginDelegate.getInstance().shareToFacebook(activity,shareBean);
    }
}
