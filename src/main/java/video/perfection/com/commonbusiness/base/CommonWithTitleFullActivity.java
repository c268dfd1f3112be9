package video.perfection.com.commonbusiness.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Shows the fragment whose class name the "page" extra holds, under the title bar, with the
 * "bundle" extra as its arguments. The page routers open their fragment pages through it.
 */
public class CommonWithTitleFullActivity extends CommonWithTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String page = getIntent().getStringExtra("page");
        if (page == null) {
            finish();
            return;
        }
        Fragment fragment = Fragment.instantiate(this, page, getIntent().getBundleExtra("bundle"));
        getSupportFragmentManager().beginTransaction()
                .replace(video.perfection.com.commonbusiness.R.id.content_container, fragment)
                .commit();
    }
}
