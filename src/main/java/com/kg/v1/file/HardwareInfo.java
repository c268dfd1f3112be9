/*
 * Probes CPU and memory. The core count comes from the cpuN entries under /sys/devices/system/cpu,
 * the top frequency from reading each core's cpuinfo_max_freq file in turn, and total RAM from
 * ActivityManager. Failures are swallowed and turned into a fallback value instead of an
 * exception.
 */
package com.kg.v1.file;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.util.regex.Pattern;

/**
 * CPU核数、最高频率与内存总量；取不到时为-1
 */
public class HardwareInfo {

    /**
     * Matches cpu0, cpu12 and so on, but not sibling entries such as cpufreq or cpuidle.
     */
    private static final Pattern CPU_NAME = Pattern.compile("cpu[0-9]+");

    public static int getCpuCoreCount() {
        try {
            File[] cpus = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return CPU_NAME.matcher(file.getName()).matches();
                }
            });
            if (cpus != null && cpus.length > 0) {
                return cpus.length;
            }
        } catch (Exception ignored) {
        }
        // Used when the directory cannot be listed or has no matching entries.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * 所有核中最高的频率，单位kHz
     */
    public static long getMaxCpuFrequency() {
        long max = -1L;
        // Cores are read as numbered 0 to count-1. A core whose file is missing or does not parse
        // is skipped, and if none can be read the result stays -1.
        for (int i = 0; i < getCpuCoreCount(); i++) {
            String value = readLine("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (value != null) {
                try {
                    max = Math.max(max, Long.parseLong(value.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return max;
    }

    public static int getCpuMaxFreq() {
        // The narrowing cast keeps -1 as -1.
        return (int) getMaxCpuFrequency();
    }

    /**
     * 内存总量，字节
     */
    public static long getTotalMemory(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            // Any exception, including a null ActivityManager from getSystemService, ends in -1.
            return info.totalMem > 0 ? info.totalMem : -1L;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Returns the file's first line without its line terminator, or null if the file cannot be
     * opened or read; the reader is closed on every path.
     */
    private static String readLine(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            return reader.readLine();
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
