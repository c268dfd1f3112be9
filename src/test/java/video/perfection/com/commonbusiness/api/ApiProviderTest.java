/*
 * Runs ApiProvider's base service against a LocalServer and checks the rules its answers go
 * through. setUp gives AppState its context, initialises the database, starts the server and
 * points the API environment at the server's url. tearDown stops the server and resets the address
 * to "". The tests cover four cases: a non-zero body code turns into an ApiException, login
 * parameters split between query and form body, a non-JSON body fails after a single request, and
 * an HTTP 503 moves the call to the next host registered with HostManager.
 */
package video.perfection.com.commonbusiness.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppState;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.subscribers.TestSubscriber;
import video.perfection.com.commonbusiness.api.host.ApiHost;
import video.perfection.com.commonbusiness.api.host.HostManager;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.model.UpdateInfo;

/**
 * The API client built by ApiProvider on the address the setting names, and the rules its
 * answers go through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiProviderTest {
    /**
     * A fresh server per test, so request counts always start at zero.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        server = new LocalServer();
        // This must follow the server's start, because the url carries the port the server picked.
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // Resetting the environment keeps later tests from calling a stopped server's port.
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void aCodeOtherThanZeroFailsWithTheServersCodeAndMessage() {
        // The code is the string "1001". The transformer is expected to turn any code other than
        // "0" into an ApiException that carries the code and msg.
        server.body = "{\"code\":\"1001\",\"msg\":\"no such video\",\"data\":null}";

        TestSubscriber<ResultResponse> subscriber = ApiProvider.getInstance().getBaseService()
                .like(new java.util.HashMap<String, Object>())
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .test();
        // Blocks up to 10 seconds for a terminal event, so the assertions below see the finished
        // call.
        subscriber.awaitDone(10, TimeUnit.SECONDS);

        subscriber.assertError(ApiException.class);
        ApiException error = (ApiException) subscriber.errors().get(0);
        assertEquals("1001", error.getErrorCode());
        assertEquals("no such video", error.getErrorMsg());
    }

    @Test
    public void formParametersAreSentInTheBodyAndCommonOnesInTheQuery() {
        server.body = "{\"code\":\"0\",\"data\":{}}";

        ApiProvider.getInstance().getBaseService().loginWithPhone("13800000000", "1234").timeout(10, TimeUnit.SECONDS).blockingFirst();

        // Each recorded entry is "METHOD URI body", so the query sits before the space and the
        // form body ends the string.
        String request = server.requests.get(0);
        assertTrue(request, request.startsWith("POST /user/login/phone?"));
        assertTrue(request, request.contains("_token=") && request.contains("_udid="));
        // The form body is expected to list phone first, then code.
        assertTrue(request, request.endsWith("phone=13800000000&code=1234"));
    }

    @Test
    public void aBodyThatIsNotJsonFailsAfterOneRequest() {
        server.body = "<html>busy</html>";

        ApiProvider.getInstance().getBaseService().checkUpdate().test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(java.io.IOException.class);

        // A single recorded request shows the parse failure is not retried.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void aServerErrorMovesTheCallToTheNextHost() throws Exception {
        LocalServer backup = new LocalServer();
        try {
            server.status = 503;
            backup.body = "{\"code\":\"0\",\"data\":{\"versionCode\":7}}";
            HostManager.getInstance().setHosts("127.0.0.1", Arrays.asList(
                    new ApiHost(server.url(), false, 0), new ApiHost(backup.url(), false, 0)));

            UpdateInfo info = ApiProvider.getInstance().getBaseService().checkUpdate()
                    .compose(ResponseTransformers.<UpdateInfo>resultObservableTransformer())
                    .timeout(10, TimeUnit.SECONDS)
                    .blockingFirst();

            assertEquals(7, info.versionCode);
            // One failed attempt on the first server, then exactly one request on the backup.
            assertEquals(1, server.requests.size());
            assertEquals(1, backup.requests.size());
        } finally {
            // This runs in finally, so the host list is emptied even when an assertion fails and
            // cannot steer calls in other tests.
            HostManager.getInstance().setHosts("127.0.0.1", java.util.Collections.<ApiHost>emptyList());
            backup.stop();
        }
    }
}
