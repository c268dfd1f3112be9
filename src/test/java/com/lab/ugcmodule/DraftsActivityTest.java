package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftsActivityTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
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
