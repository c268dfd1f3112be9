/*
 * Stores upgrade state through PreferenceHelper in a store named "app_upgrade_config": the last
 * check day, saved download task ids and the tip strategy record that UpdateManager and
 * UpgradeDialog share.
 */
package video.perfection.com.commonbusiness.update;

import com.common.util.prefs.PreferenceHelper;
import com.kg.v1.util.AppState;

public class UpgradeConfig extends PreferenceHelper {

    public static String lastCheckUpdate = "last_check_update";
    public static String policyUpdateId = "ploy_update_id";
    public static String autoUpdateTaskId = "auto_update_version_task_id";
    public static String forceUpdateTaskId = "force_update_version_task_id";

    public UpgradeConfig() {
        super(AppState.getContext(), "app_upgrade_config");
    }

    /**
     * Returns the holder's shared instance, creating one under the class lock if it is null, so
     * callers read and write the same store.
     */
    public static UpgradeConfig getEditor() {
        if (UpgradeConfig.SingletonHolder.INSTANCE == null) {
            synchronized (UpgradeConfig.class) {
                if (UpgradeConfig.SingletonHolder.INSTANCE == null) {
                    UpgradeConfig.SingletonHolder.INSTANCE = new UpgradeConfig();
                }
            }
        }
        return UpgradeConfig.SingletonHolder.INSTANCE;
    }

    public final static String KEY_TIP_STRATEGY = "show_update_tip_strategy";
    //手动更新
    public final static String KEY_MANUAL_SHOW_VERSION = "manual_new_app_version_show";
    //自动更新
    public final static String KEY_AUTO_SHOW_VERSION = "auto_new_app_version_show";

    private static class SingletonHolder {
        static UpgradeConfig INSTANCE = new UpgradeConfig();
    }
}
