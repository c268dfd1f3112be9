/*
 * Robolectric tests of MainActivity: switching pages by the bottom tabs, the signed-out redirect
 * to the login screen from the Messages tab and from a tapped message push, and a sign-in from the
 * Me tab that lasts across a simulated process restart. Each test begins with AppStart.newProcess;
 * tests that need backend data start an ApiServer on a free port and point the API client at it
 * once the activity is built. Pages are found by fragment tag, and the Follow page inside the home
 * page's child fragments. Tabs are clicked with Screens.touch, which sends real touch events, so a
 * tab must be laid out to receive them.
 */
package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.lab.ugcmodule.model2.UploadParams;
import com.smart.video.follow.FollowFragmentNew;
import com.smart.video.index.IndexPager;
import com.smart.video.news.MessageCenterFragment;
import com.smart.video.push.PushClientProxy;

import apiserver.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.BaseService;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.MineDataWrapper;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserLoginActivity;

/** The main screen: its first page, the bottom tabs and the events it answers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    /**
     * Set only by the Messages login test and left null otherwise, which stopServer checks; the
     * sign-in test keeps its own server in a local variable and stops it itself.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Runs before every test; the sign-in test calls AppStart.newProcess again partway through to
     * simulate the app starting anew.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        AppStart.newProcess();
    }

    /**
     * Top-level pages are added under tags such as main_home and main_msg; findFragmentByTag gives
     * null when no fragment has the tag.
     */
    private Fragment page(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The Follow page lives in the home page's child fragment manager, so main_home must already
     * exist or this throws. Null while the Follow page is not yet created, which the polling
     * condition in the sign-in test relies on.
     */
    private FollowFragmentNew followPage(MainActivity activity) {
        for (Fragment fragment : page(activity, "main_home").getChildFragmentManager().getFragments()) {
            if (fragment instanceof FollowFragmentNew) {
                return (FollowFragmentNew) fragment;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheIndexFeedAndSwitchesPagesByTab() {
        // Saves a signed-in user with zero followed users before the activity is built, so it
        // starts signed in.
        Screens.signIn(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work such as fragment transactions before the pages are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, "main_home") instanceof IndexPager);
        assertTrue(activity.homeTabTx.isSelected());

        Screens.touch(activity.msgTabLayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.msgTabTx.isSelected());
        assertTrue(page(activity, "main_msg") instanceof MessageCenterFragment);
        // Switching tabs hides the home page rather than removing it, so it is still found by its
        // tag.
        assertTrue(page(activity, "main_home").isHidden());
        assertFalse(activity.homeTabTx.isSelected());
    }

    @Test
    public void messagesTabSignedOutOpensItsLoginAndAfterAPhoneLoginShowsTheUsersMessages() throws Exception {
        // Port 0 lets the server take any free port; url() then gives the address the client is
        // pointed at.
        server = new ApiServer(0).start();
        // With lazy application loading on, this call creates the application before
        // AppServer.restart runs.
        RuntimeEnvironment.getApplication();
        AppServer.restart();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sends later API calls, from the app and from the test's own BaseService, to this test's
        // server.
        ApiClientCreator.switchEnvironment(false, server.url());
        Screens.touch(activity.msgTabLayout);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(LoginStrategy.MSG_TAG, intent.getSerializableExtra("login_info"));
        // Signed out, the tab click opens the login instead of switching pages, so home stays
        // selected.
        assertTrue(activity.homeTabTx.isSelected());
        // Rita follows the user of 13800000070 on the stand-in.
        BaseService api = ApiProvider.getInstance().getBaseService();
        // The captcha request makes the server record a code for the number, which sentCaptcha
        // reads back; blockingFirst waits up to 20 seconds for the answer.
        api.requestCaptcha("13800000070").timeout(20, TimeUnit.SECONDS).blockingFirst();
        String me = api.loginWithPhone("13800000070", server.sentCaptcha("13800000070"))
                .compose(ResponseTransformers.<MineDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getInfo().getUser().getUserId();
        // Switches the API session to the second number, so the follow on the next line is made by
        // that user toward the first.
        AppServer.logIn(server, "13800000071");
        api.follow(me).timeout(20, TimeUnit.SECONDS).blockingFirst();

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, intent).setup().get();
        Screens.touch(login.findViewById(R.id.count_id_btn));
        ((EditText) login.findViewById(R.id.count_id)).setText("13800000070");
        Screens.touch(login.findViewById(R.id.send_code_btn));
        // The send-code tap requests the captcha in the background; the code can only be typed in
        // once the server has recorded it.
        AppServer.until(() -> server.sentCaptcha("13800000070") != null);
        ((EditText) login.findViewById(R.id.count_code)).setText(server.sentCaptcha("13800000070"));
        Screens.touch(login.findViewById(R.id.mine_login));
        // The login screen finishes after a successful login, which marks the user signed in
        // before the tab is touched again.
        AppServer.until(login::isFinishing);
        Screens.touch(activity.msgTabLayout);
        assertTrue(activity.msgTabTx.isSelected());
        // The messages load in the background, so the follower's name is polled for before the
        // message text is checked.
        Screens.awaitText(activity, "user0071");
        assertTrue(Screens.texts(activity).contains("followed you"));
    }

    /**
     * Builds the intent a tapped notification gives MainActivity: a PushMsg under extra key1 with
     * inform type INFORM_TYPE_HOME_MSG; each launch gets its own pushId.
     */
    private static Intent messagePush(String pushId) {
        PushClientProxy.PushMsg tapped = new PushClientProxy.PushMsg();
        tapped.pushId = pushId;
        tapped.showType = 4;
        tapped.informType = PushClientProxy.PushMsg.INFORM_TYPE_HOME_MSG;
        return new Intent().putExtra("key1", tapped);
    }

    @Test
    public void aTappedMessagePushOpensTheMessagesLoginOnceSignedOutAndTheMessagesTabSignedIn() {
        // A tapped message notification (inform type 3010) goes through handlePush and onPushMsgEvent.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, messagePush("p-1")).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Signed out, the push leads to the login screen, tagged with the messages login strategy.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginStrategy.MSG_TAG, login.getSerializableExtra("login_info"));
        // Only one activity was started: after the login intent the queue is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.homeTabTx.isSelected());
        assertFalse(activity.msgTabTx.isSelected());

        // Signed in, a main screen that the push starts shows the Messages page, the home page hidden.
        controller.destroy();
        // The first activity is destroyed before signing in, so the second launch finds a
        // signed-in user from its start.
        Screens.signIn(0);
        activity = Robolectric.buildActivity(MainActivity.class, messagePush("p-2")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.msgTabTx.isSelected());
        assertFalse(page(activity, "main_msg").isHidden());
        assertTrue(page(activity, "main_home").isHidden());
        // Signed in, the push switches pages without starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weChatSignInFromTheMineTabShowsTheUserThere() throws Exception {
        // A server for this test alone; the field stays null, so stopServer leaves this one to the
        // stop at the test's end.
        ApiServer server = new ApiServer(0).start();
        RuntimeEnvironment.getApplication();
        AppServer.restart();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiClientCreator.switchEnvironment(false, server.url());
        // Rita has posted a video.
        BaseService api = ApiProvider.getInstance().getBaseService();
        api.requestCaptcha("13800000071").timeout(20, TimeUnit.SECONDS).blockingFirst();
        MineDataWrapper rita = api.loginWithPhone("13800000071", server.sentCaptcha("13800000071"))
                .compose(ResponseTransformers.<MineDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        // The token from the phone login makes the addVideo call below count as that user's
        // upload.
        UserManager.getInstance().setToken(rita.getToken());
        Map<String, Object> clip = new HashMap<>();
        clip.put("title", "Rita by the river");
        api.addVideo(clip).timeout(20, TimeUnit.SECONDS).blockingFirst();
        // Registers a package with this name in the shadow package manager, so the app sees it as
        // installed when the login screen's wechat button is tapped below.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);

        Screens.touch(activity.mineTabLayout);
        // peek leaves the intent queued, so getNextStartedActivity below still returns it for
        // building the login screen.
        Intent plain = shadowOf(activity).peekNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals(358, plain.getIntExtra("flag_user_business", 0));
        assertTrue(activity.homeTabTx.isSelected());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Screens.touch(login.findViewById(R.id.wechat));
        AppServer.until(login::isFinishing);
        Screens.touch(activity.mineTabLayout);
        assertTrue(activity.mineTabTx.isSelected());
        Screens.awaitText(activity, "WeChat user");
        // The user follows Rita, as a follow button does: on the server, then in the saved profile.
        api.follow(rita.getInfo().getUser().getUserId()).timeout(20, TimeUnit.SECONDS).blockingFirst();
        video.perfection.com.commonbusiness.model.UserInfo me = UserManager.getInstance().getUserInfo();
        me.getStatistics().setFollowNum(1);
        UserManager.getInstance().saveUserInfo(me);

        // A publish ends on the home page's Follow tab, where the app opens next time.
        EventBus.getDefault().post(new UploadParams(UploadParams.TAB_FOLLOW, true));
        // Runs the main-looper work that subscribers to the upload event post.
        shadowOf(Looper.getMainLooper()).idle();

        // The app starts again (a new process, with its own event bus): the user is still signed
        // in, with the profile on the Me tab.
        AppStart.newProcess();
        // The restarted process gets a fresh server connection setup before the new activity is
        // built.
        AppServer.restart();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is where the TAB_FOLLOW upload event left the pager, so the choice outlived the
        // restart.
        assertEquals(1, ((ViewPager) again.findViewById(R.id.main_viewpager)).getCurrentItem());
        // The Follow page (not only the recommend page beside it) shows the followed user's video.
        AppServer.until(() -> followPage(again) != null && followPage(again).getView() != null
                && Screens.texts(followPage(again).getView()).contains("Rita by the river"));
        Screens.touch(again.mineTabLayout);
        assertTrue(again.mineTabTx.isSelected());
        Screens.awaitText(again, "WeChat user");
        server.stop();
    }
}
