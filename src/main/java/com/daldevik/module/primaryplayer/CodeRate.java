/*
 * Pairs a numeric level with a quality label and orders instances by level alone.
 */
package com.daldevik.module.primaryplayer;

import java.util.ArrayList;
import java.util.List;

public class CodeRate implements Comparable {

    private static final String TAG = "CodeRateTag";

    /**
     * Several labels share a level: "240" and "small" are both 200, so they compare as equal.
     */
    private static List<CodeRate> RATES = new ArrayList<>();

    static {
        RATES.add(new CodeRate(100, "144"));
        RATES.add(new CodeRate(200, "240"));
        RATES.add(new CodeRate(300, "380"));
        RATES.add(new CodeRate(400, "480"));
        RATES.add(new CodeRate(500, "540"));
        RATES.add(new CodeRate(700, "720"));
        RATES.add(new CodeRate(1000, "1080"));
        RATES.add(new CodeRate(200, "small"));
        RATES.add(new CodeRate(400, "medium"));
        RATES.add(new CodeRate(700, "hd720"));
    }


    @Override
    public int compareTo(Object o) {
        return compareByLevel((CodeRate) o);
    }

    private int level;
    private String quality;

    public CodeRate(int level, String quality) {
        this.level = level;
        this.quality = quality;
    }

    /**
     * Returns the level difference, which is negative, zero or positive; 300 against 500 gives
     * -200. compareTo casts its argument, so anything that is not a CodeRate throws
     * ClassCastException.
     */
    public int compareByLevel(CodeRate obj) {
        return this.level - obj.level;
    }

    @Override
    public String toString() {
        return "CodeRateTag{" +
                "level=" + level +
                ", quality='" + quality + "'}";
    }
}
