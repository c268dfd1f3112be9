/*
 * Gives a fragment a Handler that forwards each message to the subclass's handleMessageImpl, and
 * holds the fragment only weakly so queued messages do not keep it reachable.
 */
package video.perfection.com.commonbusiness.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class AbsHandlerRxFragment extends BaseRxFragment {
    protected Handler mWorkerHandler = new FragmentHandler(this);

    /**
     * Static so it holds no hidden fragment reference; once the fragment has been collected,
     * incoming messages are silently dropped.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<AbsHandlerRxFragment> fragmentRef;

        FragmentHandler(AbsHandlerRxFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AbsHandlerRxFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.handleMessageImpl(msg);
            }
        }
    }

    protected abstract void handleMessageImpl(Message message);
}
