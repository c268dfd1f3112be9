package tv.yixia.base.plugin;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.util.List;

/**
 * Install status values: STATUS_UNKNOWN is sent to listeners when a first-time download fails; the
 * ERROR_CODE values are all negative.
 */
public interface ModuleManager {

    int STATUS_UNKNOWN = -1;
    int STATUS_OK = 1;
    int ERROR_CODE_2000 = -2000;
    int ERROR_CODE_2001 = -2001;
    int ERROR_CODE_2002 = -2002;
    int ERROR_CODE_2003 = -2003;
    int ERROR_CODE_2004 = -2004;
    int ERROR_CODE_2005 = -2005;
    int ERROR_CODE_2006 = -2006;
    int ERROR_CODE_2007 = -2007;

    /**
     * 初始化
     * @param context
     */
    void init(Context context);

    /**
     * 获取某个module
     *
     * @param mid
     * @return
     */
    AbsModule getModule(String mid);

    /**
     * 获取模块集合
     *
     * @return
     */
    List<AbsModule> getAllModules();

    /**
     * 添加模块
     *
     * @param id
     * @param module
     */
    void addModule(String id, AbsModule module);

    /**
     *  安装zip文件
     * @param mid
     * @param versionCode
     * @param file
     * @return
     */
    boolean install(String mid, int versionCode, File file);

    /**
     * 卸载
     * @param mid
     */
    void uninstall(String mid);

    /**
     * Listeners receive per-module success or error codes from install and download attempts.
     */
    void addInstallListener(@NonNull InstallListener call);

    /**
     * Detaches a listener added through addInstallListener.
     */
    void removeInstallListener(@NonNull InstallListener call);
}
