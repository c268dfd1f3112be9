/*
 * Renders one reply in a comment list: a user-name label and a content line, and routes taps and
 * long presses to events for the surrounding list. onBindCardData fills both views from the item's
 * ReplyBean. When the reply quotes another user, it builds one styled span that joins the two
 * comments, with a tappable link to the quoted user. Click, long-click and popup handling come
 * from CommentCard. This class only changes the behaviour by view id, by the dislike/delete/report
 * tag, and by whether the item's position equals 2048.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.StringUtils;
import video.perfection.com.commonbusiness.model.ReplyBean;
import video.perfection.com.commonbusiness.model.ReplyUserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.util.CommentSpanUtils;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * 回复评论的卡片view
 */

public class ReplyCommentCard extends CommentCard {

    private TextView contentTextView;
    private TextView userNameTextView;


    public ReplyCommentCard(Context context) {
        super(context);
    }

    public ReplyCommentCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyCommentCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        userNameTextView = (TextView) findViewById(R.id.comment_user_name_tx);
        contentTextView = (TextView) findViewById(R.id.comment_content_tx);
        userNameTextView.setOnClickListener(this);
        setOnClickListener(this);
        setOnLongClickListener(this);

        contentTextView.setOnClickListener(this);
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setOnLongClickListener(this);
        contentTextView.setOnTouchListener(this);

        popupWidth = (int) (getContext().getResources().getDimension(R.dimen.margin_139));
        popupHeight = (int) (getContext().getResources().getDimension(R.dimen.margin_46));
        userLinkListener = new UserLinkListener();
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_card_reply_comment;
    }

    @Override
    protected void onBindCardData(CardDataItemForPlayer commentItem) {
        ReplyBean replyBean = commentItem.getReply();
        if (replyBean != null) {
            // Bottom padding is set in both branches, so a value left by an earlier bind does not
            // stay on this view: 10dp for the last reply in a group, otherwise 0.
            if(replyBean.lastPos) {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), DensityUtil.dip2px(getContext(), 10));
            }else {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
            }

            SpannableString userInfoSpan = CommentSpanUtils.buildAuthorLabel(commentItem.getTag(), replyBean.getUserId(), replyBean.getUserName());
            userNameTextView.setText(userInfoSpan);
            // A reply that quotes another user's comment becomes one line of text,
            // "own//@name：quoted". For example, comment "nice" replying to Ann's "hi" gives
            // "nice//@Ann：hi". Inside it, the own part is coloured and the "@Ann：" part is
            // highlighted and linked through userLinkListener to Ann's user id and the video id.
            if (replyBean.getReplyUserInfo() != null && !TextUtils.isEmpty(replyBean.getReplyUserInfo().getUserId())) {
                ReplyUserInfo replyUserInfo = (replyBean).getReplyUserInfo();
                StringBuilder sb = new StringBuilder();
                sb.append(replyBean.getComment())
                        .append("//")
                        .append("@")
                        .append(replyUserInfo.getUserName())
                        .append("：")
                        .append(replyUserInfo.getComment());

                contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.player_first_line_white_color));
                userLinkListener.setUserAndVideo(replyUserInfo.getUserId(), replyBean.getVideoId());
                SpannableStringBuilder replyCommentSpan = StringUtils.buildReplyCommentSpan(
                        sb.toString(),
                        replyBean.getComment(),
                        replyBean.isMySelfSend() && getNeedHighLightSelf() ? ContextCompat.getColor(getContext(), R.color.player_my_comment_color) : ContextCompat.getColor(getContext(), R.color.player_first_line_white_color),
                        "@" + replyUserInfo.getUserName() + "：",
                        ContextCompat.getColor(getContext(), R.color.player_comment_hightlight_color),
                        userLinkListener
                );

                contentTextView.setText(replyCommentSpan);
            } else {
                // A plain reply shows only its own text. It uses the self-comment colour only when
                // the user sent it and getNeedHighLightSelf allows highlighting.
                String msg = replyBean.getComment();
                if (replyBean.isMySelfSend() && getNeedHighLightSelf()) {
                    contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.player_my_comment_color));
                } else {
                    contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.player_first_line_white_color));
                }
                contentTextView.setText(msg);
            }
        }
    }

    @Override
    public void onCardClick(View view) {
        final int id = view.getId();
        if (id == R.id.comment_user_name_tx) {
            postEvent(6);
        } else if (id == R.id.action_comment_left) {
            if (cardDataItem == null || cardDataItem.getReply() == null) {
                return;
            }
            // Copies the reply text. Text starting with "回复@" has everything up to the first ASCII
            // ":" removed, so "回复@Ann:hi" copies as "hi". If there is no ":", indexOf returns -1
            // and substring(0) keeps the whole text.
            String content = cardDataItem.getReply().getComment();
            if (content.startsWith("回复@")) {
                content = content.substring(content.indexOf(":") + 1);
            }
            StringUtils.copyToClipboard(getContext(), content);
            postEvent(16);
            dismissOperatePopup();
        } else if (id == R.id.action_comment_right) {
            // The right popup button has two roles, and the tag set in setCommentOperateDislikeTag
            // decides between them: delete posts 13, report posts 14. Any other tag does nothing.
            if ("action_comment_delete".equals(view.getTag())) {
                postEvent(13);
                dismissOperatePopup();
            } else if ("action_comment_report".equals(view.getTag())) {
                postEvent(14);
                dismissOperatePopup();
            }
        } else {
            // A tap anywhere else on the card opens the comment when the position is 2048, and
            // otherwise opens the reply list.
            if (cardDataItem.getPosition() == 2048) {
                onCommentClick();
            } else {
                openReplyList();
            }
        }
    }

    @Override
    protected void setCommentOperateDislikeTag(TextView dislikeTextView) {
        if (cardDataItem.getPosition() == 2048) {
            if (cardDataItem.getReply() != null && cardDataItem.getReply().isMySelfSend()) {
                dislikeTextView.setTag("action_comment_delete");
                dislikeTextView.setText(R.string.player_module_comment_delete);
                AppStatistics.sendEventByName("plxq_shanchu");
            } else {
                dislikeTextView.setTag("action_comment_report");
                dislikeTextView.setText(R.string.player_module_comment_report);
                AppStatistics.sendEventByName("plxq_tousu");
            }
        } else {
            super.setCommentOperateDislikeTag(dislikeTextView);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (cardDataItem.getPosition() == 2048) {
            return super.onLongClick(v);
        } else {
            return false;
        }
    }
}
