/*
 * Builds short text descriptions of the app version and the device from PackageManager and
 * android.os.Build fields.
 */
package com.kg.v1.download.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 系统信息
 */
public final class SystemInfo {

    /**
     * 获取app版本
     */
    public static String getAppVersion(Context context) {
        try {
            // Returns an empty string when context is null or the package lookup throws.
            return context == null ? "" : context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 系统信息
     */
    public static String getSystemInfo() {
        // Format is "Android" + release + "-" + manufacturer + "-" + product + "(" + model + ")";
        // e.g. release "9", manufacturer "M", product "P" and model "X" give "Android9-M-P(X)".
        return "Android" + getOsVersion() + "-" + getManufacturerProduct() + "(" + getDeviceModel() + ")";
    }

    /**
     * 获取android操作系统版本信息
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取当前设备的制造商产品名称
     */
    public static String getManufacturerProduct() {
        return Build.MANUFACTURER + "-" + Build.PRODUCT;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
