/*
 * Fixed build settings for the push module, held as public static constants with no methods or
 * changing state.
 */
package com.lanmeza.video.push;

public final class PushConfig {

    public static final String appName = "看点小视频";


    public static final String appPackage = "com.melmemex.video";


    public static final String buildType = "debug";


    public static final String channel = "";


    public static final String packageName = "com.lanmeza.video.push";


    /**
     * parseBoolean gives true here; since it is a method call, the field is not a compile-time
     * constant and is read at run time instead of being inlined.
     */
    public static final boolean pushEnabled = Boolean.parseBoolean("true");


    /**
     * Holds the same value as appPackage.
     */
    public static final String targetPackage = "com.melmemex.video";


    public static final int versionCode = 1;


    public static final String versionName = "1.0";
}
