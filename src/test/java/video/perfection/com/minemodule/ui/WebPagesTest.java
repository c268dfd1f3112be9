/*
 * Robolectric tests for the web pages the Me module opens: a page opened by name through the
 * navigator, the reward page, which starts only for a signed-in user, and the wallet and task
 * pages the Me tab opens. The first two tests build a bare Activity in setUp and drive the pages
 * directly. The last two launch the full app against a local ApiServer, with the reward config
 * written into the temporary folder, and reach the pages by touches. Robolectric records activity
 * starts instead of running them, so each page is built from the Intent its host started.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.kg.v1.util.AppState;
import com.smart.video.ui.AppUiRouter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import com.smart.video.AppServer;
import com.smart.video.AppStart;
import com.smart.video.MainActivity;
import com.smart.video.PerfectionApplication;
import com.smart.video.Screens;

import apiserver.ApiServer;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.web.WebViewInject;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

/**
 * A bare Application is the default; the two app-level tests override it with
 * PerfectionApplication, loaded lazily on first use rather than before the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPagesTest {

    /**
     * Root for the files AppStart.publish writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The published settings go with the folder, and the stand-in with the test: later tests in this JVM read the defaults. */
    @After
    public void forgetThePublishedSettings() {
        // Only the app-level tests set api, so in the bare-activity tests it is still null here.
        if (api != null) {
            api.stop();
        }
        System.clearProperty("apiserver.settings");
        System.clearProperty("api.base_url");
    }

    /**
     * Host the navigator and the reward page start their activities from; setUp fills it.
     */
    private Activity activity;

    /** A plain application's activity to open pages from (the app's own start makes its own). */
    private void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // openByName in the first test goes through the router registered here.
        NavigatorProxy.getInstance().register(new AppUiRouter());
        // setup() takes the activity through create, start and resume, so it is ready to start
        // others.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // no user left in memory by an earlier test of the class
        UserManager.getInstance().clearUserInfo();
    }

    @Test
    public void aPageOpenedByNameLoadsItsUrlUnderItsTitle() {
        setUp();
        NavigatorProxy.getInstance().openByName(activity, "http://127.0.0.1/html/agreement.html", "Agreement", false);
        // The start is only recorded, so its Intent is checked for the target class and then used
        // to build the page itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWithTitleFullActivity.class.getName(), started.getComponent().getClassName());

        CommonWithTitleFullActivity page = Robolectric.buildActivity(CommonWithTitleFullActivity.class, started).setup().get();
        WebView web = (WebView) page.findViewById(R.id.common_webview);
        assertEquals("http://127.0.0.1/html/agreement.html", shadowOf(web).getLastLoadedUrl());
        // The title text is the bar's child at index 1; the reward test touches index 0 of a bar
        // with the same id to go back.
        android.view.ViewGroup bar = (android.view.ViewGroup) page.findViewById(R.id.common_nav_ui);
        assertEquals("Agreement", ((android.widget.TextView) bar.getChildAt(1)).getText().toString());
    }

    @Test
    public void theRewardPageOpensOnlyForASignedInUserLoadsItsUrlGetsTheWeChatAuthorizationAndClosesByItsBack() {
        setUp();
        // While signed out, startForResultFromActivity records no start for result, which the null
        // check below proves.
        UserManager.getInstance().setLoggedIn(false);
        UserRewardWebViewActivity.startForResultFromActivity(activity, "http://127.0.0.1/reward?from=home", 40);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        UserManager.getInstance().setLoggedIn(true);
        UserRewardWebViewActivity.startForResultFromActivity(activity, "http://127.0.0.1/reward?from=home", 40);
        // Once signed in, the same call records a start for result whose Intent carries the URL
        // the built page loads.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        UserRewardWebViewActivity page = Robolectric.buildActivity(UserRewardWebViewActivity.class, started).setup().get();
        WebView web = (WebView) page.findViewById(R.id.web_webview);
        assertEquals("http://127.0.0.1/reward?from=home", shadowOf(web).getLastLoadedUrl());

        // the page asks for the WeChat authorization and gets the account back
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        // Installing a package under this name in the shadow package manager makes it appear
        // installed to the page.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(page.getPackageManager()).installPackage(wechat);
        ((WebViewInject) shadowOf(web).getJavascriptInterface("NativeFunction")).requestWxAuthorize();
        // Idling the main looper runs the queued work that evaluates the reply script before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String call = shadowOf(web).getLastEvaluatedJavascript();
        // The expected call has a numeric first argument, a fixed user name and a non-empty third
        // argument; for example javascript:getWXAuthorize('17','WeChat user','x') matches.
        assertTrue(call, call != null && call.matches("javascript:getWXAuthorize\\('\\d+','WeChat user','.+'\\)"));

        // its title bar's back closes it
        Screens.touch(((android.view.ViewGroup) page.findViewById(R.id.common_nav_ui)).getChildAt(0));
        // isFinishing is true once the back handler has called finish().
        assertTrue(page.isFinishing());
    }

    /**
     * Only the app-level tests set this; the After hook stops it.
     */
    private ApiServer api;
    /**
     * The launched app's main activity, kept so the wallet test can hand the wallet's result back
     * to it.
     */
    private MainActivity main;
    /**
     * Intent of the wallet's start for result; receiveResult needs it to match the result to that
     * start.
     */
    private Intent wallet;

    /** The wallet page the Me page opens from the published reward entry, for a signed-in user. */
    private UserRewardWebViewActivity openWallet() throws Exception {
        AppStart.publish(folder.getRoot(), "user/reward/config", "{\"onOff\":{\"goldButton\":1},"
                + "\"entry\":{\"newWallet\":{\"entryName\":\"Wallet\",\"jumpUrl\":\"http://wallet.page/\"}}}");
        api = new ApiServer(0).start();
        System.setProperty("api.base_url", api.url());
        main = (MainActivity) AppStart.launch(null);
        // The Wallet button depends on the loaded config, so the test waits until
        // RewardConfigManager holds it before going to the Me tab.
        AppServer.until(() -> RewardConfigManager.getInstance().getConfig() != null);
        // The account is logged in on the server first and then signed in on screen.
        AppServer.logIn(api, "13800000041");
        Screens.signIn(0);
        main.findViewById(com.smart.video.R.id.main_tab_mine_ll).performClick();
        Screens.awaitText(main, "Wallet");
        Screens.tap(main.getWindow().getDecorView(), "Wallet");
        // Idling after the tap lets the start it causes be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        wallet = shadowOf(main).getNextStartedActivityForResult().intent;
        // the same start, as the host's list of started activities holds it
        shadowOf(main).getNextStartedActivity();
        // The caller reads the returned page's WebView and keeps using main and wallet.
        return Robolectric.buildActivity(UserRewardWebViewActivity.class, wallet).setup().get();
    }

    @Test
    @Config(application = PerfectionApplication.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void withNoEntryNodesInTheRewardConfigMyWalletAndMyTasksOpenTheirPagesOnTheApiHost() throws Exception {
        // The stand-in's default settings publish a reward config with no entry.
        api = new ApiServer(0).start();
        // The app reaches the server through this property, which the After hook clears.
        System.setProperty("api.base_url", api.url());
        main = (MainActivity) AppStart.launch(null);
        AppServer.until(() -> RewardConfigManager.getInstance().getConfig() != null);
        AppServer.logIn(api, "13800000042");
        Screens.signIn(0);
        Screens.touch(main.findViewById(com.smart.video.R.id.main_tab_mine_ll));
        Screens.touch(main.findViewById(com.smart.video.R.id.user_edit_wallet));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UserRewardWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ApiClientCreator.BASE_URL + "/app/wallet", started.getStringExtra("webUrl"));
        Screens.touch(main.findViewById(com.smart.video.R.id.user_eidt_mytask));
        // My tasks follows the same rule with /app/task.
        assertEquals(ApiClientCreator.BASE_URL + "/app/task", shadowOf(main).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    @Config(application = PerfectionApplication.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void theWalletPageHearsAWeChatAuthorizationFailedAndOnceItsEntryIsOffTheButtonEditsTheProfile() throws Exception {
        // openWallet also sets main, wallet and api, which the steps below and the After hook use.
        UserRewardWebViewActivity page = openWallet();
        WebView web = (WebView) page.findViewById(R.id.web_webview);
        assertEquals("http://wallet.page/", shadowOf(web).getLastLoadedUrl());

        ((WebViewInject) shadowOf(web).getJavascriptInterface("NativeFunction")).requestWxAuthorize();
        shadowOf(Looper.getMainLooper()).idle();
        String call = shadowOf(web).getLastEvaluatedJavascript();
        // Here no delegate or package is set up, and the page gets an empty first argument instead
        // of the number the reward test sees.
        assertTrue(call, call != null && call.startsWith("javascript:getWXAuthorize('',"));

        // The operator switches the wallet entry off: back from the wallet, the Me page's button
        // edits the profile again.
        AppStart.publish(folder.getRoot(), "user/reward/config", "{\"onOff\":{\"goldButton\":1}}");
        // Finishing the page and handing its result to main brings the Me page back under the new
        // config without the wallet entry, after which the button shows the edit-profile tip
        // again.
        page.finish();
        shadowOf(main).receiveResult(wallet, Activity.RESULT_OK, null);
        String edit = main.getString(com.smart.video.R.string.user_edit_info_tip);
        Screens.awaitText(main, edit);
        // The button takes a tap 200 ms after its last one.
        Thread.sleep(200);
        Screens.touch(main.findViewById(com.smart.video.R.id.user_edit_info_ly));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWithTitleFullActivity.class.getName(), started.getComponent().getClassName());
        // The profile editor opens as a fragment, named in the page extra of the generic titled
        // activity.
        assertEquals("video.perfection.com.minemodule.ui.EditUserInfoFragment", started.getStringExtra("page"));
    }
}
