/*
 * Connects a CropMenuView to the views inside its inflated layout. The constructor looks up each
 * required view by id and stores it in the target's fields. It also attaches debounced click
 * listeners that call onClickOk and onClickCancel. unbind reverses this by clearing the fields and
 * listeners, and it can run only once.
 */
package com.lab.ugcmodule.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lab.ugcmodule.R;

public class CropMenuView_ViewBinding implements Unbinder {
 
  private CropMenuView target;
 
  /**
   * Kept so that unbind can detach the click listeners from the same views.
   */
  private View completeView;
  private View cancelView;
 
  @UiThread
  public CropMenuView_ViewBinding(final CropMenuView target, View source) {
    this.target = target;
 
    View view;
    // The required-view lookups fail when an id is missing from the layout, so the layout and
    // these fields must stay in step.
    target.mSeekBarView = Utils.findRequiredViewAsType(source, R.id.edit_cut_seekbar, "field 'mSeekBarView'", SeekBar.class);
    target.mRangeSeekBarView = Utils.findRequiredViewAsType(source, R.id.edit_cut_timeLineBar, "field 'mRangeSeekBarView'", RangeSeekBarView.class);
    target.mTipTimeTxt = Utils.findRequiredViewAsType(source, R.id.edit_cut_tip_text, "field 'mTipTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_menu_release, "field 'mCompletedTxt' and method 'onClickOk'");
    target.mCompletedTxt = Utils.castView(view, R.id.edit_menu_release, "field 'mCompletedTxt'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOk();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_cut_thumb_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_menu_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }
 
  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    CropMenuView target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
 
    target.mSeekBarView = null;
    target.mRangeSeekBarView = null;
    target.mTipTimeTxt = null;
    target.mCompletedTxt = null;
    target.mRecyclerView = null;
 
    completeView.setOnClickListener(null);
    completeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
