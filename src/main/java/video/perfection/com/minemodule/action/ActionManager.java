/*
 * Forwards profile, tab, share, invite and permission-result requests to whichever ActionListener
 * DelegateHolder currently holds as target. Every method checks target for null first, so calls
 * made while no listener is set have no effect. The holder class creates one shared instance on
 * first access.
 */
package video.perfection.com.minemodule.action;

import android.app.Activity;

import video.perfection.com.commonbusiness.base2.DelegateHolder;

public class ActionManager extends DelegateHolder<ActionListener> {

    private static class InstanceHolder {
        static ActionManager instance = new ActionManager();
    }

    public static ActionManager getInstance() {
        if (InstanceHolder.instance == null) {
            synchronized (ActionManager.class) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new ActionManager();
                }
            }
        }
        return InstanceHolder.instance;
    }

    private ActionManager() {
    }

    /**
     * The integer codes passed to handleAction match the ACTION_ constants in ActionListener.
     */
    public void openProfile(Activity activity) {
        if (this.target != null) {
            this.target.handleAction(1, activity);
        }
    }

    /**
     * The tab index is boxed and passed as the only argument of code 2.
     */
    public void selectTab(int tab) {
        if (this.target != null) {
            this.target.handleAction(2, Integer.valueOf(tab));
        }
    }

    /**
     * The listener receives these values as positional arguments, so it must read them in this
     * order: activity, content, coverUrl, boxed type, videoUrl.
     */
    public void shareContent(Activity activity, String content, String coverUrl, int type, String videoUrl) {
        if (this.target != null) {
            this.target.handleAction(3, activity, content, coverUrl, Integer.valueOf(type), videoUrl);
        }
    }

    public void sendInvite(Activity activity, String content, String inviteUrl) {
        if (this.target != null) {
            this.target.handleAction(4, activity, content, inviteUrl);
        }
    }

    /**
     * Not an action code: this goes to the listener's dedicated method instead of handleAction.
     */
    public void handlePermissionResult(Activity activity, boolean permissionGranted) {
        if (this.target != null) {
            this.target.handlePermissionResult(activity, permissionGranted);
        }
    }
}
