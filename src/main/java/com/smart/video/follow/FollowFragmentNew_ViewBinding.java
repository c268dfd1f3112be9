/*
 * Assigns the follow page's three extra views to FollowFragmentNew's fields once the base binding
 * has run. unbind clears them before the base unbind does its part, and a second unbind throws
 * IllegalStateException.
 */
package com.smart.video.follow;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.smart.video.R;
import com.smart.video.mainbase.AbsCardFragmentDefaultPullToRefresh_ViewBinding;

public class FollowFragmentNew_ViewBinding extends AbsCardFragmentDefaultPullToRefresh_ViewBinding {
    private FollowFragmentNew target;

    @UiThread
    public FollowFragmentNew_ViewBinding(FollowFragmentNew target, View source) {
        super(target, source);
        this.target = target;

        // Each of these ids must be present in the inflated layout, or findRequiredViewAsType
        // throws.
        target.mActionText = Utils.findRequiredViewAsType(source, R.id.follow_login_tx, "field 'mActionText'", TextView.class);
        target.recommendTipTx = Utils.findRequiredViewAsType(source, R.id.follow_recommend_text, "field 'recommendTipTx'", TextView.class);
        // Kept as a plain View to match the field; the page only toggles its visibility.
        target.newStyleTopSpace = Utils.findRequiredView(source, R.id.top_square_space, "field 'newStyleTopSpace'");
    }

    @Override
    public void unbind() {
        FollowFragmentNew target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionText = null;
        target.recommendTipTx = null;
        target.newStyleTopSpace = null;

        super.unbind();
    }
}
