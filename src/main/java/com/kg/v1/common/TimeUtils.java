/*
 * Formats a publish time relative to a reference time that the caller passes in, through
 * DateTimeUtil.
 */
package com.kg.v1.common;

import android.content.Context;

import com.kg.v1.util.DateTimeUtil;

/**
 * 同DateTimeUtil
 */
public class TimeUtils {

    public static String formatPublishTime(Context context, long now, long timeMs) {
        return DateTimeUtil.formatRelativeDateTime(context, now, timeMs);
    }
}
