/*
 * Assigns SearchActivity's view fields from a root view by resource id, with Butter Knife's
 * findRequiredViewAsType checking that each view exists and has the expected class. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls the same five
 * fields so the views are no longer referenced.
 */
package com.smart.video.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.video.R;

import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;

import video.perfection.com.commonbusiness.ui.Tips;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.lst_view, "field 'mListView'", LRecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips_ly, "field 'mTips'", Tips.class);
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
        target.mCancelText = Utils.findRequiredViewAsType(source, R.id.search_cancel_tx, "field 'mCancelText'", TextView.class);
        target.mSearchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'mSearchClear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mTips = null;
        target.mSearchEditText = null;
        target.mCancelText = null;
        target.mSearchClear = null;
    }
}
