/*
 * Coordinates a set of swappable panels so that one is shown at a time. select shows the item
 * stored under a key and hides every other stored item. deselect hides the current item and sets
 * currentIndex to 0. The lifecycle methods pass on to every item. Each getType() value is stored
 * once and then used as the lookup key, and the animation factories build 200 ms translations.
 */
package com.lab.ugcmodule.view;

import android.support.v4.util.SparseArrayCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Tracks a set of AnimatedItems keyed by getType() and keeps at most one of them as the current
 * one; currentIndex starts at -1, meaning none selected yet.
 */
public class ItemAnimationManager {

    public static final int MODE_NONE = 0;
    public static final int MODE_SLIDE_UP = 1;
    public static final int MODE_SLIDE_DOWN = 2;
    public static final int MODE_SLIDE_LEFT = 3;
    public static final int MODE_SLIDE_RIGHT = 4;
    public static final int MODE_FADE = 5;
    public int currentIndex = -1;

    public SparseArrayCompat<AnimatedItem> items = new SparseArrayCompat<>();

    /**
     * Selecting the current key again does nothing. When no item has the key, only 0 is accepted,
     * which makes key 0 current with no item behind it.
     */
    public void select(int position) {
        if (currentIndex == position) {
            return;
        }
        AnimatedItem item = null;
        if ((item = items.get(position)) != null) {
            final int size = items.size();
            for (int i = 0; i < size; i++) {
                // Items are read by key rather than by position, because the array is keyed by
                // type.
                AnimatedItem tmp = items.get(items.keyAt(i));
                if (tmp == null) {
                    continue;
                }
                if (items.keyAt(i) == position) {
                    currentIndex = position;
                    item.show();
                    // The selected item's view gets the animation from createHideAnimation. That
                    // animation starts one parent height below the view and slides up into place.
                    tmp.createView().setAnimation(createHideAnimation());
                } else {
                    tmp.hide();
                }
            }
        } else {
            if (position == 0) {
                currentIndex = position;
            }
        }
    }

    public void deselect(int position) {
        if (currentIndex != position) {
            return;
        }
        AnimatedItem item = null;
        if ((item = items.get(position)) != null) {
            final int size = items.size();
            for (int i = 0; i < size; i++) {
                AnimatedItem tmp = items.get(items.keyAt(i));
                if (tmp == null) {
                    continue;
                }
                if (items.keyAt(i) == position) {
                    // Only the matching item is hidden. currentIndex goes to 0, not back to -1, so
                    // key 0 counts as current afterwards even when no item has that key.
                    currentIndex = 0;
                    item.hide();
                }
            }
        }
    }

    public TranslateAnimation createShowAnimation() {
        // Moves from the view's resting place down by its own full height. A 300px-tall view ends
        // 300px lower.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(200);
        return animation;
    }

    public TranslateAnimation createHideAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(200);
        return animation;
    }

    public TranslateAnimation createCustomAnimation(float fromXDelta, float toXDelta, float fromYDelta,
                                                    float toYDelta) {
        // The deltas are fractions of the view's own size. For example, fromYDelta 0 and toYDelta
        // 1 move the view down by one view height.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(200);
        return animation;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void addItem(AnimatedItem item) {
        if (item == null) {
            return;
        }

        // The first item with a given type wins. Later items with the same type are dropped
        // without notice.
        if (items.get(item.getType()) == null) {
            items.put(item.getType(), item);
        }
    }

    public void onPause() {
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            // Entries are never null, because addItem rejects null.
            items.get(items.keyAt(i)).onPause();
        }
    }

    public void onResume() {
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            items.get(items.keyAt(i)).onResume();
        }
    }

    public void onDestroy() {
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            items.get(items.keyAt(i)).destroy();
        }
    }

    /**
     * Only show, hide, getType, destroy and createView must be implemented. The attach, detach,
     * pause and resume hooks default to doing nothing.
     */
    public interface AnimatedItem {
        void show();

        void hide();

        int getType();

        default void onAttach() {
        }

        default void onDetach() {
        }

        default void onPause() {
        }

        default void onResume() {
        }

        void destroy();

        View createView();
    }

    public static class SimpleAnimatedItem implements AnimatedItem {
        /**
         * Must be set before show, which does not check for null. hide tolerates a null view.
         */
        public View view;

        @Override
        public void show() {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public int getType() {
            // The key is fixed at 0, so a manager holds at most one SimpleAnimatedItem.
            return 0;
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void destroy() {

        }

        @Override
        public View createView() {
            return view;
        }
    }
}
