/*
 * Binds MessageCenterFragment's views from an inflated layout. The constructor looks up a view
 * pager, five tab labels, a nav layout and a view stub by id, and stores them in the fragment's
 * fields. It wires each tab's click to a matching fragment handler through a debounced listener.
 * The tab views are also kept here so that unbind can detach those listeners later. unbind works
 * only once per binding; it nulls every field the constructor set.
 */
package com.smart.video.news;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.textview.UnderlineTextView;

public class MessageCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released, so a second unbind call
   * throws.
   */
  private MessageCenterFragment target;

  /**
   * Held only so that unbind can remove this view's click listener; the fragment's own field for
   * the same view is cleared separately.
   */
  private View msgForAllView;

  private View msgForGossipView;

  private View msgForCommentView;

  private View msgForFollowView;

  private View msgForSysView;

  @android.support.annotation.UiThread
  public MessageCenterFragment_ViewBinding(final MessageCenterFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error that quotes the given description if the id is missing
    // from source, so a layout without any of these views cannot be bound.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.msg_center_view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.msg_center_msg_for_all, "field 'msgForAllTx' and method 'onMsgAllClick'");
    target.msgForAllTx = Utils.castView(view, R.id.msg_center_msg_for_all, "field 'msgForAllTx'", UnderlineTextView.class);
    msgForAllView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one double tap does not run
    // onMsgAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_center_msg_for_gossip, "field 'msgForGossip' and method 'onGossipClick'");
    target.msgForGossip = Utils.castView(view, R.id.msg_center_msg_for_gossip, "field 'msgForGossip'", UnderlineTextView.class);
    msgForGossipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGossipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_center_msg_for_comment, "field 'msgForComment' and method 'onMsgCommentClick'");
    target.msgForComment = Utils.castView(view, R.id.msg_center_msg_for_comment, "field 'msgForComment'", UnderlineTextView.class);
    msgForCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_center_msg_for_follow, "field 'msgForFollow' and method 'onMsgFollowClick'");
    target.msgForFollow = Utils.castView(view, R.id.msg_center_msg_for_follow, "field 'msgForFollow'", UnderlineTextView.class);
    msgForFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgFollowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_center_msg_for_sys, "field 'msgForSys' and method 'onMsgSysClick'");
    target.msgForSys = Utils.castView(view, R.id.msg_center_msg_for_sys, "field 'msgForSys'", UnderlineTextView.class);
    msgForSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgSysClick();
      }
    });
    target.mNavUi = Utils.findRequiredViewAsType(source, R.id.msg_top_nav_ly, "field 'mNavUi'", LinearLayout.class);
    // Bound as a ViewStub, so the dialog layout behind it is not inflated by this binding.
    target.mMsgPushNotificationsDialogViewStub = Utils.findRequiredViewAsType(source, R.id.msg_push_notifications_dialog_ly, "field 'mMsgPushNotificationsDialogViewStub'", ViewStub.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MessageCenterFragment target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on the already
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.msgForAllTx = null;
    target.msgForGossip = null;
    target.msgForComment = null;
    target.msgForFollow = null;
    target.msgForSys = null;
    target.mNavUi = null;
    target.mMsgPushNotificationsDialogViewStub = null;

    // Removing each listener drops the anonymous class's captured reference to target, so these
    // views no longer keep the fragment reachable.
    msgForAllView.setOnClickListener(null);
    msgForAllView = null;
    msgForGossipView.setOnClickListener(null);
    msgForGossipView = null;
    msgForCommentView.setOnClickListener(null);
    msgForCommentView = null;
    msgForFollowView.setOnClickListener(null);
    msgForFollowView = null;
    msgForSysView.setOnClickListener(null);
    msgForSysView = null;
  }
}
