/*
 * Decides once per process whether the device looks rooted and caches the answer as 0 or 1 in
 * rootState. isRooted runs four checks in order and stops at the first hit: test-keys in
 * Build.TAGS, a su file at known paths, output from which su, and then the SuperSU package.
 */
package com.kg.v1.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootDetector {

    // -1: 尚未检测; 0: 未 root; 1: 已 root
    private static int rootState = -1;

    public static int isRooted(Context context) {
        int result = 0;
        if (rootState == 0 || rootState == 1) {
            result = rootState;
        } else {
            int state = 0;
            try {
                // Any exception here keeps state at 0, and that 0 is cached, so a failed check is
                // never retried in this process.
                if (hasTestKeys() || hasSuBinary() || hasSuCommand() || hasSuperSuPackage(context)) {
                    state = 1;
                }
            } catch (Exception e) {
            }
            rootState = state == 0 ? 0 : 1;
            result = rootState;
        }
        return result;
    }

    private static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean hasSuBinary() {
        boolean result = false;
        String[] paths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
        int len = paths.length;

        for (int i = 0; i < len; ++i) {
            String path = paths[i];
            // The loop stops at the first path that exists.
            if ((new File(path)).exists()) {
                result = true;
                break;
            }
        }

        return result;
    }

    private static boolean hasSuCommand() {
        boolean detect = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any line of output counts as found. A failure to start which counts as not found.
            detect = in.readLine() != null;
        } catch (Throwable e) {
            detect = false;
        }
        // The process is destroyed whether or not reading succeeded.
        if (null != process) {
            process.destroy();
        }
        return detect;
    }

    public static boolean hasSuperSuPackage(Context context) {
        return isPackageInstalled("eu.chainfire.supersu", context);
    }

    private static boolean isPackageInstalled(String packagename, Context context) {
        boolean installed = true;
        PackageManager pm = context.getPackageManager();
        try {
            // The returned info is ignored; only NameNotFoundException marks the package absent.
            pm.getPackageInfo(packagename, 1);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }
}
