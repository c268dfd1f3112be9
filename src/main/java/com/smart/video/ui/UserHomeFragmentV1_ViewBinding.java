/*
 * Looks up the views of UserHomeFragmentV1 by id under a given root view and stores each in the
 * fragment's matching field, then sets each of those fields back to null on unbind. There is no
 * decor-view constructor, so binding always needs an explicit root view. An id missing from that
 * root, or a view of another type than the one asked for, stops binding with an exception, so the
 * layout must contain all twenty-eight ids. unbind may run once; the target reference is cleared
 * first, so a second call throws.
 */
package com.smart.video.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.recyclerview.view.ScrollableLayout;
import lab.com.commonview.view.SwipebleViewPager;

public class UserHomeFragmentV1_ViewBinding implements Unbinder {
  private UserHomeFragmentV1 target;

  /**
   * If one lookup throws, the fields assigned before it keep their values while the rest stay as
   * they were.
   */
  @UiThread
  public UserHomeFragmentV1_ViewBinding(UserHomeFragmentV1 target, View source) {
    this.target = target;

    target.mUserHeadLy = Utils.findRequiredViewAsType(source, R.id.user_head_ly, "field 'mUserHeadLy'", RelativeLayout.class);
    target.mUserIconImg = Utils.findRequiredViewAsType(source, R.id.user_icon_img, "field 'mUserIconImg'", CircleImageView.class);
    target.mUserKandianIdTxt = Utils.findRequiredViewAsType(source, R.id.user_kandian_id_txt, "field 'mUserKandianIdTxt'", TextView.class);
    target.mUserSignTxt = Utils.findRequiredViewAsType(source, R.id.user_sign_txt, "field 'mUserSignTxt'", TextView.class);
    target.mUserEditLayout = Utils.findRequiredViewAsType(source, R.id.user_edit_info_ly, "field 'mUserEditLayout'", ViewGroup.class);
    target.mUserEditInfoTxt = Utils.findRequiredViewAsType(source, R.id.user_edit_info_txt, "field 'mUserEditInfoTxt'", TextView.class);
    target.mUserFanStateTxt = Utils.findRequiredViewAsType(source, R.id.user_fan_txt, "field 'mUserFanStateTxt'", TextView.class);
    target.mUserFollowStateTxt = Utils.findRequiredViewAsType(source, R.id.user_follow_txt, "field 'mUserFollowStateTxt'", TextView.class);
    target.mUserFavTxt = Utils.findRequiredViewAsType(source, R.id.user_fav_txt, "field 'mUserFavTxt'", TextView.class);
    // mNavLy, mSettingView and mShareView are bound without a type check, so they are held as
    // plain View.
    target.mNavLy = Utils.findRequiredView(source, R.id.user_nav_ly, "field 'mNavLy'");
    target.mNavItem1 = Utils.findRequiredViewAsType(source, R.id.nav_item1, "field 'mNavItem1'", TextView.class);
    target.mNavItem2 = Utils.findRequiredViewAsType(source, R.id.nav_item2, "field 'mNavItem2'", TextView.class);
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    // The pager field takes the SwipebleViewPager type, so the view with the viewPager id must be
    // that class or a subclass of it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SwipebleViewPager.class);
    target.mNavUi = Utils.findRequiredViewAsType(source, R.id.user_top_nav_ly, "field 'mNavUi'", RelativeLayout.class);
    target.mSettingView = Utils.findRequiredView(source, R.id.user_setting_img, "field 'mSettingView'");
    target.mShareView = Utils.findRequiredView(source, R.id.user_share_txt, "field 'mShareView'");
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.mine_add_user_layout, "field 'mAddFriend'", RelativeLayout.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mNavUserNameTxt = Utils.findRequiredViewAsType(source, R.id.nav_user_name_txt, "field 'mNavUserNameTxt'", TextView.class);
    target.userFanLy = Utils.findRequiredViewAsType(source, R.id.user_fan_ly, "field 'userFanLy'", LinearLayout.class);
    target.userFollowLy = Utils.findRequiredViewAsType(source, R.id.user_follow_ly, "field 'userFollowLy'", LinearLayout.class);
    target.userFavLy = Utils.findRequiredViewAsType(source, R.id.user_fav_ly, "field 'userFavLy'", LinearLayout.class);
    target.userLabelLy = Utils.findRequiredViewAsType(source, R.id.user_label_ly, "field 'userLabelLy'", LinearLayout.class);
    target.userGenderLabelTx = Utils.findRequiredViewAsType(source, R.id.user_gender_label_txt, "field 'userGenderLabelTx'", TextView.class);
    target.userConstellationLabelTx = Utils.findRequiredViewAsType(source, R.id.user_constellation_label_txt, "field 'userConstellationLabelTx'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.user_edit_wallet, "field 'wallet'", TextView.class);
    target.myTask = Utils.findRequiredViewAsType(source, R.id.user_eidt_mytask, "field 'myTask'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UserHomeFragmentV1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, in the same order, so the fragment
    // keeps no views after unbind; a field added to one list also needs adding to the other.
    target.mUserHeadLy = null;
    target.mUserIconImg = null;
    target.mUserKandianIdTxt = null;
    target.mUserSignTxt = null;
    target.mUserEditLayout = null;
    target.mUserEditInfoTxt = null;
    target.mUserFanStateTxt = null;
    target.mUserFollowStateTxt = null;
    target.mUserFavTxt = null;
    target.mNavLy = null;
    target.mNavItem1 = null;
    target.mNavItem2 = null;
    target.mTitleBackImg = null;
    target.mViewPager = null;
    target.mNavUi = null;
    target.mSettingView = null;
    target.mShareView = null;
    target.mAddFriend = null;
    target.mScrollableLayout = null;
    target.mNavUserNameTxt = null;
    target.userFanLy = null;
    target.userFollowLy = null;
    target.userFavLy = null;
    target.userLabelLy = null;
    target.userGenderLabelTx = null;
    target.userConstellationLabelTx = null;
    target.wallet = null;
    target.myTask = null;
  }
}
