/*
 * Wraps one BasePrefs store named by PREFS_NAME and defines keys for the download directory and
 * for the uuid and uid values kept in it.
 */
package com.kg.v1.util;

import android.content.Context;

import com.core.prefs.base.BasePrefs;

public class CommonPrefs extends BasePrefs {

    private static final String PREFS_NAME = "common_ps";

    public static final String DOWNLOAD_DIRECTORY_KEY = "setting_download_directory";

    private CommonPrefs(Context context) {
        super(context, PREFS_NAME);
    }

    private static CommonPrefs instance;

    /**
     * Only the first call's context builds the store; later calls return that store and ignore
     * their argument.
     */
    public static CommonPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (CommonPrefs.class) {
                if (instance == null) {
                    instance = new CommonPrefs(context);
                }
            }
        }
        return instance;
    }

    public static final String UUID = "uuid";
    public static final String UUID_RANDOM = "uuid_random";
    public static final String UID = "uid";
}
