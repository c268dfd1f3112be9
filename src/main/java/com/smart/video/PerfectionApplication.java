/*
 * Application class for a RePlugin host that sets up shared services per process and picks the
 * work by which process is running. attachBaseContext installs MultiDex before onCreate runs.
 * onCreate sets up crash handling in every process, and the event bus, database and login in every
 * process but the push one. The player, routing, modules, hosts and plugin service stub are set up
 * only in the main process, with smaller setups for the secondary and plugin processes.
 * createConfig and createCallbacks supply the RePlugin configuration, certificate signatures and
 * host callbacks.
 */
package com.smart.video;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.danikula.videocache.u;
import com.kg.v1.file.Logger2;
import com.kg.v1.file.NetworkUtils;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.stats.PlayerStatisticsCollector;
import com.kg.v1.util.AppState;
import com.kg.v1.util.ForegroundHelper;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginApplication;
import com.qihoo360.replugin.RePluginCallbacks;
import com.qihoo360.replugin.RePluginConfig;
import com.qihoo360.replugin.RePluginEventCallbacks;
import com.smart.video.download.ModuleManager;
import com.smart.video.modules.ModuleRegistry;
import com.smart.video.push.PushClientProxy;
import com.smart.video.push.PushSpacingTask;
import com.smart.video.ui.AppUiRouter;

import lab.com.commonview.tip.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import tv.yixia.bobo.plugin.cooperation.CooperationProxy;
import tv.yixia.bobo.plugin.cooperation.PluginDispatcher;
import video.perfection.com.commonbusiness.AppInitializer;
import video.perfection.com.commonbusiness.api.dns.HostManager;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.event.EventBusIndex;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.c.ResourceManagerProxy;
import video.perfection.com.commonbusiness.ipc.plugin.PluginServiceStub;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.channel.ChannelUtil;
import video.perfection.com.minemodule.user.UserHelper;
import video.perfection.com.playermodule.PlayerHelper;

public class PerfectionApplication extends RePluginApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed right after super.attachBaseContext, so that classes in
        // secondary dex files can load before onCreate.
        MultiDex.install(this);
        PushClientProxy.initProtectDemo(base);
    }

    @Override
    public void onCreate() {
        // Loads the AsyncTask class before anything else touches it
        try {
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }

        super.onCreate();

        // Context and package name are set first because the steps below read AppState.
        AppState.setContext(this);
        AppState.packageName = "com.melmemex.video";
        Logger2.setDebug(BuildConfig.DEBUG);

        String channel = NetworkUtils.getChannel(this);
        // Crash handling is set up in every process, tagged with the channel read from
        // NetworkUtils.
        CrashHandler.getInstance().init(getApplicationContext(), channel);

        // Only the push process skips the event bus, database and login setup; plugin and
        // secondary processes run it too.
        if (!PushClientProxy.isPushProcess(this)) {
            // installDefaultEventBus works once per process and before EventBus.getDefault is
            // first used, so this must stay ahead of any subscriber registration.
            EventBus.builder().addIndex(new EventBusIndex())
              .installDefaultEventBus();

            AppInitializer.initDatabase(this);

            LoginDelegate.getInstance()
              .setDelegate(new UserHelper())
              .init(this);
        }

        // At most one of these three branches runs, checked in this order; a process matching none
        // gets only the push and statistics steps after the chain.
        if (NetworkUtils.isMainProcess(this)) {
            // AppState.channel is set here only in the main process, from ChannelUtil rather than
            // the NetworkUtils channel used above.
            AppState.channel = ChannelUtil.getChannel(this);

            PlayerHelper.init(this);
            // u.a is called only when the mp4 cache mode is 1, and skipped for any other value.
            if (PlayerExtrasBusiness.getMp4CacheMode() == 1) {
                u.a(this);
            }

            NavigatorProxy.getInstance()
                    .register(new AppUiRouter());

            ModuleRegistry.getInstance().registerModules();

            ForegroundHelper.registerLifecycle(this);

            // The main and secondary processes each install their own ModuleManager as the
            // resource delegate.
            ResourceManagerProxy.getInstance().setDelegate(new ModuleManager());
            DebugConfig.init(getApplicationContext());
            HostManager.getInstance().initHosts();

            PushSpacingTask.getInstance().scheduleNext();
            // Each process builds a new stub: the main process gives it to PluginDispatcher, the
            // plugin process to CooperationProxy.
            PluginServiceStub remote = new PluginServiceStub();
            PluginDispatcher.getInstance().setRemote(remote);
        } else if (NetworkUtils.isSecondaryProcess(this)) {
            ResourceManagerProxy.getInstance().setDelegate(new ModuleManager());
        } else if (NetworkUtils.isPluginProcess(this)) {
            PluginServiceStub remote = new PluginServiceStub();
            CooperationProxy.getInstance().setDelegate(remote);
        }

        // Push setup and activity statistics run in every process, after the branch above.
        PushClientProxy.init(this);

        registerActivityLifecycleCallbacks(PlayerStatisticsCollector.getInstance());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Static, so caches can be cleared without the application instance; the work is forwarded to
     * AppInitializer.
     */
    public static void clearCaches() {
        AppInitializer.clearCaches();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ImageLoadManager.getInstance().onTrimMemory(level);
        // Image memory is trimmed at every level, but toast state is reset only when the UI has
        // been hidden.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ToastUtils.reset();
        }
    }

    @Override
    protected RePluginConfig createConfig() {
        RePluginConfig hostConfig = new RePluginConfig();
        hostConfig.b(true);
        hostConfig.c(true);
        hostConfig.a(true);
        hostConfig.setEventCallbacks(new HostEventCallbacks(this));
        RePlugin.addCertSignature("BCB12C7802234125D209ED757F3AFDF6");
        RePlugin.addCertSignature("42CCD6C1CDA59AFF227AC606C2D2E7E4");
        hostConfig.e(true);
        return hostConfig;
    }

    @Override
    protected RePluginCallbacks createCallbacks() {
        return new HostCallbacks(this);
    }

    /**
     * Both overrides only call the base class, so failed plugin installs and activity starts keep
     * RePlugin's default handling.
     */
    private class HostEventCallbacks extends RePluginEventCallbacks {

        private static final String TAG = "HostEventCallbacks";

        public HostEventCallbacks(Context context) {
            super(context);
        }

        @Override
        public void onInstallPluginFailed(String pluginName, RePluginEventCallbacks.InstallResult callback) {
            super.onInstallPluginFailed(pluginName, callback);
        }

        @Override
        public void onStartActivityCompleted(String pluginName, String packageName, boolean viaRePluginVersion) {
            super.onStartActivityCompleted(pluginName, packageName, viaRePluginVersion);
        }
    }

    /**
     * When an activity's plugin is missing, the override returns the superclass result unchanged.
     */
    private class HostCallbacks extends RePluginCallbacks {

        private static final String TAG = "HostCallbacks";

        private HostCallbacks(Context context) {
            super(context);
        }

        @Override
        public boolean onPluginNotExistsForActivity(Context context, String pluginName, Intent intent, int intentType) {
            return super.onPluginNotExistsForActivity(context, pluginName, intent, intentType);
        }
    }
}
