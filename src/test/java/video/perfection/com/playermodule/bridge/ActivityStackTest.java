/*
 * Tests ActivityStack's check before a page opens. finishPrimaryByTag returns false when a primary
 * entry with the given tag sits under the top, after finishing the entry above it, and returns
 * true otherwise. The stack is static, so each test pushes the same two user1 entries, one primary
 * and one secondary, and the After hook removes them.
 */
package video.perfection.com.playermodule.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityStackTest {

    /**
     * Same tag but different types, so only home counts as primary, as countPrimary shows.
     */
    private final Entry home = new Entry("user1", StackEntry.TYPE_PRIMARY);
    private final Entry player = new Entry("user1", StackEntry.TYPE_SECONDARY);

    @After
    public void clear() {
        ActivityStack.remove(home);
        ActivityStack.remove(player);
    }

    @Test
    public void samePrimaryPageUnderTopFinishesTopInsteadOfOpeningAgain() {
        ActivityStack.push(home);
        ActivityStack.push(player);
        assertEquals(1, ActivityStack.countPrimary());

        // false tells the caller not to open the page again: the player on top is finished
        // instead, and home stays.
        assertFalse(ActivityStack.finishPrimaryByTag("user1"));
        assertTrue(player.activity.isFinishing());
        assertFalse(home.activity.isFinishing());
        assertEquals(1, ActivityStack.countPrimary());
    }

    @Test
    public void otherTagTypeOrEmptyTagLetsThePageOpen() {
        ActivityStack.push(home);
        ActivityStack.push(player);

        // A different tag, a null tag, and a lookup by the secondary type all return true and
        // finish nothing.
        assertTrue(ActivityStack.finishPrimaryByTag("user2"));
        assertTrue(ActivityStack.finishPrimaryByTag(null));
        assertTrue(ActivityStack.finishSecondaryByTag("user1"));
        assertFalse(player.activity.isFinishing());
    }

    /**
     * Minimal StackEntry whose onShown returns a real created activity, so a finish shows through
     * isFinishing.
     */
    private static class Entry implements StackEntry {
        final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        final String tag;
        final int type;

        Entry(String tag, int type) {
            this.tag = tag;
            this.type = type;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public Activity onShown() {
            return activity;
        }
    }
}
