package com.kg.v1.util;

import android.content.Context;
import android.os.Build;

import com.kg.v1.file.HardwareInfo;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    // CPU 频率
    private static final String CPU_MAX_FREQ_KEY = "device_cpu_max_freq";
    // CPU 核心数
    private static final String CPU_CORE_KEY = "device_cpu_core";
    /** 系统内存 M */
    private static final String RAM_KEY = "device_ram";

    public Map<String, String> getDeviceInfo(Context context) {
        int cpuFreq = getCpuMaxFreq();
        int cpuCore = getCpuCores();
        // 内存，以M为单位
        long ram = getRamMb(context);
        Map<String, String> options = getBuildInfo();
        options.put("cpu_core", String.valueOf(cpuCore));
        options.put("cpu_freq", String.valueOf(cpuFreq));
        options.put("ram", String.valueOf(ram));
        return options;
    }

    private int getCpuCores() {
        int val = AppPrefs.getEditor().getInt(CPU_CORE_KEY, -1);
        if (val <= 0) {
            val = HardwareInfo.getCpuCoreCount();
            AppPrefs.getEditor().putIntApply(CPU_CORE_KEY, val);
        }
        return val;
    }

    private int getCpuMaxFreq() {
        int val = AppPrefs.getEditor().getInt(CPU_MAX_FREQ_KEY, -1);
        if (val <= 0) {
            val = HardwareInfo.getCpuMaxFreq();
            AppPrefs.getEditor().putIntApply(CPU_MAX_FREQ_KEY, val);
        }
        return val;
    }

    private long getRamMb(Context context) {
        long val = AppPrefs.getEditor().getLong(RAM_KEY, -1L);
        if (val <= 0) {
            val = HardwareInfo.getTotalMemory(context) / 1024 / 1024;
            AppPrefs.getEditor().putLongApply(RAM_KEY, val);
        }
        return val;
    }

    public static Map<String, String> getBuildInfo() {
        Map<String, String> infos = new HashMap<String, String>();
        try {
            infos.put("ro_build_id", Build.ID);
            infos.put("ro_build_display_id", Build.DISPLAY);
            // Name of the overall product. Constant value: a human-readable string.
            infos.put("ro_product_name", Build.PRODUCT);
            // Name of the industrial design.
            infos.put("ro_product_device", Build.DEVICE);
            // Name of the underlying board, like "goldfish". Constant value: a human-readable string.
            infos.put("ro_product_board", Build.BOARD);
            // The manufacturer of the product/hardware. Constant value: the name of the manufacturer.
            infos.put("ro_product_manufacturer", Build.MANUFACTURER);
            // The consumer-visible brand with which the product/hardware will be associated, if any.
            // Constant value: brand the consumer sees.
            infos.put("ro_product_brand", Build.BRAND);
            // The end-user-visible name for the hardware device.
            // Constant value: specific name of the hardware device.
            infos.put("ro_product_model", Build.MODEL);
            // The system bootloader version number.
            // Constant value: identifies the version of the bootloader on a hardware device.
            infos.put("ro_bootloader", Build.BOOTLOADER);
            // The name of the underlying hardware platform, like "goldfish".
            // Constant value: a human-readable string.
            infos.put("ro_hardware", Build.HARDWARE);
            // The hardware serial number, if available. Value may be Build.UNKNOWN.
            infos.put("ro_serialno", Build.SERIAL);
            // Supported ABIs joined with "_"
            if (Build.VERSION.SDK_INT >= 21) {
                String list = "";
                String[] abis = Build.SUPPORTED_ABIS;
                for (int i = 0; i < abis.length; i++) {
                    list += abis[i] + (i == (abis.length - 1) ? "" : "_");
                }
                infos.put("ro_product_cpu_abilist", list);
            }

            // The type of build, like "user" or "eng".
            infos.put("ro_build_type", Build.TYPE);

            // Comma-separated tags describing the build, like "unsigned,debug".
            infos.put("ro_build_tags", Build.TAGS);
            // A string that uniquely identifies this build. Do not attempt to parse this value.
            // Note that each vendor has its own fingerprint format.
            infos.put("fingerprint", Build.FINGERPRINT);

            // Time the build was created.
            infos.put("ro_build_date_utc", String.valueOf(Build.TIME));
            // User or environment that created the build.
            infos.put("ro_build_user", Build.USER);
            // The host on which the build was created.
            infos.put("ro_build_host", Build.HOST);

            // The system radio version.
            infos.put("property_baseband_version", Build.getRadioVersion());

            // The internal value used by the underlying source control to represent this build.
            // E.g. a perforce changelist number or a git hash.
            infos.put("ro_build_version_incremental", Build.VERSION.INCREMENTAL);
            // The user-visible version string, i.e. what is displayed to the users. E.g. "4.4.1" or "2.3".
            infos.put("ro_build_version_release", Build.VERSION.RELEASE);
            if (Build.VERSION.SDK_INT >= 23) {
                // The base OS build the product is based on.
                infos.put("ro_build_version_base_os", Build.VERSION.BASE_OS);
                // The user-visible security patch level.
                infos.put("ro_build_version_security_patch", Build.VERSION.SECURITY_PATCH);
            }
            infos.put("ro_build_version_sdk", String.valueOf(Build.VERSION.SDK_INT));

            // The current development codename, or the string "REL" if this is a release build.
            infos.put("ro_build_version_codename", Build.VERSION.CODENAME);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return infos;
    }

}
