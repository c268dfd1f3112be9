/*
 * Same follow page as FollowFragmentNew, inflated from the new-style layout instead.
 */
package com.smart.video.follow;

import android.view.View;

import com.smart.video.R;

public class FollowFragmentNewStyle extends FollowFragmentNew implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.follow_fragment_new_style;
    }
}
