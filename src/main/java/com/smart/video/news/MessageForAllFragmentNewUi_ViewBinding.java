/*
 * Connects the tab strip and view pager fields of MessageForAllFragmentNewUi to views found by id
 * under the given root, and clears both fields on unbind.
 */
package com.smart.video.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.view.FixedViewPager;
import lab.com.commonview.view.PagerSlidingTabStrip;

public class MessageForAllFragmentNewUi_ViewBinding implements Unbinder {
    private MessageForAllFragmentNewUi target;

    @UiThread
    public MessageForAllFragmentNewUi_ViewBinding(MessageForAllFragmentNewUi target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view is absent or has another type, naming the field
        // in the message.
        target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.message_pager_tabs, "field 'mTabStrip'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.message_viewPager, "field 'mViewPager'", FixedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageForAllFragmentNewUi target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a second unbind fails at the check above.
        this.target = null;

        target.mTabStrip = null;
        target.mViewPager = null;
    }
}
