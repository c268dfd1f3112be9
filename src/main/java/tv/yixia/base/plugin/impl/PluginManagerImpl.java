/*
 * Coordinates plugin modules: addModule registers module instances under the hash of their id, and
 * init restores the stored modules from ModuleConfigStore. For each stored module, init sets the
 * higher of the current and new version codes and initialises it. install either installs a module
 * not yet loaded or unpacks a higher version for the next start. It persists the versions and
 * posts install events to a Handler, which forwards them to the registered listeners on that
 * Handler's thread. uninstall deletes a loaded module's files and its stored record.
 */
package tv.yixia.base.plugin.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.yixia.base.plugin.AbsModule;
import tv.yixia.base.plugin.InstallListener;
import tv.yixia.base.plugin.ModuleManager;
import tv.yixia.base.plugin.bean.ModuleInfo;
import com.kg.v1.media.ListUtils;
import com.kg.v1.file.Logger2;

/**
 * 管理插件模块的安装、升级与卸载
 */
public class PluginManagerImpl implements ModuleManager {

    /**
     * Holds only modules that installed or initialised successfully, keyed by module id.
     */
    private Map<String, AbsModule> moduleMap;
    private List<InstallListener> listeners;
    /**
     * Created in init; install and uninstall use it, so init must run first.
     */
    private ModuleConfigStore configStore;
    private static final String TAG = "PluginMgrBase";
    /**
     * Keyed by moduleId.hashCode(), so two ids with the same hash share one slot and the later
     * addModule wins.
     */
    private SparseArrayCompat<AbsModule> moduleRegistry;

    public PluginManagerImpl() {
        moduleMap = new ConcurrentHashMap<>();
        // A synchronized list, because listeners may be added from any thread while events are
        // dispatched.
        listeners = Collections.synchronizedList(new ArrayList<InstallListener>());
        moduleRegistry = new SparseArrayCompat<>();
    }

    @Override
    public void init(Context context) {
        long start = System.currentTimeMillis();
        configStore = new ModuleConfigStore();
        configStore.load();
        try {
            List<ModuleInfo> mList = configStore.getModuleInfos();
            if (mList != null) {
                for (ModuleInfo moduleInfo : mList) {
                    // Modules must be registered with addModule before init; a stored id without a
                    // registered instance is logged and skipped.
                    AbsModule module = moduleRegistry.get(moduleInfo.mId.hashCode());
                    if (module == null) {
                        Logger2.e(TAG, "init err:" + moduleInfo.mId);
                        continue;
                    }
                    module.mId = moduleInfo.mId;
                    // Promotes a pending upgrade. For example, stored vCode 3 and newCode 5 load
                    // version 5.
                    if (moduleInfo.newCode > moduleInfo.vCode) {
                        module.vCode = moduleInfo.newCode;
                    } else {
                        module.vCode = moduleInfo.vCode;
                    }
                    module.installPathDir = ModuleConfigStore.getModuleDir(module.mId);

                    if (module.init()) {
                        // On success, updateVersion stores the promoted version, so in the example
                        // above both codes become 5.
                        configStore.updateVersion(module.mId, module.vCode);
                        moduleMap.put(module.mId, module);
                    } else {
                        Logger2.e(TAG, "init err:" + module.mId);
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.e(TAG, "init installed err:" + e);
        }
        long used = System.currentTimeMillis() - start;
        Logger2.i(TAG, "init total time:" + used + "ms");

    }

    @Override
    public AbsModule getModule(String moduleId) {
        return moduleMap.get(moduleId);
    }

    @Override
    public List<AbsModule> getAllModules() {
        if (moduleMap != null) {
            return new ArrayList<>(moduleMap.values());
        }
        return null;
    }

    @Override
    public synchronized boolean install(String moduleId, int vCode, File path) {
        if (path != null && path.exists() && path.isFile() && path.canRead()) {
            try {
                Logger2.i(TAG, "install:" + moduleId + ";vcode:" + vCode);
                AbsModule module = moduleMap.get(moduleId);
                if (module == null) {
                    // The first install of an id uses the instance registered through addModule.
                    module = moduleRegistry.get(moduleId.hashCode());
                    module.mId = moduleId;
                    module.vCode = vCode;
                    module.sourceZipPath = path.getAbsolutePath();
                    module.installPathDir = ModuleConfigStore.getModuleDir(module.mId);
                    if (module.install()) {
                        configStore.updateVersion(moduleId, vCode);
                        moduleMap.put(module.mId, module);
                        // Status 1 marks success, with errorCode 0.
                        postInstallEvent(moduleId, 1, 0);
                        return true;
                    } else {
                        // install() returning false posts status -1 with errorCode 0.
                        postInstallEvent(moduleId, -1, 0);
                    }
                } else if (module.vCode < vCode) {
                    // An already loaded module with a lower version only unpacks the new zip; it
                    // is recorded as newCode and loaded on the next init.
                    module.vNewCode = vCode;
                    module.sourceNewZipPath = path.getAbsolutePath();
                    if (module.upgrade()) {
                        Logger2.i(TAG, "install new  module succ!!!:" + moduleId + ":v=" + vCode);
                        // No install event is posted for an upgrade, whether it succeeds or fails.
                        configStore.updateNewVersion(moduleId, vCode);
                        return true;
                    } else {
                        Logger2.i(TAG, "install new  so err!!!:" + moduleId + ":v=" + vCode);
                    }
                } else {
                    // The same or a lower version returns false without posting an event.
                    Logger2.i(TAG, "install new  so err:upgrade not support!");
                }
            } catch (Throwable e) {
                Logger2.i(TAG, "install err:" + e);
                // Any exception posts status -1 with errorCode -1.
                postInstallEvent(moduleId, -1, -1);
            }
        }
        // A path that is null, missing, not a file or unreadable returns false without posting an
        // event.
        return false;
    }

    @Override
    public void uninstall(String moduleId) {
        if (moduleId != null) {
            AbsModule module = moduleMap.get(moduleId);
            if (module != null) {
                // If deletion fails, the module stays loaded and its stored record is kept.
                boolean succ = module.uninstall();
                if (succ) {
                    moduleMap.remove(moduleId);
                    configStore.removeModule(moduleId);
                }
            }
        }
    }

    @Override
    public void addInstallListener(@NonNull InstallListener mInstallListener) {
        // Duplicates are detected by equals and ignored.
        if (!listeners.contains(mInstallListener)) {
            listeners.add(mInstallListener);
        }
    }

    @Override
    public void removeInstallListener(@NonNull InstallListener mInstallListener) {
        if (listeners.contains(mInstallListener)) {
            listeners.remove(mInstallListener);
        }
    }

    @Override
    public void addModule(String moduleId, AbsModule module) {
        if (moduleId != null && module != null) {
            // A null id or module is ignored silently.
            moduleRegistry.put(moduleId.hashCode(), module);
        }
    }


    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this manager, so that
     * thread needs a Looper, and listeners are called on it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean result = false;
            Object event = msg.obj;
            // Messages without an InstallEvent are not handled and return false.
            if (event != null && event instanceof InstallEvent) {
                result = true;
                dispatchInstallEvent((InstallEvent) event);
            }
            return result;
        }
    });

    /**
     * 回调轮询添加的监听器，假的广播行为，没必要在主线程调用添加删除
     */
    private void dispatchInstallEvent(InstallEvent installInfo) {
        if (!ListUtils.isEmpty(listeners)) {
            Logger2.e(TAG, "onInstallInfoCallInner:moduleId:" + installInfo.moduleId);
            Logger2.e(TAG, "onInstallInfoCallInner:status:" + installInfo.status);
            Logger2.e(TAG, "onInstallInfoCallInner:errorCode:" + installInfo.errorCode);
            // Iterates over an array snapshot, so listeners may add or remove listeners inside
            // their callbacks.
            for (InstallListener tmpCallBack : listeners.toArray(new InstallListener[0])) {
                if (tmpCallBack != null) {
                    if (installInfo.status == -1) {
                        // A listener whose getModuleId() is null receives events for every module;
                        // any other listener receives only events whose id matches its own.
                        if (tmpCallBack.getModuleId() == null) {
                            tmpCallBack.onInstallError(installInfo.moduleId, installInfo.errorCode);
                        } else if (TextUtils.equals(installInfo.moduleId, tmpCallBack.getModuleId())) {
                            tmpCallBack.onInstallError(installInfo.moduleId, installInfo.errorCode);
                        }
                    }
                    if (installInfo.status == 1) {
                        if (tmpCallBack.getModuleId() == null) {
                            tmpCallBack.onInstallSuccess(installInfo.moduleId);
                        } else if (TextUtils.equals(installInfo.moduleId, tmpCallBack.getModuleId())) {
                            tmpCallBack.onInstallSuccess(installInfo.moduleId);
                        }
                    }
                }
            }
        }
    }

    public synchronized void postInstallEvent(String moduleId, int status, int errorCode) {
        Message message = handler.obtainMessage();
        // The callback reads only obj, not what.
        message.what = 1;
        message.obj = new InstallEvent(moduleId, status, errorCode);
        handler.sendMessage(message);
    }

    /**
     * status is 1 for success and -1 for failure; errorCode is 0 when install() returned false and
     * -1 when an exception was thrown.
     */
    public static class InstallEvent {
        public String moduleId;
        public int status;
        public int errorCode;

        public InstallEvent(String moduleId, int status, int errorCode) {
            this.moduleId = moduleId;
            this.status = status;
            this.errorCode = errorCode;
        }
    }

}
