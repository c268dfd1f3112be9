/*
 * Robolectric tests of UserLoginActivity, opened through LoginDelegate with the UserHelper
 * delegate. The first test uses a LocalServer that answers every call with the same login body,
 * and checks the screen finishes with RESULT_OK and the user is signed in. The second uses an
 * ApiServer that issues and checks SMS codes, so a wrong code gets the server's message as a
 * toast. The third checks that back returns from the phone input to a visible phone entry. The
 * user is logged out in setUp so that a sign-in is always observable.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.kg.v1.util.AppState;
import com.smart.video.AppServer;
import com.smart.video.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

/** Signing in by phone number and SMS code on the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserLoginActivityTest {

    /**
     * Answers every request with its body and keeps the request lines, which the first test reads.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        // Starting logged out makes the isLoggedIn assertions depend on this test's sign-in.
        UserManager.getInstance().setLoggedIn(false);
        server = new LocalServer();
        // The same body answers every request: token t9 and user u9, whose id the first test
        // checks.
        server.body = "{\"code\":\"0\",\"data\":{\"token\":\"t9\",\"isRegister\":0,"
                + "\"info\":{\"user\":{\"userId\":\"u9\",\"userName\":\"Bo\",\"userIcon\":\"http://icon\"}}}}";
        // All client calls go to the LocalServer; tearDown clears this address again.
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void aPhoneAndItsCodeSignTheUserIn() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The delegate starts the login screen, and its intent is captured from the shadow.
        LoginDelegate.getInstance().startLoginWithStrategy(from, "login_from_mine_tab", LoginStrategy.PERSENAL);
        Intent intent = shadowOf(from).getNextStartedActivity();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, intent).setup().get();
        // Drains work the screen posts while being set up, before fields are filled.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) login.findViewById(R.id.count_id)).setText("13800000000");
        ((EditText) login.findViewById(R.id.count_code)).setText("2468");
        Screens.touch(login.findViewById(R.id.mine_login));
        // Polls for up to 20 s, idling the looper so the login response, delivered on the main
        // thread, can finish the screen.
        for (int i = 0; i < 2000 && !login.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(login.getString(R.string.mine_login_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("u9", UserManager.getInstance().getUserId2());
        // The last request is taken, since other calls may precede the login.
        String request = server.requests.get(server.requests.size() - 1);
        assertTrue(request, request.startsWith("POST /user/login/phone")
                && request.contains("phone=13800000000") && request.contains("code=2468"));
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        // A real server with port 0, which issues codes and checks them.
        ApiServer api = new ApiServer(0).start();
        ApiClientCreator.switchEnvironment(false, api.url());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LoginDelegate.getInstance().startLoginWithStrategy(from, "login_from_mine_tab", LoginStrategy.PERSENAL);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The phone field is hidden until the entry is touched.
        Screens.touch(login.findViewById(R.id.count_id_btn));
        ((EditText) login.findViewById(R.id.count_id)).setText("13800000000");
        Screens.touch(login.findViewById(R.id.send_code_btn));
        // no second code (which would void the first) can be asked for while this one is on its way
        assertFalse(login.findViewById(R.id.send_code_btn).isEnabled());
        // Waits until the server has recorded a code for the number.
        AppServer.until(() -> api.sentCaptcha("13800000000") != null);
        String sent = api.sentCaptcha("13800000000");
        ((EditText) login.findViewById(R.id.count_code)).setText(sent.substring(0, 3) + (sent.charAt(3) == '0' ? '1' : '0'));
        Screens.touch(login.findViewById(R.id.mine_login));
        // The toast text is the server's own message for a wrong code.
        AppServer.until(() -> "wrong captcha".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing() && !UserManager.getInstance().isLoggedIn());
        api.stop();
    }

    @Test
    public void thePhoneEntryShowsAgainAfterBackClosesThePhoneInput() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LoginDelegate.getInstance().startLoginWithStrategy(from, "login_from_mine_tab", LoginStrategy.PERSENAL);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View entry = login.findViewById(R.id.count_id_btn);
        View phone = login.findViewById(R.id.count_id);
        assertTrue(entry.isShown() && !phone.isShown());

        Screens.touch(entry);
        assertTrue(phone.isShown());
        // Back closes the phone input with an animation, so the looper clock is advanced 300 ms to
        // let it finish.
        login.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // isShown ignores alpha, so the alphas of the entry and all its ancestors are multiplied.
        // A fully faded ancestor would leave the entry invisible yet still shown.
        float alpha = 1;
        for (View v = entry; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            alpha *= v.getAlpha();
        }
        assertTrue(entry.isShown() && !phone.isShown() && alpha > 0);
        // A second touch opens the phone input again, so the entry still works after going back.
        Screens.touch(entry);
        assertTrue(phone.isShown());
    }
}
