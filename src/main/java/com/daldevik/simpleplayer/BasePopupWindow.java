/*
 * Base popup window for the player. It stores the context and controller and asks the subclass for
 * its content view. It then sets a fixed width from a dimension resource, a wrapped height,
 * outside touches, focus, no animation and a transparent background.
 */
package com.daldevik.simpleplayer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import video.perfection.com.playermodule.R;

public abstract class BasePopupWindow extends PopupWindow
{

    protected Context context;
    protected PlayerControl controller;

    private View contentView;

    public BasePopupWindow(Context context, PlayerControl controller)
    {
        super(context);

        this.context = context;
        this.controller = controller;

        // Runs inside this constructor, so subclass fields are not yet set when createContentView
        // runs; only context and controller are.
        contentView = createContentView();

        int width =
                (int) context.getResources().getDimension(R.dimen.margin_170);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable(0x0));
    }

    protected abstract View createContentView();

}
