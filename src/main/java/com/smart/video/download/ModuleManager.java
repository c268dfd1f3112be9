/*
 * Keeps the set of loaded dynamic modules (player, ugc, xiaokaxiu, videomaster), downloads and
 * installs new versions from a stored config, and tells registered callbacks how each install
 * ended. setEnabled(false) is the startup path: it loads installed modules, may register a
 * connectivity receiver and creates the downloader, which downloadModule and update dereference,
 * so that path must run first. loadFromJson stores a config and starts downloads, clear reports
 * failures when no config came, and retryInit asks for a new config or retries downloads. Every
 * outcome goes through updateVersion, which posts to handler so callbacks run later on its looper
 * thread, while the statistics event is sent at once on the caller's thread. The configLoading
 * flag, shared by these methods, keeps a second config request from starting while one is pending.
 */
package com.smart.video.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.kg.v1.download.util.FormatUtils;
import com.kg.v1.util.NetworkUtils.NetworkType;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.kg.v1.media.StorageSizeUtils;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.util.SystemUtil;
import com.melmemex.video.module.ConfigDb;
import com.melmemex.video.module.ModuleInfo;
import com.smart.video.config.GlobalConfig;
import video.perfection.com.commonbusiness.c.ResourceItem;
import video.perfection.com.commonbusiness.c.ResourceManager;
import video.perfection.com.commonbusiness.c.ResourceManagerProxy;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 动态模块管理：加载、下载、安装模块，并回调安装结果
 * 错误码：
 * -1000 网络无连接
 * -1002 客户端本身空间不足
 * -1003 客户端安装出错
 * -1004 config里面无法找到这个资源
 * -1005 加载出错
 */
public class ModuleManager implements ResourceManager {
    // 回调状态定义
    public static final int STATUS_SUCCESS = 1;
    /**
     * STATUS_SUCCESS and STATUS_FAILED are the only status values that dispatchInstallInfo and
     * reportModuleEvent act on; any other status reaches no callback and sends no event.
     */
    public static final int STATUS_FAILED = -1;

    // 错误码定义
    // 网络无连接
    public static final int ERROR_NO_NETWORK = -1000;
    public static final int ERROR_DOWNLOAD_TIMEOUT = -1001;
    // 空间不足
    public static final int ERROR_NO_SPACE = -1002;
    // 安装错误
    public static final int ERROR_INSTALL_FAILED = -1003;
    // 配置缺失
    public static final int ERROR_CONFIG_MISSING = -1004;
    // 加载错误
    public static final int ERROR_LOAD_FAILED = -1005;
    public static final int ERROR_VERSION_MISMATCH = -1006;
    public static final int ERROR_UNKNOWN = -1007;

    private static final String LOG_TAG = "ModuleMgr";

    // 标记是否等待网络可用后重新初始化
    private static boolean retryPending = false;
    /**
     * Module id mapped to the item loaded for it; a non-null entry is what isCached, contains and
     * getItem treat as loaded, so a module that is only downloaded does not count.
     * ConcurrentHashMap rejects null keys, so a null id throws in these lookups.
     */
    private Map<String, ResourceItem> loadedModules = new ConcurrentHashMap<>();
    /**
     * Assigned only in setEnabled(false).
     */
    private ModuleDownloader downloader;
    private ConfigDb configManager = ConfigDb.getEditor();
    /**
     * True while a config is expected: set by setEnabled(false) and retryInit, cleared by
     * loadFromJson and clear. While true, retryInit requests no new config and update only
     * registers its callback and returns.
     */
    private volatile boolean configLoading = false;
    /**
     * Synchronized so that add, remove and dispatch on different threads don't corrupt the list;
     * dispatchInstallInfo still iterates over a copy.
     */
    private List<ResourceManager.ResourceCallback> listeners = Collections.synchronizedList(new ArrayList<ResourceCallback>());

    /**
     * Built without an explicit Looper, so it delivers on the looper of the thread that creates
     * this manager; every install result from updateVersion passes through here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean result = false;
            // Only ResourceInfo payloads are dispatched; returning false leaves any other message
            // unhandled.
            if (msg.obj != null && msg.obj instanceof ResourceManager.ResourceInfo) {
                dispatchInstallInfo((ResourceManager.ResourceInfo) msg.obj);
                result = true;
            }

            return result;
        }
    });

    /**
     * Retries initialisation when connectivity moves to a different network type, posting through
     * its own handler so a burst of broadcasts leaves a single pending retry.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        // 重试消息
        private static final int MSG_RETRY = 1;
        /**
         * Type seen at the last accepted broadcast; it starts as null, so the first broadcast
         * always triggers a retry.
         */
        private NetworkType lastNetworkType;

        private Handler retryHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_RETRY:
                        retryInit();
                        break;
                }
            }
        };

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(FormatUtils.asString(intent.getAction(), ""))) {
                // 清除未处理的重试消息
                if (retryHandler.hasMessages(MSG_RETRY)) {
                    // Dropping a queued retry first keeps at most one MSG_RETRY in the queue at
                    // any time.
                    retryHandler.removeMessages(MSG_RETRY);
                }

                // 网络类型变化时重试
                NetworkType networkType = NetworkUtils.getNetworkType(AppState.getContext());
                // Example: WIFI followed by a different type triggers a retry, WIFI followed by
                // WIFI does not; a null current type always triggers and is stored, so the next
                // broadcast triggers again.
                if (lastNetworkType == null || networkType == null || networkType.ordinal() != lastNetworkType.ordinal()) {
                    lastNetworkType = networkType;
                    retryHandler.sendEmptyMessage(MSG_RETRY);
                }
            }
        }

    }

    // 用来监听网络的变化
    private NetworkReceiver networkReceiver = new NetworkReceiver();

    /**
     * false runs the startup path; true only retries initialisation, and only while the player
     * module is not loaded. flushRetryPending calls it with true through the proxy.
     */
    @Override
    public void setEnabled(boolean needInstall) {
        Logger2.debug(LOG_TAG, "init dynamic module start");
        if (!needInstall) {

            // Stays true until loadFromJson or clear resets it, so update calls in the meantime
            // only register their callback.
            configLoading = true;

            boolean cellularNetworkAvailable = com.kg.v1.file.NetworkUtils.isCellularNetworkAvailable(AppState.getContext());
            // netAvailable is true on cellular or on any other connection.
            boolean netAvailable = cellularNetworkAvailable || com.kg.v1.file.NetworkUtils.isNetworkConnected(AppState.getContext());
            // Installed modules are loaded whatever the network state. ugc is loaded on any
            // connection once the API level is above 17.
            // 加载已安装的模块
            loadModule("player");

            // xiaokaxiu and videomaster load only on API 19 or later with their switch on, which
            // defaults to true here.
            if(isXiaokaxiuEnabled()){
                loadModule("xiaokaxiu");
            }

            if (isVideoMasterEnabled()) {
                loadModule("videomaster");
            }

            // ugc loads only when some connection exists and the API level is above 17.
            if (netAvailable || cellularNetworkAvailable) {
                if (SystemUtil.isAboveApi17()) {
                    loadModule("ugc");
                }
            }

            // 延迟注册网络变化广播
            if (cellularNetworkAvailable || !netAvailable) {
                // The receiver is registered only on cellular or when offline, never on a
                // non-cellular connection; the 500 ms delay runs the registration on handler's
                // looper.
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                registerNetworkReceiver();
                            }
                        }, 500
                );
            }

            downloader = new ModuleDownloader();
            Logger2.debug(LOG_TAG, "init dynamic module end");
        } else {
            // 播放模块未加载时重试初始化
            if (!isCached("player")) {
                retryInit();
            }
        }
    }

    /**
     * Marks the config initialized even when saving fails, so retryInit can tell a failed config
     * (initialized, no JSON) from one not yet handled.
     */
    @Override
    public void loadFromJson(JSONObject object) {
        Logger2.debug(LOG_TAG, "updateConfig START");

        configLoading = false;
        // 配置文件完成初始化
        configManager.markInitialized();
        if (configManager.saveConfig(object)) {
            Logger2.debug(LOG_TAG, "updateConfig Succ");
            // 下载播放插件
            downloadModule("player");

            // Each downloadModule call applies its own switch, API, Wi-Fi and version filters, so
            // modules that are switched off are skipped there rather than here.
            downloadModule("xiaokaxiu");

            // 下载短视频模块
            downloadModule("ugc");

            downloadModule("videomaster");

        } else {
            Logger2.error(LOG_TAG, "updateConfig Error");
            // On a save failure only ugc and player are reported, and only when neither loaded nor
            // present in the stored config.
            if (!contains(getUgcModuleId()) && configManager.getModuleInfo(getUgcModuleId()) == null) {
                updateVersion(getUgcModuleId(), STATUS_FAILED, ERROR_CONFIG_MISSING);
            }

            if (!isCached("player") && configManager.getModuleInfo("player") == null) {
                updateVersion("player", STATUS_FAILED, ERROR_CONFIG_MISSING);
            }
        }
        Logger2.debug(LOG_TAG, "updateConfig END");
    }

    /**
     * Handles a failed config request: resets the flag, marks the config initialized, then reports
     * ugc and player as ERROR_CONFIG_MISSING when online or ERROR_NO_NETWORK when offline, for
     * modules that are neither loaded nor configured.
     */
    @Override
    public void clear() {
        Logger2.debug(LOG_TAG, "updateConfigErr START");
        // 还原挡板
        configLoading = false;
        configManager.markInitialized();
        // 配置获取失败
        if (!contains(getUgcModuleId()) && configManager.getModuleInfo(getUgcModuleId()) == null) {
            if (NetworkUtils.isNetworkAvailable(AppState.getContext())) {
                updateVersion(getUgcModuleId(), STATUS_FAILED, ERROR_CONFIG_MISSING);
            } else {
                updateVersion(getUgcModuleId(), STATUS_FAILED, ERROR_NO_NETWORK);
            }
        }

        if (!isCached("player") && configManager.getModuleInfo("player") == null) {
            if (NetworkUtils.isNetworkAvailable(AppState.getContext())) {
                updateVersion("player", STATUS_FAILED, ERROR_CONFIG_MISSING);
            } else {
                updateVersion("player", STATUS_FAILED, ERROR_NO_NETWORK);
            }
        }
        Logger2.debug(LOG_TAG, "updateConfigErr END");
    }

    @Override
    public boolean contains(String moduleId) {
        return isCached(moduleId);
    }

    public static String getUgcModuleId() {
        // At API 17 or below the id is empty; loadModule returns early on an empty id, so it is
        // never stored and checks on it always read as not cached.
        return SystemUtil.isAboveApi17() ? "ugc" : "";
    }


    /**
     * 模块是否已经加载
     */
    @Override
    public boolean isCached(@NonNull String moduleId) {
        return loadedModules.get(moduleId) != null;
    }

    @Override
    public ResourceItem getItem(String name) {
        return loadedModules.get(name);
    }


    /**
     * 注册回调，并立即通知已加载的模块
     */
    @Override
    public void add(@NonNull ResourceManager.ResourceCallback callback) {
        // Duplicates are ignored; a new callback is told at once, on the caller's thread, about
        // ugc and player if already loaded, since their earlier success messages went only to
        // callbacks registered then.
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
            if (isCached(getUgcModuleId())) {
                callback.onLoaded(getUgcModuleId());
            }
            if (isCached("player")) {
                callback.onLoaded("player");
            }
        }
    }

    @Override
    public void remove(@NonNull ResourceManager.ResourceCallback callback) {
        if (callback != null && listeners.contains(callback)) {
            listeners.remove(callback);
        }
    }

    /**
     * 回调方法
     * 统一封装Handler，方便将来换线程回调
     *
     * @param moduleId  用于标识本次回调的是哪个资源
     * @param status  安装状态
     */
    @Override
    public synchronized void updateVersion(String moduleId, int status, int errorCode) {
        // videomaster is reported only while the "ugc_xiaokaxiu_open" switch (default false) is on.
        boolean isXiaokaxiuDynamic = AppSettings.getEditor().getBoolean("ugc_xiaokaxiu_open", false);
        // A filtered module gets neither a callback nor a statistics event.
        if (TextUtils.equals("videomaster", moduleId) && !isXiaokaxiuDynamic) {
            return;
        }

        // xiaokaxiu is dropped only when its switch is on and the API level is 17 or below.
        if (TextUtils.equals("xiaokaxiu", moduleId)
                && isXiaokaxiuDynamic
                && !SystemUtil.isAboveApi17()) {
            return;
        }

        Message msg = handler.obtainMessage();
        // handleMessage ignores what; only obj decides whether the message is dispatched.
        msg.what = 1;
        msg.obj = new ResourceManager.ResourceInfo(moduleId,status,errorCode);
        // The callback runs later on handler's thread, while the statistics event below is sent
        // now on the caller's thread.
        handler.sendMessage(msg);

        //资源模块安装汇报
        reportModuleEvent(moduleId, status, errorCode);
    }

    /**
     * Registers the callback, then decides whether a result will arrive anyway: it returns while a
     * config request is pending or while ugc is unloaded, configured and already downloading;
     * otherwise it reports no network, reports no space, or retries initialisation.
     */
    @Override
    public void update(@NonNull ResourceManager.ResourceCallback callback) {

        add(callback);

        // 配置加载中或模块正在下载时，等待回调
        ModuleInfo moduleInfo = configManager.getModuleInfo(getUgcModuleId());
        // Example: configLoading false, ugc not loaded, config initialized with a ugc entry and a
        // download running gives managed true, so the callback waits for that download's result.
        boolean managed = configLoading
                || (loadedModules.get(getUgcModuleId()) == null && configManager.isInitialized() && moduleInfo != null && downloader.isDownloading(getUgcModuleId()));
        if (managed) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(AppState.getContext())) {
            updateVersion(getUgcModuleId(), STATUS_FAILED, ERROR_NO_NETWORK);
        } else {
            long available = StorageSizeUtils.getAvailableSize(AppState.getContext().getFilesDir().getAbsolutePath());
            // 可用空间不足 9MB
            if (available < 9437184L) {
                // Example: 8 MiB free is 8388608 bytes, below 9437184 (9 × 1024 × 1024), so
                // ERROR_NO_SPACE is reported.
                updateVersion(getUgcModuleId(), STATUS_FAILED, ERROR_NO_SPACE);
            } else {
                retryInit();
            }
        }
    }


    /**
     * Static, so it is shared by every instance; only flushRetryPending reads and clears it.
     */
    public static void setRetryPending() {
        retryPending = true;
    }

    /**
     * 有待重试标记且网络可用时，重新初始化
     */
    public static void flushRetryPending() {
        // The flag is cleared before the network check, so an offline flush drops the pending
        // retry instead of keeping it.
        if (retryPending) {
            retryPending = false;
            if (NetworkUtils.isNetworkAvailable(AppState.getContext())) {
                ResourceManagerProxy.getInstance().setEnabled(true);
            }
        }
    }

    /**
     * Called only from the delayed task in setEnabled(false).
     */
    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        AppState.getContext().registerReceiver(networkReceiver, filter);
    }

    /**
     * Asks configManager for a fresh item and stores it when it is valid and no item already
     * stored for the id reports isLoaded; in every other case the module's version is set to -1.
     * Returns true only when the fresh item was stored; an empty id returns false without touching
     * the config.
     */
    private synchronized boolean loadModule(@NonNull String moduleId) {
        boolean result = false;
        if (TextUtils.isEmpty(moduleId)) return result;

        ResourceItem freshItem = configManager.loadModule(moduleId);
        if ((loadedModules.get(moduleId) != null && loadedModules.get(moduleId).isLoaded())
                || freshItem == null || !freshItem.isValid()) {
            // 加载失败，标记该模块版本无效
            configManager.setVersion(moduleId, -1);
        } else {
            loadedModules.put(moduleId, freshItem);
            result = true;
        }
        return result;
    }

    public static boolean isVideoMasterEnabled() {
        return SystemUtil.isApi19OrLater() && AppSettings.getEditor().getBoolean("ugc_video_master_open", true);
    }

    public static boolean isXiaokaxiuEnabled() {
        return SystemUtil.isApi19OrLater() && AppSettings.getEditor().getBoolean("ugc_xiaokaxiu_open", true);
    }

    /**
     * 按开关和网络条件过滤后，下载并安装模块
     */
    private void downloadModule(@NonNull String moduleId) {

        boolean isXiaokaxiuDynamic = AppSettings.getEditor().getBoolean("ugc_xiaokaxiu_open", false);
        if (TextUtils.equals("ugc", moduleId) && !SystemUtil.isAboveApi17()) {
            return;
        }

        // Together with the Wi-Fi check below, videomaster downloads only on Wi-Fi with
        // ugc_video_master_open on, and also needs API 19 or later or the xiaokaxiu switch on.
        if (TextUtils.equals("videomaster", moduleId)
                && !isVideoMasterEnabled()
                && !isXiaokaxiuDynamic) {
            return;
        }

        // Together with the Wi-Fi check below, xiaokaxiu downloads only on Wi-Fi and never while
        // its switch is stored as off.
        if (TextUtils.equals("xiaokaxiu", moduleId)
                && !isXiaokaxiuEnabled()
                && isXiaokaxiuDynamic) {
            return;
        }

        // 仅在wifi下下载
        if (TextUtils.equals("videomaster", moduleId)
                && !(NetworkUtils.getNetworkType(AppState.getContext()) == NetworkType.WIFI
                && AppSettings.getEditor().getBoolean("ugc_video_master_open", true))) {
            return;
        }

        // 仅在wifi下下载
        if (TextUtils.equals("xiaokaxiu", moduleId)
                && !(NetworkUtils.getNetworkType(AppState.getContext()) == NetworkType.WIFI
                && AppSettings.getEditor().getBoolean("ugc_xiaokaxiu_open", true))) {
            return;
        }

        // Without a config entry there is nothing to download, and no callback is sent.
        ModuleInfo moduleInfo = configManager.getModuleInfo(moduleId);
        if (moduleInfo == null) {
            Logger2.error(LOG_TAG, "module config is null:" + moduleId);
            return;
        }

        // existing is captured now so onError can tell a first install from an upgrade. The skip
        // below applies only to a loaded module: loaded index 3, config version 4 and pending
        // version 2 start a download, while pending version 4 skips it. A module that is not
        // loaded always downloads.
        final ResourceItem existing = loadedModules.get(moduleId);
        final int nextVersion = configManager.getNewVersion(moduleId);
        // 已安装或已下载该版本
        if (existing != null
                && (existing.index >= moduleInfo.version || nextVersion >= moduleInfo.version)) {
            Logger2.error(LOG_TAG, "module is installed>>>:" + moduleId);
            return;
        }

        Logger2.debug(LOG_TAG, "prepared download===" + " " + moduleId);

        String relativeFullPath = configManager.getZipPath(moduleId, moduleInfo.version);

        // The listener below is where each download's outcome is turned into a callback and a
        // statistics event.
        downloader.download(moduleId, moduleInfo.url, moduleInfo.crc, relativeFullPath,
                new ModuleDownloader.DownloadListener2(moduleId) {

                    // If nothing is loaded for the module, the download is installed and loaded at
                    // once; if a version is already loaded, the new one is only recorded with
                    // setNewVersion, without a callback.
                    @Override
                    public void onSuccess(String moduleName, String fullPath) {
                        Logger2.debug(LOG_TAG, "download so finish:" + moduleId);

                        ResourceItem item = configManager.createModule(moduleId, moduleInfo.version);
                        // A null item ends the handler with only a log line, so listeners receive
                        // no result for this download.
                        if (item == null) {
                            Logger2.debug(LOG_TAG, "collectAbsModuleInfo err>>" + moduleId);
                        } else {
                            // 模块尚未加载，直接安装并加载
                            if (loadedModules.get(moduleId) == null) {
                                if (item.isActive()) {
                                    // The version is recorded before loading, and loadModule sets
                                    // it back to -1 if the load fails. The zip is deleted only
                                    // after a successful load, and a delete error is ignored.
                                    configManager.setVersion(moduleId, moduleInfo.version);
                                    if (loadModule(moduleId)) {
                                        try {
                                            FileUtils.deleteFileByRename(new File(fullPath));
                                        } catch (Exception e) {
                                        }
                                        updateVersion(moduleName, STATUS_SUCCESS, 0);
                                        Logger2.debug(LOG_TAG, "download install so succ!!!:" + moduleId);
                                    } else {
                                        Logger2.debug(LOG_TAG, "load so err!!!:" + moduleId);
                                        updateVersion(moduleName, STATUS_FAILED, ERROR_LOAD_FAILED);
                                    }
                                } else {
                                    // The same 9437184-byte (9 MiB) threshold as in update decides
                                    // whether an inactive item is reported as a space or an
                                    // install failure.
                                    long available = StorageSizeUtils.getAvailableSize(AppState.getContext().getFilesDir().getAbsolutePath());
                                    if (available < 9437184L) {
                                        updateVersion(moduleName, STATUS_FAILED, ERROR_NO_SPACE);
                                    } else {
                                        updateVersion(moduleName, STATUS_FAILED, ERROR_INSTALL_FAILED);
                                    }
                                    Logger2.debug(LOG_TAG, "install lso err!!!:" + moduleId);
                                }
                            } else if (item.isActive()) {
                                Logger2.debug(LOG_TAG, "download new  so succ!!!:" + moduleId + ":v=" + moduleInfo.version);
                                configManager.setNewVersion(moduleId, moduleInfo.version);
                            } else {
                                Logger2.debug(LOG_TAG, "download new  so err!!!:" + moduleId + ":v=" + moduleInfo.version);
                            }
                        }
                    }

                    // xiaokaxiu failures also send a ugc_tool download_fail event. Listeners hear
                    // of a failure only when no module was loaded at request time; a failed
                    // upgrade of a loaded module sends no callback.
                    @Override
                    public void onError(String moduleName, int errorCode, String errorMsg, String url) {
                        Logger2.debug(LOG_TAG, "download so err:" + url);
                        Logger2.debug(LOG_TAG, "download so err:" + moduleId);

                        if ("xiaokaxiu".equals(moduleId)) {
                            new EventBuilder().setEventName("ugc_tool").putZeroParam("download_fail").report();
                        }
                        if (existing == null) {
                            updateVersion(moduleName, STATUS_FAILED, errorCode);
                        }
                    }
                }
        );
    }

    /**
     * 网络可用时，拉取配置或重试下载模块
     */
    private void retryInit() {
        Logger2.debug(LOG_TAG, "handleRetryInit###");
        // Offline it does nothing; a registered NetworkReceiver calls it again after the next
        // change of network type.
        if (NetworkUtils.isNetworkAvailable(AppState.getContext())) {
            Logger2.debug(LOG_TAG, "net is available");
            // 1.配置未获取
            if (configManager.isInitialized() && configManager.getConfigJson() == null) {
                // configLoading keeps repeated retries from starting more than one config request
                // before loadFromJson or clear resets it.
                if (!configLoading) {
                    Logger2.debug(LOG_TAG, "获取全局配置信息");
                    configLoading = true;
                    GlobalConfig.getInstance().refresh();
                }
            } else if (configManager.isInitialized() && configManager.getConfigJson() != null) {
                // 2.模块配置已经加载，重试下载
                Logger2.debug(LOG_TAG, "网络变化重试下载");
                // 下载播放插件
                downloadModule("player");

                // Only player and ugc are retried here; xiaokaxiu and videomaster are requested
                // only from loadFromJson.
                downloadModule(getUgcModuleId());

            } else {
                // Reached while configManager is not yet initialized; nothing is started.
                Logger2.debug(LOG_TAG, "配置还未加载===");
            }
        }
    }

    /**
     * Runs on handler's thread. It iterates over a copy, so a callback may add or remove listeners
     * without disturbing the loop; width is compared with the status constants and height is
     * passed on as the error code.
     */
    private void dispatchInstallInfo(ResourceManager.ResourceInfo info){
        if (!ListUtils.isEmpty(listeners)) {
            Logger2.error(LOG_TAG, "onInstallInfoCallInner:moduleId:" + info.name);
            Logger2.error(LOG_TAG, "onInstallInfoCallInner:status:" + info.width);
            Logger2.error(LOG_TAG, "onInstallInfoCallInner:errorCode:" + info.height);

            for (ResourceManager.ResourceCallback listener : new ArrayList<>(listeners)) {
                if (listener != null) {

                    if(info.width == ModuleManager.STATUS_FAILED){
                        listener.onLoadFailed(info.name, info.height);
                    }

                    if(info.width == ModuleManager.STATUS_SUCCESS) {
                        listener.onLoaded(info.name);
                    }
                }
            }
        }
    }

    /**
     * Maps each outcome to one statistics event: player sends play_plug_success or play_plug_fail
     * with err, every other id sends ugc_plug_success or ugc_plug_fail with moduleId added. For
     * example, ugc failing with -1002 sends ugc_plug_fail with err=-1002 and moduleId=ugc.
     */
    private void reportModuleEvent(String module, int status, int error) {
        Logger2.debug(LOG_TAG, "moduleId:" + module);
        Logger2.debug(LOG_TAG, ">>status:" + status);
        Logger2.debug(LOG_TAG, ">>errorCode:" + error);

        // 播放插件单独汇报
        if (status == STATUS_SUCCESS) {
            if (TextUtils.equals(module, "player")) {
                AppStatistics.sendEventByName("play_plug_success");
            } else {
                Map<String, String> params = new HashMap<>(1);
                params.put("moduleId", module);
                AppStatistics.sendEventWithParams("ugc_plug_success", params);
            }
        }

        if (status == STATUS_FAILED) {
            if (TextUtils.equals(module, "player")) {
                Map<String, String> params = new HashMap<>(1);
                params.put("err", String.valueOf(error));
                AppStatistics.sendEventWithParams("play_plug_fail", params);
            } else {
                Map<String, String> params = new HashMap<>(2);
                params.put("err", String.valueOf(error));
                params.put("moduleId", module);
                AppStatistics.sendEventWithParams("ugc_plug_fail", params);
            }
        }
    }

}
