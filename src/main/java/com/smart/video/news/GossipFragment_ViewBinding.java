/*
 * Looks up GossipFragment's swipe layout and notification stub in the inflated view after the base
 * binding has run, and clears them again on unbind.
 */
package com.smart.video.news;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.smart.video.R;
import com.smart.video.ui.AbsCardItemSimpleListFragment_ViewBinding;

public class GossipFragment_ViewBinding extends AbsCardItemSimpleListFragment_ViewBinding {

    private GossipFragment target;

    @UiThread
    public GossipFragment_ViewBinding(GossipFragment target, View source) {
        super(target, source);

        this.target = target;

        // Both views are required; findRequiredViewAsType fails if either one is missing or has
        // another type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.msg_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mMsgPushNotificationsDialogViewStub = Utils.findRequiredViewAsType(source, R.id.msg_push_notifications_dialog_ly, "field 'mMsgPushNotificationsDialogViewStub'", ViewStub.class);
    }

    /**
     * A second unbind throws because target is already null. This class clears its own fields
     * before the base class unbinds.
     */
    @Override
    public void unbind() {
        GossipFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mMsgPushNotificationsDialogViewStub = null;

        super.unbind();
    }
}
