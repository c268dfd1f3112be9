/*
 * Binds MainActivity's fifteen view fields to views looked up by resource id in a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup goes through Utils.findRequiredViewAsType, which fails when a required
 * view is missing or of the wrong type, and names the field in its message.
 */
package com.smart.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lab.com.commonview.textview.UnderlineTextView;

import video.perfection.com.playermodule.view.HorizontalPlayerVolumeView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null afterwards to mark the binding as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is searched for every id, so this must run after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_layout, "field 'bottomTabLayout'", LinearLayout.class);
    // The view at this id must be a HorizontalPlayerVolumeView, or the lookup fails even though
    // the field name suggests a plain line.
    target.bottomTabLine = Utils.findRequiredViewAsType(source, R.id.title_line_space_bottom, "field 'bottomTabLine'", HorizontalPlayerVolumeView.class);
    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_home_ll, "field 'homeTabLayout'", FrameLayout.class);
    target.followTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_follow_ll, "field 'followTabLayout'", FrameLayout.class);
    target.cameraTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_camera_ll, "field 'cameraTabLayout'", FrameLayout.class);
    target.msgTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_msg_ll, "field 'msgTabLayout'", FrameLayout.class);
    target.mineTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_mine_ll, "field 'mineTabLayout'", RelativeLayout.class);
    target.homeTabTx = Utils.findRequiredViewAsType(source, R.id.main_tab_home_tx, "field 'homeTabTx'", UnderlineTextView.class);
    // The camera tab's label is bound as an ImageView, unlike the other tab labels, which are
    // UnderlineTextViews.
    target.cameraTabTx = Utils.findRequiredViewAsType(source, R.id.main_tab_camera_tx, "field 'cameraTabTx'", ImageView.class);
    target.msgTabTx = Utils.findRequiredViewAsType(source, R.id.main_tab_msg_tx, "field 'msgTabTx'", UnderlineTextView.class);
    target.followTabTx = Utils.findRequiredViewAsType(source, R.id.main_tab_follow_tx, "field 'followTabTx'", UnderlineTextView.class);
    target.mineTabTx = Utils.findRequiredViewAsType(source, R.id.main_tab_mine_tx, "field 'mineTabTx'", UnderlineTextView.class);
    target.userRewardGoldView = Utils.findRequiredViewAsType(source, R.id.user_reward_gold_view, "field 'userRewardGoldView'", ImageView.class);
    target.searchUserLayout = Utils.findRequiredViewAsType(source, R.id.search_user_layout, "field 'searchUserLayout'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'rootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of doing nothing, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the guard above.
    this.target = null;

    // Every reference is dropped so the activity holds no views after unbinding, and each field
    // reads null from here on.
    target.bottomTabLayout = null;
    target.bottomTabLine = null;
    target.homeTabLayout = null;
    target.followTabLayout = null;
    target.cameraTabLayout = null;
    target.msgTabLayout = null;
    target.mineTabLayout = null;
    target.homeTabTx = null;
    target.cameraTabTx = null;
    target.msgTabTx = null;
    target.followTabTx = null;
    target.mineTabTx = null;
    target.userRewardGoldView = null;
    target.searchUserLayout = null;
    target.rootView = null;
  }
}
