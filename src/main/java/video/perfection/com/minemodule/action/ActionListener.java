package video.perfection.com.minemodule.action;

import android.app.Activity;

import video.perfection.com.commonbusiness.base2.ActionDispatcher;

/**
 * Action codes 1 to 4 are dispatched through handleAction; permission results have their own method.
 */
public interface ActionListener extends ActionDispatcher {
    public static final int ACTION_OPEN_PROFILE = 1;
    public static final int ACTION_SELECT_TAB = 2;
    public static final int ACTION_SHARE = 3;
    public static final int ACTION_INVITE = 4;

    void handlePermissionResult(Activity activity, boolean permissionGranted);
}
