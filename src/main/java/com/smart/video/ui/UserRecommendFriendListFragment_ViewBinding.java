/*
 * Binds the recommend-friend fragment's header and its two tabs by id, casts them to their layout
 * types, and forwards tab clicks to onTabContactClick and onTabSinaClick. The constructor runs the
 * base binding first and keeps both clickable views so that unbind can detach their listeners.
 * unbind clears every field it set and then calls the base unbind.
 */
package com.smart.video.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.video.R;

public class UserRecommendFriendListFragment_ViewBinding extends AbsCardItemSimpleListFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind, and unbind uses that to detect whether
   * bindings are still live.
   */
  private UserRecommendFriendListFragment target;

  private View contactTabView;

  private View sinaTabView;

  @UiThread
  public UserRecommendFriendListFragment_ViewBinding(final UserRecommendFriendListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the inflated layout.
    view = Utils.findRequiredView(source, R.id.friend_tab_contact, "field 'friendTabContact' and method 'onTabContactClick'");
    target.friendTabContact = Utils.castView(view, R.id.friend_tab_contact, "field 'friendTabContact'", RelativeLayout.class);
    contactTabView = view;
    // The debouncing listener drops clicks that follow a handled one too quickly, so a fast double
    // tap calls the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_tab_sina, "field 'friendTabSina' and method 'onTabSinaClick'");
    target.friendTabSina = Utils.castView(view, R.id.friend_tab_sina, "field 'friendTabSina'", RelativeLayout.class);
    sinaTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabSinaClick();
      }
    });
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.friend_recommend_header_ly, "field 'mHeaderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserRecommendFriendListFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendTabContact = null;
    target.friendTabSina = null;
    target.mHeaderLayout = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the fragment.
    contactTabView.setOnClickListener(null);
    contactTabView = null;
    sinaTabView.setOnClickListener(null);
    sinaTabView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
