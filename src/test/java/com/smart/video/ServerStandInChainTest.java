/*
 * Runs a phone login and two publishes through the app's own classes against a local ApiServer,
 * which is started once for the class because the app reads its API address once a process. logIn
 * requests a captcha, reads it back from the server and binds through LoginDelegate. Each publish
 * round clicks the edit screen's next button and delivers the services the popup starts to a
 * hand-built MediaUploadService. It then checks through the API that the user's video list grew by
 * one and that the served video and cover bytes match the local files. Waits drive the main looper
 * while background threads work.
 */
package com.smart.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.PopupWindow;

import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.record.RecordingPaths;
import com.lab.ugcmodule.upload.MediaUploadService;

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
import video.perfection.com.commonbusiness.model.UserVideoDataWrapper;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.user.BindResultCallback;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;

/**
 * The app against the server's stand-in, through the app's own code: a user logs in by phone and
 * publishes twice from the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServerStandInChainTest {
    /** One server for the class's tests: the app reads its API address once a process. */
    private static ApiServer server;

    @Before
    public void startServer() throws java.io.IOException {
        // Only the first test creates the server; later tests reuse it together with the property
        // that holds its address.
        if (server == null) {
            server = new ApiServer(0).start();
            // Must be set before the app first reads its API address, so before AppStart.launch.
            System.setProperty("api.base_url", server.url());
        }
    }

    @org.junit.AfterClass
    public static void clearTheApiSettings() {
        System.clearProperty("api.base_url");
        System.clearProperty("api.sina_url");
        System.clearProperty("api.music_url");
    }

    @Test
    public void twoPublishesFromTheEditScreenEachServeTheVideoAndItsCover() throws Exception {
        AppStart.launch(null);
        String me = logIn("13800000003");
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        // The clip holds plain bytes, not a real video; the served file is later compared with
        // them byte for byte.
        byte[] clipBytes = "the clip's frames".getBytes(StandardCharsets.UTF_8);
        Files.write(clip.toPath(), clipBytes);
        // Registers a frame at time 0 for the clip's path, so frame retrieval for it returns an 8
        // by 8 bitmap.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShortVideoActivity.class).putExtra("videoPath", clip.getPath());
        EditShortVideoActivity edit = Robolectric.buildActivity(EditShortVideoActivity.class, intent).setup().get();
        // Created but not started; each start command is delivered by hand in the loop below.
        ServiceController<MediaUploadService> uploads = Robolectric.buildService(MediaUploadService.class).create();

        for (int published = 1; published <= 2; published++) {
            edit.findViewById(com.lab.ugcmodule.R.id.edit_video_next).performClick();
            // The cover at the recording cover path is read after the click and later compared
            // with the cover the server serves.
            byte[] cover = Files.readAllBytes(Paths.get(RecordingPaths.getCoverPath()));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Robolectric only records started services, so each recorded intent is passed on as a
            // start command with start id 1; the wait ends once the upload popup has closed.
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
            // Round 1 expects one video and round 2 expects two; both rounds publish the same
            // clip, so index 0 matches either upload.
            assertEquals(published, videos.size());
            assertArrayEquals(clipBytes, served(videos.get(0).getPlayurl().getUrl()));
            assertArrayEquals(cover, served(videos.get(0).getCover().getUrl()));
        }
    }

    /**
     * Fetches the URL over the network and reads the whole body; try-with-resources closes the
     * stream on success and on failure.
     */
    private static byte[] served(String url) throws java.io.IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Logs in with the captcha the server sent, as the phone login screen does; gives the user id. */
    private String logIn(String phone) throws InterruptedException {
        ApiProvider.getInstance().getBaseService().requestCaptcha(phone)
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        // The callback may run on another thread, and the AtomicReference makes its write visible
        // to the polling loop; it holds ok or the error code and message, so a failure shows in
        // the assertion.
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
        // Gives the id of the user that the bind just signed in, which the publish loop uses to
        // query that user's videos.
        return UserManager.getInstance().getUserId2();
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock limit of 20 seconds; each pass runs the main-looper tasks now due, then
        // sleeps 5 ms so background threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Checks once more after the loop, so running out of time fails with a message instead of
        // returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
