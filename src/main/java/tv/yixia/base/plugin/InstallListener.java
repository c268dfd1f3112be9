package tv.yixia.base.plugin;

/**
 * 模块安装回调
 */
public interface InstallListener {

    /**
     * 安装成功
     *
     * @param mId
     */
    void onInstallSuccess(String mId);

    /**
     * 安装失败
     *
     * @param mId
     */
    void onInstallError(String mId, int code);

    /**
     * 安装目录
     *
     * @return
     */
    String getInstallDir();

    /**
     * The module this listener hears of; null for every module.
     */
    default String getModuleId() {
        return null;
    }
}
