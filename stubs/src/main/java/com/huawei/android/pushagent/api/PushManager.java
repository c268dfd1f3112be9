// Stand-in for the Huawei push agent's settings (vendor push SDK, not served by any registry). The
// Huawei push servers cannot be reached: the switches are kept and a token request gets no token.
package com.huawei.android.pushagent.api;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class PushManager {

    public enum PushFeature {
        LOCATION_BASED_MESSAGE
    }

    private static final Map<PushFeature, Boolean> sFeatures = new EnumMap<>(PushFeature.class);
    private static boolean sNormalMsg;
    private static boolean sNotifyMsg;

    public static void enableFeature(Context context, PushFeature feature, boolean enable) {
        sFeatures.put(feature, enable);
    }

    public static void enableReceiveNormalMsg(Context context, boolean enable) {
        sNormalMsg = enable;
    }

    public static void enableReceiveNotifyMsg(Context context, boolean enable) {
        sNotifyMsg = enable;
    }

    public static void requestToken(Context context) {
    }
}
