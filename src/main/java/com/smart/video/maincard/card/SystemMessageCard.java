/*
 * Shows one system message row on top of the news comment card layout, picking its text, cover,
 * name width and click actions by message type. onBindCardData reads the item's MessageDetailBean
 * and its MessageContent. It builds the body from the admin description plus an optional clickable
 * link, and later steps overwrite earlier ones for the comment and cover rules. The clickable
 * parts, the share tip and VerifyJumpSpan, rely on the LinkMovementMethod set in initViews.
 * onCardClick and VerifyJumpSpan both reread the currently bound item and turn a tap into a
 * numbered action for the presenter.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;
import com.kg.v1.util.StringUtils;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.MessageAdminBean;
import video.perfection.com.commonbusiness.model.MessageContent;
import video.perfection.com.commonbusiness.model.MessageDetailBean;
import video.perfection.com.commonbusiness.model.VerifyVideoAction;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class SystemMessageCard extends NewsCommentCardView {
    public SystemMessageCard(Context context) {
        super(context);
    }

    /**
     * Reused across binds only to measure the subtitle's width; the name view's size and colour
     * are copied into it before each measurement.
     */
    private TextPaint textPaint = new TextPaint();

    @Override
    protected void initViews() {
        super.initViews();
        // Without a link movement method, the ClickableSpans set during binding would be drawn but
        // would never receive taps.
        contentView.setMovementMethod(new LinkMovementMethod());
    }

    @Override
    protected void onBindCardData(CardDataItemForMain item) {
        MessageDetailBean bean = item.getMessageDetail();
        // Without detail or content, binding stops here and no view is updated.
        if (bean == null) {
            return;
        }
        MessageContent content = bean.getMsgContent();
        if (content == null) {
            return;
        }
        Video video = content.getVideo();
        MessageAdminBean admin = content.getAdmin();
        CommentBean comment = content.getComment();
        // The time line also carries the delete label, and onCardClick treats taps on it as a
        // delete for certain types.
        timeView.setText((bean.getMsgTime() + " · 删除"));
        actionView.setText(bean.getSubTitle());
        if (admin != null) {
            ImageLoadManager.getInstance().displayImage(admin.getLogo(), avatarView);
            VerifyVideoAction verifyVideoAction = content.getVerifyVideoAction();
            // Order of precedence: first the share tip for recommended messages, where a tap posts
            // action 16. Next, a valid verify action shown as a coloured link after the
            // description. Last, the bare description.
            if (bean.isRecommend()) {
                String tip = admin.getDescription() + getContext().getString(R.string.msg_share_tip);
                contentView.setText(StringUtils.highlightText(getContext(), tip, getContext().getString(R.string.msg_share_tip), R.color.color_4A90E2, new StringUtils.OnSpanClickListener() {
                    @Override
                    public void onSpanClick() {
                        postAction(16);
                    }
                }));
            } else if (verifyVideoAction != null && verifyVideoAction.isValid()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(admin.getDescription());
                // start..end covers only the appended jump text, so only that part is clickable.
                int start = ssb.length();
                ssb.append(verifyVideoAction.getJumpDesc());
                int end = ssb.length();
                VerifyJumpSpan span = new VerifyJumpSpan(verifyVideoAction.getJumpDescColor());
                ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentView.setText(ssb);
            } else {
                contentView.setText(admin.getDescription());
            }
        } else {
            // With no admin, the avatar falls back to the default user icon options and the body
            // is cleared.
            ImageLoadManager.getInstance().displayImage(null, avatarView, ImageLoadManager.getUserInfoIconOptions());
            contentView.setText("");
        }
        // Comment messages of types 3030 and 3031 show the comment text instead of whatever was
        // set above.
        if (comment != null && (bean.getMsgType() == 3030 || bean.getMsgType() == 3031)) {
            contentView.setText(comment.getComment());
        }
        // Hidden when empty, so a cleared body takes no space.
        contentView.setVisibility(TextUtils.isEmpty(contentView.getText()) ? GONE : VISIBLE);
        if (video != null && video.getCover() != null) {
            coverView.setVisibility(VISIBLE);
            ImageLoadManager.getInstance().displayImage(video.getCover().getUrl(), coverView, ImageLoadManager.getPlaceholderOptions());
        } else {
            coverView.setImageBitmap(null);

        }
        // This overrides the visibility set just above. Types 4000 and 4010 never show a cover and
        // get right padding instead; every other type shows the cover view, even when its bitmap
        // was cleared.
        if (bean.getMsgType() == 4000 || bean.getMsgType() == 4010) {
            coverView.setVisibility(GONE);
            contentView.setPadding(0, 0, (int) (getResources().getDimension(R.dimen.margin_15)), 0);
        } else {
            coverView.setVisibility(VISIBLE);
            contentView.setPadding(0, 0, 0, 0);
        }
        if (admin != null) {
            String name = admin.getNick();
            textPaint.setTextSize(userNameView.getTextSize());
            textPaint.setColor(userNameView.getTextColors().getDefaultColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            String text = bean.getSubTitle();
            // Laid out in a 1280dp-wide box so the subtitle fits on one line, which lets
            // getLineWidth(0) return its drawn width in pixels.
            StaticLayout myStaticLayout = new StaticLayout(text, 0, text.length(), textPaint, DensityUtil.dpToPx(AppState.getContext(), 1280), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            int sub;
            // Space reserved for the avatar, margins and cover: 80dp for type 4000, which has no
            // cover, and 145dp for everything else.
            if (bean.getMsgType() != 4000) {
                sub = DensityUtil.dpToPx(AppState.getContext(), 145);
            } else {
                sub = DensityUtil.dpToPx(AppState.getContext(), 80);
            }
            // The name gets whatever screen width is left. For example, a 1080px screen at 3x
            // density with a 300px subtitle and the 145dp (435px) reserve leaves a 345px maximum
            // width for the name.
            int mMaxloginDisplayWidth = (int) (DensityUtil.getDisplayWidth(AppState.getContext()) - myStaticLayout.getLineWidth(0) - sub);
            userNameView.setMaxWidth(mMaxloginDisplayWidth);
            userNameView.setText(name);
        } else {
            userNameView.setText("");
        }
    }

    /**
     * Link span for a verify video action, coloured with a value supplied by the server.
     */
    private class VerifyJumpSpan extends ClickableSpan {

        private String colorValue = null;

        /**
         * @param colorValue 默认为blue
         */
        VerifyJumpSpan(String colorValue) {
            this.colorValue = colorValue;
        }

        @Override
        public void onClick(View v) {
            // State is reread at click time from the currently bound item, so a recycled card acts
            // on its new data.
            if (cardDataItem == null) {
                return;
            }
            CardDataItemForMain item = (CardDataItemForMain) cardDataItem;
            MessageDetailBean bean = item.getMessageDetail();
            if (bean == null) {
                return;
            }
            MessageContent content = bean.getMsgContent();
            if (content == null) {
                return;
            }
            VerifyVideoAction verifyVideoAction = content.getVerifyVideoAction();
            if (verifyVideoAction == null || !verifyVideoAction.isValid()) {
                return;
            }
            // Only web jumps post action 13; other jump types do nothing.
            if (!TextUtils.equals(verifyVideoAction.getJumpType(), "web")) {
                return;
            }
            CardAction action = new CardAction(13);
            attachPresenter(action);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Opaque blue is used when the colour value is null or fails to parse.
            int vColor = 0xFF0000FF;
            try {
                vColor = Color.parseColor(colorValue);
            } catch (Exception e) {
            }
            ds.setColor(vColor);
            // Underline is turned off, so the link reads as plain coloured text.
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onCardClick(View view) {
        if (view.getId() == R.id.news_comment_card_video_img) {
            // Tapping the video image does nothing for type 1020 messages.
            if (cardDataItem.getMessageDetail().getMsgType() != 1020) {
                postAction(1);
            }
        } else if (view.getId() == R.id.news_comment_card_comment_time_tx) {
            int type = cardDataItem.getMessageDetail().getMsgType();
            // Delete, action 11, is offered only for these types and is also logged as a
            // statistic.
            if (type == 4000 || type == 1020 || type == 1021 || type == 3030 || type == 3031 || type == 4010 || type == 1060) {
                postAction(11);
                AppStatistics.sendEventByName("message_system_delete");
            }
        } else {
            MessageDetailBean bean = cardDataItem.getMessageDetail();
            // Any other tap opens the admin link as action 12, but only for type 4010 with a
            // non-empty jump URL.
            if (bean.getMsgType() == 4010 && bean.getMsgContent() != null && bean.getMsgContent().getAdmin() != null && !TextUtils.isEmpty(bean.getMsgContent().getAdmin().getJumpUrl())) {
                postAction(12);
            }
        }
    }
}
