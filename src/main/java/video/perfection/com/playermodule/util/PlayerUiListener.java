/*
 * Callbacks for player UI events: attaching an activity, binding a context and video, and being
 * shown.
 */
package video.perfection.com.playermodule.util;

import android.app.Activity;
import android.content.Context;

import video.perfection.com.playermodule.model.VideoInfo;

public interface PlayerUiListener {

    void attachActivity(Activity activity);

    void bindContext(Context context, VideoInfo v);

    void onShown();
}
