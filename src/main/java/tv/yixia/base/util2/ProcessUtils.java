/*
 * Answers process-level questions: whether the runtime is 64-bit, and the current process's name,
 * found by matching its pid in ActivityManager's running-process list. The name is cached in a
 * static field, and isMainProcess compares it with the package name.
 */
package tv.yixia.base.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.support.annotation.NonNull;
import android.text.TextUtils;

public class ProcessUtils {

    /**
     * Filled only after a successful pid match; a failed scan stays null so a later call scans
     * again.
     */
    private static String processName = null;

    public static boolean isDevice64Bit() {

        String cpuAbi = Build.CPU_ABI;
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and up this reports the current process's bitness, not the CPU's primary
            // ABI as the older branch does.
            return Process.is64Bit();
        } else {
            return TextUtils.equals(cpuAbi, "arm64-v8a") || TextUtils.equals(cpuAbi, "x86_64") || TextUtils.equals(cpuAbi, "mips64");
        }
    }

    public static boolean isMainProcess(@NonNull Context context) {
        return TextUtils.equals(context.getPackageName(), getProcessName(context));
    }

    /**
     * A null context returns only what an earlier call cached, possibly null.
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return processName;
        }
        try {
            if (processName != null) {
                return processName;
            }
            int myPid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo allProcess : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                if (allProcess.pid == myPid) {
                    processName = allProcess.processName;
                    return processName;
                }
            }
            return null;
        } catch (Exception ignored) {
        }
        return processName;
    }
}
