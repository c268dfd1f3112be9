package com.lab.ugcmodule.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.kg.v1.util.AppState;
import com.lab.ugcmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.wysaid.a_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterAdapterTest {

    @Test
    public void theListShowsANamedLabelPerFilterAndATapHandsOnThatFiltersConfig() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] picked = new Object[2];
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FilterAdapter(activity, new FilterAdapter.FilterListener() {
            @Override
            public void onFilterSelected(String filterConfig, int index) {
                picked[0] = filterConfig;
                picked[1] = index;
            }
        }));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        String[] names = activity.getResources().getStringArray(R.array.ugc_filter_effect_name);
        assertEquals(a_2.f.length, list.getChildCount());
        for (int i = 0; i < a_2.f.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
        // With nothing saved the first filter shows as selected.
        assertTrue(list.getChildAt(0).isSelected());

        list.getChildAt(3).performClick();
        assertEquals(a_2.f[3], picked[0]);
        assertEquals(3, picked[1]);
        assertTrue(list.getChildAt(3).isSelected());
        assertFalse(list.getChildAt(2).isSelected());
    }
}
