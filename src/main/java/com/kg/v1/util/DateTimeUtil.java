/*
 * Formats past timestamps for display: recent ones as localized relative phrases from string
 * resources, older ones as a date. getRelativeTimeFromNow supplies the current clock to
 * formatRelativeDateTime; passing now explicitly makes the result reproducible.
 */
package com.kg.v1.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import video.perfection.com.commonmodule.R;

/**
 * 时间显示：月日、距今的相对时间
 */
public class DateTimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    // 超过该天数显示日期
    private static final int MAX_RELATIVE_DAYS = 7;

    /**
     * @param timeMs 毫秒
     * @return MM-dd
     */
    public static String formatMonthDay(long timeMs) {
        // A fresh SimpleDateFormat per call avoids sharing a formatter that is not thread-safe;
        // the default time zone applies.
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(timeMs));
    }

    /**
     * 刚刚、x分钟前、x小时前、昨天、x天前，再早显示日期（跨年带年份）
     */
    public static String formatRelativeDateTime(Context context, long now, long timeMs) {
        // A timestamp in the future clamps to 0 and shows as just now.
        long diff = Math.max(0, now - timeMs);
        if (diff < MINUTE) {
            return context.getString(R.string.just_now);
        }
        if (diff < HOUR) {
            long minutes = diff / MINUTE;
            return minutes == 1 ? context.getString(R.string.minute_before1, minutes) : context.getString(R.string.minute_before, minutes);
        }
        if (diff < DAY) {
            long hours = diff / HOUR;
            return hours == 1 ? context.getString(R.string.hour_before1, hours) : context.getString(R.string.hour_before, hours);
        }
        // Days count elapsed 24-hour blocks, not calendar days. A time 30 hours ago is day 1 and
        // uses the yesterday string; days 2 to 7 use day_before, and 8 or more fall through to a
        // date.
        long days = diff / DAY;
        if (days == 1) {
            return context.getString(R.string.yesterday);
        }
        if (days <= MAX_RELATIVE_DAYS) {
            return context.getString(R.string.day_before, days);
        }
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(now);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMs);
        if (nowCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return formatMonthDay(timeMs);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMs));
    }

    public static String getRelativeTimeFromNow(Context context, long timeMs) {
        return formatRelativeDateTime(context, System.currentTimeMillis(), timeMs);
    }
}
