package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.video.search.SearchActivity;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.MineDataWrapper;

/**
 * The search screen against the server's stand-in: a user who signed up by phone is found by a
 * part of the name, and the list shows that name.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServerStandInSearchTest {
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSignedUpUserIsFoundByName() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("api.base_url", server.url());
        AppStart.launch(null);
        ApiProvider.getInstance().getBaseService().requestCaptcha("13800000077").timeout(20, TimeUnit.SECONDS).blockingFirst();
        String name = ApiProvider.getInstance().getBaseService().loginWithPhone("13800000077", server.sentCaptcha("13800000077"))
                .compose(ResponseTransformers.<MineDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getInfo().getUser().getUserName();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.search_edit_text);
        field.setText(name.substring(name.length() - 4));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = search.findViewById(R.id.lst_view);
        long end = System.currentTimeMillis() + 20000;
        TextView shown = null;
        while (shown == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            shown = list.findViewById(R.id.user_name_tx);
            Thread.sleep(5);
        }
        assertTrue("no user shown", shown != null);
        assertEquals(name, shown.getText().toString());
    }
}
