/*
 * Loads a push-message presenter from an external dex package, registers it with PushClient and
 * manages that package's files on disk. install unzips the source zip into the installed directory
 * and then calls init. init injects classes.dex into this class's loader, instantiates CLASSENAME
 * reflectively and swaps it into PushClient under key 7. upgrade only unzips a newer zip into the
 * new-version directory and does not call init. On any init failure, clearUnusedData
 * asynchronously deletes every version directory except the current vCode.
 */
package tv.yixia.base.plugin.impl;

import android.text.TextUtils;

import com.lanveto.push.IMsgPresenter;
import com.lanveto.push.PushClient;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import tv.yixia.base.plugin.PluginExecutor;
import tv.yixia.base.plugin.dexinject.DexPathInjector;
import tv.yixia.base.util2.FileUtils;
import com.kg.v1.file.Logger2;
import tv.yixia.base.util2.ZipUtils;
import tv.yixia.base.plugin.AbsModule;

/**
 * 动态加载mzpush推送实现的插件模块
 */
public class MPushModule extends AbsModule {
    /**
     * Resolved by Class.forName only after the dex is injected; it must exist in that dex and
     * implement IMsgPresenter, or init falls through and returns false.
     */
    private static final String CLASSENAME = "com.lanveto.push.mzpush.MZMessagePresenter";
    /**
     * Both names are appended directly to the string from getCurrentInstalledDir(), with no
     * separator added here.
     */
    private static final String CLASSS_DEX = "classes.dex";
    private static final String CLASSS_OPT_DIR = "opt";
    private static final String TAG = "MPushModule";

    /**
     * 第一次初始化动态加载的外部的dex包，初始化插件
     */
    @Override
    public boolean init() {
        String path = getCurrentInstalledDir();
        try {
            if (!TextUtils.isEmpty(path)) {
                File fileDir = new File(path);
                // A path that is missing, not a directory or unreadable skips loading and goes to
                // cleanup and a false result.
                if (fileDir.isDirectory() && fileDir.canRead()) {
                    File dexPath = new File(getCurrentInstalledDir() + CLASSS_DEX);

                    List<File> oFiles = new ArrayList<File>();
                    oFiles.add(dexPath);

                    // The optimized-dex output directory is created before injection; the result
                    // of mkdirs is not checked.
                    File dexOptPath = new File(getCurrentInstalledDir() + CLASSS_OPT_DIR);
                    if (!dexOptPath.exists()) {
                        dexOptPath.mkdirs();
                    }

                    //inject dexfiles
                    DexPathInjector.injectDexFiles(getClass().getClassLoader(), dexOptPath, oFiles, true);
                    // This lookup goes through this class's own loader, so it only succeeds
                    // because the dex files were injected into that loader on the line above.
                    Class cls = Class.forName(CLASSENAME);
                    Object rightCls = cls.newInstance();
                    // An instance of any other type is dropped, and the method ends in
                    // clearUnusedData and false.
                    if (rightCls instanceof IMsgPresenter) {
                        this.msgPresenter = (IMsgPresenter) rightCls;
                        //移除原有的类型通道
                        PushClient.shared().removeMessagePresenterIml(7);
                        PushClient.shared().getPushConfig().mPushImpls.remove(7);
                        PushClient.shared().addMessagePresenterIml(7, CLASSENAME);
                        PushClient.shared().getPushConfig().mPushImpls.put(7, msgPresenter);
                        // The presenter is initialised only after it is registered under key 7.
                        msgPresenter.init(PluginExecutor.getContext());
                        Logger2.e(TAG, " init success mzpush  dexPath :" + dexOptPath.getAbsolutePath());
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.i(TAG, "init err:" + e);
        }
        // Reached on every failure path, including caught exceptions; cleanup runs on another
        // thread, so false is returned before any deletion happens.
        clearUnusedData();
        return false;
    }

    /**
     * Set only by a successful init; null until then.
     */
    private IMsgPresenter msgPresenter;

    @Override
    public boolean install() {
        try {
            // parseModuleInfo in this class always returns true, so the unzip always runs.
            boolean isOK = parseModuleInfo();
            if (isOK) {
                Logger2.i(TAG, "install src path:" + sourceZipPath);
                Logger2.i(TAG, "install target path:" + getCurrentInstalledDir());
                // install succeeds only if both the unzip and the following init succeed; any
                // Throwable yields false.
                isOK = ZipUtils.unzip(sourceZipPath, getCurrentInstalledDir());
                if (isOK) {
                    isOK = init();
                    return isOK;
                }
            }
        } catch (Throwable e) {
            Logger2.i(TAG, "install err:" + e);
        }
        return false;
    }

    @Override
    public boolean upgrade() {
        // The new version is only unpacked, not loaded. PluginManagerImpl.init picks it up on a
        // later start, when the stored newCode is above vCode. Any Throwable is swallowed and
        // yields false.
        try {
            Logger2.i(TAG, "install src path:" + sourceNewZipPath);
            Logger2.i(TAG, "install target path:" + getCurrentNewInstalledDir());
            boolean isOK = ZipUtils.unzip(sourceNewZipPath, getCurrentNewInstalledDir());
            if (isOK) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public boolean uninstall() {
        // Returns false without touching disk when installPathDir was never set.
        boolean rst = false;
        if (installPathDir != null) {
            rst = FileUtils.deleteDir(new File(installPathDir), true);
        }
        return rst;
    }

    @Override
    public boolean clearUnusedData() {
        Logger2.i(TAG, "clearUnusedData START");
        // The deletion is queued on the plugin executor, and true is returned at once whatever the
        // outcome.
        PluginExecutor.getInstance().runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.i(TAG, "clearUnusedData===>");
                    File file = new File(installPathDir);
                    if (file.isDirectory()) {
                        //清理不需要的双开文件到这里
                        String[] files = file.list(new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String filename) {
                                return !TextUtils.equals(filename, String.valueOf(vCode));
                            }
                        });
                        if (files != null && files.length > 0) {
                            for (String undir : files) {
                                File unfile = new File(file, undir);
                                Logger2.i(TAG, "clear old dir:" + (unfile.getAbsolutePath()));
                                // Plain files that pass the filter are left in place; only
                                // directories are deleted.
                                if (unfile.isDirectory()) {
                                    FileUtils.deleteDir(unfile, true);
                                }
                            }
                        }
                        Logger2.i(TAG, "clearUnusedData===>end");
                    }
                } catch (Throwable e) {
                    Logger2.e(TAG, "clear old dir err:" + e.toString());
                }
            }
        });
        Logger2.i(TAG, "clearUnusedData END");
        return true;
    }

    @Override
    public boolean parseModuleInfo() {
        // Nothing to parse for this module, so install always proceeds to unzip.
        return true;
    }

}
