package video.perfection.com.commonbusiness.update;

public interface VersionInfoSource<NewestAPKInfo> {

    /**
     * 是否可用该source进行升级信息的获取，可用返回true，否则则返回false
     */
    boolean isEnabled();

    /**
     * 保存相应协议的升级信息
     *
     * @param newestAPK 解析的升级协议的升级信息
     * @param force     是否是强制性升级
     */
    void saveInfo(NewestAPKInfo newestAPK, boolean force);

    /**
     * 根据最新获取的协议信息探测当前是否存在新版本
     *
     * @param newestAPK 保存的升级信息
     * @return 是否存在新版本
     */
    boolean isNewerThanLocal(NewestAPKInfo newestAPK);

    /**
     * 获取对应VersionInfoSource相应对应的升级协议解析的数据实体Bean
     *
     * @param content 请求返回的内容字符串
     * @return entity 获取对应VersionInfoSource相应对应的升级协议解析的数据实体Bean
     */
    NewestAPKInfo parseInfo(String content);

    /**
     * 获取对应VersionInfoSource相应的服务端最新的版本名字
     *
     * @return 最新的版本名字
     */
    String getVersionName();
}
