/*
 * Delivers upload progress on the main thread. The handler is bound to the main Looper, unpacks a
 * ProgressModel from each MSG_PROGRESS message and calls the listener. The listener is held
 * weakly, so a running upload cannot keep it alive, and progress for a collected listener is
 * dropped.
 */
package video.perfection.com.commonbusiness.upload.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ProgressHandler extends Handler{

    public static final int MSG_PROGRESS=1;
    public static final int MSG_CANCEL=2;
    public static final int MSG_ERROR = 3;
    private final WeakReference<ProgressListener> listenerRef;

    public ProgressHandler(ProgressListener listener){
        super(Looper.getMainLooper());
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PROGRESS: {
                // get() returns null once the listener has been collected, and the message is then
                // ignored.
                ProgressListener listener = listenerRef.get();
                if (listener != null) {
                    ProgressModel model = (ProgressModel) msg.obj;
                    listener.onProgress(model.getCurrentBytes(),model.getContentLength(),model.isDone());
                }
                break;
            }
            case MSG_CANCEL: {
                ProgressListener listener = listenerRef.get();
                if (listener != null) {
                    ProgressModel model = (ProgressModel) msg.obj;
                }
                break;
            }
            case MSG_ERROR: {
                ProgressListener listener = listenerRef.get();
                if (listener != null) {
                    ProgressModel model = (ProgressModel) msg.obj;
                }
                break;
            }
            default: {
                // Unknown message codes go to Handler's default handling.
                super.handleMessage(msg);
                break;
            }
        }
    }
}
