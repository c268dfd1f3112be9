/*
 * Fixed build settings for this push module, kept as public static constants that other code reads
 * directly.
 */
package com.lanmeza.video.push.ge;

public final class GePushConfig {


    public static final String buildType = "debug";


    public static final String channel = "";


    public static final String packageName = "com.lanmeza.video.push.ge";


    /**
     * Evaluates to true; being a method call, it is not inlined into callers as a compile-time
     * constant.
     */
    public static final boolean pushEnabled = Boolean.parseBoolean("true");


    public static final int versionCode = 2111;


    public static final String versionName = "2.11.1.0";
}
