/*
 * Fills and clears the two view fields of FollowActivity. The constructor looks each view up by id
 * under a root view and assigns it, and unbind nulls both fields and drops the activity reference.
 */
package com.smart.video.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.SimpleCommNavUi;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the given type. The quoted field name appears in
    // that error.
    target.mCommNavUi = Utils.findRequiredViewAsType(source, R.id.nav_ui, "field 'mCommNavUi'", SimpleCommNavUi.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.follow_fragment_root, "field 'mFrameLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FollowActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommNavUi = null;
    target.mFrameLayout = null;
  }
}
