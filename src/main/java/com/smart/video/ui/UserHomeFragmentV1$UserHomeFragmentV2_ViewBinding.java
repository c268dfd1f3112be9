/*
 * Binds the self-profile fragment's extra views on top of the parent binding. It finds the
 * notification-dialog stub and the guide-tip image, stores them in the fragment's fields, and
 * gives the tip image and the add-friend layout debounced click listeners that call the fragment's
 * handlers. unbind undoes each of these before delegating to the parent.
 */
package com.smart.video.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.video.R;

public class UserHomeFragmentV1$UserHomeFragmentV2_ViewBinding extends UserHomeFragmentV1_ViewBinding {
  /**
   * Set by the constructor and nulled by the first unbind; a null value marks the bindings as
   * cleared.
   */
  private UserHomeFragmentV1.UserHomeFragmentV2 target;

  private View ugcGuideTipView;

  private View addFriendView;

  @UiThread
  public UserHomeFragmentV1$UserHomeFragmentV2_ViewBinding(final UserHomeFragmentV1.UserHomeFragmentV2 target,
      View source) {
    // The parent binds its fields first, so inherited views are ready before these are looked up.
    super(target, source);

    this.target = target;

    View view;
    target.mMsgPushNotificationsDialogViewStub = Utils.findRequiredViewAsType(source, R.id.msg_push_notifications_dialog_ly, "field 'mMsgPushNotificationsDialogViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.user_page_ugc_guide_tip_img, "field 'mUgcGuideTipImg' and method 'onClickUgcGuideTip'");
    target.mUgcGuideTipImg = Utils.castView(view, R.id.user_page_ugc_guide_tip_img, "field 'mUgcGuideTipImg'", ImageView.class);
    ugcGuideTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUgcGuideTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_add_user_layout, "method 'onAddFriendIcon'");
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddFriendIcon();
      }
    });
  }

  @Override
  public void unbind() {
    UserHomeFragmentV1.UserHomeFragmentV2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgPushNotificationsDialogViewStub = null;
    target.mUgcGuideTipImg = null;

    ugcGuideTipView.setOnClickListener(null);
    ugcGuideTipView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;

    // The parent's views are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
