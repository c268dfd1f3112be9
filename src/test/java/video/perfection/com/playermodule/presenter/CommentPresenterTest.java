/*
 * Runs CommentPresenter against a local JDK HTTP server and records every callback it makes on the
 * view. startServer binds the server to a free loopback port, answers every path with the test's
 * answer string, logs path and query and points the API client at it. Each test sets answer, loads
 * the comments of v1 and waits through awaitEvents until enough callbacks have arrived. View turns
 * each callback into a short string in events. Host reports itself active and accepts every
 * disposable.
 */
package video.perfection.com.playermodule.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.kg.v1.util.AppState;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.disposables.Disposable;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.contract.CommentContract;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentPresenterTest {

    private HttpServer server;
    /**
     * Each entry is a request's path, a "?" and its query, in arrival order.
     */
    private final List<String> requests = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * Read when a request arrives, so it must be set before loadComments is called.
     */
    private String answer;

    @Before
    public void startServer() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, read back for the base url below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            // The byte count is taken after UTF-8 encoding, because the declared length must match
            // the bytes written.
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream ends the exchange; try-with-resources closes it even if
            // write fails.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Every API call from the presenter goes to this server from here on.
        ApiClientCreator.switchEnvironment(false, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void commentPageBecomesCommentAndMoreRepliesCards() throws Exception {
        // One comment with replyNum 3 and an empty pageToken.
        answer = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"comments\":[{\"cmtId\":\"c1\",\"userId\":\"u1\","
                + "\"videoId\":\"v1\",\"comment\":\"hi\",\"addTime\":\"1700000000\",\"replyNum\":3}]}}";
        CommentPresenter presenter = new CommentPresenter(new View(), new Host());
        presenter.setVideoInfo("v1", "owner", true);

        presenter.loadComments("v1", false);
        // Four callbacks are expected, matching the four entries asserted below.
        awaitEvents(4);

        // The query is cut off at the "?", leaving only the path.
        assertEquals("/comment/list", requests.get(0).substring(0, requests.get(0).indexOf('?')));
        // Expected order: the load starts as a first load, "no more" is reported, the page yields
        // card types 2 and 6, and then a header card of type 8.
        assertEquals("[start true, no more, ok [2, 6] true, header 8]", events.toString());
    }

    @Test
    public void aCommentWithoutItsUserIdIsStillListed() throws Exception {
        answer = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"comments\":[{\"cmtId\":\"c1\","
                + "\"videoId\":\"v1\",\"comment\":\"hi\",\"addTime\":\"1700000000\"}]}}";
        CommentPresenter presenter = new CommentPresenter(new View(), new Host());
        presenter.setVideoInfo("v1", "owner", true);

        presenter.loadComments("v1", false);
        awaitEvents(4);

        // Unlike the first test this comment has neither userId nor replyNum, and only the type-2
        // card comes back, still on a first load.
        assertEquals("[start true, no more, ok [2] true, header 8]", events.toString());
    }

    @Test
    public void serverErrorCodeReportsAFailedLoad() throws Exception {
        // A nonzero code with a message, as the server sends on failure.
        answer = "{\"code\":\"-1\",\"msg\":\"bad\"}";
        CommentPresenter presenter = new CommentPresenter(new View(), new Host());
        presenter.setVideoInfo("v1", "owner", true);

        presenter.loadComments("v1", false);
        awaitEvents(2);

        // Only the start and the failure arrive; no cards and no header.
        assertEquals("[start true, fail]", events.toString());
    }

    private void awaitEvents(int count) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, ending early once count events are in.
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(10);
            // Runs what the presenter has posted to the main looper, so its callbacks reach View
            // on this test thread.
            ShadowLooper.idleMainLooper();
        }
    }

    private class View implements CommentContract.CommentView {
        @Override
        public void onAddCommentResult(CommentBean comment, String replyCommentId, boolean success, int error) {
            events.add("added " + success);
        }

        @Override
        public void onDeleteCommentResult(CardDataItemForPlayer selectedOne, boolean success, int error) {
            events.add("deleted " + success);
        }

        @Override
        public void onCommentOptResult(String cmtId, int type, boolean success) {
            events.add("voted " + success);
        }

        @Override
        public void onNoMoreDataFromServer() {
            events.add("no more");
        }

        @Override
        public void onLoadCommentOk(List<CardDataItemForPlayer> beans, String nextPageToken, boolean firstLoad) {
            // Only card types are recorded, which is enough to tell the cards apart in the
            // expected strings.
            List<Integer> types = new ArrayList<>();
            for (CardDataItemForPlayer card : beans) {
                types.add(card.getType());
            }
            events.add("ok " + types + " " + firstLoad);
        }

        @Override
        public void onLoadCommentHeaderOk(CardDataItemForPlayer cardData) {
            events.add("header " + cardData.getType());
        }

        @Override
        public void onLoadCommentStart(boolean userClick, String topCommentId, boolean firstLoad) {
            events.add("start " + firstLoad);
        }

        @Override
        public void onLoadCommentFail() {
            events.add("fail");
        }
    }

    /**
     * isActive always returns true, so the presenter never sees its host as gone; addRxDestroy
     * keeps no disposable.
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
