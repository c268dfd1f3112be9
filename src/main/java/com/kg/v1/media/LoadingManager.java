/*
 * Shows a progress spinner over any view by wrapping that view in a new FrameLayout that takes its
 * slot in the parent. A single lazily created LoadingManager keeps one LoadingBuilder per Context
 * class name. Callers fetch it with getBuilder, set an anchor and options, call show, later call
 * hide with the same anchor, and finally call detach to drop the builder. Each builder caches the
 * bar it made for each anchor, so a repeat show call only toggles visibility instead of wrapping
 * the view again.
 */
package com.kg.v1.media;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public class LoadingManager {

    private static final AtomicReference<LoadingManager> INSTANCE = new AtomicReference<>();
    /**
     * Keyed by the Context's class name, not the instance, so two live instances of the same class
     * share one builder and its cached bars.
     */
    private HashMap<String, LoadingBuilder> builders = new HashMap<>();

    private LoadingManager() {
    }

    /**
     * Removes the builder for this Context's class and releases it; a later getBuilder for that
     * class then starts a fresh, empty builder.
     */
    public void detach(Context context) {
        LoadingBuilder builder = builders.remove(context.getClass().getName());
        if (builder != null) {
            builder.release();
        }
    }

    public LoadingBuilder getBuilder(Context context) {
        LoadingBuilder builder = builders.get(context.getClass().getName());
        if (builder == null) {
            builder = new LoadingBuilder(context);
            builders.put(context.getClass().getName(), builder);
        }
        return builder;
    }

    /**
     * Lazy singleton without locks: if two threads race, both build an instance but only one
     * compareAndSet from null wins. The loser loops, rereads and returns the winner's instance.
     */
    public static LoadingManager getInstance() {
        for (; ; ) {
            LoadingManager instance = INSTANCE.get();
            if (instance != null) return instance;
            instance = new LoadingManager();
            if (INSTANCE.compareAndSet(null, instance)) return instance;
        }
    }

    public static class LoadingBuilder {

        /**
         * Marks that no layout resource was set, so show falls back to a plain ProgressBar.
         */
        public static final int NO_ID = -1;

        private Context context;
        /**
         * Bars already placed, one per anchor view; show reuses them and hide looks them up.
         */
        private HashMap<View, ProgressBar> bars = new HashMap<>();
        private boolean hideAnchor;
        private int layoutId = NO_ID;
        private View anchor;
        private int gravity;

        private LoadingBuilder() {
            hideAnchor = true;
            layoutId = NO_ID;
            gravity = Gravity.CENTER;
        }

        public LoadingBuilder(Context context) {
            this.context = context;
        }

        public LoadingBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public LoadingBuilder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public LoadingBuilder setHideAnchor(boolean hideAnchor) {
            this.hideAnchor = hideAnchor;
            return this;
        }

        public LoadingBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Precondition: an anchor must be set, already laid out so its width and height are known,
         * and attached to a ViewGroup parent. The first call for an anchor inflates layoutId (or
         * makes a default ProgressBar), wraps the anchor and records the bar; later calls skip all
         * of that.
         */
        public ProgressBar show() {
            ProgressBar progressBar = bars.get(anchor);
            if (progressBar == null) {
                if (layoutId != NO_ID) {
                    progressBar = (ProgressBar) LayoutInflater.from(context).inflate(layoutId, null);
                }
                if (progressBar == null) progressBar = new ProgressBar(context);
                progressBar.setTag(context.getClass().getName());
                // The bar is a square whose side is the anchor's shorter dimension.
                int min = Math.min(anchor.getWidth(), anchor.getHeight());
                ViewGroup parent = (ViewGroup) anchor.getParent();
                int index = parent.indexOfChild(anchor);
                parent.removeView(anchor);
                // Wrap the anchor in a FrameLayout that takes its place and holds the progress bar on top of it.
                FrameLayout vg = new FrameLayout(context);
                // The wrapper copies the anchor's id and layout params so the parent lays it out
                // and finds it as it did the anchor.
                vg.setId(anchor.getId());
                vg.setLayoutParams(anchor.getLayoutParams());
                vg.addView(anchor, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(min, min);
                int padding = DensityUtil.dp2px(context, 5);
                progressBar.setPadding(padding, padding, padding, padding);
                // A case whose test fails falls through to the next. For a 300x90 anchor min is
                // 90: LEFT gives leftMargin 70, RIGHT gives 140, and the default centers it at
                // 105. On a 90x300 anchor the LEFT and RIGHT tests fail and control falls into
                // TOP, which sets topMargin 70. Combined gravity values match no case and go to
                // default.
                switch (gravity) {
                    case Gravity.LEFT:
                        if (anchor.getHeight() == min) {
                            lp.leftMargin += (anchor.getWidth() - min) / 3;
                            break;
                        }
                    case Gravity.RIGHT:
                        if (anchor.getHeight() == min) {
                            lp.leftMargin += 2 * (anchor.getWidth() - min) / 3;
                            break;
                        }
                    case Gravity.TOP:
                        if (anchor.getWidth() == min) {
                            lp.topMargin += (anchor.getHeight() - min) / 3;
                            break;
                        }
                    case Gravity.BOTTOM:
                        if (anchor.getWidth() == min) {
                            lp.topMargin += 2 * (anchor.getHeight() - min) / 3;
                            break;
                        }
                    default:
                        if (anchor.getWidth() > anchor.getHeight()) {
                            lp.leftMargin += (anchor.getWidth() - min) / 2;
                        } else {
                            lp.topMargin += (anchor.getHeight() - min) / 2;
                        }
                        break;
                }
                vg.addView(progressBar, lp);
                // The wrapper is inserted at the anchor's old index in the parent.
                parent.addView(vg, index);
                bars.put(anchor, progressBar);
            }
            // INVISIBLE rather than GONE, so the anchor still takes up its space inside the
            // wrapper.
            if (hideAnchor) {
                anchor.setVisibility(View.INVISIBLE);
            }
            progressBar.setVisibility(View.VISIBLE);
            return progressBar;
        }

        /**
         * After this the map is null, so show and hide must not be called on this builder again;
         * getBuilder after detach hands out a new builder.
         */
        public void release() {
            bars.clear();
            bars = null;
        }

        /**
         * Restores the anchor even if no bar was ever shown for it; the bar is set GONE but stays
         * inside the wrapper for reuse.
         */
        public void hide(View anchor) {
            anchor.setVisibility(View.VISIBLE);
            ProgressBar progressBar = bars.get(anchor);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
