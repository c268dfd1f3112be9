/*
 * Robolectric tests for TextureVideoView4 that feed ShadowMediaPlayer registered media and check
 * what the view reports back. Each test registers media info for the exact data source it will
 * open, builds a view, attaches listeners that only set atomic flags, and then polls until a flag
 * flips. The waiting has to drain the main looper, because the listeners only run when posted work
 * there is executed. The last test uses two views in sequence to check that looping set on the
 * first does not carry over to the second.
 */
package com.daldevik.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The system video view: opening an address goes through the system media manager's worker thread
 * to Android's MediaPlayer, and the view's listeners hear of it on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemPlayerTest {

    private Application app;

    @Before
    public void setUp() {
        // AppState gets the application before any test builds a view.
        app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
    }

    /**
     * Polls for up to 20 seconds and returns quietly on timeout, so the caller's assertTrue
     * reports the failure. Each round runs pending main-looper work, where the listeners fire,
     * then sleeps 10 ms so the worker thread can progress.
     */
    private static void waitFor(AtomicBoolean flag) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!flag.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void openedVideoIsPreparedWithItsDuration() throws Exception {
        String url = "http://localhost/video/a.mp4";
        // ShadowMediaPlayer only knows sources that were registered. MediaInfo(5000, 0) gives a
        // 5000 ms duration and no preparation delay, so prepare completes as soon as the looper is
        // idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        TextureVideoView4 view = new TextureVideoView4(app);
        final AtomicBoolean prepared = new AtomicBoolean();
        view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared.set(true);
            }
        });

        // The second argument is passed as null in every test here.
        view.setVideoURI(url, null);
        waitFor(prepared);

        assertTrue(prepared.get());
        assertTrue(view.isInPlaybackState());
        assertEquals(5000, view.getDuration());
        // The test expects decode type 1 for a system-player view.
        assertEquals(1, view.getDecodeType());
        assertFalse(view.isCompleted());
    }

    @Test
    public void unknownSourceReportsAnError() throws Exception {
        // No media info is registered for the address this test opens, so the shadow player cannot
        // handle it.
        TextureVideoView4 view = new TextureVideoView4(app);
        final AtomicBoolean failed = new AtomicBoolean();
        final AtomicInteger what = new AtomicInteger();
        view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int w, int extra) {
                what.set(w);
                failed.set(true);
                // Returning true marks the error as handled by this listener.
                return true;
            }
        });

        view.setVideoURI("http://localhost/video/missing.mp4", null);
        waitFor(failed);

        assertTrue(failed.get());
        // The shadow player's failure for an unregistered source arrives as MEDIA_ERROR_UNKNOWN.
        assertEquals(MediaPlayer.MEDIA_ERROR_UNKNOWN, what.get());
        assertFalse(view.isInPlaybackState());
    }

    @Test
    public void aVideoOpenedAfterALoopingOneEndsInsteadOfLooping() throws Exception {
        String looped = "http://localhost/video/friend.mp4";
        String once = "http://localhost/video/once.mp4";
        // Both clips are 300 ms long, so the second can finish playing within a few rounds of the
        // loop below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(looped), null),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(once), null),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        TextureVideoView4 first = new TextureVideoView4(app);
        final AtomicBoolean firstPrepared = new AtomicBoolean();
        first.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                firstPrepared.set(true);
            }
        });
        // a friend video is set to loop before it is opened
        first.sendCommand(PlayerControl.CMD_SET_LOOPING, null);
        first.setVideoURI(looped, null);
        waitFor(firstPrepared);
        // the player page releases the old view before it opens the next video in a new one
        first.release2(true);

        final TextureVideoView4 second = new TextureVideoView4(app);
        final AtomicBoolean completed = new AtomicBoolean();
        second.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once the second view reports it is prepared.
                second.start5();
            }
        });
        second.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                completed.set(true);
            }
        });
        second.setVideoURI(once, null);
        // idleFor moves the main looper's clock forward 100 ms per round, so the 300 ms clip can
        // reach its end. The idle() call in waitFor runs pending work without advancing time,
        // which is why a separate loop is used here.
        long end = System.currentTimeMillis() + 20000;
        while (!completed.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }

        // Completion only fires if the looping set on the first view did not reach the second.
        assertTrue(completed.get());
        assertTrue(second.isCompleted());
    }
}
