/*
 * Checks SystemUtil's UUID handling under Robolectric, with AppState given the application before
 * each test.
 */
package com.kg.v1.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings are stored through the app's preference files and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void randomUuidReplacesTheOriginalUntilCleared() {
        Application app = RuntimeEnvironment.getApplication();
        String original = SystemUtil.getUuid(app);
        // Two reads without a refresh give the same value.
        assertEquals(original, SystemUtil.getUuid(app));

        // refreshUuid puts a random value in place of the original, and clearUuid brings the
        // original back.
        SystemUtil.refreshUuid(app);
        String random = SystemUtil.getUuid(app);
        assertNotEquals(original, random);

        SystemUtil.clearUuid(app);
        assertEquals(original, SystemUtil.getUuid(app));
    }
}
