package video.perfection.com.commonbusiness.base;

import android.support.v4.app.Fragment;

/**
 * The fragment all the app's fragments start from; TAG names the concrete class in logs.
 */
public class LifecycleFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
}
