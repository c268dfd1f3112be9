/*
 * Robolectric tests of the start, sharing and error shutdown the test drives through u and
 * ProxyCacheProvider.recordError.
 */
package com.danikula.videocache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app starts the cache proxy through u; four errors turn it off until it is released. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyCacheProviderTest {

    @After
    public void tearDown() {
        // After each test u.b() is called, and the second test shows it makes u.c() true again.
        // Error counts therefore do not carry from one test into the next.
        u.b();
    }

    @Test
    public void startedProxyIsSharedAndHandsOutLocalUrls() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        u.a(app);

        j proxy = u.b(app);
        assertNotNull(proxy);
        // Repeated calls must return the very same instance.
        assertSame(proxy, u.b(app));
        // Handed-out addresses must point at the loopback address.
        assertTrue(proxy.a("http://video.example/a.mp4").startsWith("http://127.0.0.1:"));
    }

    @Test
    public void fourErrorsTurnTheProxyOffUntilReleased() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        // Three recorded errors still leave u.c() true. The fourth turns it false, and from then
        // on u.b(app) yields null.
        for (int i = 0; i < 3; i++) {
            ProxyCacheProvider.recordError();
        }
        assertTrue(u.c());
        ProxyCacheProvider.recordError();
        assertFalse(u.c());
        assertNull(u.b(app));

        u.b();
        assertTrue(u.c());
        assertNotNull(u.b(app));
        // An address never fetched has no cached path.
        assertEquals(null, ProxyCacheProvider.getCachedPath("http://video.example/none.mp4"));
    }
}
