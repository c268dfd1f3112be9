/*
 * Robolectric tests of the share flow. They build ShareBean requests, send them through
 * LoginDelegate with UserHelper as its delegate or through ShareUtils, and check three outcomes:
 * which platform the started activity's "share_bean" maps to, what lands on the clipboard, and how
 * the user home page's share dialog behaves against a LocalServer. setUp gives AppState the
 * application context and builds a plain Activity that serves as the launching context.
 * platformOfNextShare reads the next started intent and maps its shareWay with
 * ShareProxyActivity.toPlatform. The user-home test points the API client at the LocalServer and
 * puts back an empty base URL in finally.
 */
package video.perfection.com.minemodule.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.smart.video.Screens;
import com.smart.video.ui.UserHomeActivity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.kg.v1.util.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareFlowTest {

    private Activity activity;

    @Before
    public void setUp() {
        // AppState must hold the application context before any code under test reads it.
        AppState.setContext(RuntimeEnvironment.getApplication());
        // setup() drives the activity through create, start and resume, so it can start activities
        // that its shadow then records.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Every field except shareWay is fixed, so tests differ only in the way passed in; callers set
     * shareType themselves where needed.
     */
    private ShareBean bean(int way) {
        ShareBean bean = new ShareBean();
        bean.shareId = "v1";
        bean.shareTitle = "Title";
        bean.shareContent = "Text";
        bean.shareWebUrl = "http://share/v1";
        bean.shareWay = way;
        return bean;
    }

    /**
     * Consumes the oldest recorded started intent, so each share call needs exactly one matching
     * call here, or the next assertion reads an earlier intent; if nothing was started,
     * getNextStartedActivity gives null and this throws.
     */
    private SHARE_MEDIA platformOfNextShare() {
        ShareBean shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra("share_bean");
        return ShareProxyActivity.toPlatform(shared.shareWay);
    }

    @Test
    public void thePlayerPagesShareButtonsReachTheirPlatforms() {
        // Both package names go into the shadow package manager so the share path sees the apps as
        // installed; withoutTheAppNothingIsStarted shows that nothing is started without them.
        for (String app : new String[]{"com.tencent.mobileqq", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        // LoginDelegate's share calls go through the delegate set here, so this must come before
        // them.
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        // All three beans start with shareWay 0, yet three different platforms are asserted, so
        // each shareTo method sets the way on the bean the started activity receives.
        ShareBean qq = bean(0);
        qq.shareType = 4;
        LoginDelegate.getInstance().shareToQq(activity, qq);
        assertEquals(SHARE_MEDIA.QQ, platformOfNextShare());
        ShareBean wechat = bean(0);
        wechat.shareType = 4;
        LoginDelegate.getInstance().shareToWechat(activity, wechat);
        assertEquals(SHARE_MEDIA.WEIXIN, platformOfNextShare());
        ShareBean moments = bean(0);
        moments.shareType = 4;
        LoginDelegate.getInstance().shareToWechatMoments(activity, moments);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, platformOfNextShare());
    }

    @Test
    public void theUserHomesShareIconOpensTheShareDialogWhoseLinkIsThePagesFromTheServer() throws Exception {
        // The server answers every request with body, whatever its path.
        LocalServer server = new LocalServer();
        // Every path gets this answer: the page's own profile fetch reads the user from it, the share link its link.
        server.body = "{\"code\":\"0\",\"data\":{\"user\":{\"userId\":\"u1\",\"userName\":\"Ann\"},"
                + "\"share\":{\"sys\":{\"url\":\"http://share/user/u1\"}}}}";
        // Redirects API calls to the server; finally puts back an empty base URL even when an
        // assertion fails.
        ApiClientCreator.switchEnvironment(false, server.url());
        try {
            LoginDelegate.getInstance().setDelegate(new UserHelper());
            // The stored, logged-in user has the same id u1 as the server's answer, and it is set
            // before the page is built.
            UserManager.getInstance().saveUserInfoJson("{\"user\":{\"userId\":\"u1\",\"userName\":\"Ann\"}}");
            UserManager.getInstance().setLoggedIn(true);
            // Not made visible: the video list in its pager can't be laid out yet (tip_ly's root
            // is no RelativeLayout, which Tips.setLoadingProgressGravity needs).
            UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).create().start().resume().get();
            // Runs the main-looper tasks posted while the page was created, such as the results of
            // its profile fetch.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(com.smart.video.R.id.user_share_txt).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof CommonShareDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // the link entry closes the second row
            RecyclerView row2 = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.share_recycler_view_row_2);
            // The link entry is the last adapter position; for example, with 5 items it is 4.
            int link = row2.getAdapter().getItemCount() - 1;
            // Outside a laid-out window a RecyclerView creates no view holders, so it is scrolled,
            // measured and laid out at 1080x400 here; without this
            // findViewHolderForAdapterPosition would give null.
            row2.scrollToPosition(link);
            row2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            row2.layout(0, 0, 1080, 400);
            row2.findViewHolderForAdapterPosition(link).itemView.findViewById(R.id.share_item).performClick();
            ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy may finish off the main thread; this polls up to 2000 times at 10 ms, about
            // 20 s, idling the looper each time, and stops once a clip exists.
            for (int i = 0; i < 2000 && !clipboard.hasPrimaryClip(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("http://share/user/u1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // The last request the server saw carries userId=u1, which ties the copied link to a
            // request for this user.
            assertTrue(server.requests.get(server.requests.size() - 1).contains("userId=u1"));

            // Opened again, the dialog's Cancel closes it.
            home.findViewById(com.smart.video.R.id.user_share_txt).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog again = ShadowDialog.getLatestDialog();
            assertTrue(again.isShowing());
            Screens.touch(again.findViewById(R.id.btn_share_cancel));
            assertFalse(again.isShowing());
        } finally {
            server.stop();
            ApiClientCreator.switchEnvironment(false, "");
        }
    }

    @Test
    public void withoutTheAppNothingIsStarted() {
        // No packages are installed in this test, so the share starts no activity and
        // getNextStartedActivity gives null.
        ShareUtils.share(activity, bean(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copyLinkPutsTheUrlOnTheClipboard() {
        // The assertion expects shareWay 6 to leave the bean's shareWebUrl on the clipboard.
        ShareUtils.share(activity, bean(6));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share/v1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
