package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.db.DraftModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftsActivityTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
    }

    private static void draft(String title, String project) {
        DraftModel model = new DraftModel();
        model.setVideoTitle(title);
        model.setProjectPath(project);
        model.save();
    }

    @Test
    public void draftsAreListedNewestFirst() {
        draft("first", "/p/1");
        draft("", "/p/2");

        DraftsActivity activity = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.ugc_drafts_list);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals(activity.getString(R.string.ugc_draft_untitled), list.getAdapter().getItem(0));
        assertEquals("first", list.getAdapter().getItem(1));
        assertEquals(View.GONE, activity.findViewById(R.id.ugc_drafts_empty).getVisibility());
    }

    @Test
    public void noDraftsShowsTheEmptyTextAndCloseLeaves() {
        DraftsActivity activity = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.ugc_drafts_list);

        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ugc_drafts_empty).getVisibility());
        activity.findViewById(R.id.ugc_drafts_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
