/*
 * Binds CommonShareDialog's view fields and cancel click to views found in a source view, and
 * undoes both in unbind. The dialog passes its inflated layout as the source; the one-argument
 * constructor searches the window's decor view instead, so it only finds views once content is
 * set.
 */
package video.perfection.com.minemodule.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class CommonShareDialog_ViewBinding implements Unbinder {
    private CommonShareDialog target;

    private View cancelView;

    @UiThread
    public CommonShareDialog_ViewBinding(CommonShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonShareDialog_ViewBinding(final CommonShareDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, so a
        // layout mismatch shows up at bind time.
        target.mShareRecyclerViewRow1 = Utils.findRequiredViewAsType(source, R.id.share_recycler_view_row_1, "field 'mShareRecyclerViewRow1'", RecyclerView.class);
        target.mShareRecyclerViewRow2 = Utils.findRequiredViewAsType(source, R.id.share_recycler_view_row_2, "field 'mShareRecyclerViewRow2'", RecyclerView.class);
        target.mBgCover = Utils.findRequiredView(source, R.id.mine_module_share_bg_cover, "field 'mBgCover'");

        View view = Utils.findRequiredView(source, R.id.btn_share_cancel, "field 'mShareCancelBtn' and method 'onShareCancel'");
        target.mShareCancelBtn = Utils.castView(view, R.id.btn_share_cancel, "field 'mShareCancelBtn'", TextView.class);
        // Kept so unbind can remove the click listener it sets.
        cancelView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a burst of taps calls
        // onShareCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareCancel();
            }
        });
        target.mShareTip = Utils.findRequiredViewAsType(source, R.id.share_tips, "field 'mShareTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonShareDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShareRecyclerViewRow1 = null;
        target.mShareRecyclerViewRow2 = null;
        target.mBgCover = null;
        target.mShareCancelBtn = null;
        target.mShareTip = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
