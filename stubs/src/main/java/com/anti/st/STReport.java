// Stand-in for the anti-fraud reporting SDK's entry point (com.anti.st), which no registry
// serves: init keeps the device id, channel and debug flag it is given; nothing is reported.
package com.anti.st;

import android.content.Context;

public class STReport {

    private static String deviceId;
    private static String channel;
    private static boolean debug;

    public static void init(Context context, String uuid, String channelId, boolean isDebug) {
        deviceId = uuid;
        channel = channelId;
        debug = isDebug;
    }
}
