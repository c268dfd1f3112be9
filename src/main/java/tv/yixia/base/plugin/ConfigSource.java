package tv.yixia.base.plugin;

/**
 * 问题配置接口
 *
 * @param <ConfigBean>
 * @param <ConfigContent>
 */
public interface ConfigSource<ConfigBean, ConfigContent> {

    /**
     * Callback fired by a source when its configuration changes.
     */
    public interface ConfigListener<ConfigBean> {
        /**
         * 更新配置
         * @param config
         */
        void onUpdateConfig(ConfigBean config);
    }

    /**
     * 初始化
     */
    void init();

    /**
     * 获取配置
     *
     * @return
     */
    ConfigBean getConfig();

    /**
     * 添加配置更新监听
     *
     * @param listener
     */
    void addListener(ConfigListener<ConfigBean> listener);

    /**
     * Detaches a listener added through addListener.
     */
    void removeListener(ConfigListener<ConfigBean> listener);

    /**
     * 刷新
     */
    void refresh();

}
