package tv.yixia.bobo.plugin.foundation;

/**
 * Shared keys between client and server; both sides must agree on these strings.
 */
public interface BbConstants {

    /**
     * Also set on the bind intent, so it must match the service's declared filter.
     */
    String IPC_ACTION = "tv.yixia.bobo.ipc.communication";

    /**
     * 标志位, client Id 为 Cocos2dx 类型
     */
    String IDENTIFY_COCOS2DX = "Identify_cocos2dx_platform";

    /**
     * 标志位, client Id 为 BBTrade 类型
     */
    String IDENTIFY_BBTRADE = "Identify_BBTrade";

    /**
     * 标志位, client Id 为 UGC 模块 类型
     */
    String IDENTIFY_UGC_MODULE = "Identify_UGC_module";

    /**
     * client Id 的插件生命周期事件
     */
    String EVENT_LIFECYCLE = "bb_LifeCycleEvent";

    /**
     * Lifecycle codes sent under TYPE_KEY with EVENT_LIFECYCLE.
     */
    int LIFECYCLE_START = 1;

    int LIFECYCLE_STOP = 2;

    int LIFECYCLE_PAUSE = 3;

    int LIFECYCLE_RESUME = 4;

    int LIFECYCLE_DESTROY = 5;

    int LIFECYCLE_CREATE = 6;

    int LIFECYCLE_RESTART = 7;


    String DEV_CHECK_KEY = "What_Common_isDev";
    String TEST_ENV_CHECK_KEY = "What_Common_isTestEnv";
    String VERSION_KEY = "What_Common_getVersion";
    String USER_LOGOUT_FROM_SERVER_KEY = "What_Common_fromServer_onUserLogout";
    /**
     * value expend {@link #TYPE_KEY}
     */
    String USER_LOGIN_KEY = "bb_userLogin";
    /**
     * Logout events carry no bundle.
     */
    String USER_LOGOUT_KEY = "bb_userLogout";
    String USER_DATA_KEY = "bb_userData";
    String PAY_GAME_KEY = "bb_payGame";

    /**
     * Key for the main payload, such as the login token or a version number.
     */
    String DATA_KEY = "bb_data";
    String TYPE_KEY = "bb_type";
    String STATUS_KEY = "bb_status";
}
