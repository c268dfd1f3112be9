/*
 * Binds the three LocalVideoCardItemView fields to their child views by id and clears them again.
 * The one-argument constructor searches the card view itself, which matches ButterKnife.bind(this,
 * this) in initViews. Each required lookup throws when the id is absent or the view has another
 * type, and the quoted field name goes into that error. unbind may run only once: it nulls its
 * target first, so a second call throws IllegalStateException.
 */
package com.lab.ugcmodule.ugccard.cardview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lab.ugcmodule.R;

public class LocalVideoCardItemView_ViewBinding implements Unbinder {
  private LocalVideoCardItemView target;

  @UiThread
  public LocalVideoCardItemView_ViewBinding(LocalVideoCardItemView target) {
    this(target, target);
  }

  @UiThread
  public LocalVideoCardItemView_ViewBinding(LocalVideoCardItemView target, View source) {
    this.target = target;

    target.localVideoGalleryItemCover = Utils.findRequiredViewAsType(source, R.id.local_video_gallery_item_cover, "field 'localVideoGalleryItemCover'", ImageView.class);
    target.localVideoGalleryItemSelectedIv = Utils.findRequiredViewAsType(source, R.id.local_video_gallery_item_selected_iv, "field 'localVideoGalleryItemSelectedIv'", ImageView.class);
    target.localVideoGalleryItemDuration = Utils.findRequiredViewAsType(source, R.id.local_video_gallery_item_duration, "field 'localVideoGalleryItemDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalVideoCardItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localVideoGalleryItemCover = null;
    target.localVideoGalleryItemSelectedIv = null;
    target.localVideoGalleryItemDuration = null;
  }
}
