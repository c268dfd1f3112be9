package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.daldevik.player.MediaPlayerFactory;
import com.daldevik.player2.TextureVideoView4;
import com.daldevik.simpleplayer.PlayerType;
import com.kg.v1.util.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.kg.v1.util.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.minemodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsPagesTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    private <T extends android.support.v4.app.Fragment> T show(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void playerModeStartsOnSoftwareDecodingAndTheTappedChoiceDecidesThePlayer() {
        PlayerModeSettingFragment page = show(new PlayerModeSettingFragment());
        ListView list = (ListView) page.getView().findViewById(R.id.setting_player_mode_list);
        assertEquals(1, list.getCheckedItemPosition());
        list.performItemClick(null, 2, 2);
        page = show(new PlayerModeSettingFragment());
        assertEquals(2, ((ListView) page.getView().findViewById(R.id.setting_player_mode_list)).getCheckedItemPosition());
        // With the native player loaded, the system player is what the factory now builds.
        AppState.enabled = true;
        try {
            assertTrue(MediaPlayerFactory.create(page.getActivity(), PlayerType.Soft, false) instanceof TextureVideoView4);
        } finally {
            AppState.enabled = false;
        }
    }

    @Test
    public void thePushSwitchFollowsAndSetsThePushToggle() {
        NotificationsSettingFragment page = show(new NotificationsSettingFragment());
        CompoundButton push = (CompoundButton) page.getView().findViewById(R.id.setting_notifications_push_switch);
        assertTrue(push.isChecked());
        push.setChecked(false);
        assertFalse(AppPrefs.getEditor().getBoolean("pushToggle", true));
    }
}
