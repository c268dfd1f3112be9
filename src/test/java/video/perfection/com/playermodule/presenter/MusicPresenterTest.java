package video.perfection.com.playermodule.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.downloader.StickerDownloader;
import com.kg.v1.file.FileUtils;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import com.smart.video.AppServer;
import com.smart.video.AppStart;
import com.smart.video.MainActivity;
import com.smart.video.PerfectionApplication;
import com.smart.video.Screens;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.player.MusicListPanelActivity;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;
import video.perfection.com.playermodule.contract.FeedContract;
import video.perfection.com.playermodule.model.VideoInfo;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * A track's download from its music page: it is fetched into the app directory and the page hears
 * when it is done.
 * From a feed card's music, against the server's stand-in: the music page lists the videos made
 * with its track, and its "Use this music" downloads the track the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockWebServer server;
    private boolean downloaded;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(206).setHeader("Content-Type", "audio/mpeg")
                .setHeader("Content-Range", "bytes 0-4/5").setBody("tune!"));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsTheTrackAndTellsThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DownloadDispatcher.getInstance().init(app);
        // what the download service does once it is connected
        StickerDownloader queue = new StickerDownloader(app, new DownloadInitializer());
        DownloadManager2.getInstance().getStickerManager().init(queue);
        queue.deleteAll();
        MusicPresenter presenter = new MusicPresenter(new View(), new Host());
        VideoInfo track = new VideoInfo();
        track.musicId = "mu1";
        track.title = "A tune";
        track.audio = server.url("/mu1.mp3").toString();

        presenter.addDownloadTask(track);
        for (int i = 0; i < 1000 && !downloaded; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(downloaded);
        assertEquals("/mu1.mp3", server.takeRequest().getPath());
        File file = new File(FileUtils.getAppDirectory(app, track.audio), "mu1");
        assertEquals("tune!", new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
    }

    @Test
    @Config(application = PerfectionApplication.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void aFeedCardsMusicOpensItsPageWhichListsTheVideosAndDownloadsTheTrack() throws Exception {
        // The track is a file the stand-in serves.
        Files.write(new File(folder.getRoot(), "tune.mp3").toPath(), "tune!".getBytes(StandardCharsets.US_ASCII));
        AppStart.publish(folder.getRoot(), "files", "{\"tune.mp3\":\"tune.mp3\"}");
        ApiServer api = new ApiServer(0).start();
        System.setProperty("api.base_url", api.url());
        System.setProperty("api.music_url", api.url() + "/");
        MainActivity main = (MainActivity) AppStart.launch(null);
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        AppServer.logIn(api, "13800000006");
        Map<String, Object> video = new HashMap<>();
        video.put("title", "dance");
        video.put("heelId", "mu1");
        video.put("musicName", "A tune");
        video.put("musicUrl", api.url() + "/files/tune.mp3");
        ApiProvider.getInstance().getBaseService().addVideo(video)
                .compose(ResponseTransformers.<UploadVideoId>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        main.findViewById(com.smart.video.R.id.main_tab_home_ll).performClick();
        Screens.awaitText(main, "dance");
        Screens.clickCard(main, "dance");
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppServer.until(() -> square.findViewById(R.id.music_container) != null && square.findViewById(R.id.music_container).isShown());

        square.findViewById(R.id.music_container).performClick();
        MusicListPanelActivity page = Robolectric.buildActivity(MusicListPanelActivity.class,
                shadowOf(square).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.player_module_music_recycler_view);
        AppServer.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(android.view.View.GONE, page.findViewById(R.id.player_module_music_tip_tx).getVisibility());
        TextView use = page.findViewById(R.id.player_module_music_download_tx);
        AppServer.until(use::isEnabled);
        use.performClick();
        AppServer.until(() -> page.getString(R.string.player_module_music_downloaded).equals(use.getText().toString()));
        File file = new File(FileUtils.getAppDirectory(page, null), "mu1");
        assertEquals("tune!", new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
        api.stop();
    }

    private class View implements FeedContract.FeedView {
        @Override
        public void onMusicListLoaded(List<CardDataItemForPlayer> totalData, boolean hasMore) {
        }

        @Override
        public void onMusicListFailed() {
        }

        @Override
        public void onMusicDownloaded() {
            downloaded = true;
        }

        @Override
        public void onMusicDetailFailed() {
        }

        @Override
        public void onMusicDetailLoaded(VideoInfo videoInfo, String backUrl) {
        }

        @Override
        public void onMusicListUnavailable(int totalRecord) {
        }

        @Override
        public void showLoading(boolean refreshing) {
        }
    }

    private static class Host implements BaseView {
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public void showMsg(String msg) {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void dismissProgress() {
        }

        @Override
        public boolean addRxDestroy(Disposable disposable) {
            return true;
        }
    }
}
