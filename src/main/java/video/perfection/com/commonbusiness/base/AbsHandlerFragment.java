/*
 * Delivers Handler messages to the subclass's dispatchMessage through a static handler that holds
 * the fragment only weakly, so queued messages do not keep the fragment reachable.
 */
package video.perfection.com.commonbusiness.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class AbsHandlerFragment extends LifecycleFragment {

    protected abstract void dispatchMessage(Message message);
    protected Handler handler = new FragmentHandler(this);

    private static class FragmentHandler extends Handler {
        WeakReference<AbsHandlerFragment> fragmentRef;
        FragmentHandler(AbsHandlerFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This is null once the fragment has been garbage-collected, and the message is then
            // silently dropped.
            AbsHandlerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.dispatchMessage(msg);
            }
        }
    }
}
