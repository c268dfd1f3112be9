package video.perfection.com.commonbusiness.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.api.host.ApiHost;
import video.perfection.com.commonbusiness.api.host.HostManager;

/**
 * The hosts come from settings: the data domain picks the base url, the backup hosts setting adds
 * the addresses a call may move to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostSettingTest {

    @After
    public void tearDown() {
        // Resets the environment so the test base url does not reach other tests.
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void backupHostsFollowTheBaseUrlAndTheLastIsTheFallback() {
        // AppState needs its context before AppPrefs writes the preference.
        AppState.setContext(RuntimeEnvironment.getApplication());
        ApiClientCreator.switchEnvironment(false, "http://api.test.local:8080/v1");
        // Entries are comma separated with a space after the comma. The expected urls show that
        // the space and the "/x" path are dropped.
        AppPrefs.getEditor().putStringApply("api_backup_hosts", "http://b1.test.local, https://b2.test.local:8443/x");

        // The fully qualified name picks the dns HostManager, which differs from the imported one
        // read below.
        video.perfection.com.commonbusiness.api.dns.HostManager.getInstance().initHosts();

        // Hosts are looked up by the base url's host name, without scheme or port.
        List<ApiHost> hosts = HostManager.getInstance().getHosts("api.test.local");
        assertEquals(3, hosts.size());
        assertEquals("http://api.test.local:8080", hosts.get(0).getBaseUrl());
        assertFalse(hosts.get(0).isFallback());
        assertEquals("http://b1.test.local", hosts.get(1).getBaseUrl());
        assertFalse(hosts.get(1).isFallback());
        assertEquals("https://b2.test.local:8443", hosts.get(2).getBaseUrl());
        assertTrue(hosts.get(2).isFallback());
    }
}
