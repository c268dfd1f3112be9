package tv.yixia.bobo.plugin.foundation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * What a plug-in can ask of the host: the IPC link, the user, lifecycle events and the host's
 * pages and handles.
 */
public interface BbPluginBridge {

    String getName();

    void init(Context context);

    boolean isReady();

    void setToken(String tokenJson);

    Bundle invokeAction(String what, Bundle data);

    void release(Context context);

    User getCurrentUser();

    void refresh();

    void clear();

    void pause();

    void resume();

    void stop();

    void destroy();

    boolean isSupported(Context context);

    boolean isEnabled(Context context);

    int getVersion(Context context);

    void setMode(Context context, int type);

    Object createHandle(Context context, String what, Object data);

    void openPage(Context context, String what, Bundle args, int liftCycleType);

    void launchFromActivity(Activity activity, String what, int requestCode, Object data);
}
