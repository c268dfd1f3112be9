/*
 * Process-wide singleton that forwards play requests and player page enter/exit notices to the
 * PlayerListener that DelegateHolder holds as target. Each method does nothing when no target is
 * set, and the enter/exit notices also ignore a null Activity. Typed play requests and user info
 * go through the generic handleAction channel, keyed by the PlayerListener action constants.
 */
package video.perfection.com.playermodule.bridge;

import android.app.Activity;

import video.perfection.com.commonbusiness.base2.DelegateHolder;
import video.perfection.com.commonbusiness.model.UserInfo;

public class PlayerBridge extends DelegateHolder<PlayerListener> {
    private PlayerBridge() {
    }

    private static class SingletonHolder {
        static PlayerBridge instance = new PlayerBridge();
    }

    public static PlayerBridge getInstance() {
        // The holder's static initializer creates the instance when the holder class is first
        // used. The locked second null check only builds another one if that field is null.
        if (SingletonHolder.instance == null) {
            synchronized (PlayerBridge.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new PlayerBridge();
                }
            }
        }
        return SingletonHolder.instance;
    }


    /**
     * Unlike the enter/exit notices, this passes the activity on without a null check.
     */
    public void requestPlay(Activity activity, String source, String id, String pageName) {
        if (target != null) {
            target.onPlayRequest(activity, source, id, pageName);
        }
    }

    public void notifyEnter(Activity activity) {
        if (activity == null) return;
        if (target != null) {
            target.onEnter(activity);
        }
    }

    public void notifyExit(Activity activity) {
        if (activity == null) return;
        if (target != null) {
            target.onExit(activity);
        }
    }

    /**
     * Passes through the generic handleAction channel with TYPE_SECONDARY as the action key,
     * followed by its arguments.
     */
    public void requestPlayWithType(Activity activity, String videoId, String videoUrl, int playType, String pageName) {
        if (target != null) {
            target.handleAction(PlayerListener.TYPE_SECONDARY, activity, videoId, videoUrl, playType, pageName);
        }
    }

    /**
     * Returns null when there is no target or when handleAction with TYPE_PRIMARY gives anything other
     * than a UserInfo.
     */
    public UserInfo getUserInfo() {
        UserInfo userInfo;
        if (target != null) {
            Object object = target.handleAction(PlayerListener.TYPE_PRIMARY);
            if (object instanceof UserInfo) {
                userInfo = (UserInfo) object;
            } else {
                userInfo = null;
            }
        } else {
            userInfo = null;
        }
        return userInfo;
    }


}
