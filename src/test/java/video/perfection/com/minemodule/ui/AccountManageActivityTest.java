package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManageActivityTest {

    private LocalServer server;
    private AccountManageActivity page;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        server = new LocalServer();
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":1}}";
        ApiClientCreator.switchEnvironment(false, server.url());
        UserManager.getInstance().saveUserInfoJson("{\"user\":{\"userId\":\"u1\",\"phone\":\"13800000000\"},"
                + "\"bind\":{\"wechat\":{\"nickName\":\"Wx friend\",\"source\":\"1\"}}}");
        UserManager.getInstance().setLoggedIn(true);
        page = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    private String row(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unbindingWechatThroughTheLoginScreenClearsItsRow() throws Exception {
        String notBound = page.getString(R.string.account_manage_not_binded_tip);
        assertEquals("13800000000", row(R.id.account_manage_phone_bind_tip));
        assertEquals("Wx friend", row(R.id.account_manage_wechat_bind_tip));
        assertEquals(notBound, row(R.id.account_manage_qq_bind_tip));

        page.findViewById(R.id.account_manage_wechat_bind_ly).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
        ShadowActivity.IntentForResult rebind = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(UserLoginActivity.class.getName(), rebind.intent.getComponent().getClassName());

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, rebind.intent).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.count_code)).setText("2468");
        login.findViewById(R.id.mine_login).performClick();
        for (int i = 0; i < 2000 && !notBound.equals(row(R.id.account_manage_wechat_bind_tip)); i++) {
            Thread.sleep(10);
            idle();
        }

        assertEquals(notBound, row(R.id.account_manage_wechat_bind_tip));
        String unbind = null;
        for (String request : server.requests) {
            if (request.startsWith("POST /user/unbind/1")) {
                unbind = request;
            }
        }
        assertTrue(String.valueOf(server.requests), unbind != null && unbind.contains("type=2468"));
    }

    @Test
    public void bindingAPlatformTheSignInServiceRefusesSaysTheBindFailed() {
        page.findViewById(R.id.account_manage_qq_bind_ly).performClick();
        idle();
        assertEquals(page.getString(R.string.account_manage_bind_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(page.getString(R.string.account_manage_not_binded_tip), row(R.id.account_manage_qq_bind_tip));
    }
}
