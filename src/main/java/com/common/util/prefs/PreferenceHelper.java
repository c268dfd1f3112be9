package com.common.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The type Preference helper.
 */
public class PreferenceHelper {
    /**
     * Fallback file name; the constructor always overwrites it, since it rejects an empty name.
     */
    private static final String DEFAULT_SHARED_PREFERENCE_NAME = "common_ps";
    private String spName = DEFAULT_SHARED_PREFERENCE_NAME;
    private Context appContext;
    private SharedPreferences prefs;
    /**
     * One editor is created lazily and reused, so every write goes through this same instance.
     */
    private SharedPreferences.Editor editor;

    /**
     * Instantiates a new Preference helper.
     *
     * @param context the context
     * @param spName  the sp name
     */
    public PreferenceHelper(Context context, String spName) {
        // An empty name is rejected like null, so spName is never empty after construction.
        if (context == null || TextUtils.isEmpty(spName)) {
            throw new IllegalArgumentException("context and spName must be not null");
        }
        // Holding the application context rather than the caller's context avoids keeping an
        // Activity alive through this helper.
        this.appContext = context.getApplicationContext();
        this.spName = spName;
    }

    /**
     * Gets preferences.
     *
     * @return the preferences
     */
    public SharedPreferences getPreferences() {
        // The preferences are opened on first use, not in the constructor; later calls return the
        // cached instance.
        if (prefs == null) {
            if (appContext != null) {
                prefs = appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    /**
     * Any edits not yet committed or applied stay pending on this shared editor and go out with
     * the next commit or apply.
     */
    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            SharedPreferences sp = getPreferences();
            if (sp != null) {
                editor = sp.edit();
            }
        }
        return editor;
    }

    /**
     * Gets boolean.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the boolean
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        // A null key skips the lookup and returns the caller's default unchanged; the other
        // getters follow the same rule.
        if (key != null) {
            SharedPreferences sp = getPreferences();
            if (sp != null) {
                defaultValue = sp.getBoolean(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Gets int.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the int
     */
    public int getInt(String key, int defaultValue) {
        if (key != null) {
            SharedPreferences sp = getPreferences();
            if (sp != null) {
                defaultValue = sp.getInt(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Gets long.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the long
     */
    public long getLong(String key, long defaultValue) {
        if (key != null) {
            SharedPreferences sp = getPreferences();
            if (sp != null) {
                defaultValue = sp.getLong(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Gets float.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the float
     */
    public float getFloat(String key, float defaultValue) {
        if (key != null) {
            SharedPreferences sp = getPreferences();
            if (sp != null) {
                defaultValue = sp.getFloat(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Gets string.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the string
     */
    public String getString(String key, String defaultValue) {
        if (key != null) {
            SharedPreferences sp = getPreferences();
            if (sp != null) {
                defaultValue = sp.getString(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Clear.
     */
    public void clear() {
        // Clearing always commits synchronously, whatever mode other writes use.
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            editor.clear();
            editor.commit();
        }
    }

    /**
     * Remove.
     *
     * @param key the key
     */
    public void remove(String key) {
        // Removal through this method is asynchronous (apply), not commit.
        removeKey(key, false);
    }

    /**
     * Remove key.
     *
     * @param key    the key
     * @param commit the commit
     */
    public void removeKey(String key, boolean commit) {
        // A null key is ignored silently; nothing is written.
        if (key != null) {
            SharedPreferences.Editor editor = getEditor();
            if (editor != null) {
                editor.remove(key);
                commitOrApply(commit, editor);
            }
        }
    }

    /**
     * Put boolean commit.
     *
     * @param key   the key
     * @param value the value
     */
    public void putBooleanCommit(String key, boolean value) {
        writeBoolean(key, value, true);
    }

    /**
     * Put int commit.
     *
     * @param key   the key
     * @param value the value
     */
    public void putIntCommit(String key, int value) {
        writeInt(key, value, true);
    }

    /**
     * Put long commit.
     *
     * @param key   the key
     * @param value the value
     */
    public void putLongCommit(String key, long value) {
        writeLong(key, value, true);
    }

    /**
     * Put float commit.
     *
     * @param key   the key
     * @param value the value
     */
    public void putFloatCommit(String key, float value) {
        writeFloat(key, value, true);
    }

    /**
     * Put string commit.
     *
     * @param key   the key
     * @param value the value
     */
    public void putStringCommit(String key, String value) {
        writeString(key, value, true);
    }

    /**
     * Put boolean apply.
     *
     * @param key   the key
     * @param value the value
     */
    public void putBooleanApply(String key, boolean value) {
        writeBoolean(key, value, false);
    }

    /**
     * Put int apply.
     *
     * @param key   the key
     * @param value the value
     */
    public void putIntApply(String key, int value) {
        writeInt(key, value, false);
    }

    /**
     * Put long apply.
     *
     * @param key   the key
     * @param value the value
     */
    public void putLongApply(String key, long value) {
        writeLong(key, value, false);
    }

    /**
     * Put float apply.
     *
     * @param key   the key
     * @param value the value
     */
    public void putFloatApply(String key, float value) {
        writeFloat(key, value, false);
    }

    /**
     * Put string apply.
     *
     * @param key   the key
     * @param value the value
     */
    public void putStringApply(String key, String value) {
        writeString(key, value, false);
    }

    public void putBoolean(String key, boolean value) {
        putBooleanApply(key, value);
    }

    public void putInt(String key, int value) {
        putIntApply(key, value);
    }

    public void putString(String key, String value) {
        putStringApply(key, value);
    }

    private void writeBoolean(String key, boolean value, boolean commit) {
        if (key != null) {
            SharedPreferences.Editor editor = getEditor();
            if (editor != null) {
                editor.putBoolean(key, value);
                commitOrApply(commit, editor);
            }
        }
    }

    private void writeInt(String key, int value, boolean commit) {
        if (key != null) {
            SharedPreferences.Editor editor = getEditor();
            if (editor != null) {
                editor.putInt(key, value);
                commitOrApply(commit, editor);
            }
        }
    }

    private void writeLong(String key, long value, boolean commit) {
        if (key != null) {
            SharedPreferences.Editor editor = getEditor();
            if (editor != null) {
                editor.putLong(key, value);
                commitOrApply(commit, editor);
            }
        }
    }

    private void writeFloat(String key, float value, boolean commit) {
        if (key != null) {
            SharedPreferences.Editor editor = getEditor();
            if (editor != null) {
                editor.putFloat(key, value);
                commitOrApply(commit, editor);
            }
        }
    }

    /**
     * Passing a null value to putString removes the key when the edit is stored.
     */
    private void writeString(String key, String value, boolean commit) {
        if (key != null) {
            SharedPreferences.Editor editor = getEditor();
            if (editor != null) {
                editor.putString(key, value);
                commitOrApply(commit, editor);
            }
        }
    }

    /**
     * commit blocks and writes to disk now; apply updates memory and writes in the background.
     */
    private void commitOrApply(boolean commit, SharedPreferences.Editor editor) {
        if (commit) {
            editor.commit();
        } else {
            try {
                editor.apply();
            } catch (AbstractMethodError unused) {
                editor.commit();
            }
        }
    }
}
