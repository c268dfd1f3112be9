/*
 * Classifies the device into a year-like performance level from total RAM, CPU core count and
 * maximum CPU frequency, all read through HardwareInfo. getLevel computes the level once and
 * caches it for the process. When total memory is known, a RAM-based table is used, refined by
 * core count or frequency in the lower bands. Otherwise the median of separate core, frequency and
 * memory estimates is taken. Each estimate returns LEVEL_UNKNOWN when its reading is unavailable,
 * and those results are dropped before the median.
 */
package com.kg.v1.file;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public class DeviceLevel {

    public static final int LEVEL_UNKNOWN = -1;
    public static final int LEVEL_2008 = 2008;
    public static final int LEVEL_2009 = 2009;
    public static final int LEVEL_2010 = 2010;
    public static final int LEVEL_2011 = 2011;
    public static final int LEVEL_2012 = 2012;
    public static final int LEVEL_2013 = 2013;
    public static final int LEVEL_2014 = 2014;
    public static final int LEVEL_2015 = 2015;

    private static final int THOUSAND = 1000;
    private static final long BYTES_PER_MB = 1024L * 1024L;

    /**
     * Boxed so that null can mean not yet computed, and volatile so the double-checked lock in
     * getLevel publishes the value to other threads.
     */
    private static volatile Integer cachedLevel;

    /**
     * The Context of the first call decides the level. Later calls return the cached value,
     * including LEVEL_UNKNOWN if that was the result.
     */
    public static int getLevel(Context context) {
        if (cachedLevel == null) {
            synchronized (DeviceLevel.class) {
                if (cachedLevel == null) {
                    cachedLevel = computeLevelFromRam(context);
                }
            }
        }
        return cachedLevel;
    }

    private static void addIfValid(ArrayList<Integer> levels, int level) {
        if (level != LEVEL_UNKNOWN) {
            levels.add(level);
        }
    }

    private static int computeLevelFromRam(Context context) {
        long ram = HardwareInfo.getTotalMemory(context);
        // -1 marks total memory as unreadable, so the level falls back to the median of the other
        // estimates.
        if (ram == -1L) {
            return computeMedianLevel(context);
        }
        if (ram <= BYTES_PER_MB * 768) {
            return HardwareInfo.getCpuCoreCount() <= 1 ? LEVEL_2009 : LEVEL_2010;
        }
        if (ram <= BYTES_PER_MB * 1024) {
            // Example: exactly 1024 MB fails the 768 MB test and stops here. A maximum frequency
            // of 1,200,000 is below 1300 * THOUSAND and gives LEVEL_2011.
            return HardwareInfo.getMaxCpuFrequency() < 1300 * THOUSAND ? LEVEL_2011 : LEVEL_2012;
        }
        if (ram <= BYTES_PER_MB * 1536) {
            return HardwareInfo.getMaxCpuFrequency() < 1800 * THOUSAND ? LEVEL_2012 : LEVEL_2013;
        }
        if (ram <= BYTES_PER_MB * 2048) {
            return LEVEL_2013;
        }
        if (ram <= BYTES_PER_MB * 3072) {
            return LEVEL_2014;
        }
        return LEVEL_2015;
    }

    private static int computeMedianLevel(Context context) {
        ArrayList<Integer> levels = new ArrayList<>();
        addIfValid(levels, computeLevelFromCores());
        addIfValid(levels, computeLevelFromFreq());
        addIfValid(levels, computeLevelFromMemory(context));
        if (levels.isEmpty()) {
            return LEVEL_UNKNOWN;
        }
        Collections.sort(levels);
        // An odd count returns the middle element. An even count returns the lower middle plus
        // half the gap, using integer division: cores 4 (2012) and frequency 1,100,000 (2011) sort
        // to [2011, 2012] and give 2011 + 1 / 2 = 2011.
        if ((levels.size() & 1) == 1) {
            return levels.get(levels.size() / 2);
        }
        int middle = levels.size() / 2 - 1;
        return levels.get(middle) + (levels.get(middle + 1) - levels.get(middle)) / 2;
    }

    private static int computeLevelFromCores() {
        int cores = HardwareInfo.getCpuCoreCount();
        // A core count below one is treated as unreadable.
        if (cores < 1) {
            return LEVEL_UNKNOWN;
        }
        if (cores == 1) {
            return LEVEL_2008;
        }
        if (cores <= 3) {
            return LEVEL_2011;
        }
        return LEVEL_2012;
    }

    private static int computeLevelFromFreq() {
        long freq = HardwareInfo.getMaxCpuFrequency();
        if (freq == -1L) {
            return LEVEL_UNKNOWN;
        }
        if (freq <= 528 * THOUSAND) {
            return LEVEL_2008;
        } else if (freq <= 620 * THOUSAND) {
            return LEVEL_2009;
        } else if (freq <= 1020 * THOUSAND) {
            return LEVEL_2010;
        } else if (freq <= 1220 * THOUSAND) {
            return LEVEL_2011;
        } else if (freq <= 1520 * THOUSAND) {
            return LEVEL_2012;
        } else if (freq <= 2020 * THOUSAND) {
            return LEVEL_2013;
        }

        return LEVEL_2014;
    }

    private static int computeLevelFromMemory(Context context) {
        long memory = HardwareInfo.getTotalMemory(context);
        if (memory <= 0L) {
            return LEVEL_UNKNOWN;
        } else if (memory <= BYTES_PER_MB * 192) {
            return LEVEL_2008;
        } else if (memory <= BYTES_PER_MB * 290) {
            return LEVEL_2009;
        } else if (memory <= BYTES_PER_MB * 512) {
            return LEVEL_2010;
        } else if (memory <= 1024L * BYTES_PER_MB) {
            return LEVEL_2011;
        } else if (memory <= 1536L * BYTES_PER_MB) {
            return LEVEL_2012;
        } else if (memory <= 2048L * BYTES_PER_MB) {
            return LEVEL_2013;
        }
        return LEVEL_2014;
    }
}
