package video.perfection.com.playermodule.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * The square player opened from a user's list: it is started for that user and shows the square
 * page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerActivityForSquareTest {

    @Test
    public void opensForTheUserOfTheListAndShowsTheSquarePage() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // The double-tap-to-like guide has been seen (its animation would run on).
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        Activity list = Robolectric.buildActivity(Activity.class).create().get();
        User user = new User();
        user.setUserId("u1");
        Video clip = new Video();
        clip.setVideoId("v1");
        PerfectVideo video = new PerfectVideo();
        video.setVideo(clip);
        video.setUser(user);
        CardDataItemForPlayer card = new CardDataItemForPlayer(1);
        card.setVideo(video);
        List<CardDataItemForPlayer> cards = new ArrayList<>();
        cards.add(card);

        PlayerActivityForSquare.startSquare(list, cards, 0, "p2", 9, null);

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayerActivityForSquare.class.getName(), started.getComponent().getClassName());
        ActivityController<PlayerActivityForSquare> controller =
                Robolectric.buildActivity(PlayerActivityForSquare.class, started).setup();
        PlayerActivityForSquare square = controller.get();
        assertEquals("u1", square.getTag());
        assertTrue(square.getSupportFragmentManager().findFragmentByTag("tagSquareFragment")
                instanceof PlayerFragmentForSquare);
    }
}
