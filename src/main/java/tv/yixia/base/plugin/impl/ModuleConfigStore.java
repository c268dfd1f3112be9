/*
 * Keeps per-module version records in a concurrent map keyed by module id and persists them as a
 * JSON array in a file under the app's files/module/ directory. load merges that file into the
 * map. Each update method changes the map and then calls save, which snapshots the values and
 * writes them on the plugin executor's serial queue. save writes a backup file first and then
 * renames it over the main file. Static helpers build the module/{id}/{version}/ directory layout
 * used for zips and per-version config files.
 */
package tv.yixia.base.plugin.impl;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.yixia.base.plugin.PluginExecutor;
import tv.yixia.base.plugin.bean.ModuleInfo;
import tv.yixia.base.util2.FileUtils;

/**
 * 模块配置信息的本地存储
 */
public class ModuleConfigStore {
    /**
     * Per-version config file name, used only by getModuleConfigPath.
     */
    private static final String CONFIG_FILE_NAME = "module.cfg";
    private static final String MODULE_CONFIG = "module_cfg";
    /**
     * Temporary write target in save; renamed over MODULE_CONFIG once written.
     */
    private static final String MODULE_CONFIG_BACK = "module_cfg.back";
    private static final String MODULE_DIR = "module";

    /**
     * A concurrent map lets save copy the values while other threads update entries.
     */
    public ModuleConfigStore() {
        moduleInfos = new ConcurrentHashMap<>();
    }

    // 模块Id | 模块版本Code
    private Map<String, ModuleInfo> moduleInfos;

    /**
     * Merges into the existing map without clearing it; a later entry with the same mId overwrites
     * an earlier one. Any error, such as malformed JSON, stops parsing silently and keeps the
     * entries read so far.
     */
    public void load() {
        try {
            File file = new File(getConfigPath());
            if (file.exists()) {
                String json = FileUtils.readFile(file);
                JSONArray array = new JSONArray(json);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        ModuleInfo info = ModuleInfo.fromJson(object);
                        if (info != null) {
                            moduleInfos.put(info.mId, info);
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * {@link #MODULE_DIR 配置文件路径 格式：/data/user/0/{pkgName}/files/module/}
     */
    public static String getModuleRootDir() {
        PluginExecutor.getInstance();
        String rootDir = PluginExecutor.getContext().getFilesDir() + File.separator + MODULE_DIR + File.separator;
        // Returns null when the directory cannot be ensured, and getModuleDir, getModuleZipPath
        // and getModuleConfigPath pass that null on.
        boolean ok = FileUtils.ensureDir(rootDir);
        return !ok ? null : rootDir;
    }

    /**
     * 下载的模块模块路径 格式：/data/user/0/{pkgName}/files/module/{模块id}/
     */
    public static String getModuleDir(@NonNull String moduleId) {
        String moduleConfigPath = getModuleRootDir();
        return moduleConfigPath != null ? moduleConfigPath + moduleId + File.separator : null;
    }

    /**
     * 获取模块指定版本的zip路径
     * /data/user/0/{pkgName}/files/module/{moduleId}/{版本号}/{版本号}.zip
     */
    public static String getModuleZipPath(String moduleId, int versionCode) {
        String result = null;
        String path = getModuleDir(moduleId);
        // Example: moduleId "a" and versionCode 5 give <root>/a/5/5.zip.
        result = path != null ? path + versionCode + File.separator + versionCode + ".zip" : null;
        return result;
    }

    /**
     * 根据模块id，获取模块指定版本号的配置路径
     * /data/user/0/{pkgName}/files/module/{模块id}/{版本号}/module.cfg
     */
    public static String getModuleConfigPath(@NonNull String moduleId, int versionCode) {
        String result = null;
        String path = getModuleDir(moduleId);
        result = path != null ? path + versionCode + File.separator + CONFIG_FILE_NAME : null;
        return result;
    }

    /**
     * {@link #MODULE_CONFIG module_cfg}
     */
    String getConfigPath() {
        // The store file sits in the root directory beside the per-module directories.
        return getModuleRootDir() + MODULE_CONFIG;
    }

    /**
     * {@link #MODULE_CONFIG_BACK module_cfg.back}
     */
    String getBackupConfigPath() {
        return getModuleRootDir() + MODULE_CONFIG_BACK;
    }

    public List<ModuleInfo> getModuleInfos() {
        // Returns null rather than an empty list when nothing is stored, so callers must check for
        // null.
        if (moduleInfos.size() > 0) {
            return new ArrayList<>(moduleInfos.values());
        }
        return null;
    }

    public ModuleInfo getModuleInfo(@NonNull String moduleId) {
        return moduleId != null ? moduleInfos.get(moduleId) : null;
    }

    /**
     * 更新新版本号
     */
    public void updateNewVersion(@NonNull String moduleId, int versionCode) {
        ModuleInfo moduleInfo = getModuleInfo(moduleId);
        // Only existing entries are changed; vCode stays the same, so the active version is
        // unchanged until updateVersion or a restart promotes newCode.
        if (moduleInfo != null) {
            moduleInfo.newCode = versionCode;
            moduleInfos.put(moduleId, moduleInfo);
            save();
        }
    }

    /**
     * 更新模块版本号
     */
    public void updateVersion(@NonNull String moduleId, int versionCode) {
        ModuleInfo moduleInfo = getModuleInfo(moduleId);
        // A new entry starts with vCode and newCode equal to the given version.
        if (moduleInfo == null) {
            moduleInfo = new ModuleInfo();
            moduleInfo.mId = moduleId;
            moduleInfo.vCode = versionCode;
            moduleInfo.newCode = versionCode;
            moduleInfos.put(moduleInfo.mId, moduleInfo);
        } else if (moduleInfo.vCode < versionCode) {
            moduleInfo.mId = moduleId;
            moduleInfo.vCode = versionCode;
            moduleInfo.newCode = versionCode;
            moduleInfos.put(moduleInfo.mId, moduleInfo);
        }
        // save runs even when the map did not change.
        save();
    }

    /**
     * 移除某个模块的所有信息
     */
    public void removeModule(@NonNull String moduleId) {
        ModuleInfo moduleInfo = getModuleInfo(moduleId);
        if (moduleInfo != null) {
            moduleInfos.remove(moduleId);
            save();
        }
    }

    /**
     * 将模块信息本地存储
     */
    private synchronized void save() {
        // With an empty map nothing is written, and the file on disk keeps its previous content.
        Collection<ModuleInfo> collection = moduleInfos.values();
        if (collection != null && collection.size() > 0) {
            // The values are copied now, so the queued writer serializes a fixed snapshot even if
            // the map changes meanwhile.
            final List<ModuleInfo> list = new ArrayList<ModuleInfo>();
            list.addAll(collection);
            // runSerial queues each write, so snapshots from successive saves are written in call
            // order.
            PluginExecutor.getInstance().runSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONArray array = new JSONArray();
                        for (ModuleInfo info : list) {
                            JSONObject json = info.toJson();
                            // Entries whose toJson returns null are left out of the file.
                            if (json != null) {
                                array.put(json);
                            }
                        }
                        String jsonString = array.toString();
                        String malioConfigName = getConfigPath();
                        File file = new File(malioConfigName);
                        File bakFile = new File(getBackupConfigPath());
                        if (!bakFile.exists()) {
                            bakFile.createNewFile();
                        }
                        // The main file is replaced only after the backup was written
                        // successfully, so a failed write leaves the existing main file untouched.
                        boolean flag = FileUtils.writeFile(jsonString, bakFile);
                        if (flag) {
                            if (file.exists()) {
                                file.delete();
                            }
                            bakFile.renameTo(file);
                        }
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }

    /**
     * Builds a record without storing it; file must be non-null for its absolute path.
     */
    public ModuleInfo createModuleInfo(String moduleId, int versionCode, File file) {
        ModuleInfo moduleInfo = new ModuleInfo();
        moduleInfo.mId = moduleId;
        moduleInfo.vCode = versionCode;
        moduleInfo.newCode = versionCode;
        moduleInfo.srcFile = file.getAbsolutePath();
        return moduleInfo;
    }
}
