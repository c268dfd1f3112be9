package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.lab.ugcmodule.model2.UploadParams;
import com.smart.video.index.IndexPager;
import com.smart.video.news.MessageCenterFragment;

import apiserver.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.event.MessageEventType;
import video.perfection.com.minemodule.ui.UserLoginActivity;

/** The main screen: its first page, the bottom tabs and the events it answers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Before
    public void newProcess() throws ReflectiveOperationException {
        AppStart.newProcess();
    }

    private Fragment page(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void opensOnTheIndexFeedAndSwitchesPagesByTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, "main_home") instanceof IndexPager);
        assertTrue(activity.homeTabTx.isSelected());

        Screens.touch(activity.msgTabLayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.msgTabTx.isSelected());
        assertTrue(page(activity, "main_msg") instanceof MessageCenterFragment);
        assertTrue(page(activity, "main_home").isHidden());
        assertFalse(activity.homeTabTx.isSelected());
    }

    @Test
    public void pushMessageEventOpensMessages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(MessageEventType.show_msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.msgTabTx.isSelected());
    }

    @Test
    public void weChatSignInFromTheMineTabShowsTheUserThere() throws Exception {
        ApiServer server = new ApiServer(0).start();
        RuntimeEnvironment.getApplication();
        AppServer.restart();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiClientCreator.switchEnvironment(false, server.url());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);

        Screens.touch(activity.mineTabLayout);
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

        // A publish ends on the home page's Follow tab, where the app opens next time.
        EventBus.getDefault().post(new UploadParams(UploadParams.TAB_FOLLOW, true));

        // The app starts again: the user is still signed in, with the profile on the Me tab.
        AppServer.restart();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((ViewPager) again.findViewById(R.id.main_viewpager)).getCurrentItem());
        Screens.touch(again.mineTabLayout);
        assertTrue(again.mineTabTx.isSelected());
        Screens.awaitText(again, "WeChat user");
        server.stop();
    }
}
