/*
 * Binds WelcomeActivity's bottom-layer AutoScaleAnimImage from the activity's view tree and clears
 * it again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. unbind nulls both the field and the stored target, so
 * a second unbind throws IllegalStateException.
 */
package com.smart.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lab.com.commonview.imageview.AutoScaleAnimImage;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        target.ivWelcomeBottomLayer = Utils.findRequiredViewAsType(source, R.id.iv_welcome_bottom_layer, "field 'ivWelcomeBottomLayer'", AutoScaleAnimImage.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWelcomeBottomLayer = null;
    }
}
