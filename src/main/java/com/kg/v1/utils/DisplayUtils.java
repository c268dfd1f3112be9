package com.kg.v1.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Display unit conversions.
 */
public class DisplayUtils {

    /**
     * Pixels for a text size in sp, with the user's font scale applied.
     */
    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
