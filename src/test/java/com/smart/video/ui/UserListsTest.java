/*
 * Robolectric tests of the follow lists, the user pages and the Me page's likes tab, each opened
 * through the static starter or the router the app itself uses. Two servers take part: a per-test
 * AppServer whose answers are scripted and whose requests are recorded, and one ApiServer for the
 * whole class, which keeps real state for tests that log users in, follow, set avatars or sign in
 * by platform account. startTheStandIn runs before any test so the Weibo API address property
 * already points at that ApiServer. started() takes the host's last started intent, checks its
 * target class and builds that activity, so every page is opened with the extras its starter put
 * in. Contact access goes through a content provider registered under the contacts authority and a
 * permission request the test grants and answers.
 */
package com.smart.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.smart.video.AppServer;
import com.smart.video.R;
import com.smart.video.Screens;
import com.smart.video.follow.FollowActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import apiserver.ApiServer;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.ui.Tips;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.login2.ProfileUploader;

/** The user pages and lists, each opened as the app opens it, showing what the server returns. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserListsTest {
    /**
     * Fresh for each test, so scripted answers are reset between tests.
     */
    private AppServer server;
    /**
     * A bare activity rebuilt before each test; the starters under test start their pages from it.
     */
    private Activity host;
    /** The API server's stand-in, which answers Weibo's open API too; the app reads Weibo's address once. */
    private static ApiServer standIn;

    @BeforeClass
    public static void startTheStandIn() throws java.io.IOException {
        // Port 0 picks a free port; the server runs for every test in the class and is stopped
        // only after the last one.
        standIn = new ApiServer(0).start();
        // The property is the server's address plus the path the Weibo client expects, set before
        // any test builds the app.
        System.setProperty("api.sina_url", standIn.url() + "/weibo/2/");
    }

    @AfterClass
    public static void stopTheStandIn() {
        // Cleared before stopping, so later test classes do not see an address that no longer
        // answers.
        System.clearProperty("api.sina_url");
        standIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Builds the activity the host was last asked to start. */
    private Activity started(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent from the queue, so each call returns the
        // activity started since the last call.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void addFriendPageOpensOnItsRecommendedFriends() throws Exception {
        Screens.signIn(0);
        // On the stand-in: eleven other users, none followed, more than a page of the other lists.
        for (int i = 0; i < 11; i++) {
            AppServer.logIn(standIn, String.format("138000010%02d", i));
        }
        AppServer.logIn(standIn, "13800000072");
        FollowActivity.startAddFriend(host, "me");
        Activity activity = started(FollowActivity.class);
        Screens.awaitText(activity, activity.getString(R.string.user_add_friend));
        // Scrolled down to the end, the list has shown each of them.
        java.util.Set<String> shown = new java.util.HashSet<>();
        android.view.View list = activity.findViewById(R.id.lst_view);
        // Forty steps of a third of the list's height each; the texts are gathered at every step,
        // so a row counts if it was on screen at any point of the scroll.
        for (int i = 0; i < 40; i++) {
            // A condition that is always true, so this returns at once.
            AppServer.until(() -> true);
            shown.addAll(Screens.texts(activity));
            list.scrollBy(0, list.getHeight() / 3);
        }
        for (int i = 0; i < 11; i++) {
            // The whole set of texts seen is the failure message.
            assertTrue(shown.toString(), shown.contains(String.format("user10%02d", i)));
        }
    }

    @Test
    public void contactAndWeiboFriendsNotYetSyncedShowTheirSearchPromptsAndLoadNothing() throws Exception {
        Screens.signIn(0);
        FollowActivity.startContactFriends(host, "me");
        Activity contacts = started(FollowActivity.class);
        // Each page shows its prompt before anything is synced.
        Screens.awaitText(contacts, contacts.getString(R.string.user_add_friend_contact_search));

        FollowActivity.startSinaFriends(host, "me");
        Activity sina = started(FollowActivity.class);
        Screens.awaitText(sina, sina.getString(R.string.user_add_friend_sina_tip));
        // Neither list may have been requested: the prompts stand in for the load until the user
        // acts.
        assertTrue(server.requests.toString(), !server.requests.toString().contains("/user/contact/friends")
                && !server.requests.toString().contains("/user/friends"));
    }

    @Test
    public void contactPromptTapAsksForContactsUploadsThemAndListsTheFriendsFound() throws Exception {
        Screens.signIn(0);
        // Registered under ContactsContract.AUTHORITY, the provider answers the app's contact
        // queries in place of the device's contacts.
        Robolectric.buildContentProvider(PhoneContacts.class).create(android.provider.ContactsContract.AUTHORITY);
        // On the stand-in: Carl's number has an account (user1111); the user signs in with another.
        AppServer.logIn(standIn, "13800001111");
        AppServer.logIn(standIn, "13800000071");
        FollowActivity.startContactFriends(host, "me");
        Activity activity = started(FollowActivity.class);
        Screens.awaitText(activity, activity.getString(R.string.user_add_friend_contact_allow));
        activity.findViewById(R.id.tip_clickable_tx).performClick();

        // The system's permission dialog: the user allows it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The tip click must ask for READ_CONTACTS first.
        assertEquals(android.Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // Robolectric only records the request; the grant is made before the result is delivered,
        // so a permission check inside the callback sees it granted.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});

        // The contacts are read on a pool thread and handed to the main thread for the upload; the
        // friends found are listed, each under the name in the phone's contacts.
        Screens.awaitText(activity, "Carl");
    }

    /** The phone's contacts: one person, Carl, with one number. */
    public static class PhoneContacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                                             String[] selectionArgs, String sortOrder) {
            // The cursor takes the caller's projection, and MatrixCursor.addRow throws
            // IllegalArgumentException unless each row has exactly as many values as the
            // projection has columns, so the caller must ask for two columns on contacts and one
            // on phones.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            // A path under /contacts gets contact 7 named Carl; other queries, such as for phone
            // numbers, get a number only when the selection ends with "=7", tying the number to
            // that contact.
            if (uri.getPath().startsWith("/contacts")) {
                cursor.addRow(new Object[]{7L, "Carl"});
            } else if (selection.endsWith("=7")) {
                // The number carries spaces, in the form a phone's contacts may hold it.
                cursor.addRow(new Object[]{"138 0000 1111"});
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void fanListShowsTheAvatarOfAFollowerOnTheStandIn() throws Exception {
        // On the stand-in: user0092 sets an avatar (served here) and follows user0091, who signs in.
        AppServer.logIn(standIn, "13800000091");
        // The id of the user signed in with this number, recorded before a second user signs in.
        String me = self().getUser().getUserId();
        AppServer.logIn(standIn, "13800000092");
        java.util.Map<String, Object> icon = new java.util.HashMap<>();
        // The avatar points at the per-test AppServer, so a request for /ann.png shows the app
        // loaded it.
        icon.put("userIcon", server.url() + "/ann.png");
        // blockingFirst waits for each call to finish, so the avatar is set and the follow is made
        // before the first user signs back in.
        ApiProvider.getInstance().getBaseService().updateUserIcon(icon).blockingFirst();
        ApiProvider.getInstance().getBaseService().followUser(me).blockingFirst();
        AppServer.logIn(standIn, "13800000091");
        // The first user signs in on the server again and is saved in UserManager, so the app
        // treats them as signed in.
        UserManager.getInstance().saveUserInfo(self());
        FollowActivity.startFanList(host, me);
        Activity activity = started(FollowActivity.class);
        Screens.awaitText(activity, "user0092");
        // The follower's row loads the avatar.
        server.awaitRequest("/ann.png");
    }

    @Test
    public void fanListAsksForTheFansOfTheUserItWasOpenedFor() throws Exception {
        // An empty list is enough: only the request's parameters are checked.
        server.ok("/user/fans", "{\"users\":[]}");
        FollowActivity.startFanList(host, "f");
        started(FollowActivity.class);
        // The fans request must name the uid the starter was given, not the signed-in user.
        assertTrue(server.awaitRequest("/user/fans").contains("userId=f"));
    }

    private static video.perfection.com.commonbusiness.model.UserInfo self() {
        // Composes the response through the transformer into a UserInfo; blockingFirst blocks the
        // test thread until it arrives.
        return ApiProvider.getInstance().getBaseService().getSelfUserInfo()
                .compose(video.perfection.com.commonbusiness.api.ResponseTransformers.<video.perfection.com.commonbusiness.model.UserInfo>resultObservableTransformer())
                .blockingFirst();
    }

    @Test
    public void otherUsersPageShowsTheirProfileAndVideos() throws Exception {
        server.ok("/user/info", "{\"user\":{\"userId\":\"f\",\"userName\":\"Frank\"},\"statistics\":{\"userId\":\"f\",\"followerNum\":321}}");
        server.ok("/user/videos", "{\"videos\":[{\"videoId\":\"v9\",\"userId\":\"f\",\"basic\":{\"title\":\"Hike\"},"
                + "\"stat\":{\"favoriteNum\":55}}]}");
        // The page must show the profile's name, its followerNum of 321 and the video's
        // favoriteNum of 55.
        PGCHomeActivityV1.start(host, "f", 1);
        Activity activity = started(PGCHomeActivityV1.class);
        Screens.awaitText(activity, "Frank");
        Screens.awaitText(activity, "321");
        Screens.awaitText(activity, "55");
        assertTrue(server.awaitRequest("/user/videos").contains("userId=f"));
    }

    @Test
    public void backArrowClosesTheUserPageWhoseInfoFailedToLoad() throws Exception {
        // Every user info request fails with a 500, so the page cannot load the profile.
        server.answer("/user/info", 500, "{}");
        PGCHomeActivityV1.start(host, "f", 1);
        Activity activity = started(PGCHomeActivityV1.class);
        Tips tips = (Tips) activity.findViewById(R.id.tips_ly);
        // Waits for the Retry tip, so the back touch lands on the page in its failed state.
        AppServer.until(() -> tips.getCurrentTipType() == Tips.TipType.Retry);
        Screens.touch(activity.findViewById(R.id.title_back_img));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myFavouritesTabListsTheVideosILiked() throws Exception {
        Screens.signIn(0);
        // Each entry of the favourites list wraps a video and its user, unlike the own video list.
        server.ok("/video/favorite/list", "{\"videos\":[{\"video\":{\"videoId\":\"v5\",\"userId\":\"g\","
                + "\"basic\":{\"title\":\"Liked\"},\"stat\":{\"favoriteNum\":66}},\"user\":{\"userId\":\"g\"}}]}");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(PGCHomeFragment.KEY_UID, "me");
        // Opened through the router's page 2, as a user's home is opened elsewhere.
        video.perfection.com.commonbusiness.ui.NavigatorProxy.getInstance().open(host, 2, bundle);
        final Activity activity = started(UserHomeActivity.class);
        // nav_item2 is the tab holding the liked videos.
        activity.findViewById(R.id.nav_item2).performClick();
        // Counts the video cards under the decor view and waits until there is exactly one, the
        // one liked video.
        AppServer.until(() -> cards(activity.getWindow().getDecorView()) == 1);
        // The liked videos show their covers only, without like counts.
        assertTrue(!Screens.texts(activity).contains("66"));
    }

    private static int cards(android.view.View view) {
        // A card counts as one and its children are not searched, so a card nested inside another
        // card is not counted.
        if (view instanceof com.smart.video.maincard.card.UserVideoCard) {
            return 1;
        }
        // Depth-first over every child; a decor view holding a list with one card returns 1, and a
        // view with no cards, or a leaf that is not a card, returns 0.
        int n = 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += cards(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void weiboFriendsPageListsTheOtherUsersBoundToWeibo() throws Exception {
        // From here the API client talks to the class's ApiServer, not the per-test server.
        ApiClientCreator.switchEnvironment(false, standIn.url());
        // Ann signed in with Weibo on her phone; here the user signed in with WeChat and has Weibo's app.
        ApiProvider.getInstance().getBaseService().login(account("3", "2002", "Ann")).blockingFirst();
        // Signs the user in with their own account through the app's upload path; the empty
        // callbacks mean only UserManager's logged-in state shows it finished.
        new ProfileUploader().uploadProfile(account("1", "1001", "Me"), d -> { }, e -> { });
        AppServer.until(() -> UserManager.getInstance().isLoggedIn());
        // A package under the name the code gives is registered with the shadow package manager,
        // so the app finds the client app installed.
        android.content.pm.PackageInfo weibo = new android.content.pm.PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(host.getPackageManager()).installPackage(weibo);

        FollowActivity.startSinaFriends(host, UserManager.getInstance().getUserId2());
        Activity activity = started(FollowActivity.class);
        Screens.awaitText(activity, activity.getString(R.string.user_add_friend_sina_tip));
        // Tapping the tip starts the sync, which must list Ann.
        activity.findViewById(R.id.tip_clickable_tx).performClick();
        Screens.awaitText(activity, "Ann");
    }

    /** The sign-in parameters of a platform account, as the app sends them. */
    private static java.util.Map<String, String> account(String source, String openId, String name) {
        // Three fields, each taken as given; the keys are the names the app sends them under.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("source", source);
        params.put("openId", openId);
        params.put("userName", name);
        return params;
    }
}
