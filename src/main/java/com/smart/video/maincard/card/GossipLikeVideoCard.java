/*
 * Shows a gossip entry in which a user liked another user's video: avatar, a sentence naming the
 * liker and the video's author, the cover of the first video in the content's list, and the time.
 * onBindCardData returns early, leaving the views unchanged, unless the gossip detail, its user
 * info and a non-empty video list are all present. It then builds the sentence with a span on each
 * non-empty name. Avatar and cover taps become CardActions passed to attachPresenter and are
 * logged as analytics events.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.video.R;
import com.smart.video.config.GossipSpan;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.GossipContent;
import video.perfection.com.commonbusiness.model.GossipDetailBean;
import video.perfection.com.commonbusiness.model.PerfectVideoBigger;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class GossipLikeVideoCard extends CardView<CardDataItemForMain, CardAction> {
    private ImageView avatarView, coverView;
    private TextView actionView, timeView;

    /**
     * Names over 20 UTF-16 chars keep their first 17 and get three dots, so a shown name never
     * exceeds 20 chars.
     */
    private static final int MAX_NAME_LENGTH = 20;

    public GossipLikeVideoCard(Context context) {
        this(context, null);
    }

    public GossipLikeVideoCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GossipLikeVideoCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void dispatchAction(int type) {
        super.attachPresenter(new CardAction(type));
    }

    @Override
    protected void initViews() {
        avatarView = (ImageView) findViewById(R.id.news_comment_card_user_img);
        coverView = (ImageView) findViewById(R.id.news_comment_card_video_img);
        actionView = (TextView) findViewById(R.id.news_comment_card_user_action_area);
        timeView = (TextView) findViewById(R.id.news_comment_card_comment_time_tx);
        // Lets taps within the sentence reach clickable spans on the names.
        actionView.setMovementMethod(new LinkMovementMethod());
        avatarView.setOnClickListener(this);
        coverView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gossip_card_item_video_one_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardDataItemForMain) {
        if (cardDataItemForMain.getGossipDetail() == null)
            return;
        GossipDetailBean gossipDetail = cardDataItemForMain.getGossipDetail();
        UserInfo userInfo = gossipDetail.getUserInfo();
        GossipContent gossipContent = gossipDetail.getMsgContent();

        // The video list must hold at least one entry because its first element is read below.
        if (userInfo == null || gossipContent == null || gossipContent.getVideoList() == null || gossipContent.getVideoList().isEmpty()) {
            return;
        }

        String icon = "";
        if (userInfo != null && userInfo.getUser() != null) {
            icon = userInfo.getUser().getUserIcon();
        }
        ImageLoadManager.getInstance().displayImage(icon, avatarView, ImageLoadManager.getUserInfoIconOptions());
        String name = "";
        if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getUserName() != null) {
            name = userInfo.getUser().getUserName();
        }
        if (name.length() > MAX_NAME_LENGTH) {
            name = name.substring(0, MAX_NAME_LENGTH - 3) + "...";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        int userNameLen = builder.length();
        builder.append(" 喜欢了 ");

        // Only the first video is used; its own user info supplies the second name and its video
        // supplies the cover.
        PerfectVideoBigger biggerVide = gossipContent.getVideoList().get(0);
        UserInfo cmUserInfo = biggerVide.getUserInfo();

        String cmtName = "";
        if (cmUserInfo != null && cmUserInfo.getUser() != null && cmUserInfo.getUser().getUserName() != null) {
            cmtName = cmUserInfo.getUser().getUserName();
        }
        if (cmtName.length() > MAX_NAME_LENGTH) {
            cmtName = cmtName.substring(0, MAX_NAME_LENGTH - 3) + "...";
        }
        // E.g. liker "Ann" gives userNameLen 3, the 5-char connector makes cmUserLen 8, and author
        // "Bob" gives cmMaxLen 11; the trailing text falls outside both spans.
        int cmUserLen = builder.length();
        builder.append(cmtName);
        int cmMaxLen = builder.length();
        builder.append(" 的视频");

        // Each span is set only when its name is non-empty, since SpannableStringBuilder rejects
        // zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans; the liker gets tag -1 and the author tag 0.
        if (0 < userNameLen) {
            builder.setSpan(new GossipSpan(-1, this), 0, userNameLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (cmUserLen < cmMaxLen) {
            builder.setSpan(new GossipSpan(0, this), cmUserLen, cmMaxLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        actionView.setText(builder);

        // With no video or no cover on the first list entry, the loader gets an empty URL and
        // placeholder options.
        Video video = biggerVide.getVideo();
        String coverUrl = video != null && video.getCover() != null ?
                video.getCover().getUrl() : "";
        ImageLoadManager.getInstance().displayImage(coverUrl, coverView,
                ImageLoadManager.getPlaceholderOptions());

        timeView.setText(gossipDetail.getBaguaTime());
    }

    @Override
    public void onCardClick(View view) {
        // Avatar taps send action 2 with subtype -1; cover taps send action 4 with subtype 0.
        if (view.getId() == R.id.news_comment_card_user_img) {
            CardAction action = new CardAction(2);
            action.setSubType(-1);
            attachPresenter(action);
            AppStatistics.sendEventByName("message_gossip_avatar");
        } else if (view.getId() == R.id.news_comment_card_video_img) {
            CardAction action = new CardAction(4);
            action.setSubType(0);
            attachPresenter(action);
            if (view.getId() == R.id.news_comment_card_video_img) {
                AppStatistics.sendEventByName("message_gossip_video");
            }
        }
    }
}
