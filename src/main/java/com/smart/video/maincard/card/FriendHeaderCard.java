/*
 * Renders a row of friend-source tabs and turns taps on them into card actions for the presenter.
 * initViews looks up the four tab views and registers this card as their click listener. It sets
 * their visibility from the Android version, the device brand, the READ_CONTACTS runtime
 * permission and per-user preference flags. onBindCardData reruns initViews, so visibility is
 * recomputed on every bind. Clicks pass a shared rapid-click check before a numbered CardAction
 * goes to attachPresenter.
 */
package com.smart.video.maincard.card;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import lab.com.commonview.view.DebouncedClickListener;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.user.UserManager;
import com.kg.v1.util.AppPrefs;

public class FriendHeaderCard extends CardView<CardDataItemForMain, CardAction> {
    public FriendHeaderCard(Context context) {
        super(context);
    }

    public FriendHeaderCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendHeaderCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        View friendTabSina = findViewById(R.id.friend_tab_contact);
        friendTabSina.setOnClickListener(this);
        // From API 23 runtime permissions apply, so the contact tab is hidden once READ_CONTACTS
        // is granted; one device brand and older versions use a stored flag instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !"OPPO".equals(android.os.Build.BRAND)) {
            friendTabSina.setVisibility(getCurrentIndex() ? GONE : VISIBLE);
        } else {
            // The preference key is the flag name with the current user id appended, so each
            // account has its own flag; a missing key reads as false and leaves the tab visible.
            if (AppPrefs.getEditor().getBoolean("friend_sync_contact_flag"+ UserManager.getInstance().getUserId2(), false)) {
                friendTabSina.setVisibility(GONE);
            } else {
                friendTabSina.setVisibility(VISIBLE);
            }
        }
        View friendTabWx = findViewById(R.id.friend_tab_sina);
        friendTabWx.setOnClickListener(this);
        if (AppPrefs.getEditor().getBoolean("friend_sync_sina_is_auth"+ UserManager.getInstance().getUserId2(), false)) {
            friendTabWx.setVisibility(GONE);
        } else {
            friendTabWx.setVisibility(GONE);
        }
        // The wx and qq tabs are always hidden here but still get this card as their click
        // listener.
        View friendTabQQ = findViewById(R.id.friend_tab_wx);
        friendTabQQ.setVisibility(GONE);
        friendTabQQ.setOnClickListener(this);
        View friendTabOther = findViewById(R.id.friend_tab_qq);
        friendTabOther.setVisibility(GONE);
        friendTabOther.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.friend_user_header_card_item_view;
    }

    @Override
    public void onCardClick(View view) {
        // Each tab id maps to its own CardAction code, and a tap the rapid-click checker flags is
        // dropped without sending anything.
        if (view.getId() == R.id.friend_tab_contact) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                attachPresenter(new CardAction(15));
            }
        } else if (view.getId() == R.id.friend_tab_sina) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                attachPresenter(new CardAction(14));
            }
        } else if (view.getId() == R.id.friend_tab_wx) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                attachPresenter(new CardAction(17));
            }
        } else if (view.getId() == R.id.friend_tab_qq) {
            if (!DebouncedClickListener.RapidClickChecker.isRapidClick()) {
                attachPresenter(new CardAction(18));
            }
        }
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardDataItem) {
        initViews();
    }

    /**
     * Returns true only when READ_CONTACTS is currently granted to this view's context.
     */
    protected boolean getCurrentIndex() {
        return android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }
}
