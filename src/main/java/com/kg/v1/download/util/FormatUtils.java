package com.kg.v1.download.util;

import java.util.Collection;
import java.util.Locale;

/**
 * Text and value helpers of the download screens and records.
 */
public class FormatUtils {

    private static final String[] UNITS = {"B", "K", "M", "G", "T"};

    /**
     * 1536 gives "1.5K", 0 gives "0B".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return Math.max(size, 0) + UNITS[0];
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, "%.1f%s", value, UNITS[unit]);
    }

    public static String safeText(String text) {
        return text == null ? "" : text;
    }

    /**
     * The name as it is sorted: without surrounding blanks, never null.
     */
    public static String normalizeName(String name) {
        return name == null ? "" : name.trim();
    }

    public static int asInt(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static String asString(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
