/*
 * Reports the status bar and navigation bar heights in pixels from the platform's android dimen
 * resources, caching each after the first lookup. The navigation bar height is zero unless the
 * device is judged to have one. That judgement uses the platform config flag, an override value
 * from DeviceProperties, or the absence of a permanent menu key.
 */
package com.kg.v1.file;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.ViewConfiguration;

public class SystemBars {

    private static final String STATUS_BAR_RES_NAME = "status_bar_height";
    private static final String NAV_BAR_RES_NAME = "navigation_bar_height";
    private static final String NAV_BAR_SHOW_RES_NAME = "config_showNavigationBar";

    /**
     * -1 means not yet looked up. Any result of zero or more is cached for later calls, including
     * 0 when the resource is missing.
     */
    private static int cachedNavBarHeight = -1;
    private static int cachedStatusBarHeight = -1;

    private static int forcedNavBarState = 0;

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = readDimenPixelSize(context.getResources(), STATUS_BAR_RES_NAME);
        }
        return cachedStatusBarHeight;
    }

    public static boolean isNavigationBarForced(Context context) {
        return forcedNavBarState == 1;
    }

    public static int getNavigationBarHeight(Context context) {
        if (cachedNavBarHeight < 0) {
            cachedNavBarHeight = computeNavigationBarHeight(context);
        }
        return cachedNavBarHeight;
    }

    private static int computeNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // hasPermanentMenuKey, used by hasNavigationBar, exists only from API 14, so older
        // versions report no navigation bar.
        if ((Build.VERSION.SDK_INT >= 14) && (hasNavigationBar(context))) {
            return readDimenPixelSize(resources, NAV_BAR_RES_NAME);
        }
        return 0;
    }

    private static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int i = resources.getIdentifier(NAV_BAR_SHOW_RES_NAME, "bool", "android");
        boolean hasNavBar;
        if (i != 0) {
            boolean configShowsNavBar = resources.getBoolean(i);

            // "1" overrides to no navigation bar, "0" overrides to a navigation bar
            if ("1".equals(DeviceProperties.navBarOverride)) {
                hasNavBar = false;
            } else if ("0".equals(DeviceProperties.navBarOverride)) {
                hasNavBar = true;
            }else {
                hasNavBar = configShowsNavBar;
            }

        } else {
            // Without the platform flag, a device with no hardware menu key is assumed to show an
            // on-screen navigation bar.
            hasNavBar = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }

        return hasNavBar;
    }

    private static int readDimenPixelSize(Resources resources, String name) {
        int i = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which yields a height of 0.
        if (i > 0) {
            return resources.getDimensionPixelSize(i);
        }
        return 0;
    }
}
