/*
 * Binds UserAddFriendFragment to its layout. The constructor stores the pager, the three tab
 * labels and the bind-phone stub on the fragment. It also sets debounced click listeners on the
 * labels that forward to the fragment's three tab handlers. The label views are held here so
 * unbind can remove their listeners; unbind then nulls every field and may be called only once.
 */
package com.smart.video.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.video.R;

public class UserAddFriendFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; cleared at the start of unbind so a second call throws.
     */
    private UserAddFriendFragment target;
    private View recommendTabView;
    private View contactTabView;
    private View sinaTabView;

    @UiThread
    public UserAddFriendFragment_ViewBinding(final UserAddFriendFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if its id is
        // missing, so all five ids must exist in the layout.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.friend_view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.friend_tab_rec_1, "field 'tabRecommendTx' and method 'onTabRecommendClick'");
        target.tabRecommendTx = Utils.castView(view, R.id.friend_tab_rec_1, "field 'tabRecommendTx'", TextView.class);
        recommendTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabRecommendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_tab_contact_1, "field 'tabContactTx' and method 'onTabContactClick'");
        target.tabContactTx = Utils.castView(view, R.id.friend_tab_contact_1, "field 'tabContactTx'", TextView.class);
        contactTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabContactClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_tab_sina_1, "field 'tabSinaTx' and method 'onTabSinaClick'");
        target.tabSinaTx = Utils.castView(view, R.id.friend_tab_sina_1, "field 'tabSinaTx'", TextView.class);
        sinaTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabSinaClick();
            }
        });
        // Only the stub is stored here; the fragment inflates it later and keeps the resulting
        // dialog, which unbind does not clear.
        target.mBindPhoneDialogViewStub = Utils.findRequiredViewAsType(source, R.id.friend_bind_phone_dialog_ly, "field 'mBindPhoneDialogViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAddFriendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tabRecommendTx = null;
        target.tabContactTx = null;
        target.tabSinaTx = null;
        target.mBindPhoneDialogViewStub = null;

        // Removing each listener drops the fragment reference captured by that anonymous listener.
        recommendTabView.setOnClickListener(null);
        recommendTabView = null;
        contactTabView.setOnClickListener(null);
        contactTabView = null;
        sinaTabView.setOnClickListener(null);
        sinaTabView = null;
    }
}
