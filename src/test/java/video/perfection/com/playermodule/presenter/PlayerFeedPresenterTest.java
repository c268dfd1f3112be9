/*
 * Robolectric tests that hand PlayerFeedPresenter.loadRecommendOrFollow a one-item Flowable of a
 * response body and check which view callbacks fire, and in what order. Each callback of the inner
 * View appends a short tag to the shared events list. awaitEvents then polls until enough tags
 * have arrived, and each test compares the whole list as one string. Host plays the screen: it is
 * always active and accepts every disposable it is given.
 */
package video.perfection.com.playermodule.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.kg.v1.util.AppState;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.playermodule.contract.CardLoadContract;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerFeedPresenterTest {

    /**
     * Shared by the View callbacks and the assertions; since the tests compare events.toString(),
     * both the order and the exact wording of each tag matter.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void appContext() {
        // Runs before each test so that AppState holds the Robolectric application as its context
        // before any presenter is built.
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void followFeedPageBecomesCards() throws Exception {
        PlayerFeedPresenter presenter = new PlayerFeedPresenter(new View(), new Host());
        // The same source type 19 is passed here and to the load below; the expected cache tag
        // carries it back as page_t.
        presenter.setSourceType(19);

        // Two wrapped videos, v1 and v2, in a success envelope (code "0"); the expected events are
        // one cache, one cards and one complete, hence the wait for three.
        presenter.loadRecommendOrFollow(body("{\"code\":\"0\",\"data\":{\"pageToken\":\"p2\",\"videos\":["
                + "{\"video\":{\"videoId\":\"v1\"}},{\"video\":{\"videoId\":\"v2\"}}]}}"), 19, true, null);
        awaitEvents(3);

        assertEquals("[cache pv_index_follow_page_data 19, cards v1 v2, complete]", events.toString());
    }

    @Test
    public void brokenBodyReachesTheErrorCallback() throws Exception {
        PlayerFeedPresenter presenter = new PlayerFeedPresenter(new View(), new Host());

        // An unparsable body must produce exactly one "error" tag, with no cache, cards or
        // complete tags before it.
        presenter.loadRecommendOrFollow(body("not json"), 19, false, null);
        awaitEvents(1);

        assertEquals("[error]", events.toString());
    }

    /**
     * Wraps the JSON in a single-item Flowable of an application/json body, the form in which the
     * presenter receives a network response.
     */
    private static Flowable<ResponseBody> body(String json) {
        return Flowable.just(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    /**
     * Waits at most 500 rounds of 10 ms (about five seconds); on a timeout it returns quietly, and
     * the following assertion fails showing the partial list.
     */
    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(10);
            // Each round runs the work posted to the main looper, so results delivered on the main
            // thread reach the View.
            ShadowLooper.idleMainLooper();
        }
    }

    private class View implements CardLoadContract.CardLoadView {
        @Override
        public void onFeedLoaded(List<CardDataItemForPlayer> cards) {
            StringBuilder ids = new StringBuilder("cards");
            for (CardDataItemForPlayer card : cards) {
                // The card holds the PerfectVideo, whose inner video carries the videoId parsed
                // from {"video":{"videoId":...}}.
                ids.append(' ').append(card.getVideo().getVideo().getVideoId());
            }
            events.add(ids.toString());
        }

        @Override
        public void onUserFavoriteVideosLoaded(List<CardDataItemForPlayer> result, String description) {
            events.add("favorites");
        }

        @Override
        public boolean isLogin() {
            // Reports a logged-out user to the presenter.
            return false;
        }

        @Override
        public void cacheResponse(ApiResponse<VideoDataWrapper> response, String description, int page_t) {
            // Records the description and page_t the presenter caches the response under, e.g.
            // "cache pv_index_follow_page_data 19".
            events.add("cache " + description + " " + page_t);
        }

        @Override
        public List<CardDataItemForPlayer> convertToCards(VideoDataWrapper dataWrapper) {
            List<CardDataItemForPlayer> cards = new ArrayList<>();
            for (PerfectVideo video : dataWrapper.getVideos()) {
                CardDataItemForPlayer card = new CardDataItemForPlayer(1);
                card.setVideo(video);
                cards.add(card);
            }
            return cards;
        }

        @Override
        public void onUserFavoriteVideosComplete() {
            events.add("favorites complete");
        }

        @Override
        public void onFeedComplete() {
            events.add("complete");
        }

        @Override
        public void onUserFavoriteVideosError(Throwable throwable) {
            events.add("favorites error");
        }

        @Override
        public void onFeedError(Throwable throwable) {
            events.add("error");
        }
    }

    /**
     * Accepts every call without keeping anything: isActive is always true, and addRxDestroy
     * reports success without storing the disposable.
     */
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
