package video.perfection.com.minemodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
