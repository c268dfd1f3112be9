/*
 * Frame layout whose inflated children include a full-screen container and a buffering indicator,
 * both found by id once inflation finishes. Callers show or hide the whole layout, place one view
 * at a time in the full-screen area and toggle the indicator. While a touch is down, it stops its
 * parent from intercepting touch events, and its empty click listener consumes taps.
 */
package com.daldevik.module.primaryplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import video.perfection.com.playermodule.R;

/**
 * Hosts a full-screen view of an outer web player and its buffering indicator.
 */
public class PolyOuterWebPlayView extends FrameLayout implements View.OnClickListener {

    /**
     * Both are null until onFinishInflate runs, so the full-screen methods need the layout
     * inflated from XML first. setBufferingVisible checks for a missing indicator.
     */
    private ViewGroup fullScreenArea;
    private View bufferView;

    public PolyOuterWebPlayView(Context context) {
        this(context, null);
    }

    public PolyOuterWebPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyOuterWebPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Setting a click listener makes the view clickable, so taps are consumed here instead of
        // reaching views beneath it.
        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On ACTION_DOWN the parent is asked not to intercept, so an enclosing scrolling
                // view does not take over the gesture. The request is withdrawn on ACTION_UP or
                // ACTION_CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // do nothing.
    }

    private void initViews() {
        bufferView = findViewById(R.id.poly_web_view_play_buffer_pb);
        fullScreenArea = findViewById(R.id.poly_web_view_full_screen_area);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void addFullScreenView(View view) {
        // Clears the area first so it holds only the new view, which is sized to fill it.
        fullScreenArea.removeAllViews();
        fullScreenArea.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void removeFullScreenView(View view) {
        // Does nothing if view is not a child of the area.
        fullScreenArea.removeView(view);
    }

    public void setBufferingVisible(boolean visible) {
        // The indicator may be missing from the inflated layout, in which case the call has no
        // effect.
        if (bufferView != null) {
            bufferView.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
