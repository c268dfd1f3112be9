package com.daldevik.module.primaryplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame layout that PlayerController.bindViews takes as the player view. It implements the system
 * UI visibility listener interface. Its one- and two-argument constructors chain to the
 * three-argument form, passing null attributes and style 0. onFinishInflate runs initLayout only
 * after the children from XML exist.
 */
public class PolyView extends FrameLayout implements View.OnSystemUiVisibilityChangeListener {
    public PolyView(Context context) {
        this(context, null);
    }

    public PolyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initLayout();
    }

    private void initLayout() {
    }

    public void setUiVisibilityFlags(int flags) {
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
    }

    public void setFullScreen(boolean isFullScreen) {

    }
}
