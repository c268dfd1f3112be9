package com.lab.ugcmodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.kg.v1.util.AppState;
import com.melmemex.video.module.VideoMasterPluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoMasterDoorActivityTest {

    @Test
    public void withoutTheEditorPlugInShootAndAlbumOpenNothingAndCloseLeaves() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        VideoMasterDoorActivity activity = Robolectric.buildActivity(VideoMasterDoorActivity.class).setup().get();
        assertFalse(VideoMasterPluginManager.getInstance().isPluginReady());
        assertFalse(VideoMasterPluginManager.getInstance().installPlugin("/no/such/videomaster.apk"));

        activity.findViewById(R.id.kk_ugc_door_camera).performClick();
        activity.findViewById(R.id.kk_ugc_door_photo).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.kk_ugc_door_close_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
