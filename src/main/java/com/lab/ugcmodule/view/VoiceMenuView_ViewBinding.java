/*
 * Binds a VoiceMenuView to its layout. The constructor finds the seek bar and four required views
 * in source and wires each click to one target method through DebouncingOnClickListener. unbind
 * reverses this by clearing the field and the listeners. The clicked views are kept in fields so
 * unbind can reach them, and unbind works only once.
 */
package com.lab.ugcmodule.view;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lab.ugcmodule.R;

public class VoiceMenuView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private VoiceMenuView target;

  private View editMenuCancelView;

  private View editMenuReleaseView;

  private View editSoundImgView;

  private View editMuteImgView;

  @UiThread
  public VoiceMenuView_ViewBinding(final VoiceMenuView target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the view is missing or has another type.
    target.mVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_progress_seekbar, "field 'mVoiceSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.edit_menu_cancel, "method 'onClickCancel'");
    editMenuCancelView = view;
    // The debouncing wrapper drops rapid repeat clicks before calling the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_menu_release, "method 'onClickOk'");
    editMenuReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_sound_img, "method 'onClickMaxSoundImg'");
    editSoundImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaxSoundImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_mute_img, "method 'onClickMinSoundImg'");
    editMuteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMinSoundImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceMenuView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the bound field so the target no longer holds the seek bar.
    target.mVoiceSeekBar = null;

    // Removing each listener drops that listener's reference to the target along with the view.
    editMenuCancelView.setOnClickListener(null);
    editMenuCancelView = null;
    editMenuReleaseView.setOnClickListener(null);
    editMenuReleaseView = null;
    editSoundImgView.setOnClickListener(null);
    editSoundImgView = null;
    editMuteImgView.setOnClickListener(null);
    editMuteImgView = null;
  }
}
