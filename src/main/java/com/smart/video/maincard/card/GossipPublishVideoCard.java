/*
 * Shows a gossip entry announcing that a user published a new video: avatar, a sentence with the
 * publisher's name and the video title, the cover and the time. onBindCardData returns early,
 * leaving the views unchanged, unless the detail, its user info and the content's video all exist.
 * It then places selected GossipSpans on the name and on the bracketed title when each is
 * non-empty. Avatar and cover taps become CardActions for the presenter plus analytics events.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class GossipPublishVideoCard extends CardView<CardDataItemForMain, CardAction> {
    private ImageView avatarView, coverView;
    private TextView actionView, timeView;

    /**
     * Names over 20 UTF-16 chars are cut to 17 plus three dots.
     */
    private static final int MAX_NAME_LENGTH = 20;

    public GossipPublishVideoCard(Context context) {
        this(context, null);
    }

    public GossipPublishVideoCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GossipPublishVideoCard(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Lets taps within the sentence reach clickable spans on the name and title.
        actionView.setMovementMethod(new LinkMovementMethod());
        avatarView.setOnClickListener(this);
        coverView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gossip_card_item_video_publish_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardDataItemForMain) {
        if (cardDataItemForMain.getGossipDetail() == null)
            return;
        GossipDetailBean gossipDetail = cardDataItemForMain.getGossipDetail();
        UserInfo userInfo = gossipDetail.getUserInfo();
        GossipContent gossipContent = gossipDetail.getMsgContent();
        // The video is required because its title and cover are read below.
        if (userInfo == null || gossipContent == null || gossipContent.getVideo() == null) {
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
        builder.append(" 发布了新视频 ");

        Video video = gossipContent.getVideo();
        // The title span starts right after the 8-char connector; e.g. publisher "Ann" gives
        // userNameLen 3 and cmUserLen 11, and title "Sea" appended as 《Sea》 makes cmMaxLen 16, so
        // the span also covers the brackets.
        int cmUserLen = builder.length();
        // With no basic info or an empty title nothing is appended, cmMaxLen equals cmUserLen and
        // the title span is skipped.
        if(video.getBasic() != null && !TextUtils.isEmpty(video.getBasic().getTitle())){
            builder.append("《"+video.getBasic().getTitle()+"》");
        }
        int cmMaxLen = builder.length();
        // Zero-length spans are skipped because SpannableStringBuilder rejects them under
        // SPAN_EXCLUSIVE_EXCLUSIVE; both spans are marked selected, and setSelected's return value
        // is what gets attached.
        if (0 < userNameLen) {
            builder.setSpan(new GossipSpan(-1, this).setSelected(true), 0, userNameLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (cmUserLen < cmMaxLen) {
            builder.setSpan(new GossipSpan(0, this).setSelected(true), cmUserLen, cmMaxLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        actionView.setText(builder);

        // The early return guarantees a video here, so only a missing cover yields the empty URL.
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
