/*
 * ButterKnife view binding for WalletShareRecyclerAdapter.ViewHolder. The constructor looks up the
 * icon, title and item views, which must all exist in the inflated layout, and routes debounced
 * clicks on the item view to the holder's onItemClick. unbind nulls those fields and detaches the
 * click listener; it may run once only, as a second call throws IllegalStateException.
 */
package video.perfection.com.minemodule.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class WalletShareRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletShareRecyclerAdapter.ViewHolder target;

  private View shareItemView;

  @UiThread
  public WalletShareRecyclerAdapter$ViewHolder_ViewBinding(final WalletShareRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookups throw, naming the field in the message, when the id is absent or the view has
    // the wrong type.
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem' and method 'onItemClick'");
    target.shareItem = Utils.castView(view, R.id.share_item, "field 'shareItem'", LinearLayout.class);
    // The item view is kept so unbind can remove the click listener set below.
    shareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletShareRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareImg = null;
    target.shareTitle = null;
    target.shareItem = null;

    shareItemView.setOnClickListener(null);
    shareItemView = null;
  }
}
