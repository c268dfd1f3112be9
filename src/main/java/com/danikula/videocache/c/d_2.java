/*
 * Reads the pre-cache limits from AppSettings, clamps each into a fixed range, and keeps most of
 * them in static fields after the first read. Only a() and the two boolean methods read the
 * setting again on every call, and a(boolean) is the only way to change a cached value later.
 */
package com.danikula.videocache.c;

import com.danikula.videocache.p;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;

public class d_2 {

    private static final long c = 1024;
    private static final int a = 4;
    private static final int b = 12;
    private static final long d = 50 * c;

    private static int e = 0;
    private static int f = 0;
    private static long g = 0;
    private static long h = 0;

    private static int i = 20;

    public static int a() {
        int n = AppSettings.getEditor().getInt("kg_mp4_max_file_cache", i);
        // Default 20, clamped into 8..120; a stored 200 gives 120.
        return Math.max(8, Math.min(n, 120));
    }

    public static int b() {
        // The first call before any a(boolean) uses the Wi-Fi setting; later calls return the
        // cached value until a(boolean) replaces it.
        if (e < 1) {
            e = b(true);
        }
        return e;
    }

    public static void a(boolean wifi) {
        e = b(wifi);
        if (p.a()) {
            p.b("VideoCache", "watchPreCache", "mConcurrentTask: " + e);
        }
    }

    private static int b(boolean wifi) {
        String key = (wifi ? "kg_mp4_currents_wifi_number" : "kg_mp4_currents_cellular_number");
        int n = AppSettings.getEditor().getInt(key, a);
        // Default 4, clamped into 2..8, so a stored 0 still allows two tasks.
        return Math.max(2, Math.min(n, 8));
    }

    public static int c() {
        if (f < 1) {
            int n = AppSettings.getEditor().getInt("kg_mp4_wait_tasks_number", b);
            // Default 12, clamped into 2..20.
            f = Math.max(2, Math.min(n, 20));
        }
        return f;
    }

    public static long d() {
        if (g < 1) {
            final long n_def = 1 * c;
            final long n = AppSettings.getEditor().getLong("kg_mp4_pre_file_size", n_def);
            // The stored value is clamped into 100..10240 and then multiplied by 1024: the default
            // 1024 gives 1,048,576 and a stored 50 becomes 100, giving 102,400.
            g = Math.max(100, Math.min(n, 10 * c));
            g *= c;
        }
        return g;
    }

    public static long e() {
        if (h < 1) {
            final long n_def = d;
            final long n = AppSettings.getEditor().getLong("kg_mp4_pre_file_max_size", n_def);
            // Default d is 51,200, clamped into 1024..512,000, then multiplied by 1024, so the
            // default yields 52,428,800.
            h = Math.max(1 * c, Math.min(n, 500 * c));
            h *= c;
        }
        return h;
    }

    public static boolean f() {
        return AppSettings.getEditor().getBoolean("kg_mp4_switch_cellular", false);
    }

    public static boolean g() {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(AppState.getContext());
        if (type == NetworkUtils.NetworkType.WIFI) {
            return true;
        } else if (type != NetworkUtils.NetworkType.OFF && f()) {
            return true;
        }
        return false;
    }
}
