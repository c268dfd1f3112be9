/*
 * Tests that the UgcManager singleton forwards show to the registered UgcMode with TYPE_UGC and
 * the activity as its first argument. It also checks that show does nothing when no mode is
 * registered. The registration is cleared to null at the end because the singleton outlives the
 * test.
 */
package com.lab.ugcmodule.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UgcManagerTest {

    @Test
    public void showAsksTheRegisteredModuleToOpenUgcFromTheActivity() {
        final List<Object[]> actions = new ArrayList<>();
        // Built but not set up, since show only needs the instance.
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        UgcManager.getInstance().register(null);
        UgcManager.getInstance().show(activity);
        // With no module registered, show records nothing and must not throw.
        assertEquals(0, actions.size());

        UgcManager.getInstance().register(new UgcMode() {
            @Override
            public Object handleAction(int action, Object... args) {
                // Records the action code and its first argument for the assertions below.
                actions.add(new Object[]{action, args[0]});
                return null;
            }
        });
        UgcManager.getInstance().show(activity);

        assertEquals(1, actions.size());
        assertEquals(UgcMode.TYPE_UGC, actions.get(0)[0]);
        assertSame(activity, actions.get(0)[1]);
        // Clears the singleton's module so later tests start unregistered.
        UgcManager.getInstance().register(null);
    }
}
