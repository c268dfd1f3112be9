/*
 * Renders a message item with the first sender's avatar and name, a sender count, a subtitle, the
 * message time and the video cover, and turns taps into card actions. onBindCardData walks the
 * item's message detail, content and sender list. It measures the trailing text to cap the name
 * width, and stores the message video and a fallback user on the item. onCardClick reads the same
 * item through cardDataItem, sends a statistics event, sets or clears the item's user and passes a
 * CardAction code to attachPresenter.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppState;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.HashMap;
import java.util.List;

import lab.com.commonview.CircleImageView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.MessageContent;
import video.perfection.com.commonbusiness.model.MessageDetailBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;

public class FavMessageCard extends CardView<CardDataItemForMain, CardAction> {
    private CircleImageView userIcon;
    private ImageView videoCover;
    private TextView nameText;
    private TextView name2Text;
    private TextView tipText;
    private TextView line2Text;
    private LinearLayout centerLayout;

    /**
     * Reused paint that only measures the text following the sender name; each bind copies
     * nameText's size and color into it.
     */
    TextPaint textPaint = new TextPaint();

    public FavMessageCard(Context context) {
        super(context);
    }

    public FavMessageCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavMessageCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        userIcon = (CircleImageView) findViewById(R.id.user_icon_img);
        videoCover = (ImageView) findViewById(R.id.video_caver_img);
        nameText = (TextView) findViewById(R.id.fav_msg_name_txt);
        name2Text = (TextView) findViewById(R.id.fav_msg_name2_txt);
        tipText = (TextView) findViewById(R.id.fav_msg_tip_txt);
        line2Text = (TextView) findViewById(R.id.fav_msg_line2_txt);
        centerLayout = (LinearLayout) findViewById(R.id.msg_center_ly);

        // onCardClick branches only on the avatar, the two name views and the cover ids.
        userIcon.setOnClickListener(this);
        videoCover.setOnClickListener(this);
        nameText.setOnClickListener(this);
        name2Text.setOnClickListener(this);
        line2Text.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.msg_fav_card_item_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain data) {
        // Message detail and content are dereferenced directly. A null or empty sender list leaves
        // the sender views as they were, and only the video part below is bound.
        MessageDetailBean messageDetail = data.getMessageDetail();
        MessageContent messageContent = messageDetail.getMsgContent();
        List<UserInfo> fromUsers = messageContent.getFromUserList();
        if(!ListUtils.isEmpty(fromUsers))
        {
            UserInfo fromUser = fromUsers.get(0);

            // Skips the sender part if the first sender lacks an icon or name; the video and
            // cover below are still bound for this item.
            if (fromUser != null && fromUser.getUser() != null && fromUser.getUser().getUserIcon() != null && fromUser.getUser().getUserName() != null) {
            String iconUrl = fromUser.getUser().getUserIcon();
            ImageLoadManager.getInstance().displayImage(iconUrl, userIcon, ImageLoadManager.getUserInfoIconOptions());
            textPaint.setTextSize(nameText.getTextSize());
            textPaint.setColor(nameText.getTextColors().getDefaultColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            String firstUserName = fromUser.getUser().getUserName();
            String dynamic;
            // With a count of one or less, the second name view is cleared and the trailing text
            // is just the subtitle. With more, the second name view and the trailing text both use
            // msg_fav_tip with the count, and the trailing one also carries the subtitle.
            if (messageContent.getUserCount() <= 1) {
                name2Text.setText("");
                dynamic = TextUtils.isEmpty(messageDetail.getSubTitle()) ? "" : messageDetail.getSubTitle();
            } else {
                String countTip = getContext().getResources().getString(R.string.msg_fav_tip, "", String.valueOf(messageContent.getUserCount()));
                name2Text.setText(countTip);
                dynamic = getContext().getResources().getString(R.string.msg_fav_tip, messageDetail.getSubTitle(), String.valueOf(messageContent.getUserCount()));
            }
            // The layout gets 1280 dp of width so the text normally fits on its first line;
            // getLineWidth(0) then gives its full drawn width.
            StaticLayout staticLayout = new StaticLayout(dynamic, 0, dynamic.length(), textPaint, DensityUtil.dip2px(AppState.getContext(), 1280), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            float length = staticLayout.getLineWidth(0);
            //计算出剩余的宽度
            int remainingWidth = (int) (DensityUtil.getScreenWidth(AppState.getContext()) - length - DensityUtil.dip2px(AppState.getContext(), 145));
            nameText.setMaxWidth(remainingWidth);
            nameText.setText(firstUserName);
            tipText.setText(TextUtils.isEmpty(messageDetail.getSubTitle()) ? "" : messageDetail.getSubTitle());
            line2Text.setText(messageDetail.getMsgTime());
            }
        }
        Video video = messageContent.getVideo();
        // The message's video is stored on the item. When the item has no user yet, a User holding
        // only the video's owner id is put there, so after a completed bind the item has a user.
        data.setVideo(video);

        if(data.getUser() == null){
            User user = new User();
            user.setUserId(video.getUserId());
            data.setUser(user);
        }

        ImageLoadManager.getInstance().displayImage(video.getCover().getUrl(), videoCover, ImageLoadManager.getPlaceholderOptions());

    }

    @Override
    public void onCardClick(View v) {
        // Avatar and name clicks need the first sender's User; each step from message detail down
        // to that user is null-checked before the event is built.
        if (v.getId() == R.id.user_icon_img || v.getId() == R.id.fav_msg_name_txt || v.getId() == R.id.fav_msg_name2_txt) {
            MessageDetailBean messageDetail = cardDataItem.getMessageDetail();
            if (messageDetail != null) {
                MessageContent messageContent = messageDetail.getMsgContent();
                if (messageContent != null) {
                    List<UserInfo> fromUsers = messageContent.getFromUserList();
                    if (fromUsers != null && !fromUsers.isEmpty()) {
                        User user = fromUsers.get(0).getUser();
                        if (user != null) {
                            // userb_id takes the id from UserManager's getUserId2 and usera_id the
                            // sender's id, plus the message type; avatar and name clicks send
                            // different event names.
                            HashMap<String, String> params = new HashMap<>(3);
                            params.put("userb_id", UserManager.getInstance().getUserId2());
                            params.put("usera_id", user.getUserId());
                            params.put("msgType", String.valueOf(messageDetail.getMsgType()));
                            if(v.getId() == R.id.user_icon_img){
                                AppStatistics.sendEventWithParams("message_comment_avatar", params);
                            } else if(v.getId() == R.id.fav_msg_name_txt || v.getId() == R.id.fav_msg_name2_txt){
                                AppStatistics.sendEventWithParams("message_comment_name", params);
                            }
                            // The avatar always puts the sender on the item and raises code 2. A
                            // name click does the same with one sender, but with several it raises
                            // code 7 and leaves the item's user unchanged.
                            if(v.getId() == R.id.user_icon_img) {
                                cardDataItem.setUser(user);
                                attachPresenter(new CardAction(2));
                            } else {
                                if(messageDetail.getMsgContent().getUserCount() <= 1) {
                                    if(!ListUtils.isEmpty(fromUsers) && user != null){
                                        cardDataItem.setUser(user);
                                        attachPresenter(new CardAction(2));
                                    }
                                } else {
                                    if(!ListUtils.isEmpty(fromUsers) && user != null){
                                        attachPresenter(new CardAction(7));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if(v.getId() == R.id.video_caver_img){
            // The cover click clears the item's user before raising code 1; the next bind puts
            // back a User built from the video's owner id.
            cardDataItem.setUser(null);
            attachPresenter(new CardAction(1));
        }
    }
}
