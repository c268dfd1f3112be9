/*
 * Collects device, OS, app-package and locale facts as plain values, and converts a few inputs (dp
 * sizes, HTML, content URIs) into what Android APIs need. Most getters catch lookup failures and
 * return "" or 0 instead of null, so callers can concatenate their results directly. The device
 * identity path runs getAndroidId, getImei and getMacAddress into getDeviceHash. getUuid stores
 * that hash once in CommonPrefs. refreshUuid and clearUuid set and remove a random override, which
 * getUuid checks before the stored value.
 */
package com.kg.v1.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备、应用版本与系统版本信息
 */
public class SystemUtil {

    /**
     * The test is strictly greater than 17, so this holds from API 18 up, while isApi19OrLater
     * includes 19 itself.
     */
    public static boolean isAboveApi17() {
        return Build.VERSION.SDK_INT > 17;
    }

    public static boolean isApi19OrLater() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static int getReleaseVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getCpuAbi() {
        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the primary one; CPU_ABI
        // is used only when that array is null or empty.
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }

    public static String getEncodedModel() {
        return urlEncode(Build.MODEL);
    }

    public static String urlEncode(String str) {
        try {
            // A null input is encoded as "" instead of throwing; spaces become "+", so "Pixel 3"
            // comes back as "Pixel+3".
            return URLEncoder.encode(str == null ? "" : str, "UTF-8");
        } catch (Exception e) {
            // If encoding fails, the unencoded input comes back, and that may be null.
            return str;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 marks an unknown version when the package lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra package data; any exception, such as the package not being
            // found, turns into null, which both callers map to 0 or "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Configuration.locale can be null, so the JVM default is used instead; toString gives
        // forms like "zh_CN".
        return locale == null ? Locale.getDefault().toString() : locale.toString();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs the phone-state permission; without it the exception is caught
            // below and "" is returned, like any other failure.
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = manager.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 由androidId、imei、mac得出的设备标识
     */
    public static String getDeviceHash(Context context) {
        // Each part is "" when it is unavailable, so the hashed text never contains the word
        // "null".
        return StringUtils.hash(getAndroidId(context) + getImei(context) + getMacAddress(context));
    }

    /**
     * 设备uuid：工程模式下随机生成的优先，否则为首次生成后保存的原始uuid
     */
    public static String getUuid(Context context) {
        CommonPrefs prefs = CommonPrefs.getInstance(context);
        String random = prefs.getString(CommonPrefs.UUID_RANDOM, null);
        // A non-empty override set by refreshUuid always wins over the stored hash.
        if (random != null && random.length() > 0) {
            return random;
        }
        String uuid = prefs.getString(CommonPrefs.UUID, null);
        // The hash is computed and saved only on first use, so later calls return the same value
        // even if an identifier changes or can no longer be read.
        if (uuid == null || uuid.length() == 0) {
            uuid = getDeviceHash(context);
            prefs.putStringCommit(CommonPrefs.UUID, uuid);
        }
        return uuid;
    }

    public static void refreshUuid(Context context) {
        // A random UUID string is 36 characters with 4 dashes, so the stored override is 32 hex
        // characters.
        CommonPrefs.getInstance(context).putStringCommit(CommonPrefs.UUID_RANDOM, UUID.randomUUID().toString().replace("-", ""));
    }

    public static void clearUuid(Context context) {
        // Only the override is removed; the stored UUID stays, so getUuid falls back to it.
        CommonPrefs.getInstance(context).removeKey(CommonPrefs.UUID_RANDOM, true);
    }

    public static int dpToPixelsRounded(Context context, double dp) {
        // Rounds to the nearest pixel: for example, 10dp at density 2.75 is 27.5, which becomes
        // 28.
        return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter) {
        // The flags overload exists from API 24; FROM_HTML_MODE_LEGACY keeps the older parsing
        // that the pre-24 branch uses. Both branches pass no tag handler.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        }
        return Html.fromHtml(html, imageGetter, null);
    }

    /**
     * content:// 取媒体库中的路径，file:// 取文件路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI carries its path itself, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Only the DATA column is asked for; a provider that fails on this query makes the
            // catch return null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // The finally block closes the cursor on every path, including the early return inside
            // the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
