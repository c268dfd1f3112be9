/*
 * Binds the wallet dialog's row, outer container and content view to views found in a source view,
 * and nulls them in unbind. It attaches no listeners; the dialog sets its own click handlers after
 * binding.
 */
package video.perfection.com.minemodule.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class CommonShareWalletDialog_ViewBinding implements Unbinder {
    private CommonShareWalletDialog target;

    @UiThread
    public CommonShareWalletDialog_ViewBinding(CommonShareWalletDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonShareWalletDialog_ViewBinding(CommonShareWalletDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or of the wrong type.
        target.mShareRecyclerViewRow1 = Utils.findRequiredViewAsType(source, R.id.share_recycler_view_row_1, "field 'mShareRecyclerViewRow1'", RecyclerView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.out_side_container, "field 'mContainer'", RelativeLayout.class);
        target.contentView = Utils.findRequiredView(source, R.id.content_container, "field 'contentView'");
    }

    @CallSuper
    @Override
    public void unbind() {

        CommonShareWalletDialog target = this.target;
        // A second unbind throws, which is why the dialog drops its Unbinder after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShareRecyclerViewRow1 = null;
        target.mContainer = null;
        target.contentView = null;

    }
}
