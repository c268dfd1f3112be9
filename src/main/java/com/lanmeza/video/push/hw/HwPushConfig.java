/*
 * Fixed build settings for this push module, exposed as public static constants with no behaviour.
 */
package com.lanmeza.video.push.hw;

public final class HwPushConfig {


    public static final String buildType = "debug";


    public static final String channel = "";


    public static final String packageName = "com.lanmeza.video.push.hw";


    public static final boolean pushEnabled = Boolean.parseBoolean("true");


    public static final int versionCode = 2705;


    /**
     * Same digits as versionCode, written as text.
     */
    public static final String versionName = "2705";
}
