package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.kg.v1.util.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.model.Contact;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryCodePickerActivityTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHeadCountriesComeFirstAndAPickIsReturned() {
        CountryCodePickerActivity activity = Robolectric.buildActivity(CountryCodePickerActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.country_lv_list);
        assertEquals(24, list.getAdapter().getCount());
        assertEquals("中国", ((Contact) list.getAdapter().getItem(0)).name);
        // the sorted part starts at A (阿根廷, agenting) and ends at Z
        assertEquals("阿根廷", ((Contact) list.getAdapter().getItem(4)).name);
        assertEquals("A", ((Contact) list.getAdapter().getItem(4)).userId);

        View row = list.getChildAt(4);
        assertEquals(View.VISIBLE, row.findViewById(R.id.country_catalog).getVisibility());
        row.findViewById(R.id.country_code_pick_ly).performClick();
        // lets ButterKnife take the next click
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("阿根廷", result.getStringExtra("countryName"));
        assertEquals("54", result.getStringExtra("countryNumber"));
        assertTrue(activity.isFinishing());
    }
}
