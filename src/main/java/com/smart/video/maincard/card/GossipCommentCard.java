/*
 * Shows one gossip entry in which a user commented on or liked another user's content: avatar, a
 * sentence built from both user names, the video cover, the comment text and the time. initViews
 * caches the views and makes the sentence text tappable. onBindCardData then fills the views from
 * the item's gossip detail and message content, falling back to empty strings when user info,
 * video or comment are missing. Taps on the avatar, cover or comment text become CardActions sent
 * through attachPresenter, with analytics events for avatar and cover taps.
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
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.GossipContent;
import video.perfection.com.commonbusiness.model.GossipDetailBean;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class GossipCommentCard extends CardView<CardDataItemForMain, CardAction> {
    private ImageView avatarView, coverView;
    private TextView actionView, commentView, timeView;

    /**
     * Names longer than this many UTF-16 chars keep their first 17 and get a three-dot suffix, so
     * a shown name is at most 20 chars; e.g. a 25-char name becomes 17 chars plus the dots.
     */
    private static final int MAX_NAME_LENGTH = 20;

    public GossipCommentCard(Context context) {
        this(context, null);
    }

    public GossipCommentCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GossipCommentCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sends a CardAction carrying only the type, with no subtype set.
     */
    protected void dispatchAction(int type) {
        super.attachPresenter(new CardAction(type));
    }

    @Override
    protected void initViews() {
        avatarView = (ImageView) findViewById(R.id.news_comment_card_user_img);
        coverView = (ImageView) findViewById(R.id.news_comment_card_video_img);
        actionView = (TextView) findViewById(R.id.news_comment_card_user_action_area);
        commentView = (TextView) findViewById(R.id.news_comment_card_comment_content_tx);
        timeView = (TextView) findViewById(R.id.news_comment_card_comment_time_tx);
        // Needed so that taps inside the action sentence reach clickable spans placed on the
        // names.
        actionView.setMovementMethod(new LinkMovementMethod());
        avatarView.setOnClickListener(this);
        coverView.setOnClickListener(this);
        commentView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gossip_card_item_comment_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardDataItemForMain) {
        // Without a gossip detail nothing is bound and every view keeps its current content.
        if (cardDataItemForMain.getGossipDetail() == null)
            return;
        GossipDetailBean gossipDetail = cardDataItemForMain.getGossipDetail();
        UserInfo userInfo = gossipDetail.getUserInfo();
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
        // Type 3010 picks the commented wording for both connector phrases; any other type uses
        // the liked wording.
        if (gossipDetail.getBaguaType() == 3010) {
            builder.append(" 评论了 ");
        } else {builder.append(" 赞了 ");}
        GossipContent gossipContent = gossipDetail.getMsgContent();
        Video video = gossipContent != null ? gossipContent.getVideo() : null;
        CommentBean comment = gossipContent != null ? gossipContent.getComment() : null;
        UserInfo cmUserInfo = gossipContent != null ? gossipContent.getCmtUserInfo() : null;

        String cmtName = "";
        if (cmUserInfo != null && cmUserInfo.getUser() != null && cmUserInfo.getUser().getUserName() != null) {
            cmtName = cmUserInfo.getUser().getUserName();
        }
        if (cmtName.length() > MAX_NAME_LENGTH) {
            cmtName = cmtName.substring(0, MAX_NAME_LENGTH - 3) + "...";
        }
        // Offsets are taken before and after appending the second name so its span covers exactly
        // that name; e.g. "Ann" gives userNameLen 3, the 5-char connector brings the length to 8
        // (cmUserLen), and "Bob" ends at 11 (cmMaxLen).
        int cmUserLen = builder.length();
        builder.append(cmtName);
        int cmMaxLen = builder.length();
        if (gossipDetail.getBaguaType() == 3010) {
            builder.append(" 的视频 ");
        } else { builder.append(" 的评论");}

        // The actor's name gets tag -1 and the other user's name tag 0; EXCLUSIVE_EXCLUSIVE keeps
        // the spans from growing when text is inserted at their edges.
        builder.setSpan(new GossipSpan(-1, this), 0, userNameLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new GossipSpan(0, this), cmUserLen, cmMaxLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionView.setText(builder);

        // A missing video or cover gives an empty URL, which is still handed to the image loader
        // with placeholder options.
        String coverUrl = video != null && video.getCover() != null ?
                video.getCover().getUrl() : "";
        ImageLoadManager.getInstance().displayImage(coverUrl, coverView,
                ImageLoadManager.getPlaceholderOptions());

        if (comment != null) {
            commentView.setText(comment.getComment());
        } else {
            commentView.setText("");
        }

        timeView.setText(gossipDetail.getBaguaTime());
    }

    @Override
    public void onCardClick(View view) {
        // Avatar taps send action 2 with subtype -1; cover and comment-text taps both send action
        // 4, but only the cover tap logs an analytics event.
        if (view.getId() == R.id.news_comment_card_user_img) {
            CardAction action = new CardAction(2);
            action.setSubType(-1);
            attachPresenter(action);
            AppStatistics.sendEventByName("message_gossip_avatar");
        } else if (view.getId() == R.id.news_comment_card_video_img ||
                view.getId() == R.id.news_comment_card_comment_content_tx) {
            dispatchAction(4);
            if (view.getId() == R.id.news_comment_card_video_img) {
                AppStatistics.sendEventByName("message_gossip_video");
            }
        }
    }
}
