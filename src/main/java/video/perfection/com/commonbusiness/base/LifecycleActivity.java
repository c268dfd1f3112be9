package video.perfection.com.commonbusiness.base;

import android.support.v4.app.FragmentActivity;

/**
 * The activity all the app's activities start from; simpleName names the concrete class in logs.
 */
public class LifecycleActivity extends FragmentActivity {
    protected final String simpleName = getClass().getSimpleName();
}
