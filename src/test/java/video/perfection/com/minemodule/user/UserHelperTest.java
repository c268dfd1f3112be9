/*
 * Checks that the login delegate, backed by UserHelper, opens UserLoginActivity with the source,
 * the general business flag and the strategy passed to it, and that a second call made straight
 * after the first opens nothing more.
 */
package video.perfection.com.minemodule.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.kg.v1.util.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.minemodule.ui.UserLoginActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserHelperTest {

    private Activity activity;

    /**
     * Each test gets a fresh host activity and a new UserHelper as the delegate, so no tap time
     * carries over between tests.
     */
    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginDelegate.getInstance().setDelegate(new UserHelper());
    }

    @Test
    public void loginFromTheDelegateOpensTheLoginScreenOnceperTap() {
        LoginDelegate.getInstance().startLoginWithStrategy(activity, "login_from_like", LoginStrategy.LIKE);
        LoginDelegate.getInstance().startLoginWithStrategy(activity, "login_from_like", LoginStrategy.LIKE);

        // Both calls ran back to back, so this first recorded start is the only one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("login_from_like", intent.getStringExtra("extra_login_from_source"));
        // 0 is only the fallback if the flag extra were missing, so the assertion fails in that
        // case.
        assertEquals(UserLoginActivity.BUSINESS_GENERAL, intent.getIntExtra(UserLoginActivity.FLAG_USER_BUSINESS, 0));
        assertEquals(LoginStrategy.LIKE, intent.getSerializableExtra("login_info"));
        // the second tap came within 500 ms
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
