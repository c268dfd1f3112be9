/*
 * Base type for a pluggable module: subclasses supply parsing, init, install, upgrade, uninstall
 * and cleanup, each reporting success as a boolean. The shared fields hold the module id, a root
 * install directory, and the installed and newly downloaded version codes. The two directory
 * helpers join the root with a version code, so each version gets its own subfolder.
 */
package tv.yixia.base.plugin;

import android.text.TextUtils;

import com.lanveto.util.Unobfuscatable;

import java.io.File;

public abstract class AbsModule implements Unobfuscatable {

    /**
     * 模块id
     */
    public String mId;

    /**
     * 模块安装存放目录
     */
    public String installPathDir;

    /**
     * 本地安装的模块版本
     */
    public int vCode;

    /**
     * 下载的新模块版本
     */
    public int vNewCode;

    /**
     * 加载解析基本信息
     */
    public abstract boolean parseModuleInfo();

    /**
     * 初始化, 比如监听网络变化
     */
    public abstract boolean init();

    /**
     * 安装模块
     * 参考入参vCode + String installDir
     */
    public abstract boolean install();

    /**
     * 升级
     */
    public abstract boolean upgrade();

    /**
     * 卸载
     */
    public abstract boolean uninstall();

    /**
     * 清除未使用的数据 #注:一般这里必须判断模块是否存在本地模块内
     */
    public abstract boolean clearUnusedData();


    @Override
    public boolean equals(Object o) {
        // Modules with the same mId are equal, and TextUtils.equals also treats two null ids as
        // equal; anything that is not an AbsModule falls back to identity.
        if (o != null && o instanceof AbsModule) {
            return TextUtils.equals(this.mId, ((AbsModule) o).mId);
        }
        return super.equals(o);
    }

    public String getCurrentInstalledDir() {
        // No separator is inserted between root and version, so the root is expected to end with
        // one. For example, "/data/m/" with vCode 3 gives "/data/m/3/". A vCode of 0 or less
        // yields null.
        if (installPathDir != null && vCode > 0) {
            return installPathDir + vCode + File.separator;
        }
        return null;
    }

    public String getCurrentNewInstalledDir() {
        // Same rule as the installed directory, using vNewCode: a root of "/data/m/" and vNewCode
        // 4 gives "/data/m/4/".
        if (installPathDir != null && vNewCode > 0) {
            return installPathDir + vNewCode + File.separator;
        }
        return null;
    }

    public String sourceZipPath;
    public String sourceNewZipPath;

}
