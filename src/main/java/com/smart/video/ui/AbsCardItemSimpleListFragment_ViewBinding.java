/*
 * Binds the fragment's list and tips fields to views found in the given root view, and clears both
 * on unbind.
 */
package com.smart.video.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;

import video.perfection.com.commonbusiness.ui.Tips;

public class AbsCardItemSimpleListFragment_ViewBinding implements Unbinder {
  private AbsCardItemSimpleListFragment fragment;

  @UiThread
  public AbsCardItemSimpleListFragment_ViewBinding(AbsCardItemSimpleListFragment target,
      View source) {
    this.fragment = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lst_view, "field 'mListView'", LRecyclerView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips_ly, "field 'mTips'", Tips.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsCardItemSimpleListFragment target = this.fragment;
    // A second unbind throws, because the first one set fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mListView = null;
    target.mTips = null;
  }
}
