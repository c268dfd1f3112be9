/*
 * Shows a user row with avatar, name, summary and a follow toggle, and turns taps into card
 * actions. onBindCardData keeps the item in the data field and fills the views from the item's
 * User. onCardClick uses that field only to decide on an extra statistics event. A row tap raises
 * code 2 and a tap on the right area raises code 3; either is dropped when RapidClickChecker
 * reports a rapid click.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.view.DebouncedClickListener;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class FollowUserCard extends CardView<CardDataItemForMain, CardAction> {

    private CircleImageView avatar;
    private TextView titleText;
    private TextView subTitleText;
    private TextView followButton;
    private FrameLayout rightLayout;
    /**
     * Last bound item, kept so onCardClick can read its subtype; null until the first bind.
     */
    private CardDataItemForMain data;

    public FollowUserCard(Context context) {
        super(context);
    }

    public FollowUserCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowUserCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        avatar = (CircleImageView) findViewById(R.id.user_logo_img);
        titleText = (TextView) findViewById(R.id.title_txt);
        subTitleText = (TextView) findViewById(R.id.sub_title_txt);
        followButton = (TextView) findViewById(R.id.add_follow_tx);
        rightLayout = (FrameLayout) findViewById(R.id.right_ly);

        findViewById(R.id.item_container).setOnClickListener(this);
        rightLayout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.follow_user_card_item_view;
    }

    @Override
    public void onCardClick(View v) {
        if (v.getId() == R.id.item_container) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                attachPresenter(new CardAction(2));
                // Only subtype 5 also sends the follow_discover_access_user_homepage event; the
                // action itself goes out for any item.
                if (null != data && data.getSubType() == 5) {
                    AppStatistics.sendEventByName("follow_discover_access_user_homepage");
                }
            }
        } else if (v.getId() == R.id.right_ly) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                // The check is on the card's own visibility, not on rightLayout, which binding
                // hides for subtypes 20 and 21.
                if (getVisibility() == VISIBLE) {
                    attachPresenter(new CardAction(3));
                }
            }
        }
    }

    @Override
    protected void onBindCardData(CardDataItemForMain data) {
        this.data = data;
        if (data != null) {
            // Subtypes 20 and 21 hide the right area holding the follow button. Every other
            // subtype sets it visible again, which matters when a view is reused for another item.
            if (data.getSubType() == 20
                    || data.getSubType() == 21) {
                rightLayout.setVisibility(View.GONE);
            } else {
                rightLayout.setVisibility(View.VISIBLE);
            }
            User user = data.getUser();
            if (user != null) {
                titleText.setText(user.getUserName());
                // The summary view is hidden when the summary is empty, and the follow button's
                // selected state and label both follow isFollow.
                subTitleText.setVisibility(TextUtils.isEmpty(user.getSummary()) ? View.GONE : View.VISIBLE);
                subTitleText.setText(user.getSummary());
                followButton.setSelected(user.isFollow());
                if (user.isFollow()) {
                    followButton.setText(R.string.pv_index_followed);
                } else {
                    followButton.setText(R.string.pv_index_follow_tab);
                }
                // The avatar loads the 120x120 icon only when the user has an icon set.
                if (user.getUserIcons() != null) {
                    ImageLoadManager.getInstance().displayImage(user.getUserIcons().get120x120(), avatar,
                            ImageLoadManager.getUserInfoLoginOptions());
                }
            }
        }
    }
}
