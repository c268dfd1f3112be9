/*
 * Translates the inherited detailed network status into this app's NetworkType enum. It also
 * offers short aliases for the connectivity checks and the network type code, all computed by the
 * base class.
 */
package com.kg.v1.util;

import android.content.Context;

/**
 * 网络状态，在tv.yixia.base.util2.NetworkUtils之上给出本应用用的网络类型
 */
public class NetworkUtils extends tv.yixia.base.util2.NetworkUtils {

    public enum NetworkType {
        OFF, MOBILE_3G, MOBILE_2G, WIFI, OTHER, MOBILE_4G
    }

    public static NetworkType getNetworkType(Context context) {
        // Each listed status maps to the constant of the same name; any unlisted status becomes
        // OTHER.
        switch (getDetailedNetworkStatus(context)) {
            case OFF:
                return NetworkType.OFF;
            case WIFI:
                return NetworkType.WIFI;
            case MOBILE_2G:
                return NetworkType.MOBILE_2G;
            case MOBILE_3G:
                return NetworkType.MOBILE_3G;
            case MOBILE_4G:
                return NetworkType.MOBILE_4G;
            default:
                return NetworkType.OTHER;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * wifi下不耗流量
     */
    public static boolean isFreeNetwork(Context context) {
        // Only Wi-Fi counts; every mobile type, OFF and OTHER return false.
        return getNetworkType(context) == NetworkType.WIFI;
    }

    public static String getNetworkId(Context context) {
        return getNetworkTypeCode(context);
    }
}
