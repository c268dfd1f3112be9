/*
 * Binds SubTitleMenuView's list and OK text view from its inflated layout and routes OK and cancel
 * clicks to onClickOk and onClickCancel through debouncing listeners. unbind clears those fields
 * and listeners.
 */
package com.lab.ugcmodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lab.ugcmodule.R;

public class SubTitleMenuView_ViewBinding implements Unbinder {
  private SubTitleMenuView target;

  private View view2131624168;
  private View view2131624167;

  @UiThread
  public SubTitleMenuView_ViewBinding(final SubTitleMenuView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view; the message names the field it was meant for.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subtitle_list_rlv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_menu_release, "field 'mOkTxtView' and method 'onClickOk'");
    target.mOkTxtView = Utils.castView(view, R.id.edit_menu_release, "field 'mOkTxtView'", TextView.class);
    // Kept so unbind can detach the listener.
    view2131624168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_menu_cancel, "method 'onClickCancel'");
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTitleMenuView target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mOkTxtView = null;

    view2131624168.setOnClickListener(null);
    view2131624168 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
  }
}
