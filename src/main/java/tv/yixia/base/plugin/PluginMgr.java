/*
 * Singleton entry point that connects a configuration source, the module manager and the zip
 * downloader. init stores the context and initialises the manager. Then, on a background thread,
 * it initialises the config source, checks the current config, subscribes to updates, refreshes,
 * and registers a connectivity receiver. For each config entry whose module is missing or at a
 * lower version, checkUpdateCfgInit downloads the zip and hands it to the manager to install.
 * Connectivity changes retry the work: the config is refreshed while none is available, otherwise
 * the update check runs again.
 */
package tv.yixia.base.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.lanveto.util.Unobfuscatable;

import java.io.File;
import java.util.List;

import tv.yixia.base.plugin.bean.ModuleConfig;
import tv.yixia.base.plugin.download.PluginDownloader;
import tv.yixia.base.plugin.impl.ModuleConfigStore;
import tv.yixia.base.plugin.impl.PluginManagerImpl;
import com.kg.v1.media.ListUtils;
import com.kg.v1.file.Logger2;
import tv.yixia.base.util2.NetworkType;
import tv.yixia.base.util2.NetworkUtils;

/**
 * 插件管理
 */
public class PluginMgr implements Unobfuscatable, ConfigSource.ConfigListener<List<ModuleConfig>> {

    private static final String TAG = "PluginMgr";

    /**
     * Created eagerly when the class loads, so shared() never returns null.
     */
    private static PluginMgr sPluginMgr = new PluginMgr();

    public static PluginMgr shared() {
        return sPluginMgr;
    }

    private PluginMgr() {
    }

    /**
     * 内建impl
     */
    private PluginManagerImpl mBaseModuleMgr = new PluginManagerImpl();

    private PluginDownloader mModuleDownloader = new PluginDownloader();

    /**
     * default impl
     */
    private ConfigSource<List<ModuleConfig>, String> mDefaultCfg = new ConfigSource<List<ModuleConfig>, String>() {

        @Override
        public void init() {
            // 如果需要延时加载, 需要支持的自行实现
        }

        // The default source returns null through emptyConfig. With it, checkUpdateCfgInit returns
        // at once, and handleRetryInit calls a refresh that does nothing, until setIConfigImpl
        // installs another source.
        @Override
        public List<ModuleConfig> getConfig() {
            return emptyConfig();
        }

        // Listeners are dropped, so the default source never calls onUpdateConfig.
        @Override
        public void addListener(ConfigListener<List<ModuleConfig>> listener) {

        }

        @Override
        public void removeListener(ConfigListener<List<ModuleConfig>> listener) {

        }

        @Override
        public void refresh() {

        }

        public List<ModuleConfig> emptyConfig() {
            return null;
        }
    };

    /**
     * 配置资源接口实现
     *
     * @param cfg_impl
     */
    public void setIConfigImpl(ConfigSource cfg_impl) {
        // A null argument keeps the current source. The raw type is accepted, so its generic types
        // are not checked. The background task in init reads this field when it runs, so a source
        // set later misses that task's init, addListener and first refresh.
        if (cfg_impl != null) {
            mDefaultCfg = cfg_impl;
        }
    }

    /**
     * 添加一个模块, 必须是AbsModule的实现类
     *
     * @param id
     * @param module
     */
    public void addAbsModuleImpl(String id, AbsModule module) {
        mBaseModuleMgr.addModule(id, module);
    }

    /**
     * 设置调试模式
     */
    public void setDebugMode(boolean enable) {
        Logger2.setDebug(enable);
    }

    /**
     * 重试
     */
    public void checkRetryUpdateConfig() {
        // Takes the same path as a connectivity change: refresh when there is no config, otherwise
        // recheck for updates.
        this.handleRetryInit();
    }

    public void init(Context appContext) {

        // Set first because handleRetryInit and monitorNetChanger read the context through
        // PluginExecutor.getContext.
        PluginExecutor.getInstance().setContext(appContext);

        mBaseModuleMgr.init(appContext);
        // This built-in listener only logs, and it reports no install directory.
        mBaseModuleMgr.addInstallListener(new InstallListener() {

            @Override
            public void onInstallSuccess(String mId) {
                Logger2.i(TAG, "install succ:" + mId);
            }

            @Override
            public void onInstallError(String mId, int code) {
                Logger2.i(TAG, "install err:" + mId);
            }

            @Override
            public String getInstallDir() {
                return null;
            }
        });

        // bbcfg
        PluginExecutor.getInstance().runAsync(new Runnable() {
            // Runs on the cached pool, off the caller's thread. init runs before
            // checkUpdateCfgInit reads getConfig. The check runs before subscribing, so an already
            // stored config is acted on. refresh comes after addListener, so its result reaches
            // onUpdateConfig.
            @Override
            public void run() {
                mDefaultCfg.init();
                // 检测远程更新配置
                checkUpdateCfgInit();

                mDefaultCfg.addListener(PluginMgr.this);

                mDefaultCfg.refresh();

                monitorNetChanger();
            }
        });
    }

    @Override
    public void onUpdateConfig(List<ModuleConfig> moduleConfigs) {
        // Null or empty updates are ignored. The list itself is not used, because
        // checkUpdateCfgInit reads the config again through getConfig.
        if (moduleConfigs != null && moduleConfigs.size() > 0) {
            checkUpdateCfgInit();
        }
    }

    public AbsModule getModuleInfo(String mid) {
        return mBaseModuleMgr.getModule(mid);
    }

    public List<AbsModule> getAllModuleInfo() {
        return mBaseModuleMgr.getAllModules();
    }

    public void monitorModuleInstallCall(@NonNull InstallListener call) {
        mBaseModuleMgr.addInstallListener(call);
    }

    public void unMonitorModuleInstallCall(@NonNull InstallListener call) {
        mBaseModuleMgr.removeInstallListener(call);
    }

    /**
     * 检测远程更新配置
     */
    private synchronized void checkUpdateCfgInit() {
        // Synchronized so calls from the init task, the config listener and the retry handler do
        // not run this loop at the same time.
        if (mDefaultCfg == null) {
            return;
        }
        List<ModuleConfig> cfgList = mDefaultCfg.getConfig();
        if (ListUtils.isEmpty(cfgList)) {
            return;
        }

        // A module is fetched when it is not registered or when its installed vCode is below the
        // config code. For example, installed 3 with config 5 downloads; installed 5 with config 5
        // is skipped.
        for (final ModuleConfig o : cfgList) {
            // 检测是不是可更新
            final AbsModule existing = mBaseModuleMgr.getModule(o.mId);
            // 存在就判断是要更新;不存在就下载
            if (existing == null || existing.vCode < o.code) {
                // The parent directory of the zip path is created before the download writes
                // there.
                String zipPath = ModuleConfigStore.getModuleZipPath(o.mId, o.code);
                final File sourceFile = new File(zipPath);
                File sourceFileDir = sourceFile.getParentFile();
                if (!sourceFileDir.exists()) {
                    sourceFileDir.mkdirs();
                }
                // 下载zip文件
                mModuleDownloader.download(o.mId, o.url, o.crc, sourceFile.getAbsolutePath(),
                        new PluginDownloader.DownloadListener2("") {
                            @Override
                            public void onError(String mId, int errorCode, String errorMsg, String extObj) {
                                // A failure is posted to install listeners only for modules not
                                // yet installed, with STATUS_UNKNOWN and the downloader's error
                                // code. An existing installed version is left as it is.
                                if (existing == null) {
                                    mBaseModuleMgr.postInstallEvent(mId, ModuleManager.STATUS_UNKNOWN, errorCode);
                                }
                            }

                            // The zip is installed at the version from the config entry, not one
                            // read from the file.
                            @Override
                            public void onSuccess(String mId, String file) {
                                // 解析文件-》安装
                                mBaseModuleMgr.install(mId, o.code, new File(file));
                            }
                        });
            }
        }
    }

    /**
     * Turns connectivity broadcasts into at most one pending retry, and skips broadcasts that
     * repeat the last seen network type.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        private static final int MSG_RETRY = 1;

        private NetworkType lastNetworkType;
        /**
         * Created without an explicit Looper, so retries run on the Looper of the thread that
         * constructs PluginMgr.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_RETRY:
                        handleRetryInit();
                        break;
                }
            }
        };

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                //删除重试下载事件
                if (handler.hasMessages(MSG_RETRY)) {
                    handler.removeMessages(MSG_RETRY);
                }

                NetworkType networkStatus = NetworkUtils.getNetworkStatus(PluginExecutor.getContext());
                // 类型相同不做处理
                if (lastNetworkType != null && networkStatus != null
                        && networkStatus.ordinal() == lastNetworkType.ordinal()) {
                    return;
                }

                lastNetworkType = networkStatus;
                handler.sendEmptyMessage(MSG_RETRY);
            }
        }
    }

    private void monitorNetChanger() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // Any failure to register is swallowed, which leaves no retry on connectivity changes.
            PluginExecutor.getContext().registerReceiver(mEnvironmentReceiver, filter);
        } catch (Throwable e) {
        }
    }

    private NetworkReceiver mEnvironmentReceiver = new NetworkReceiver();

    private void handleRetryInit() {
        Logger2.d(TAG, "handleRetryInit###");
        // 联网状态
        if (NetworkUtils.isNetworkConnected(PluginExecutor.getContext())) {
            Logger2.d(TAG, "net is available");
            if (mDefaultCfg.getConfig() == null) {
                mDefaultCfg.refresh();
            } else if (null != mDefaultCfg.getConfig()) {
                Logger2.d(TAG, "网络变化重试下载");
                checkUpdateCfgInit();
            }
        }

    }
}
