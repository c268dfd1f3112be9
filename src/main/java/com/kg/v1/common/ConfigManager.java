/*
 * Gives callers the app's shared preferences object from AppPrefs.getEditor.
 */
package com.kg.v1.common;

import com.kg.v1.util.AppPrefs;

/**
 * 同AppPrefs
 */
public class ConfigManager {

    public static AppPrefs getInstance() {
        return AppPrefs.getEditor();
    }
}
