/*
 * Shows a follow message with the other user's avatar, name, subtitle and time, and lets a tap on
 * the avatar or name open that user through a card action. Binding and clicking both walk from
 * message detail through content and the UserInfo wrapper to its User, stopping at the first null.
 * On a click the card sends a statistics event, stores the User on the bound item and passes code
 * 2 to attachPresenter.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.HashMap;

import lab.com.commonview.CircleImageView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.MessageContent;
import video.perfection.com.commonbusiness.model.MessageDetailBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;

public class FollowCard extends CardView<CardDataItemForMain, CardAction> {
    private CircleImageView userIcon;
    private TextView nameText;
    private TextView tipText;
    private TextView timeText;

    public FollowCard(Context context) {
        super(context);
    }

    public FollowCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        userIcon = (CircleImageView) findViewById(R.id.user_icon_img);
        nameText = (TextView) findViewById(R.id.fav_msg_line1_txt);
        timeText = (TextView) findViewById(R.id.fav_msg_line2_txt);
        tipText = (TextView) findViewById(R.id.fav_msg_tip_txt);

        // Of the views registered here, only the avatar and the line1 name view have a branch in
        // onCardClick.
        userIcon.setOnClickListener(this);
        nameText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.msg_follow_card_item_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain data) {
        MessageDetailBean messageDetail = data.getMessageDetail();
        // A null message detail yields null content, and then none of the views are touched.
        MessageContent messageContent = messageDetail == null ? null : messageDetail.getMsgContent();
        // Both the user wrapper and its inner user are checked for null.
        if (messageContent != null && messageContent.getUser() != null && messageContent.getUser().getUser() != null) {
            UserInfo user = messageContent.getUser();
            String icon = user.getUser().getUserIcon();
            // An empty icon URL starts no load, so the image view keeps whatever it last showed.
            if (!TextUtils.isEmpty(icon)) {
                ImageLoadManager.getInstance().displayImage(icon, userIcon, ImageLoadManager.getUserInfoIconOptions());
            }
            String name = user.getUser().getUserName();
            // A missing name, subtitle or time becomes an empty string, so text from a previously
            // bound item does not stay in these views.
            nameText.setText(TextUtils.isEmpty(name) ? "" : name);
            tipText.setText(TextUtils.isEmpty(messageDetail.getSubTitle()) ? "" : messageDetail.getSubTitle());
            timeText.setText(TextUtils.isEmpty(messageDetail.getMsgTime()) ? "" : messageDetail.getMsgTime());
        }
    }

    @Override
    public void onCardClick(View v) {
        // The item is read back through cardDataItem, so the click uses whatever was last bound.
        if (v.getId() == R.id.user_icon_img || v.getId() == R.id.fav_msg_line1_txt) {
            MessageDetailBean messageDetail = cardDataItem.getMessageDetail();
            if (messageDetail != null) {
                MessageContent messageContent = messageDetail.getMsgContent();
                if (messageContent != null) {
                    // As in binding, getUser() is checked for null before getUser() is
                    // called on it.
                    User user = messageContent.getUser() == null ? null : messageContent.getUser().getUser();
                    if (user != null) {
                        // userb_id takes the id from UserManager's getUserId2 and usera_id the
                        // clicked user's id; the event name depends on whether the avatar or the
                        // name was tapped.
                        HashMap<String, String> params = new HashMap<>(3);
                        params.put("userb_id", UserManager.getInstance().getUserId2());
                        params.put("usera_id", user.getUserId());
                        params.put("msgType", String.valueOf(messageDetail.getMsgType()));
                        if (v.getId() == R.id.user_icon_img) {
                            AppStatistics.sendEventWithParams("message_comment_avatar", params);
                        } else if (v.getId() == R.id.fav_msg_line1_txt) {
                            AppStatistics.sendEventWithParams("message_comment_name", params);
                        }
                        // Any exception from storing the user or from attachPresenter is caught
                        // and dropped, so such a click ends with no action and no error.
                        try {
                            cardDataItem.setUser(user);
                            attachPresenter(new CardAction(2));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
}
