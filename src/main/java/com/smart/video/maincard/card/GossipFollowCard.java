/*
 * Shows a gossip entry in which one user followed others: the actor's avatar, the time, and a
 * sentence naming the actor and up to four followed users. onBindCardData records each name's
 * start and end offsets in an insertion-ordered map while appending text. It then walks the map to
 * attach GossipSpans tagged -1 for the actor and 0, 1, 2, 3 for the followed users in list order.
 * Only the avatar has a click listener; it sends CardAction 2 with subtype -1 and logs an
 * analytics event.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.smart.video.R;
import com.smart.video.config.GossipSpan;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.CircleImageView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.GossipContent;
import video.perfection.com.commonbusiness.model.GossipDetailBean;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class GossipFollowCard extends CardView<CardDataItemForMain, CardAction> {
    private CircleImageView avatarView;
    private TextView line2View, contentView;

    public GossipFollowCard(Context context) {
        super(context);
    }

    public GossipFollowCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GossipFollowCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        avatarView = (CircleImageView) findViewById(R.id.user_icon_img);
        line2View = (TextView) findViewById(R.id.gossip_line2_txt);
        contentView = (TextView) findViewById(R.id.gossip_data_item);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        avatarView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gossip_card_item_user_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardDataItemForMain) {
        // Relies on the gossip detail, its content, the user info, its user and the user list all
        // being present; no null checks are made here.
        GossipDetailBean gossipDetail = cardDataItemForMain.getGossipDetail();
        GossipContent gossipContent = gossipDetail.getMsgContent();
        UserInfo userInfo = gossipDetail.getUserInfo();
        String icon = userInfo.getUser().getUserIcon();
        ImageLoadManager.getInstance().displayImage(icon, avatarView, ImageLoadManager.getUserInfoIconOptions());
        line2View.setText(gossipDetail.getBaguaTime());

        List<UserInfo> userInfoList = gossipContent.getUserList();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(userInfo.getUser().getUserName());
        // Keys are start offsets and values end offsets; each key is distinct because the actor
        // starts at 0 and every later name starts after a connector or separator, and
        // LinkedHashMap keeps the order the tag counter below depends on.
        Map<Integer, Integer> spans = new LinkedHashMap<>();
        spans.put(0, userInfo.getUser().getUserName().length());
        builder.append(" 关注了 ");


        // At most four names are listed; with more, a suffix with the full count follows, e.g. six
        // users show the first four names and the count 6.
        boolean overMaxNum = userInfoList.size() > 4;
        int maxVal = overMaxNum ? 4 : userInfoList.size();
        for (int index = 0; index < maxVal; index++) {
            int start_pos = builder.length();
            builder.append(userInfoList.get(index).getUser().getUserName());
            int end_pos = builder.length();
            spans.put(start_pos, end_pos);
            if (index < maxVal - 1) {
                builder.append("、");
            }
        }

        if (overMaxNum) {
            builder.append(" 等" + userInfoList.size() + "个用户");
        }

        // Example: actor "Ann" spans 0-3 with tag -1, the 5-char connector ends at 8, "Bo" spans
        // 8-10 with tag 0, the separator ends at 11, "Cy" spans 11-13 with tag 1. Empty names are
        // skipped by the check, but v still advances, so tags stay matched to list positions.
        int v = -1;
        for (Map.Entry<Integer, Integer> entry : spans.entrySet()) {
            GossipSpan span = new GossipSpan(v, this);

            if(entry.getKey() < entry.getValue())
                builder.setSpan(span, entry.getKey(), entry.getValue(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            v++;
        }
        contentView.setText(builder);
    }

    @Override
    public void onCardClick(View view) {
        if (view.getId() == R.id.user_icon_img) {
            CardAction action = new CardAction(2);
            action.setSubType(-1);
            attachPresenter(action);
            AppStatistics.sendEventByName("message_gossip_avatar");
        }
    }
}
