/*
 * Creates the three action handlers and registers each one with its bridge or manager, so those
 * modules can call back into this app. registerModules keeps one instance of each handler across
 * calls.
 */
package com.smart.video.modules;

import com.lab.ugcmodule.manager.UgcManager;
import com.smart.video.modules.launcher.MainLauncherHandler;
import com.smart.video.modules.profile.ProfileActionHandler;
import com.smart.video.modules.ugc.UgcActionHandler;

import video.perfection.com.minemodule.action.ActionManager;
import video.perfection.com.playermodule.bridge.PlayerBridge;

public class ModuleRegistry {

    private ProfileActionHandler profileModule;
    private UgcActionHandler ugcModule;
    private MainLauncherHandler launcherModule;

    public static ModuleRegistry getInstance() {

        if (null == InstanceHolder.instance) {
            synchronized (ModuleRegistry.class) {
                if (null == InstanceHolder.instance) {
                    InstanceHolder.instance = new ModuleRegistry();
                }
            }
        }

        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static ModuleRegistry instance = new ModuleRegistry();
    }

    private ModuleRegistry() {
    }

    /**
     * Each handler is created on the first call and reused after that; every call registers the
     * same instances again, and how a repeat registration is treated depends on PlayerBridge,
     * ActionManager and UgcManager.
     */
    public void registerModules() {
        if (null == profileModule) {
            profileModule = new ProfileActionHandler();
        }
        PlayerBridge.getInstance().register(profileModule);

        if (null == ugcModule) {
            ugcModule = new UgcActionHandler();
        }
        ActionManager.getInstance().register(ugcModule);

        if (null == launcherModule) {
            launcherModule = new MainLauncherHandler();
        }
        UgcManager.getInstance().register(launcherModule);
    }

}
