package video.perfection.com.playermodule.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.kg.v1.file.FileUtils;
import com.kg.v1.util.AppSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import com.smart.video.AppServer;
import com.smart.video.AppStart;
import com.smart.video.MainActivity;
import com.smart.video.PerfectionApplication;
import com.smart.video.Screens;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.player.MusicListPanelActivity;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;
import video.perfection.com.playermodule.playercard.PlayerCardListAdapter;

/**
 * A track's download from its music page: it is fetched into the app directory and the page hears
 * when it is done.
 * From a feed card's music, against the server's stand-in: the music page lists the videos made
 * with its track, its "Use this music" downloads the track the stand-in serves, and a tapped video
 * plays in the square player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPresenterTest {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards; it holds the served
     * track.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The published settings go with the folder, and the stand-in with the test: later tests in this JVM read the defaults. */
    @After
    public void forgetThePublishedSettings() {
        // These three properties are set during the test, or through the published folder, and
        // must not outlive it.
        System.clearProperty("apiserver.settings");
        System.clearProperty("api.base_url");
        System.clearProperty("api.music_url");
    }

    /**
     * The method's own Config replaces the class's plain Application with the app's real one, and
     * LazyApplication delays creating it until it is first needed.
     */
    @Test
    @Config(application = PerfectionApplication.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void aFeedCardsMusicOpensItsPageWhichListsTheVideosAndDownloadsTheTrack() throws Exception {
        // The track is a file the stand-in serves.
        Files.write(new File(folder.getRoot(), "tune.mp3").toPath(), "tune!".getBytes(StandardCharsets.US_ASCII));
        // The track is published under "files", which is why the videos below give their musicUrl
        // as /files/tune.mp3.
        AppStart.publish(folder.getRoot(), "files", "{\"tune.mp3\":\"tune.mp3\"}");
        // Port 0 takes a free port; api.url() then gives the address the app is told to use.
        ApiServer api = new ApiServer(0).start();
        System.setProperty("api.base_url", api.url());
        System.setProperty("api.music_url", api.url() + "/");
        // The launched activity is cast to MainActivity, which the steps below rely on.
        MainActivity main = (MainActivity) AppStart.launch(null);
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        AppServer.logIn(api, "13800000006");
        // Three videos made with the track.
        for (String title : new String[]{"dance", "dance two", "dance three"}) {
            Map<String, Object> video = new HashMap<>();
            video.put("title", title);
            // All three videos share the track id mu1, which also becomes the downloaded file's
            // name below.
            video.put("heelId", "mu1");
            video.put("musicName", "A tune");
            video.put("musicUrl", api.url() + "/files/tune.mp3");
            ApiProvider.getInstance().getBaseService().addVideo(video)
                    .compose(ResponseTransformers.<UploadVideoId>resultObservableTransformer())
                    .timeout(20, TimeUnit.SECONDS).blockingFirst();
        }
        main.findViewById(com.smart.video.R.id.main_tab_home_ll).performClick();
        Screens.awaitText(main, "dance");
        Screens.clickCard(main, "dance");
        // Robolectric records started activities rather than running them, so the square player is
        // built from the recorded intent.
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // AppServer.until waits for the condition, here for the music strip to be shown.
        AppServer.until(() -> square.findViewById(R.id.music_container) != null && square.findViewById(R.id.music_container).isShown());

        square.findViewById(R.id.music_container).performClick();
        MusicListPanelActivity page = Robolectric.buildActivity(MusicListPanelActivity.class,
                shadowOf(square).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.player_module_music_recycler_view);
        // All three uploaded videos must be listed before the page is checked.
        AppServer.until(() -> list.getAdapter().getItemCount() == 3);
        // With videos listed, the tip text is hidden.
        assertEquals(android.view.View.GONE, page.findViewById(R.id.player_module_music_tip_tx).getVisibility());
        TextView use = page.findViewById(R.id.player_module_music_download_tx);
        // The "Use this music" button is tapped only once it is enabled.
        AppServer.until(use::isEnabled);
        Screens.touch(use);
        // The button's text switching to the downloaded string marks the end of the download.
        AppServer.until(() -> page.getString(R.string.player_module_music_downloaded).equals(use.getText().toString()));
        File file = new File(FileUtils.getAppDirectory(page, null), "mu1");
        assertEquals("tune!", new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));

        // A tap on the second video opens the square player on it, which plays it.
        String second = ((PlayerCardListAdapter) list.getAdapter()).getItems().get(1).getActiveVideo().getVideo().getVideoId();
        Screens.touch(list.findViewHolderForAdapterPosition(1).itemView);
        PlayerActivityForSquare player = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The data fragment sits inside the square fragment, so it is looked up through the child
        // fragment manager by its tag.
        PlayerSquareDataFragment data = (PlayerSquareDataFragment) player.getSupportFragmentManager()
                .findFragmentByTag("tagSquareFragment").getChildFragmentManager()
                .findFragmentByTag("tagInFragmentSquareDataFragment");
        AppServer.until(() -> data.getPlayView() != null);
        // The player starts on position 1, the tapped video, and the card there has the same id.
        assertEquals(1, data.getCurrentPosition());
        assertEquals(second, data.getCurrentCardList().get(1).getActiveVideo().getVideo().getVideoId());
        RecyclerView cards = player.findViewById(R.id.player_module_square_recycler_view);
        // The view set to play is the item view of the card at position 1.
        assertEquals(cards.findViewHolderForAdapterPosition(1).itemView, data.getPlayView());
        api.stop();
    }
}
