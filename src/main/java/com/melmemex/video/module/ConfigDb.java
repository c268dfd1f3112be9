/*
 * Persists per-module download records in the "module_config" preference store and turns them into
 * SoModule objects whose paths sit under the app's internal files directory. saveConfig takes the
 * server JSON, picks an arm64 or arm32 entry for each of the four supported modules, stores
 * "version#url#crc" under the module key, and then stores the whole JSON under "config".
 * getModuleInfo parses that string back. loadModule promotes a pending version recorded with
 * setNewVersion and builds a module only if its files are on disk, while createModule builds one
 * for any positive version without checking disk. All paths follow
 * <filesDir>/module/<key>/<version>/, which holds <version>.zip and meta.data.
 */
package com.melmemex.video.module;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.util.prefs.PreferenceHelper;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.util.ForegroundHelper;

import java.io.File;

import org.json.JSONObject;

import video.perfection.com.commonbusiness.c.ResourceItem;
import video.perfection.com.commonbusiness.c.ResourceTypes;

/**
 * Preferences that keep the downloaded module config.
 */
public class ConfigDb extends PreferenceHelper implements ResourceTypes {

    public static final String TAG = "ConfigDb";

    /**
     * Name of the preference store that getEditor opens.
     */
    public static final String DB_NAME = "module_config";

    /**
     * Suffix appended to a module key, so "player" stores its current version under
     * "playerversion".
     */
    public static final String KEY_VERSION = "version";

    /**
     * Suffix for the pending version, so "player" uses "playernew_version".
     */
    public static final String KEY_NEW_VERSION = "new_version";

    /**
     * Key under which saveConfig keeps the full server JSON, read back by getConfigJson.
     */
    public static final String KEY_CONFIG = "config";
    /**
     * File inside each version directory that lists one "name#md5" entry per line, parsed by
     * SoModule.doRelease.
     */
    public static final String META_FILE_NAME = "meta.data";
    private static final String MODULE_DIR_NAME = "module";
    /**
     * Volatile so a flag set on one thread is seen by others; it is per instance, and getEditor
     * returns a new instance on each call.
     */
    private volatile boolean initialized = false;

    public ConfigDb(Context context, String name) {
        super(context, name);
    }

    /**
     * Each call builds a fresh helper over the same store using the app context, so all instances
     * share stored data but not the initialized flag.
     */
    public static ConfigDb getEditor() {
        return new ConfigDb(AppState.getContext(), DB_NAME);
    }

    public void markInitialized() {
        this.initialized = true;
    }

    public boolean isInitialized() {
        return this.initialized;
    }


    /**
     * Stores the module info as "version#url#checksum".
     */
    public void saveModuleInfo(@NonNull String key, int version, @NonNull String url,
                               @NonNull String checksum) {
        // Written with apply. getModuleInfo reads the fields back by splitting on '#'.
        putStringApply(key, version + "#" + url + "#" + checksum);
    }

    public String readString(@NonNull String key) {
        // Returns null when nothing was ever saved under the key.
        return getString(key, null);
    }

    /**
     * set module's version
     */
    public void setVersion(@NonNull String key, int version) {
        putIntApply(key + KEY_VERSION, version);
    }

    /**
     * set module's new version config
     */
    public void setNewVersion(@NonNull String key, int version) {
        putIntApply(key + KEY_NEW_VERSION, version);
    }

    /**
     * get module's version
     */
    public int getVersion(@NonNull String key) {
        // -1 means no version has been recorded.
        return getInt(key + KEY_VERSION, -1);
    }

    /**
     * get module's new version config
     */
    public int getNewVersion(@NonNull String key) {
        return getInt(key + KEY_NEW_VERSION, -1);
    }

    public ResourceItem loadModule(@NonNull String key) {
        // Promotes a pending version. With version 3 and new_version 5, 5 is stored as current and
        // used below; if new_version is lower or missing (-1), the current version stays.
        int version = getVersion(key);
        int newVersion = getInt(key + KEY_NEW_VERSION, -1);
        if (version < newVersion) {
            setVersion(key, newVersion);
            version = newVersion;
        }
        // Covers the case where neither version was ever recorded, because both reads return -1.
        if (version <= 0) {
            return null;
        }
        File dir = new File(getModuleDir(key));
        File meta = new File(getMetaPath(key, version));
        // Needs the module directory and that version's meta file on disk, and a key among the
        // four supported modules; anything else gives null.
        if (!dir.isDirectory()
                || !meta.exists()
                || !(
                TextUtils.equals(key, "videomaster")
                        || TextUtils.equals(key, "ugc")
                        || TextUtils.equals(key, "player")
                        || TextUtils.equals(key, "xiaokaxiu")
        )
                ) {
            return null;
        }
        // The plain SoModule is replaced by the subclass for the key, and the check above means
        // one of the four subclasses is always used.
        SoModule soModule = new SoModule();
        if (TextUtils.equals(key, "ugc")) {
            soModule = new SoModule.UgcSoModule();
        }
        if (TextUtils.equals(key, "player")) {
            soModule = new SoModule.PlayerSoModule();
        }

        if (TextUtils.equals(key, "videomaster")) {
            soModule = new SoModule.VideoMasterSoModule();
        }
        if (TextUtils.equals(key, "xiaokaxiu")) {
            soModule = new SoModule.XiaokaxiuSoModule();
        }
        // A separator is added so SoModule can append index and file names: ".../module/ugc/" plus
        // 5 gives ".../module/ugc/5".
        soModule.infoFile = meta.getAbsolutePath(); // meta
        soModule.index = version; // version
        soModule.directory = dir.getAbsolutePath() + File.separator; // dir
        soModule.label = getZipPath(key, version); // zip file
        // Parses the meta file now, so soNames and soMd5s are filled before the module is
        // returned.
        soModule.doRelease();
        return soModule;
    }


    /**
     * Unlike loadModule, this checks neither stored versions nor files on disk and builds paths
     * only for the given version.
     */
    public ResourceItem createModule(@NonNull String key, int version) {
        if (version <= 0) {
            return null;
        }

        if (!(
                TextUtils.equals(key, "videomaster")
                        || TextUtils.equals(key, "ugc")
                        || TextUtils.equals(key, "player")
                        || TextUtils.equals(key, "xiaokaxiu")
        )
                ) {
            return null;
        }
        SoModule soModule = new SoModule();
        if (TextUtils.equals(key, "ugc")) {
            soModule = new SoModule.UgcSoModule();
        }
        if (TextUtils.equals(key, "player")) {
            soModule = new SoModule.PlayerSoModule();
        }

        if (TextUtils.equals(key, "videomaster")) {
            soModule = new SoModule.VideoMasterSoModule();
        }

        if (TextUtils.equals(key, "xiaokaxiu")) {
            soModule = new SoModule.XiaokaxiuSoModule();
        }
        // These paths may not exist yet. doRelease is not called here, so soNames stays empty
        // until isActive unzips the archive and parses the meta file.
        soModule.infoFile = getMetaPath(key, version); // meta
        soModule.index = version; // version
        soModule.directory = getModuleDir(key); // dir
        soModule.label = getZipPath(key, version); // zip file
        return soModule;
    }

    /**
     * Parses the "version#url#checksum" string from saveModuleInfo: "5#u#abc" gives version 5, url
     * "u" and crc "abc". split drops trailing empty strings, so "5#u#" yields two parts and crc
     * stays null. A missing string or a non-numeric version returns null.
     */
    public ModuleInfo getModuleInfo(@NonNull String key) {
        String value = readString(key);
        if (value != null) {
            String[] values = value.split("#");
            if (values != null && values.length >= 2) {
                try {
                    int version = Integer.parseInt(values[0]);
                    ModuleInfo mi = new ModuleInfo();
                    mi.version = version;
                    mi.url = values[1];
                    if (values.length >= 3) {
                        mi.crc = values[2];
                    }
                    return mi;
                } catch (NumberFormatException e) {
                    // ignore
                }
            }
        }
        return null;
    }

    /**
     * ret holds the result of the last module entry seen, and is then set by whether the full JSON
     * was stored. The JSON is stored when any of the four module strings exists in the store,
     * including strings left by earlier saves. A Throwable is logged, and the current ret is
     * returned.
     */
    public boolean saveConfig(JSONObject json) {
        boolean ret = false;
        try {
            if (json != null) {
                JSONObject moduleJson = json.optJSONObject("player");
                if (moduleJson != null)
                    ret = saveModuleFromJson("player", moduleJson);
                moduleJson = json.optJSONObject("ugc");
                if (moduleJson != null) ret = saveModuleFromJson("ugc", moduleJson);

                moduleJson = json.optJSONObject("videomaster");
                if (moduleJson != null) ret = saveModuleFromJson("videomaster", moduleJson);

                moduleJson = json.optJSONObject("xiaokaxiu");
                if (moduleJson != null)
                    ret = saveModuleFromJson("xiaokaxiu", moduleJson);

                if (readString("player") != null
                        || readString("xiaokaxiu") != null
                        || readString("ugc") != null
                        || readString("videomaster") != null
                        ) {
                    try {
                        putStringApply(KEY_CONFIG, json.toString());
                        ret = true;
                    } catch (Exception e) {
                        ret = false;
                        Logger2.e(TAG, "save config err:" + e.toString());
                    }
                }

            }
        } catch (Throwable t) {
            Logger2.e(TAG, "save config unknow err:" + t.toString());
        }

        return ret;
    }

    public String getConfigJson() {
        return getString(KEY_CONFIG, null);
    }

    /**
     * Root under the app's internal files directory, ending in a separator.
     */
    protected String getModuleRootDir() {
        return AppState.getContext().getFilesDir() + File.separator + MODULE_DIR_NAME + File
                .separator;
    }

    public String getModuleDir(@NonNull String key) {
        String dir = getModuleRootDir() + key + File.separator;
        return dir;
    }

    public String getZipPath(String key, int version) {
        // For key "ugc" and version 5 this gives <root>ugc/5/5.zip.
        String dir = getModuleDir(key) + version + File.separator + version + ".zip";
        return dir;
    }

    public String getMetaPath(@NonNull String key, int version) {
        // For key "ugc" and version 5 this gives <root>ugc/5/meta.data.
        String dir = getModuleDir(key) + version + File.separator + META_FILE_NAME;
        return dir;
    }

    /**
     * For videomaster and xiaokaxiu, also stores an on/off switch in AppSettings: "open" equal to
     * 1, or missing, means on, and any other value means off. A 64-bit CPU prefers the arm64 entry
     * and falls back to arm32. A record is saved only when version > 0 and url is non-empty, and
     * crc defaults to "".
     */
    private boolean saveModuleFromJson(@NonNull String key, @NonNull JSONObject json) {
        boolean ret = false;
        try {
            if (TextUtils.equals(key, "videomaster")) {// save the open switch of video_master
                int open = json.optInt("open", 1);
                AppSettings.getEditor().putBooleanApply("ugc_video_master_open", open == 1);
            }
            if (TextUtils.equals(key, "xiaokaxiu")) {// save the open switch of xiaokaxiu
                int open = json.optInt("open", 1);
                AppSettings.getEditor().putBooleanApply("ugc_xiaokaxiu_open", open == 1);
            }
            JSONObject archJson = null;
            if (ForegroundHelper.is64BitCpu()) {
                archJson = getArchModule("arm64", json);
            }
            if (archJson == null)
                archJson = getArchModule("arm32", json);

            if (archJson != null) {
                int version = archJson.optInt("version", -1);
                String url = archJson.optString("url", null);
                String crc = archJson.optString("crc", "");
                if (version > 0 && !TextUtils.isEmpty(url)) {
                    saveModuleInfo(key, version, url, crc);
                    ret = true;
                }
            }
        } catch (Throwable e) {
            ret = false;
            Logger2.e(TAG, "saveConfigInner err:" + e.toString());
        }
        return ret;
    }

    /**
     * Returns the nested object for arch only when it has version >= 0 and a non-empty url,
     * otherwise null. Version 0 passes here but is rejected by saveModuleFromJson.
     */
    private JSONObject getArchModule(String arch, JSONObject json) {
        json = json.optJSONObject(arch);
        if (json != null) {
            int version = json.optInt("version", -1);
            String url = json.optString("url", null);
            if (version < 0 || TextUtils.isEmpty(url)) {
                json = null;
            }
        }
        return json;
    }
}
