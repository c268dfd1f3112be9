/*
 * Fills UserHomeActivity's two view fields by id from a root view and clears them again on unbind.
 */
package com.smart.video.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.SimpleCommNavUi;

public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity target;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or not of the given type, rather than leaving the
    // field null.
    target.mCommNavUi = Utils.findRequiredViewAsType(source, R.id.nav_ui, "field 'mCommNavUi'", SimpleCommNavUi.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.user_detail_fragment_root, "field 'mFrameLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UserHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mCommNavUi = null;
    target.mFrameLayout = null;
  }
}
