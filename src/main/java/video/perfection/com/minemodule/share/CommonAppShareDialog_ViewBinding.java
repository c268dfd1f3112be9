/*
 * Butter Knife binding for the share dialog: the constructors look up seven required views by id
 * and store them in the dialog's fields, and unbind clears them.
 */
package video.perfection.com.minemodule.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lab.com.commonview.CircleImageView;

import video.perfection.com.minemodule.R;

public class CommonAppShareDialog_ViewBinding implements Unbinder {
  private CommonAppShareDialog target;

  @UiThread
  public CommonAppShareDialog_ViewBinding(CommonAppShareDialog target) {
    // With no explicit root, views are looked up under the dialog window's decor view, so the
    // content must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAppShareDialog_ViewBinding(CommonAppShareDialog target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when an id is absent from
    // source, so each of these ids must exist in the inflated layout.
    target.mShareRecyclerViewRow1 = Utils.findRequiredViewAsType(source, R.id.share_recycler_view_row_1, "field 'mShareRecyclerViewRow1'", RecyclerView.class);
    target.mPreImageView = Utils.findRequiredView(source, R.id.preview_icon, "field 'mPreImageView'");
    target.container = Utils.findRequiredViewAsType(source, R.id.share_img_real_container, "field 'container'", RelativeLayout.class);
    target.moneyPanel = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyPanel'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head, "field 'headImg'", CircleImageView.class);
    target.zxingUrl = Utils.findRequiredViewAsType(source, R.id.download_url, "field 'zxingUrl'", ImageView.class);
    target.cancelView = Utils.findRequiredView(source, R.id.btn_share_cancel, "field 'cancelView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAppShareDialog target = this.target;
    // Bindings clear once; calling unbind again throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareRecyclerViewRow1 = null;
    target.mPreImageView = null;
    target.container = null;
    target.moneyPanel = null;
    target.headImg = null;
    target.zxingUrl = null;
    target.cancelView = null;
  }
}
