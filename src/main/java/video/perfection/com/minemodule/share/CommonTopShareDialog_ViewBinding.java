/*
 * Looks up three views in a source view, stores them in CommonTopShareDialog's bound fields, and
 * nulls those fields again on unbind.
 */
package video.perfection.com.minemodule.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lab.com.commonview.swip.SwipeBackLayout;

import video.perfection.com.minemodule.R;

public class CommonTopShareDialog_ViewBinding implements Unbinder {
    private CommonTopShareDialog target;

    @UiThread
    public CommonTopShareDialog_ViewBinding(CommonTopShareDialog target) {
        // Uses the window's decor view, so it only works after the dialog's content has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonTopShareDialog_ViewBinding(CommonTopShareDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the source
        // layout must contain all three views.
        target.mShareRecyclerViewRow1 = Utils.findRequiredViewAsType(source, R.id.share_recycler_view_row_1, "field 'mShareRecyclerViewRow1'", RecyclerView.class);
        target.mPreImageView = Utils.findRequiredViewAsType(source, R.id.preview_icon, "field 'mPreImageView'", ImageView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.swipe_cover, "field 'backLayout'", SwipeBackLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTopShareDialog target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShareRecyclerViewRow1 = null;
        target.mPreImageView = null;
        target.backLayout = null;
    }
}
