package tv.yixia.bobo.plugin.foundation;

import android.os.Bundle;

/**
 * Results that the host sends back to plug-ins: login changes and the answers to their calls.
 */
public interface ResultListener {

    void onUserChanged(boolean isLogin, User user, String tokenJson);

    void onResult(String forWho, String callWhat, Bundle bundle);
}
