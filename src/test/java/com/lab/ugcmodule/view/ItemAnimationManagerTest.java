/*
 * Registers menu items of given types with an ItemAnimationManager and checks which item views are
 * visible and what index it reports after select and deselect calls. Two items share type 1, and
 * each view starts out GONE so any change to visibility comes from the manager.
 */
package com.lab.ugcmodule.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemAnimationManagerTest {

    /**
     * A minimal item whose type is fixed at construction and whose view starts hidden.
     */
    private static class Menu extends ItemAnimationManager.SimpleAnimatedItem {
        final int type;

        Menu(int type) {
            this.type = type;
            // view is the field inherited from SimpleAnimatedItem, and the manager toggles its
            // visibility.
            view = new View(RuntimeEnvironment.getApplication());
            view.setVisibility(View.GONE);
        }

        @Override
        public int getType() {
            return type;
        }
    }

    private ItemAnimationManager manager;
    private Menu crop;
    private Menu filter;

    @Before
    public void setUp() {
        manager = new ItemAnimationManager();
        crop = new Menu(1);
        filter = new Menu(4);
        manager.addItem(crop);
        manager.addItem(filter);
        // A second item of type 1, which the asserts never look at.
        manager.addItem(new Menu(1));
    }

    @Test
    public void selectingShowsOneMenuAndHidesTheOthers() {
        manager.select(1);
        assertEquals(View.VISIBLE, crop.view.getVisibility());
        assertEquals(View.GONE, filter.view.getVisibility());

        manager.select(4);
        assertEquals(View.GONE, crop.view.getVisibility());
        assertEquals(View.VISIBLE, filter.view.getVisibility());
        // The current index equals the type that was selected.
        assertEquals(4, manager.getCurrentIndex());
    }

    @Test
    public void onlyTheCurrentMenuCanBeDeselected() {
        manager.select(1);
        // Deselecting a type that is not current leaves the selection as it is.
        manager.deselect(4);
        assertEquals(1, manager.getCurrentIndex());

        manager.deselect(1);
        assertEquals(View.GONE, crop.view.getVisibility());
        // Deselecting the current type hides its view and sets the index to 0.
        assertEquals(0, manager.getCurrentIndex());
    }

    @Test
    public void unknownPositionChangesNothingButZero() {
        // No item has type 7, and after this select the index reads -1.
        manager.select(7);
        assertEquals(-1, manager.getCurrentIndex());
        // Selecting 0 sets the index to 0 even though no item has type 0.
        manager.select(0);
        assertEquals(0, manager.getCurrentIndex());
    }
}
