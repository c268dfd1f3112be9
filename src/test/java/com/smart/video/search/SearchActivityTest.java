/*
 * Robolectric tests that drive the user search screen the way a user reaches it and check what it
 * shows and which requests reach the server. open() builds MainActivity, touches the follow tab,
 * lets the main looper run, touches the search entry and builds SearchActivity from the intent the
 * main activity started. search() types a keyword, fires the keyboard's search action and runs the
 * main looper so the screen's reaction happens before the test checks it. Each test gets a fresh
 * AppServer from setUp and stops it in tearDown; tests script its answers with ok or answer and
 * read its recorded requests to see what the screen asked for.
 */
package com.smart.video.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.R;
import com.smart.video.Screens;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** User search, opened from the main screen's follow tab, searching on the keyboard's search key. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchActivityTest {
    /**
     * Created anew before each test and stopped after it, so scripted answers and recorded
     * requests never carry over between tests.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SearchActivity open() {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be touched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(main.findViewById(R.id.main_tab_follow_ll));
        // Work posted by the tab touch runs here, before the search entry inside the follow tab is
        // looked up and touched.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.touch(main.findViewById(R.id.search_user_layout));
        // Takes the intent off the shadow's queue of started activities; SearchActivity is then
        // built from that same intent, so its extras match what the app sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private void search(SearchActivity activity, String text) {
        EditText edit = (EditText) activity.findViewById(R.id.search_edit_text);
        edit.setText(text);
        // Calls the editor action directly, the same path as the keyboard's search key reaching
        // the field's action listener.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsTheUsersTheServerFindsWithTheirIds() throws Exception {
        // Port 0 lets the system pick a free port; this server runs beside the per-test AppServer.
        ApiServer api = new ApiServer(0).start();
        // The stand-in's first user, user0031, with ID 1; the stand-in finds it by the keyword
        // only as the app trims it, on the first page only.
        AppServer.logIn(api, "13800000031");
        SearchActivity activity = open();
        search(activity, " user0031 ");
        Screens.awaitText(activity, "user0031");
        // The identity line is the formatted resource with the user's ID "1", so the check follows
        // any change to the resource's wording.
        Screens.awaitText(activity, activity.getString(R.string.search_user_identity, "1"));
        api.stop();
    }

    @Test
    public void blankKeywordIsNotSearchedAndNoMatchShowsTheNotFoundTip() throws Exception {
        SearchActivity activity = open();
        search(activity, "   ");
        // A keyword of spaces only is refused with a toast.
        assertEquals(activity.getString(R.string.search_text_empty), ShadowToast.getTextOfLatestToast());
        // The whole request log is the failure message, so a failing run shows what was sent.
        assertTrue(server.requests.toString(), !server.requests.toString().contains("/user/search"));

        // An empty user list comes back for the next search, so the not-found tip is shown rather
        // than an error.
        server.ok("/user/search", "{\"users\":[]}");
        search(activity, "nobody");
        Screens.awaitText(activity, activity.getString(R.string.tip_cannot_find_user));
    }

    @Test
    public void aSearchAfterOneWithItsLastPageShownPagesOnToItsNextPage() throws Exception {
        // A page shorter than 20 is the last: scrolled to its end, the list shows it has no more.
        server.ok("/user/search", users("Carol", 19));
        SearchActivity activity = open();
        search(activity, "car");
        Screens.awaitText(activity, "Carol 0");
        scrollToTheEnd(activity);

        // Twenty users is a full page, so unlike the first search this one is not the last page.
        server.ok("/user/search", users("Dan", 20));
        search(activity, "dan");
        Screens.awaitText(activity, "Dan 0");
        scrollToTheEnd(activity);
        // The new search must ask for its own second page; the request must carry both the new
        // keyword and page=2, so a reset of the paging state is what lets this pass.
        AppServer.until(() -> server.requests.stream().anyMatch(r -> r.contains("keyword=dan") && r.contains("page=2")));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextScrollToTheEnd() throws Exception {
        server.ok("/user/search", users("Dan", 20));
        SearchActivity activity = open();
        search(activity, "dan");
        Screens.awaitText(activity, "Dan 0");
        // From here the next-page request gets a 500 with an empty body.
        server.answer("/user/search", 500, "");
        scrollToTheEnd(activity);
        AppServer.until(() -> activity.getString(R.string.load_fail).equals(ShadowToast.getTextOfLatestToast()));

        server.ok("/user/search", users("Eve", 3));
        // Scrolling back up 500 pixels first lets the next scroll to the end count as a new
        // arrival at the end.
        activity.findViewById(R.id.lst_view).scrollBy(0, -500);
        scrollToTheEnd(activity);
        Screens.awaitText(activity, "Eve 0");
        // Two page=2 requests: the one that failed and the retry; a third would mean a retry fired
        // twice.
        assertEquals(2, server.requests.stream().filter(r -> r.contains("page=2")).count());
    }

    /** A page of n users named name 0, name 1, ... */
    private static String users(String name, int n) {
        // Builds the JSON by hand; for users("Dan", 2) it yields
        // {"users":[{"user":{"userId":"Dan0","userName":"Dan
        // 0"}},{"user":{"userId":"Dan1","userName":"Dan 1"}}]}, and n of 0 gives an empty users
        // array.
        StringBuilder users = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // A comma goes before every entry except the first, keeping the array valid JSON.
            users.append(i > 0 ? "," : "").append("{\"user\":{\"userId\":\"").append(name).append(i)
                    .append("\",\"userName\":\"").append(name).append(' ').append(i).append("\"}}");
        }
        return "{\"users\":[" + users + "]}";
    }

    private static void scrollToTheEnd(SearchActivity activity) {
        // 100000 pixels is more than the rows of the pages these tests load take up; idling
        // afterwards lets the list's reaction to its end, such as a next-page request, run.
        activity.findViewById(R.id.lst_view).scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
