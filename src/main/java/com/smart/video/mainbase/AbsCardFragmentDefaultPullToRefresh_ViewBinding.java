package com.smart.video.mainbase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;

import video.perfection.com.commonbusiness.ui.Tips;

/**
 * Assigns the list and the tip view of the pull-to-refresh card fragments, and clears them on
 * unbind. Subclasses without bindings of their own are bound by this class.
 */
public class AbsCardFragmentDefaultPullToRefresh_ViewBinding implements Unbinder {
  private AbsCardFragmentDefaultPullToRefresh target;

  @UiThread
  public AbsCardFragmentDefaultPullToRefresh_ViewBinding(AbsCardFragmentDefaultPullToRefresh target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", LRecyclerView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTips'", Tips.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsCardFragmentDefaultPullToRefresh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTips = null;
  }
}
