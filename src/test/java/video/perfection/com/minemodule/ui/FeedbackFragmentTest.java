/*
 * Robolectric tests of the feedback page, which is opened as page 5 through NavigatorProxy and
 * points the API client at a LocalServer. The server's canned body decides the outcome. When
 * data.ret is "1" the success tip is shown; when it is "0" the error tip is shown and the commit
 * control is enabled again. send types into both fields, touches the nav-bar commit item and pumps
 * the main looper until a toast appears, so each test asserts on a settled page.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.kg.v1.util.AppState;
import com.smart.video.Screens;
import com.smart.video.ui.AppUiRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.minemodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackFragmentTest {

    private LocalServer server;
    private CommonWithTitleFullActivity page;
    /**
     * The text view inside the nav bar item; its enabled state tells whether a send is allowed.
     */
    private TextView commit;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        server = new LocalServer();
        // Set before the page is built, so every call the page makes goes to this test's server.
        ApiClientCreator.switchEnvironment(false, server.url());
        NavigatorProxy.getInstance().register(new AppUiRouter());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the settings page opens the feedback page as page 5
        NavigatorProxy.getInstance().open(from, 5, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        page = Robolectric.buildActivity(CommonWithTitleFullActivity.class, started).setup().get();
        // The tap goes to this view's parent, as the comment in send notes; the view itself is
        // only read.
        commit = (TextView) page.findViewById(R.id.nav_item_more_txt);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    /**
     * Waits only for the first toast, so a test must not expect a second one from an earlier step.
     */
    private void send(String text, String contact) throws Exception {
        EditText content = (EditText) page.findViewById(R.id.feedback_content_txt);
        content.requestFocus();
        // Robolectric does not follow the window focus: tell it the typed field has it
        shadowOf(page).setCurrentFocus(content);
        content.setText(text);
        ((EditText) page.findViewById(R.id.feedback_contact)).setText(contact);
        // the nav bar item holding the text takes the tap
        Screens.touch((android.view.View) commit.getParent());
        // Up to 2000 passes of 10 ms each, that is 20 s. Each pass idles the main looper so the
        // response callback, posted there, can run and show its toast.
        for (int i = 0; i < 2000 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theTextAndContactGoToTheServerAndItsAnswerIsShown() throws Exception {
        // The server answers with ret "1", which the page takes as accepted.
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":\"1\"}}";
        // Before anything is typed, the commit control is disabled.
        assertTrue(!commit.isEnabled());
        send("Player-stops", "qq12345");

        String request = server.requests.get(0);
        // The request line is passed as the message, so a failure shows what actually arrived.
        assertTrue(request, request.startsWith("POST /user/feedback"));
        // The typed text reaches the server as a form field named message.
        assertTrue(request, request.contains("message=Player-stops"));
        assertEquals(page.getString(R.string.setting_feedback_succ_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedFeedbackSaysSoAndCanBeSentAgain() throws Exception {
        // ret "0" is a refusal: the error tip shows and the control can be used again.
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":\"0\"}}";
        send("Player-stops", "qq12345");

        assertEquals(page.getString(R.string.setting_feedback_err_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(commit.isEnabled());
    }
}
