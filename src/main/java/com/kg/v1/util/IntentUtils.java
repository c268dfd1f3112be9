/*
 * Static helpers that read extras from an Intent or Bundle without letting an exception escape,
 * plus two calls that send system intents: a media scanner broadcast and opening the Settings
 * screen. Each safeGet method returns the caller's default, or null when there is none, if the
 * lookup throws, which also covers a null intent or bundle.
 */
package com.kg.v1.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;

import com.kg.v1.file.Logger2;

import java.io.Serializable;
import java.util.ArrayList;

public class IntentUtils {
    /**
     * @param context
     * @param path    扫描路径
     * @Description 发送扫描广播
     */
    public static void scanMediaFile(Context context, String path) {
        Logger2.info("IntentUtils", "sendMediaScanFile : " + path);
        Uri scanIntentUri = Uri.parse("file://" + path);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scanIntentUri);
        context.sendBroadcast(intent);
    }

    /**
     * A missing key already yields defaultValue through getBooleanExtra; the catch adds the same
     * fallback for a null intent or a failing read of the extras.
     */
    public static final boolean safeGetBoolean(Intent intent, String key, boolean defaultValue) {
        try {
            return intent.getBooleanExtra(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static final boolean safeGetBoolean(Bundle bundle, String key, boolean defaultValue) {
        try {
            return bundle.getBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns null both when the key is absent and when the read throws, so callers cannot tell
     * the two cases apart.
     */
    public static final String safeGetString(Intent intent, String key) {
        try {
            return intent.getStringExtra(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static final String safeGetString(Bundle bundle, String key) {
        try {
            return bundle.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike safeGetString, a missing key or a stored null also gives defaultValue, because the
     * null check after the try covers both the absent and the failing case.
     */
    public static String getStringOrDefault(Bundle bundle, String key, String defaultValue) {
        String retval = null;
        try {
            retval = bundle.getString(key);
        } catch (Exception e) {
            retval = defaultValue;
        }
        if (retval == null) {
            retval = defaultValue;
        }

        return retval;
    }

    public static final int safeGetInt(Intent intent, String key, int defaultValue) {
        try {
            return intent.getIntExtra(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static final int safeGetInt(Bundle bundle, String key, int defaultValue) {
        try {
            return bundle.getInt(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns null when the key is absent or the extra cannot be read.
     */
    public static final Serializable safeGetSerializable(Intent intent, String key) {
        try {
            return intent.getSerializableExtra(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static Parcelable safeGetParcelable(Intent intent, String key) {
        try {
            return intent.getParcelableExtra(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static final long safeGetLong(Intent intent, String key, long defaultValue) {
        try {
            return intent.getLongExtra(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static final byte[] safeGetByteArray(Intent intent, String key) {
        try {
            return intent.getByteArrayExtra(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static final ArrayList<String> safeGetStringArrayList(Intent intent, String key) {
        try {
            return intent.getStringArrayListExtra(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static final Bundle safeGetBundle(Intent intent, String key) {
        try {
            return intent.getBundleExtra(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application
     * context; without it Android rejects the start.
     */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
