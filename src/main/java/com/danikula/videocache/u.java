package com.danikula.videocache;

import android.content.Context;

/**
 * Same as ProxyCacheProvider.
 */
public class u extends ProxyCacheProvider {

    /**
     * Starts the proxy.
     */
    public static void a(Context context) {
        init(context);
    }

    /**
     * The proxy, null after too many errors.
     */
    public static j b(Context context) {
        return getProxy(context);
    }

    /**
     * Closes the proxy after use.
     */
    public static void b() {
        release();
    }

    public static boolean c() {
        return isAvailable();
    }
}
