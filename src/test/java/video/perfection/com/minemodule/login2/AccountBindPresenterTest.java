/*
 * Tests the checks AccountBindPresenter makes before any login, using a real Robolectric activity.
 * The BaseView records each shown message, and the MineView records each callback as a short
 * string. A QQ login without the QQ app and a Weibo sign-in that cannot complete each end in one
 * message. Invalid phone input adds messages and never reaches the view.
 */
package video.perfection.com.minemodule.login2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.kg.v1.util.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.minemodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountBindPresenterTest {

    private Activity activity;
    /**
     * messages holds showMsg texts in the order they are shown, so tests compare entries with
     * string resources; viewCalls holds strings such as "upload true" or "hide", one per view
     * callback.
     */
    private final List<String> messages = new ArrayList<>();
    private final List<String> viewCalls = new ArrayList<>();
    private AccountBindPresenter presenter;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseView host = new BaseView() {
            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public boolean isActive() {
                return true;
            }

            @Override
            public void showMsg(String msg) {
                messages.add(msg);
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void dismissProgress() {
            }

            // Returns true without keeping the disposable, so nothing here disposes the
            // presenter's subscriptions.
            @Override
            public boolean addRxDestroy(Disposable disposable) {
                return true;
            }
        };
        MineContract.MineView view = new MineContract.MineView() {
            @Override
            public void onUploadResult(boolean success) {
                viewCalls.add("upload " + success);
            }

            @Override
            public void onSyncStateChanged(boolean syncing) {
                viewCalls.add("sync " + syncing);
            }

            @Override
            public void onDataLoaded() {
                viewCalls.add("loaded");
            }

            @Override
            public void hideLoading() {
                viewCalls.add("hide");
            }
        };
        presenter = new AccountBindPresenter(view, host, "test");
    }

    @Test
    public void qqLoginNeedsTheQqApp() {
        // Robolectric's package manager has no QQ package installed, so the presenter stops at the
        // install tip.
        presenter.loginByType(AccountBindPresenter.TYPE_QQ);
        assertEquals(activity.getString(R.string.mine_tip_install_qq), messages.get(0));
    }

    @Test
    public void aWeiboSignInThatFailsEndsAsALoginError() {
        // Weibo's sign-in is started without checking for its app, which isn't installed here.
        presenter.loginByType(AccountBindPresenter.TYPE_OTHER_PLATFORM);
        assertEquals(activity.getString(R.string.mine_login_error), messages.get(0));
    }

    @Test
    public void phoneLoginChecksTheNumberAndCodeFirst() {
        // The first call has a seven-digit number, and the second a space-padded number with an
        // empty code. Each call adds exactly one message and no view callback, which shows the
        // input is checked before any login work starts.
        presenter.loginWithPhone("1380000", "1234");
        presenter.loginWithPhone(" 13800000000 ", "");
        assertEquals(2, messages.size());
        assertEquals(0, viewCalls.size());
    }
}
