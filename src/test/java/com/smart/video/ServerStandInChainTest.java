package com.smart.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.PopupWindow;

import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.record.RecordingPaths;
import com.lab.ugcmodule.upload.MediaUploadService;
import com.smart.video.follow.FollowFragmentNew;
import com.smart.video.maincard.CardDataItemForMain;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.UserVideoDataWrapper;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.user.BindResultCallback;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserInfoCallback;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.g.CommentRequests;

/**
 * The app against the server's stand-in, through the app's own code: one user logs in by phone
 * and publishes a video, a second user logs in, follows the first and comments on the video, and
 * when the main screen comes back the follow page shows that video. A user publishes twice from
 * the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServerStandInChainTest {
    /** One server for the class's tests: the app reads its API address once a process. */
    private static ApiServer server;

    @Before
    public void startServer() throws java.io.IOException {
        if (server == null) {
            server = new ApiServer(0).start();
            System.setProperty("api.base_url", server.url());
        }
    }

    @Test
    public void aFollowedUsersVideoShowsOnTheFollowPage() throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.launch(null);

        String authorId = logIn("13800000001");
        Map<String, Object> video = new HashMap<>();
        video.put("title", "river at dusk");
        video.put("duration", "12");
        video.put("coverUrl", server.url() + "/files/cover.jpg");
        video.put("playUrl", server.url() + "/files/river.mp4");
        video.put("width", 720);
        video.put("height", 1280);
        String videoId = ApiProvider.getInstance().getBaseService().addVideo(video)
                .compose(ResponseTransformers.<UploadVideoId>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getVideoId();

        logIn("13800000002");
        ResultDataWrapper followed = ApiProvider.getInstance().getApi().follow(authorId)
                .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(followed.isSucc());
        final AtomicReference<Object> commented = new AtomicReference<>();
        new CommentRequests().postComment(videoId, null, null, "lovely light", CommentRequests.KIND_ZERO,
                commented::set, commented::set);
        await(() -> commented.get() != null);
        final AtomicReference<Object> self = new AtomicReference<>();
        LoginDelegate.getInstance().fetchUserInfo(UserManager.getInstance().getUserId2(), new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                self.set(userInfo);
            }

            @Override
            public void onError(String error) {
                self.set(error);
            }
        });
        await(() -> self.get() != null);
        assertEquals(1, ((UserInfo) self.get()).getStatistics().getFollowNum());

        // The login screen closes: the main screen is paused and resumed.
        AppStart.shown.pause().resume();
        final FollowFragmentNew follow = find(main.getSupportFragmentManager());
        assertNotNull(follow);
        await(() -> follow.getCardItems() != null && !follow.getCardItems().isEmpty());

        List<CardDataItemForMain> cards = follow.getCardItems();
        assertEquals(1, cards.size());
        PerfectVideo shown = cards.get(0).getPerfectVideo();
        assertEquals(videoId, shown.getVideo().getVideoId());
        assertEquals("river at dusk", shown.getVideo().getBasic().getTitle());
        assertEquals(authorId, shown.getUser().getUserId());
        assertEquals(1, shown.getVideo().getStat().getCommentNum());
        assertTrue(shown.getRelation().isFollow());
        assertEquals(View.VISIBLE, follow.getView().findViewById(R.id.recycler_view).getVisibility());
        // Back as the author: the message centre shows the comment with what the reader did.
        logIn("13800000001");
        main.findViewById(R.id.main_tab_msg_ll).performClick();
        await(() -> Screens.texts(main).contains("lovely light"));
        assertTrue(Screens.texts(main).contains("commented on your video"));
    }

    @Test
    public void twoPublishesFromTheEditScreenEachServeTheVideoAndItsCover() throws Exception {
        AppStart.launch(null);
        String me = logIn("13800000003");
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        byte[] clipBytes = "the clip's frames".getBytes(StandardCharsets.UTF_8);
        Files.write(clip.toPath(), clipBytes);
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShortVideoActivity.class).putExtra("videoPath", clip.getPath());
        EditShortVideoActivity edit = Robolectric.buildActivity(EditShortVideoActivity.class, intent).setup().get();
        ServiceController<MediaUploadService> uploads = Robolectric.buildService(MediaUploadService.class).create();

        for (int published = 1; published <= 2; published++) {
            edit.findViewById(com.lab.ugcmodule.R.id.edit_video_next).performClick();
            byte[] cover = Files.readAllBytes(Paths.get(RecordingPaths.getCoverPath()));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            AppServer.until(() -> {
                // The upload service gets what the popup starts it with, as the system would.
                for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                    uploads.withIntent(started).startCommand(0, 1);
                }
                return !popup.isShowing();
            });
            Map<String, Object> mine = new HashMap<>();
            mine.put("userId", me);
            List<Video> videos = ApiProvider.getInstance().getBaseService().getUserVideos(mine)
                    .compose(ResponseTransformers.<UserVideoDataWrapper>resultObservableTransformer())
                    .timeout(20, TimeUnit.SECONDS).blockingFirst().getVideos();
            assertEquals(published, videos.size());
            assertArrayEquals(clipBytes, served(videos.get(0).getPlayurl().getUrl()));
            assertArrayEquals(cover, served(videos.get(0).getCover().getUrl()));
        }
    }

    private static byte[] served(String url) throws java.io.IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Logs in with the captcha the server sent, as the phone login screen does; gives the user id. */
    private String logIn(String phone) throws InterruptedException {
        ApiProvider.getInstance().getBaseService().requestCaptcha(phone)
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        final AtomicReference<String> result = new AtomicReference<>();
        LoginDelegate.getInstance().requestBind(phone, server.sentCaptcha(phone), new BindResultCallback() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onError(String code, String msg) {
                result.set(code + " " + msg);
            }
        });
        await(() -> result.get() != null);
        assertEquals("ok", result.get());
        assertTrue(UserManager.getInstance().isLoggedIn());
        return UserManager.getInstance().getUserId2();
    }

    private static FollowFragmentNew find(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof FollowFragmentNew) {
                return (FollowFragmentNew) fragment;
            }
            FollowFragmentNew inner = fragment == null ? null : find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
