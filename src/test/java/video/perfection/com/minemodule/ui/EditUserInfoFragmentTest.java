/*
 * Robolectric tests of the profile edit page. NavigatorProxy, with AppUiRouter registered, opens
 * it as page 4 from a plain Activity, and the page is then built as a CommonWithTitleFullActivity
 * from the recorded intent. setUp stores a logged-in user u1 and points the API client at a
 * LocalServer, whose body each test sets for the answers it needs. save is the title bar's text
 * view; its enabled state shows whether anything changed, and clicks go to its parent. Tests edit
 * fields, click save, poll until a toast appears and then check UserManager's stored user and the
 * requests the server recorded. NATIVE graphics give real bitmap pixels, which the avatar checks
 * read.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.kg.v1.util.AppState;
import com.smart.video.ui.AppUiRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.smart.video.AppServer;
import com.smart.video.Screens;
import com.smart.video.follow.FollowActivity;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;
import video.perfection.com.minemodule.crop.CropImageActivity;
import video.perfection.com.minemodule.user.UserHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditUserInfoFragmentTest {

    private LocalServer server;
    private CommonWithTitleFullActivity page;
    /**
     * Disabled until a field changes; the tests click its parent, not the text view itself.
     */
    private TextView save;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        server = new LocalServer();
        ApiClientCreator.switchEnvironment(false, server.url());
        // Registered before any open call in this class, including those inside the tests.
        NavigatorProxy.getInstance().register(new AppUiRouter());
        // This name and summary are the baseline that
        // aFailedSaveKeepsTheProfileAndShowsTheServersMessage expects to survive a failed save.
        UserManager.getInstance().saveUserInfoJson("{\"user\":{\"userId\":\"u1\",\"userName\":\"Old name\",\"summary\":\"hi\"}}");
        UserManager.getInstance().setLoggedIn(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the user's page opens the edit page as page 4
        NavigatorProxy.getInstance().open(from, 4, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        page = Robolectric.buildActivity(CommonWithTitleFullActivity.class, started).setup().get();
        save = (TextView) page.findViewById(R.id.nav_item_more_txt);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a 300x100 PNG filled with red to the cache directory; the red pixel at (0,0) is what
     * later checks look for to recognise this image.
     */
    private File pickedImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    @Test
    public void aNewNameAndACroppedAvatarAreUploadedAndSaved() throws Exception {
        // One body answers all three requests: url sends the upload to the server's own /file
        // path, token t1 goes into that upload, and addressUrl becomes the stored icon.
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":1,\"url\":\"" + server.url() + "/file\","
                + "\"addressUrl\":\"http://127.0.0.1/icon/u1.jpg\",\"body\":{\"token\":\"t1\"}}}";
        // Save starts disabled, and typing a new name enables it.
        assertFalse(save.isEnabled());
        ((EditText) page.findViewById(R.id.setting_user_name_txt)).setText("New name");
        assertTrue(save.isEnabled());

        Screens.touch(page.findViewById(R.id.overlay_profile_touch_view));
        idle();
        // The dialog's content root holds the choices; its second child is the one that starts
        // ACTION_GET_CONTENT, as the next assertion checks.
        ViewGroup choices = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        choices.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Returns the picked file's URI as the result, which makes the page start the crop
        // activity read next.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pickedImage())));

        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        CropImageActivity cropPage = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ViewGroup cropRoot = (ViewGroup) ((ViewGroup) cropPage.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) cropRoot.getChildAt(1)).getChildAt(1).performClick();
        // The crop page's own result code and intent are handed back to the edit page, closing the
        // pick-and-crop loop.
        shadowOf(page).receiveResult(crop.intent, shadowOf(cropPage).getResultCode(), shadowOf(cropPage).getResultIntent());

        ((android.view.View) save.getParent()).performClick();
        // Polls up to 2000 times at 10 ms, about 20 s, idling the looper so posted callbacks run,
        // until the first toast appears.
        for (int i = 0; i < 2000 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }

        assertEquals(page.getString(R.string.mine_info_save_succeed_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("New name", UserManager.getInstance().getUserInfo().getUser().getUserName());
        assertEquals("http://127.0.0.1/icon/u1.jpg", UserManager.getInstance().getUserInfo().getUser().getUserIcon());
        // Exactly three requests: the upload config, the file upload carrying t1, then the user
        // update.
        assertEquals(3, server.requests.size());
        assertTrue(server.requests.get(0), server.requests.get(0).startsWith("POST /upload/config"));
        assertTrue(server.requests.get(1), server.requests.get(1).startsWith("POST /file") && server.requests.get(1).contains("t1"));
        assertTrue(server.requests.get(2), server.requests.get(2).startsWith("POST /user/update")
                && server.requests.get(2).contains("userIcon=http%3A%2F%2F127.0.0.1%2Ficon%2Fu1.jpg"));

        // a new process without a network shows the avatar kept on this device
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // No active network, so any avatar that appears has to come from this device.
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorProxy.getInstance().open(from, 4, null);
        ImageView icon = Robolectric.buildActivity(CommonWithTitleFullActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get().findViewById(R.id.s_user_profile_img);
        // Waits until the profile image is a bitmap whose top-left pixel is red, which is the
        // picked image.
        AppServer.until(() -> icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);

        // the user, signed in with Weibo too, logs out; the next user gets neither the avatar nor Weibo
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(page.getPackageManager()).installPackage(weibo);
        // With the Weibo package installed, the user also signs in with Weibo before logging out.
        UmengManager.getInstance().loginSina(from, null);
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        NavigatorProxy.getInstance().open(from, 3, null);
        Activity settings = Robolectric.buildActivity(CommonWithTitleFullActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The logout view asks for confirmation; the confirm view completes it.
        Screens.touch(settings.findViewById(R.id.setting_logout));
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
        // A second user, u2, is stored after the logout.
        UserManager.getInstance().saveUserInfoJson("{\"user\":{\"userId\":\"u2\",\"userName\":\"B\"}}");
        NavigatorProxy.getInstance().open(from, 4, null);
        ImageView other = Robolectric.buildActivity(CommonWithTitleFullActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get().findViewById(R.id.s_user_profile_img);
        // There is nothing to wait for when the avatar should stay absent, so this gives about one
        // second (50 x 20 ms) for a stored picture to load.
        for (int i = 0; i < 50; i++) { // time for a picture on this device to load
            Thread.sleep(20);
            idle();
        }
        // The new user's image must not be the red bitmap left by u1.
        assertFalse(other.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) other.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        // The Weibo friends page for u2 must show the tip string, which the test expects when
        // Weibo is no longer signed in.
        FollowActivity.startSinaFriends(from, "u2");
        Activity sina = Robolectric.buildActivity(FollowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Screens.awaitText(sina, sina.getString(com.smart.video.R.string.user_add_friend_sina_tip));
    }

    @Test
    public void aTapOnTheGenderOpensTheChoiceWhoseAnswerFillsIt() {
        EditText gender = (EditText) page.findViewById(R.id.setting_user_gender_txt);
        long now = android.os.SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at (1,1) make a tap inside the field.
        gender.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        gender.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();

        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(choice != null && choice.isShowing());
        // The item at position 1 fills the field with the text asserted next, and because the
        // field changed, save becomes enabled.
        choice.getListView().performItemClick(null, 1, 1);
        assertEquals("女", gender.getText().toString());
        assertTrue(save.isEnabled());
    }

    @Test
    public void aFailedSaveKeepsTheProfileAndShowsTheServersMessage() throws Exception {
        // An error code with a message: the message must appear as the toast, and the stored name
        // must stay unchanged.
        server.body = "{\"code\":\"1002\",\"msg\":\"Name taken\"}";
        ((EditText) page.findViewById(R.id.setting_user_name_txt)).setText("New name");
        ((android.view.View) save.getParent()).performClick();
        for (int i = 0; i < 2000 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }

        assertEquals("Name taken", ShadowToast.getTextOfLatestToast());
        assertEquals("Old name", UserManager.getInstance().getUserInfo().getUser().getUserName());
        // The update is the first and only kind of request made, since no avatar was chosen.
        assertTrue(server.requests.get(0).startsWith("POST /user/update"));
    }

    @Test
    public void aSignatureAndANewIdComeBackAsTyped() throws Exception {
        // A separate ApiServer for this test only; finally stops it even when an assertion fails,
        // and tearDown still stops the LocalServer.
        ApiServer api = new ApiServer(0).start();
        try {
            AppServer.logIn(api, "13800000005");
            // the edit page of this user, whose ID (kandianId) the server gave, can change the ID
            UserManager.getInstance().saveUserInfo(ApiProvider.getInstance().getBaseService().getSelfUserInfo()
                    .compose(ResponseTransformers.<UserInfo>resultObservableTransformer())
                    .timeout(20, TimeUnit.SECONDS).blockingFirst());
            // The page is rebuilt after saving the server's user info, so it starts with the ID
            // the server gave; save is looked up again because the page changed.
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            NavigatorProxy.getInstance().open(from, 4, null);
            page = Robolectric.buildActivity(CommonWithTitleFullActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            save = (TextView) page.findViewById(R.id.nav_item_more_txt);
            ((EditText) page.findViewById(R.id.s_kandian_number_txt)).setText("catlover");
            ((EditText) page.findViewById(R.id.setting_user_info_txt)).setText("likes cats & dogs");
            ((android.view.View) save.getParent()).performClick();
            for (int i = 0; i < 2000 && ShadowToast.shownToastCount() == 0; i++) {
                Thread.sleep(10);
                idle();
            }

            assertEquals(page.getString(R.string.mine_info_save_succeed_tips), ShadowToast.getTextOfLatestToast());
            // the Me tab shows the stored profile, and the server's on its next load
            assertEquals("likes cats & dogs", UserManager.getInstance().getUserInfo().getUser().getSummary());
            // Read back from the server, so the check covers the saved summary and ID, not only
            // the local copy.
            User stored = ApiProvider.getInstance().getBaseService().getSelfUserInfo()
                    .compose(ResponseTransformers.<UserInfo>resultObservableTransformer())
                    .timeout(20, TimeUnit.SECONDS).blockingFirst().getUser();
            assertEquals("likes cats & dogs", stored.getSummary());
            assertEquals("catlover", stored.getKandianId());
        } finally {
            api.stop();
        }
    }
}
