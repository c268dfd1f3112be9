/*
 * Fixed build settings for this push module, exposed as public static constants with no behaviour.
 */
package com.lanmeza.video.push.mi;

public final class MiPushConfig {


    public static final String buildType = "debug";


    public static final String channel = "";


    public static final String miPackageName = "com.lanmeza.video.push.mi";


    public static final boolean pushEnabled = Boolean.parseBoolean("true");


    public static final int versionCode = 345;


    /**
     * Same digits as versionCode, written as text.
     */
    public static final String versionName = "345";
}
