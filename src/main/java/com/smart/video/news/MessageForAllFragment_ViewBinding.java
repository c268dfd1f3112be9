/*
 * Binds the swipe refresh layout of MessageForAllFragment after the base class binds its own
 * views, and clears that field again on unbind. Calling unbind a second time throws, because the
 * target reference is cleared on the first call.
 */
package com.smart.video.news;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.smart.video.R;
import com.smart.video.ui.AbsCardItemSimpleListFragment_ViewBinding;

public class MessageForAllFragment_ViewBinding extends AbsCardItemSimpleListFragment_ViewBinding {
    private MessageForAllFragment target;

    @UiThread
    public MessageForAllFragment_ViewBinding(MessageForAllFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or of another type, so the layout
        // must contain this id.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.msg_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageForAllFragment target = this.target;
        // A second unbind has no target left and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;

        super.unbind();
    }
}
