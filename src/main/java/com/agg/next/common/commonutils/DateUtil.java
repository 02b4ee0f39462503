package com.agg.next.common.commonutils;

import java.util.Calendar;

/**
 * Date helpers on the device's time zone.
 */
public class DateUtil {

    private static final long HOUR = 60 * 60 * 1000L;

    /** True when the time (ms) falls on today's date. */
    public static boolean isToday(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /** True when more than the given number of hours have passed since the time (ms). */
    public static boolean moreAllThanHour(long time, int hours) {
        return System.currentTimeMillis() - time > hours * HOUR;
    }

    /** Today as a number that grows by day, yyyyMMdd (20240105). */
    public static int getTimeByDay() {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Start of the "recent" period (ms): midnight seven days ago. Pictures changed at or after it
     * are recent pictures.
     */
    public static long getStatetime() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -7);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }
}
