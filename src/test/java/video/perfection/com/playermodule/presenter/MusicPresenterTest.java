package video.perfection.com.playermodule.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.downloader.StickerDownloader;
import com.kg.v1.file.FileUtils;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.smart.video.AppServer;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.player.MusicListPanelActivity;
import video.perfection.com.playermodule.contract.FeedContract;
import video.perfection.com.playermodule.model.VideoInfo;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * A track's download from its music page: it is fetched into the app directory and the page hears
 * when it is done.
 * The music page lists, from the server's stand-in, the videos made with its track.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPresenterTest {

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
    public void theMusicPageListsTheVideosMadeWithTheTrack() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        ApiServer api = new ApiServer(0).start();
        try {
            AppServer.logIn(api, "13800000006");
            Map<String, Object> video = new HashMap<>();
            video.put("title", "dance");
            video.put("heelId", "mu1");
            video.put("musicName", "A tune");
            ApiProvider.getInstance().getBaseService().addVideo(video)
                    .compose(ResponseTransformers.<UploadVideoId>resultObservableTransformer())
                    .timeout(20, TimeUnit.SECONDS).blockingFirst();

            MusicListPanelActivity page = Robolectric.buildActivity(MusicListPanelActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MusicListPanelActivity.class).putExtra("musicId", "mu1")).setup().get();
            RecyclerView list = page.findViewById(R.id.player_module_music_recycler_view);
            for (int i = 0; i < 2000 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }

            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(android.view.View.GONE, page.findViewById(R.id.player_module_music_tip_tx).getVisibility());
        } finally {
            api.stop();
            ApiClientCreator.switchEnvironment(false, "");
        }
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
