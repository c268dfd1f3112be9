/*
 * Connects StickerMenuView's list field and its two buttons to the inflated menu view, and undoes
 * this on unbind. The constructor looks up each id and fails if one is missing. It wraps the
 * button handlers in ButterKnife debouncing listeners, which drop rapid repeat clicks. unbind
 * clears the field and listeners and throws if called twice.
 */
package com.lab.ugcmodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lab.ugcmodule.R;

public class StickerMenuView_ViewBinding implements Unbinder {
  private StickerMenuView target;

  private View cancelView;

  private View releaseView;

  @UiThread
  public StickerMenuView_ViewBinding(final StickerMenuView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_list_rlv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_menu_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_menu_release, "method 'onClickOk'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerMenuView target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching views already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listeners stops the button views from holding references back to the menu
    // object.
    cancelView.setOnClickListener(null);
    cancelView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
