/*
 * Wires PGCHomeFragment to its layout. The constructor looks up each required view in the source
 * view, casts it to the field's type and stores it on the fragment. It also attaches debounced
 * click listeners that forward taps on the edit-info layout, the share text and the back image to
 * fragment methods. Those three clicked views are also held here so unbind can detach their
 * listeners. Construction needs the inflated layout and runs on the UI thread; unbind clears every
 * field and listener, and a second call fails.
 */
package com.smart.video.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.recyclerview.view.ScrollableLayout;
import lab.com.commonview.view.SwipebleViewPager;

import video.perfection.com.commonbusiness.ui.Tips;

public class PGCHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set in the constructor and nulled first in unbind, so a null value
     * means the bindings were already cleared.
     */
    private PGCHomeFragment target;

    /**
     * Held only so unbind can remove the listener; the back image has no fragment field at all, so
     * this class holds its only reference to it.
     */
    private View editInfoView;
    private View shareView;
    private View backView;

    @UiThread
    public PGCHomeFragment_ViewBinding(final PGCHomeFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // from source, and the cast fails on a view of another type, so the layout must contain
        // every one of these ids.
        target.mUserHeadLy = Utils.findRequiredViewAsType(source, R.id.user_head_ly, "field 'mUserHeadLy'", RelativeLayout.class);
        target.mUserIconImg = Utils.findRequiredViewAsType(source, R.id.user_icon_img, "field 'mUserIconImg'", CircleImageView.class);
        target.mUserKandianIdTxt = Utils.findRequiredViewAsType(source, R.id.user_kandian_id_txt, "field 'mUserKandianIdTxt'", TextView.class);
        target.mUserSignTxt = Utils.findRequiredViewAsType(source, R.id.user_sign_txt, "field 'mUserSignTxt'", TextView.class);
        target.mFollowerStateTxt = Utils.findRequiredViewAsType(source, R.id.user_fan_txt, "field 'mFollowerStateTxt'", TextView.class);
        target.mFollowStateTxt = Utils.findRequiredViewAsType(source, R.id.user_follow_txt, "field 'mFollowStateTxt'", TextView.class);
        target.mUserFavTxt = Utils.findRequiredViewAsType(source, R.id.user_fav_txt, "field 'mUserFavTxt'", TextView.class);
        View view;
        // The edit-info layout is both a field and a click target: it is found once as a plain
        // View, then cast for the field, and a tap on it calls onClickFollowBtn.
        view = Utils.findRequiredView(source, R.id.user_edit_info_ly, "field 'mUserEditInfoLy' and method 'onClickFollowBtn'");
        target.mUserEditInfoLy = Utils.castView(view, R.id.user_edit_info_ly, "field 'mUserEditInfoLy'", ViewGroup.class);
        editInfoView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFollowBtn();
            }
        });
        target.mUserEditInfoTxt = Utils.findRequiredViewAsType(source, R.id.user_edit_info_txt, "field 'mUserEditInfoTxt'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips_ly, "field 'mTips'", Tips.class);
        target.mNavUi = Utils.findRequiredViewAsType(source, R.id.user_top_nav_ly, "field 'mNavUi'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SwipebleViewPager.class);
        target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
        view = Utils.findRequiredView(source, R.id.user_share_txt, "field 'mShareTxt' and method 'onClickShareBtn'");
        target.mShareTxt = Utils.castView(view, R.id.user_share_txt, "field 'mShareTxt'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShareBtn();
            }
        });
        target.mNavLy = Utils.findRequiredViewAsType(source, R.id.user_nav_ly, "field 'mNavLy'", LinearLayout.class);
        target.mNavUserNameTxt = Utils.findRequiredViewAsType(source, R.id.nav_user_name_txt, "field 'mNavUserNameTxt'", TextView.class);
        target.userLabelLy = Utils.findRequiredViewAsType(source, R.id.user_label_ly, "field 'userLabelLy'", LinearLayout.class);
        target.userGenderLabelTx = Utils.findRequiredViewAsType(source, R.id.user_gender_label_txt, "field 'userGenderLabelTx'", TextView.class);
        target.userConstellationLabelTx = Utils.findRequiredViewAsType(source, R.id.user_constellation_label_txt, "field 'userConstellationLabelTx'", TextView.class);
        target.mNavItem1 = Utils.findRequiredViewAsType(source, R.id.nav_item1, "field 'mNavItem1'", TextView.class);
        target.mNavItem2 = Utils.findRequiredViewAsType(source, R.id.nav_item2, "field 'mNavItem2'", TextView.class);
        // The back image is only a click target, so it is found without a cast and no fragment
        // field receives it.
        view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onClicBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field before any clearing makes a repeated unbind
        // throw instead of touching already-nulled views.
        PGCHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the fragment outlive its view hierarchy without holding the old
        // views.
        target.mUserHeadLy = null;
        target.mUserIconImg = null;
        target.mUserKandianIdTxt = null;
        target.mUserSignTxt = null;
        target.mFollowerStateTxt = null;
        target.mFollowStateTxt = null;
        target.mUserFavTxt = null;
        target.mUserEditInfoLy = null;
        target.mUserEditInfoTxt = null;
        target.mTips = null;
        target.mNavUi = null;
        target.mViewPager = null;
        target.mScrollableLayout = null;
        target.mShareTxt = null;
        target.mNavLy = null;
        target.mNavUserNameTxt = null;
        target.userLabelLy = null;
        target.userGenderLabelTx = null;
        target.userConstellationLabelTx = null;
        target.mNavItem1 = null;
        target.mNavItem2 = null;

        // Each anonymous listener captures the fragment, so it is removed from its view before the
        // view reference is dropped.
        editInfoView.setOnClickListener(null);
        editInfoView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
