/*
 * Robolectric tests of AccountManageActivity for a user signed in by phone. setUp gives AppState
 * its context and sets UserHelper as LoginDelegate's delegate. It then starts an ApiServer, points
 * the API client at it, requests a code for PHONE and binds with that code, so the page is built
 * for a signed-in user. Each test clicks a binding row, answers the dialog and, where a code is
 * needed, fills in the UserLoginActivity the page started for a result. It then checks both the
 * row's text and the server's record, read through self(). AppServer.until waits for asynchronous
 * results, idle runs queued main-looper tasks, and tearDown stops the server and clears the base
 * URL.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kg.v1.util.AppState;
import com.smart.video.AppServer;
import com.smart.video.Screens;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.user.BindResultCallback;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

/** The account screen of a user signed in by phone, against the API server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManageActivityTest {

    /**
     * Serves both for requesting a code and for looking up server.sentCaptcha, so the two must
     * match.
     */
    private static final String PHONE = "13800000000";
    private ApiServer server;
    private AccountManageActivity page;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        // Started with 0 as its port argument; every later use goes through server.url(), not a
        // fixed address.
        server = new ApiServer(0).start();
        ApiClientCreator.switchEnvironment(false, server.url());
        // The code must exist on the server before sentCaptcha is read below; the 20 s timeout
        // makes a missing answer fail the test rather than hang it.
        ApiProvider.getInstance().getBaseService().requestCaptcha(PHONE).timeout(20, TimeUnit.SECONDS).blockingFirst();
        // Stays null until a callback runs, since the callback may come on another thread; on
        // failure it holds the code and message, so the assertion below shows why.
        final AtomicReference<String> signedIn = new AtomicReference<>();
        LoginDelegate.getInstance().requestBind(PHONE, server.sentCaptcha(PHONE), new BindResultCallback() {
            @Override
            public void onSuccess() {
                signedIn.set("ok");
            }

            @Override
            public void onError(String code, String msg) {
                signedIn.set(code + " " + msg);
            }
        });
        // Blocks until either callback has run; only then can the result be asserted.
        AppServer.until(() -> signedIn.get() != null);
        assertEquals("ok", signedIn.get());
        // Built after sign-in so the page starts from the signed-in user's bindings.
        page = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    /**
     * Reads a row's text by view id; it throws if the id is not a TextView.
     */
    private String row(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login screen the account screen opened for a result, with its pages' views made. */
    private UserLoginActivity loginScreen() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return login;
    }

    /**
     * Asks the server directly and unwraps the response with the result transformer, so assertions
     * check the server's record rather than the screen.
     */
    private UserInfo self() {
        return ApiProvider.getInstance().getBaseService().getSelfUserInfo()
                .compose(ResponseTransformers.<UserInfo>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void aWeiboBindingShowsOnItsRowAndUnbindingClearsItOnTheServer() throws Exception {
        // With the Weibo package installed the bind proceeds; the last test shows that an
        // uninstalled platform fails instead.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(page.getPackageManager()).installPackage(weibo);
        assertEquals(List.of("Weibo", "Not bound"), Screens.texts(page.findViewById(R.id.account_manage_sina_bind_ly)));
        page.findViewById(R.id.account_manage_sina_bind_ly).performClick();
        // Waits for the nickname the bind produced to reach the row, then checks that the server
        // stored the same nickname.
        AppServer.until(() -> "Weibo user".equals(row(R.id.account_manage_sina_bind_tip)));
        assertEquals("Weibo user", self().getAccountBindingWrap().getSinaBindBean().getNickName());

        // Unbinding asks for the code sent to the bound phone.
        page.findViewById(R.id.account_manage_sina_bind_ly).performClick();
        idle();
        // Confirming opens the login screen, whose code entry completes the unbind.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
        UserLoginActivity login = loginScreen();
        AppServer.until(() -> server.sentCaptcha(PHONE) != null);
        ((EditText) login.findViewById(R.id.count_code)).setText(server.sentCaptcha(PHONE));
        Screens.touch(login.findViewById(R.id.mine_login));
        // Read from resources so the comparison follows the app's own string.
        String notBound = page.getString(R.string.account_manage_not_binded_tip);
        AppServer.until(() -> notBound.equals(row(R.id.account_manage_sina_bind_tip)));
        // After the unbind the server holds no Weibo binding at all, not an empty one.
        assertNull(self().getAccountBindingWrap().getSinaBindBean());
    }

    @Test
    public void aFirstBindingShowsOnItsRowWhenTheSignedInUserCameWithoutBindings() throws Exception {
        // Cleared after the page was built, so the bind click has to cope with stored user info
        // that has no binding wrap.
        UserManager.getInstance().getUserInfo().setAccountBindingWrap(null); // a sign-in that sent no "bind"
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(page.getPackageManager()).installPackage(weibo);
        page.findViewById(R.id.account_manage_sina_bind_ly).performClick();
        AppServer.until(() -> "Weibo user".equals(row(R.id.account_manage_sina_bind_tip)));
    }

    @Test
    public void unbindingThePhoneOfAnAccountWithWeiboClearsItsRowAndTheWaitingSpinner() throws Exception {
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(page.getPackageManager()).installPackage(weibo);
        page.findViewById(R.id.account_manage_sina_bind_ly).performClick();
        AppServer.until(() -> "Weibo user".equals(row(R.id.account_manage_sina_bind_tip)));
        // The phone row gives the same confirm-then-code path, here for unbinding the phone of an
        // account that also has Weibo.
        page.findViewById(R.id.account_manage_phone_bind_ly).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
        UserLoginActivity login = loginScreen();
        AppServer.until(() -> server.sentCaptcha(PHONE) != null);
        ((EditText) login.findViewById(R.id.count_code)).setText(server.sentCaptcha(PHONE));
        Screens.touch(login.findViewById(R.id.mine_login));
        String notBound = page.getString(R.string.account_manage_not_binded_tip);
        AppServer.until(() -> notBound.equals(row(R.id.account_manage_phone_bind_tip)));
        // The waiting spinner is the one dialog without text.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && Screens.texts(d.getWindow().getDecorView()).isEmpty()));
    }

    @Test
    public void aChangeOfPhoneShowsTheNewPhoneOnTheScreenAndTheServer() throws Exception {
        // Before any change, the phone row shows the phone the user signed in with.
        assertEquals(List.of("Phone", PHONE), Screens.texts(page.findViewById(R.id.account_manage_phone_bind_ly)));
        page.findViewById(R.id.account_manage_phone_bind_ly).performClick();
        idle();
        // On this dialog the cancel view, not the confirm one, leads to the change-of-phone
        // screens.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_cancelTx).performClick();
        UserLoginActivity login = loginScreen();
        // First page: the code sent to the old phone.
        AppServer.until(() -> server.sentCaptcha(PHONE) != null);
        ((EditText) login.findViewById(R.id.count_code)).setText(server.sentCaptcha(PHONE));
        Screens.touch(login.findViewById(R.id.mine_login));
        // Second page, once it has slid in: the new phone and its code.
        View second = ((Fragment) login.getSupportFragmentManager().getFragments().get(1)).getView();
        // The pager slides as it is drawn; Robolectric does not draw the window, so it is drawn here.
        View window = login.getWindow().getDecorView();
        // The bitmap matches the decor view's size so a full frame can be drawn into it on every
        // poll.
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        // Each poll draws a frame to advance the slide, then reads the second page's x position in
        // the window; 0 means it has fully arrived.
        AppServer.until(() -> {
            window.draw(frame);
            second.getLocationInWindow(at);
            return at[0] == 0;
        });
        ((EditText) second.findViewById(R.id.count_id)).setText("13900000000");
        // Sends a code to the new number; the wait and idle let the server record it and the UI
        // settle before the code is typed.
        Screens.touch(second.findViewById(R.id.send_code_btn));
        AppServer.until(() -> server.sentCaptcha("13900000000") != null);
        idle();
        ((EditText) second.findViewById(R.id.count_code)).setText(server.sentCaptcha("13900000000"));
        Screens.touch(second.findViewById(R.id.mine_login));
        // The new number must show both on the account screen and in the server's user record.
        AppServer.until(() -> "13900000000".equals(row(R.id.account_manage_phone_bind_tip)));
        assertEquals("13900000000", self().getUser().getPhone());
    }

    @Test
    public void bindingAPlatformWhoseAppIsMissingSaysTheBindFailed() {
        // No QQ or WeChat package is installed in this test, so the bind fails with a toast and
        // both rows keep "Not bound".
        page.findViewById(R.id.account_manage_qq_bind_ly).performClick();
        idle();
        assertEquals(page.getString(R.string.account_manage_bind_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("QQ", "Not bound"), Screens.texts(page.findViewById(R.id.account_manage_qq_bind_ly)));
        assertEquals(List.of("WeChat", "Not bound"), Screens.texts(page.findViewById(R.id.account_manage_wechat_bind_ly)));
    }
}
