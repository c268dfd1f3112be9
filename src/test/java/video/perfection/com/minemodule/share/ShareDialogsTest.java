/*
 * Opens each share dialog through the app's own entry points: LoginDelegate.shareToFacebook with a
 * ShareBean whose gravity picks the dialog, or the web page's NativeFunction interface. The tests
 * then tap items in the dialog's RecyclerView rows. Packages installed in the shadow package
 * manager decide which share targets appear. A started ShareProxyActivity is set up by hand to get
 * the ACTION_SEND intent it forwards. The download tests bind DownloadCenterService through
 * Robolectric and serve the video from a MockWebServer. They idle the main looper until the banner
 * shows its saved status, then check that it closes after one second of looper time.
 */
package video.perfection.com.minemodule.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.kg.v1.download.DownloadCenterService;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.file.FileUtils;
import com.kg.v1.util.AppState;
import com.smart.video.AppServer;
import com.smart.video.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.base.BaseWebViewActivity;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.web.WebViewInject;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

/**
 * The share dialogs other than the bottom one, each opened the way the app opens it: the top
 * sheet after a published video, the card dialog from a web page's shareImg, and the save banner
 * from the bottom dialog's download entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareDialogsTest {

    /**
     * A bare Activity hosts the dialogs; it is rebuilt for each test in setUp.
     */
    private Activity activity;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // shareToFacebook goes through this delegate to open the share dialogs, so UserHelper has
        // to be installed before any test opens one.
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Registers a PackageInfo holding only the package name, which is enough for the app's
     * installed check to offer that app's share targets.
     */
    private void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Builds the smallest shared video, with only the id v1. As the tests show, TOP opens
     * CommonTopShareDialog and BOTTOM opens CommonShareDialog.
     */
    private static ShareBean videoBean(int gravity) {
        Video video = new Video();
        video.setVideoId("v1");
        PerfectVideo perfectVideo = new PerfectVideo();
        perfectVideo.setVideo(video);
        return ShareBean.translateFromPerfectVideo(perfectVideo, 1, gravity);
    }

    /**
     * The dialog's RecyclerView gets no real layout pass, so it is measured and laid out at
     * 1080x400 to bind view holders before findViewHolderForAdapterPosition can return one. The
     * click goes to the item's share_item view, not to the item root.
     */
    private static void tapItem(Dialog dialog, int rowId, int position) {
        RecyclerView row = (RecyclerView) dialog.findViewById(rowId);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 400);
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.share_item).performClick();
    }

    /**
     * Polls up to 2000 times at 10 ms, about 20 seconds, idling the main looper each round,
     * because the share may start only after background work such as the link request. It returns
     * null if nothing was started.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 2000 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(10);
            }
        }
        return started;
    }

    /** The proxy hands the share to the app and reports it shared. */
    private static Intent sentThroughProxy(Intent proxy) {
        // Robolectric only records the started intent, so the proxy activity is built from it here
        // to play its part.
        assertEquals(ShareProxyActivity.class.getName(), proxy.getComponent().getClassName());
        ShareProxyActivity screen = Robolectric.buildActivity(ShareProxyActivity.class, proxy).setup().get();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(screen.getString(R.string.mine_share_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        return sent;
    }

    @Test
    public void aPublishedVideosTopSheetSharesToQqWithTheServersLink() throws Exception {
        install("com.tencent.mobileqq");
        LocalServer server = new LocalServer();
        // The server answers with a QQ-specific link, and the sent text must end with it, which
        // shows the shared link comes from the server's answer.
        server.body = "{\"code\":\"0\",\"data\":{\"share\":{\"qq\":{\"url\":\"http://share/qq/v1\",\"title\":\"T\"}}}}";
        ApiClientCreator.switchEnvironment(false, server.url());
        try {
            LoginDelegate.getInstance().shareToFacebook(activity, videoBean(Gravity.TOP));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof CommonTopShareDialog);
            assertTrue(dialog.isShowing());
            RecyclerView row = (RecyclerView) dialog.findViewById(R.id.share_recycler_view_row_1);
            assertEquals(2, row.getAdapter().getItemCount()); // QQ friend and Qzone

            tapItem(dialog, R.id.share_recycler_view_row_1, 0);
            // The sheet closes as soon as an item is tapped, before the proxy runs.
            assertFalse(dialog.isShowing());
            Intent sent = sentThroughProxy(nextStarted(activity));
            assertEquals("com.tencent.mobileqq", sent.getPackage());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://share/qq/v1"));
            // The link request carries the bean's video id as a query parameter.
            assertTrue(server.requests.get(0).contains("videoId=v1"));
        } finally {
            server.stop();
            ApiClientCreator.switchEnvironment(false, "");
        }
    }

    @Test
    public void aWebPagesShareImgOpensTheCardDialogThatSharesToWechat() throws Exception {
        install("com.tencent.mm");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(BaseWebViewActivity.EXTRA_WEB_URL, "http://web.test/wallet");
        // Robolectric's WebView loads no page, but the interface the activity registers under
        // "NativeFunction" can be fetched from the shadow and called directly.
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(video.perfection.com.commonbusiness.R.id.web_webview);
        WebViewInject js = (WebViewInject) shadowOf(webView).getJavascriptInterface("NativeFunction");
        js.shareImg("12.5", "");
        // The card dialog is shown through the main looper, so it appears only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonAppShareDialog);
        assertTrue(dialog.isShowing());
        assertEquals("12.5元", ((TextView) dialog.findViewById(R.id.money)).getText().toString());
        RecyclerView row = (RecyclerView) dialog.findViewById(R.id.share_recycler_view_row_1);
        // With WeChat installed, row 1 offers four targets, and position 0 is WeChat friend.
        assertEquals(4, row.getAdapter().getItemCount());

        tapItem(dialog, R.id.share_recycler_view_row_1, 0); // WeChat friend
        Intent sent = sentThroughProxy(nextStarted(page));
        assertEquals("com.tencent.mm", sent.getPackage());
        // Unlike the top sheet, this dialog is checked as closed only after the proxy has run.
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadEntryOpensTheSaveBannerWhichReportsAKeptVideoAsSaved() throws Exception {
        ShareBean bean = videoBean(Gravity.BOTTOM);
        bean.isMineVideo = true; // the user's own video: row 2 holds "Delete video" too
        // An empty file at the cache path for the share title marks the video as already kept, so
        // the banner shows its saved status at once, without any download.
        File saved = new File(FileUtils.getCacheVideoPath(bean.shareTitle, true));
        saved.createNewFile();

        LoginDelegate.getInstance().shareToFacebook(activity, bean);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof CommonShareDialog);
        tapItem(share, R.id.share_recycler_view_row_2, 0); // the download entry opens row 2
        RecyclerView row = (RecyclerView) share.findViewById(R.id.share_recycler_view_row_2);
        TextView label = row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_title);
        assertEquals(1, label.getLineCount()); // "Download" whole, on one line, in its 60dp item
        assertEquals(0, label.getLayout().getEllipsisCount(0));
        TextView delete = row.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share_title);
        assertEquals(activity.getString(R.string.kg_share_delete_video), delete.getText().toString());
        assertEquals(0, delete.getLayout().getEllipsisCount(delete.getLineCount() - 1)); // whole, on up to two lines
        // The delete label must be centred horizontally; the vertical part of its gravity is
        // masked out.
        assertEquals(Gravity.CENTER_HORIZONTAL, delete.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // The latest dialog is now the banner, opened by the download entry on top of the share
        // dialog.
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner instanceof DownloadHorizontalDialog);
        assertTrue(banner.isShowing());
        assertEquals("已保存至相册", ((TextView) banner.findViewById(R.id.download_horizontal_status)).getText().toString());
        // idleFor advances the looper's clock by one second, which runs the banner's delayed
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(banner.isShowing());
    }

    /** A video downloaded by the banner is kept under its title, so the next save finds it. */
    @Test
    public void aVideoTheBannerDownloadedIsFoundSavedTheNextTime() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets 206 with a Content-Range covering all 10 bytes, so any ranged
                // request receives the whole body.
                return new MockResponse().setResponseCode(206).setHeader("Content-Type", "video/mp4")
                        .setHeader("Content-Range", "bytes 0-9/10").setBody("0123456789");
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the service, and its binder is registered for the service's
        // ComponentName, so the bindService call in DownloadManager2.init connects to it. The
        // following idle delivers the connection.
        IBinder binder = Robolectric.setupService(DownloadCenterService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadCenterService.class), binder);
        DownloadManager2.getInstance().init(app);
        shadowOf(Looper.getMainLooper()).idle();
        ShareBean bean = videoBean(Gravity.BOTTOM);
        bean.downloadUrl = server.url("/v1.mp4").toString();
        try {
            // Both rounds use the same bean: the first downloads and keeps the file, and the
            // second must find it. A request count of 1 at the end proves the second round never
            // reached the server.
            for (int round = 0; round < 2; round++) {
                LoginDelegate.getInstance().shareToFacebook(activity, bean);
                tapItem(ShadowDialog.getLatestDialog(), R.id.share_recycler_view_row_2, 0);
                Dialog banner = ShadowDialog.getLatestDialog();
                TextView status = banner.findViewById(R.id.download_horizontal_status);
                // Waits up to 1000 × 10 ms, about ten seconds, for the saved status, idling so
                // callbacks from the download thread reach the banner.
                for (int i = 0; i < 1000 && !"已保存至相册".equals(status.getText().toString()); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                assertEquals("已保存至相册", status.getText().toString());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(banner.isShowing());
            }
            assertEquals(1, server.getRequestCount()); // the second save found the file
            assertEquals("0123456789", new String(Files.readAllBytes(new File(FileUtils.getCacheVideoPath(bean.shareTitle, true)).toPath()), StandardCharsets.US_ASCII));
        } finally {
            server.shutdown();
        }
    }

    /** The banner's cancel, touched while the video is still coming, drops the save and closes the banner. */
    @Test
    public void theBannersCancelClosesItWhileTheVideoIsComing() throws Exception {
        MockWebServer server = new MockWebServer();
        // NO_RESPONSE holds the connection open without ever answering, so the download is still
        // in progress when cancel is touched.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadCenterService.class),
                Robolectric.setupService(DownloadCenterService.class).onBind(null));
        DownloadManager2.getInstance().init(app);
        shadowOf(Looper.getMainLooper()).idle();
        ShareBean bean = videoBean(Gravity.BOTTOM);
        bean.downloadUrl = server.url("/v1.mp4").toString();
        try {
            LoginDelegate.getInstance().shareToFacebook(activity, bean);
            tapItem(ShadowDialog.getLatestDialog(), R.id.share_recycler_view_row_2, 0);
            Dialog banner = ShadowDialog.getLatestDialog();
            // The touch goes to the banner's image, its cancel control, and AppServer.until waits
            // for the banner to close instead of sleeping a fixed time.
            Screens.touch(banner.findViewById(R.id.download_horizontal_img));
            AppServer.until(() -> !banner.isShowing());
        } finally {
            // Shutting the server down in finally also closes the connection that was left
            // hanging.
            server.shutdown();
        }
    }
}
