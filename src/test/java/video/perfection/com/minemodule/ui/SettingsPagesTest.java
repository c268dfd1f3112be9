/*
 * Tests of pages opened from rows of SettingFragment. openFromSettings hosts the settings page,
 * scrolls to and touches a row, and builds the activity the touch would start. The player-mode
 * test checks the list starts at position 1, that a tap on position 2 persists, and that the media
 * player factory then builds a TextureVideoView4. The push test checks that the notifications
 * switch starts on and writes its state to "pushToggle".
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.daldevik.player.MediaPlayerFactory;
import com.daldevik.player2.TextureVideoView4;
import com.daldevik.simpleplayer.PlayerType;
import com.kg.v1.util.AppPrefs;
import com.smart.video.Screens;
import com.smart.video.ui.AppUiRouter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.kg.v1.util.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.minemodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsPagesTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    /** The page a touch on the settings page's row opens, as the settings page opens it. */
    private Activity openFromSettings(int row) {
        // Registered on every call, so each page opened here resolves its route no matter which
        // test runs first.
        NavigatorProxy.getInstance().register(new AppUiRouter());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFragment settings = new SettingFragment();
        // commitNow makes the rows exist at once for findViewById.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        View view = settings.getView().findViewById(row);
        // As a finger does, the page is scrolled to the row first.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls the row into view without animation before the touch, as the comment above says.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Screens.touch(view);
        // The intent names the page to host; CommonWithTitleFullActivity is built from it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWithTitleFullActivity.class, started).setup().get();
    }

    @Test
    public void playerModeStartsOnSoftwareDecodingAndTheTappedChoiceDecidesThePlayer() {
        Activity page = openFromSettings(R.id.setting_player_mode);
        ListView list = (ListView) page.findViewById(R.id.setting_player_mode_list);
        // Before any choice, the checked position is 1.
        assertEquals(1, list.getCheckedItemPosition());
        // Position 2 with id 2; no row view is needed for the click to register.
        list.performItemClick(null, 2, 2);
        // A fresh page must read the stored choice back, which shows it was persisted.
        page = openFromSettings(R.id.setting_player_mode);
        assertEquals(2, ((ListView) page.findViewById(R.id.setting_player_mode_list)).getCheckedItemPosition());
        // With the native player loaded, the system player is what the factory now builds.
        AppState.enabled = true;
        try {
            // With mode 2 stored, asking for PlayerType.Soft yields a TextureVideoView4.
            assertTrue(MediaPlayerFactory.create(page, PlayerType.Soft, false) instanceof TextureVideoView4);
        } finally {
            AppState.enabled = false;
        }
    }

    @Test
    public void thePushSwitchFollowsAndSetsThePushToggle() {
        Activity page = openFromSettings(R.id.setting_notifications_txt);
        CompoundButton push = (CompoundButton) page.findViewById(R.id.setting_notifications_push_switch);
        assertTrue(push.isChecked());
        push.setChecked(false);
        // The read defaults to true, so only a stored false passes; the write happens as the
        // switch changes.
        assertFalse(AppPrefs.getEditor().getBoolean("pushToggle", true));
    }
}
