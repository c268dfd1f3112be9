/*
 * Shows a user row with avatar, a title, an @-summary, optional video-count and hot-number lines
 * and a follow toggle, and turns taps into card actions. onBindCardData reads the User and
 * MineStatistics from the item's UserInfo. It picks texts and visibilities from the subtype and
 * from whether statistics exist. onCardClick raises code 2 for the row and code 3 for the right
 * area, skipping rapid repeat clicks.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kg.v1.util.StringUtils;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.view.DebouncedClickListener;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.MineStatistics;
import video.perfection.com.commonbusiness.model.User;

public class FriendUserCard extends CardView<CardDataItemForMain, CardAction> {

    private CircleImageView avatar;
    private TextView titleText;
    private TextView subTitleText;
    private TextView subTitleText2;
    private TextView subTitleText3;
    private TextView followButton;
    private FrameLayout rightLayout;
    /**
     * Last bound item, set on each bind and read there for its subtype.
     */
    private CardDataItemForMain data;

    public FriendUserCard(Context context) {
        super(context);
    }

    public FriendUserCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendUserCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        avatar = (CircleImageView) findViewById(R.id.user_logo_img);
        titleText = (TextView) findViewById(R.id.title_txt);
        subTitleText = (TextView) findViewById(R.id.sub_title_txt);
        subTitleText2 = (TextView) findViewById(R.id.sub_title_txt_2);
        subTitleText3 = (TextView) findViewById(R.id.sub_title_txt_3);
        followButton = (TextView) findViewById(R.id.add_follow_tx);
        rightLayout = (FrameLayout) findViewById(R.id.right_ly);

        findViewById(R.id.item_container).setOnClickListener(this);
        rightLayout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.friend_user_card_item_view;
    }

    @Override
    public void onCardClick(View v) {
        if (v.getId() == R.id.item_container) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                attachPresenter(new CardAction(2));
            }
        } else if (v.getId() == R.id.right_ly) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                // The right-area action needs only the card itself to be visible; rightLayout's
                // own visibility for subtypes 20 and 21 is not consulted here.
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
            if (data.getSubType() == 20
                    || data.getSubType() == 21) {
                rightLayout.setVisibility(View.GONE);
            } else {
                rightLayout.setVisibility(View.VISIBLE);
            }
            // Both user and statistics come from getUserInfo(), which must be non-null here; a
            // null User leaves every text view as it was.
            User user = data.getUserInfo().getUser();
            MineStatistics statistics = data.getUserInfo().getStatistics();
            if (user != null) {
                // Subtype 32 titles the row with the user name, and any other subtype uses the
                // UserInfo nickname.
                if (this.data.getSubType() == 32) {
                    titleText.setText(user.getUserName());
                } else {
                    titleText.setText(data.getUserInfo().getNickName());
                }
                if (statistics != null) {
                    // The summary is "@" followed by user_add_friend_card_summary filled with the
                    // user name. It is hidden for subtype 32, whose title already shows that name.
                    String summaryText = "@" + getResources().getString(R.string.user_add_friend_card_summary, user.getUserName());
                    subTitleText.setText(summaryText);
                    if (this.data.getSubType() == 32) {
                        subTitleText.setVisibility(GONE);
                    } else {
                        subTitleText.setVisibility(VISIBLE);
                    }
                    // The statistics lines are set back to VISIBLE, as an item without
                    // statistics may have hidden them on a recycled view.
                    subTitleText2.setVisibility(VISIBLE);
                    subTitleText3.setVisibility(VISIBLE);
                    // The second line shows getVideoNumOwn, and the third shows getHotNum after
                    // StringUtils.formatNumber.
                    subTitleText2.setText(getResources().getString(R.string.user_add_friend_card_summary2, statistics.getVideoNumOwn()));
                    String hotNum = StringUtils.formatNumber(statistics.getHotNum());
                    subTitleText3.setText(getResources().getString(R.string.user_add_friend_card_summary3, hotNum));
                    subTitleText.setText(summaryText);
                } else {
                    // Without statistics the summary is just "@" plus the user name and is shown
                    // for every subtype, including 32, while both statistics lines are hidden.
                    String summaryText = "@" + user.getUserName();
                    subTitleText.setText(summaryText);
                    subTitleText.setVisibility(VISIBLE);
                    subTitleText2.setVisibility(GONE);
                    subTitleText3.setVisibility(GONE);
                }
                // The follow button's selected state and label both follow isFollow, so a reused
                // view does not keep the previous user's state.
                followButton.setSelected(user.isFollow());
                if (user.isFollow()) {
                    followButton.setText(R.string.pv_index_followed);
                } else {
                    followButton.setText(R.string.pv_index_follow_tab);
                }
                if (user.getUserIcons() != null) {
                    ImageLoadManager.getInstance().displayImage(user.getUserIcons().get120x120(), avatar,
                            ImageLoadManager.getUserInfoLoginOptions());
                }
            }

        }
    }
}
