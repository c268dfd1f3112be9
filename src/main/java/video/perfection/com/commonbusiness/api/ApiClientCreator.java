package video.perfection.com.commonbusiness.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The server addresses the API clients are built on, and the Gson they parse with. The base url
 * comes from a setting (the engineer mode's data domain, or the system property api.base_url), so
 * a run can point the app at another machine.
 */
public class ApiClientCreator {

    /**
     * The address used when no setting names one.
     */
    public static final String BASE_URL = System.getProperty("api.base_url", "http://localhost:8080");

    /**
     * The address of the statistics server while event posting is switched to the test server.
     */
    static final String EVENT_TEST_URL = System.getProperty("api.event_test_url", BASE_URL);

    /**
     * The address the API clients use now.
     */
    public static String baseUrl = BASE_URL;

    /**
     * The statistics server's address.
     */
    public static String dataUrl = BASE_URL;

    /**
     * The invite page; {userId} is replaced with the inviting user's id.
     */
    public static String inviteUrl = BASE_URL + "/app/invite?userId={userId}";

    /**
     * Points the clients at dataDomain (the default address when it is empty) and the statistics
     * at the test server when eventPostSwitch is on. Clients built before are dropped.
     */
    public static void switchEnvironment(boolean eventPostSwitch, String dataDomain) {
        baseUrl = TextUtils.isEmpty(dataDomain) ? BASE_URL : dataDomain;
        dataUrl = eventPostSwitch ? EVENT_TEST_URL : baseUrl;
        inviteUrl = baseUrl + "/app/invite?userId={userId}";
        ApiProvider.getInstance().reset();
        // The hosts a call may go to follow the new address (RetryInterceptor sends each call to one of them).
        video.perfection.com.commonbusiness.api.dns.HostManager.getInstance().initHosts();
    }

    public static Gson createGson() {
        return new GsonBuilder().create();
    }
}
