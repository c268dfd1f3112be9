/*
 * Singleton that forwards player UI events to a single registered PlayerUiListener. While no
 * listener is set, each call does nothing.
 */
package video.perfection.com.playermodule.util;

import android.app.Activity;
import android.content.Context;

import video.perfection.com.playermodule.model.VideoInfo;

public class PlayerUiDispatcher implements PlayerUiListener {

    public static final int TYPE_CODE = 21;

    /**
     * Kept for as long as the singleton lives, until setListener replaces it.
     */
    private PlayerUiListener listener;

    private PlayerUiDispatcher() {
    }

    private static PlayerUiDispatcher instance;

    public static PlayerUiDispatcher getInstance() {
        if (instance == null) {
            synchronized (PlayerUiDispatcher.class) {
                if (instance == null) {
                    instance = new PlayerUiDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void attachActivity(Activity activity) {
        if (listener != null) {
            listener.attachActivity(activity);
        }
    }

    @Override
    public void onShown() {
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override
    public void bindContext(Context context, VideoInfo v) {
        if (listener != null) {
            listener.bindContext(context, v);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setListener(PlayerUiListener listener) {
        this.listener = listener;
    }
}
