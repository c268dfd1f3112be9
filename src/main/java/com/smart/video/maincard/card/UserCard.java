/*
 * Shows a user's avatar and name, and raises card action code 2 when the card is tapped. initViews
 * registers the whole card as its own listener, and onCardClick does not look at which view was
 * clicked.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import lab.com.commonview.CircleImageView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.User;

public class UserCard extends CardView<CardDataItemForMain, CardAction> {
    private CircleImageView userIcon;
    private TextView userName;


    public UserCard(Context context) {
        super(context);
    }

    public UserCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        userIcon = (CircleImageView) findViewById(R.id.user_icon_img);
        userName = (TextView) findViewById(R.id.user_name_txt);

        setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.msg_fav_user_card_item_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain data) {
        // The item's User is read directly, so the item itself must be non-null; with no User the
        // views keep their previous content. A null icon URL skips the image load, and a null name
        // is shown as an empty string.
        User user = data.getUser();
        if(user != null)
        {
            if(user.getUserIcon() != null)
            {
                ImageLoadManager.getInstance().displayImage(user.getUserIcon(), userIcon);
            }
            userName.setText(user.getUserName() == null ? "" : user.getUserName());
        }
    }

    @Override
    public void onCardClick(View v) {
        attachPresenter(new CardAction(2));
    }
}
