package video.perfection.com.minemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.minemodule.share.ShareEventListener;
import video.perfection.com.minemodule.share.ShareResultListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UmengManagerTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void installChecksFollowThePlatformApps() {
        assertFalse(UmengManager.getInstance().isWeixinInstalled(activity));
        assertFalse(UmengManager.getInstance().isQqSupported(activity));
        install("com.tencent.mm");
        assertTrue(UmengManager.getInstance().isWeixinInstalled(activity));
        assertTrue(UmengManager.getInstance().isWeixinSupported(activity));
        assertFalse(UmengManager.getInstance().isQqInstalled(activity));
        assertFalse(UmengManager.getInstance().isSinaSupported(null));
    }

    @Test
    public void signInWithoutTheServiceReportsAnError() {
        final List<String> calls = new ArrayList<>();
        UmengManager.getInstance().loginQq(activity, new ShareEventListener() {
            @Override
            public void reportEvent(Map<String, String> params) {
                calls.add("complete");
            }

            @Override
            public void onShareResult(String result) {
                calls.add("error " + result);
            }

            @Override
            public void onDismiss() {
                calls.add("cancel");
            }
        });
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("error "));
        // no listener: nothing to report to
        UmengManager.getInstance().oauthVerify(activity, SHARE_MEDIA.SINA, null);
    }

    @Test
    public void loginParamsCarryThePlatformSourceCode() {
        Map<String, String> data = new HashMap<>();
        data.put("uid", "u1");
        data.put("name", "Neo");
        data.put("iconurl", "http://icon");
        data.put("accessToken", "t");
        Map<String, String> params = UmengManager.toLoginParams(SHARE_MEDIA.WEIXIN, data);
        assertEquals("1", params.get("source"));
        assertEquals("u1", params.get("openId"));
        assertEquals("Neo", params.get("userName"));
        assertEquals("http://icon", params.get("iconurl"));
        assertEquals("t", params.get("accessToken"));
        assertEquals("2", UmengManager.toLoginParams(SHARE_MEDIA.QZONE, null).get("source"));
        assertEquals("3", UmengManager.sourceOf(SHARE_MEDIA.SINA));
    }

    @Test
    public void shareGoesToTheInstalledAppOrFails() {
        final List<String> calls = new ArrayList<>();
        ShareResultListener listener = new ShareResultListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                calls.add("start " + platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                calls.add("error " + platform);
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                calls.add("result " + shareMedia);
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                calls.add("cancel " + shareMedia);
            }
        };
        UmengManager.getInstance().share(activity, SHARE_MEDIA.QQ, "T", "C", "http://w", null, listener);
        assertEquals("[start QQ, error QQ]", calls.toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        calls.clear();
        install("com.tencent.mobileqq");
        UmengManager.getInstance().share(activity, SHARE_MEDIA.QQ, "T", "C", "http://w", null, listener);
        assertEquals("[start QQ, result QQ]", calls.toString());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertEquals("T\nC\nhttp://w", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
