/*
 * Converts between epoch milliseconds and date fields or text, both in the device's default time
 * zone.
 */
package com.project.mimclibrary.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtils {
    public static long local2UTC(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based as in Calendar, and seconds and milliseconds are zero.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, day, hour, minute);
        Date date = gregorianCalendar.getTime();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    public static String utc2Local(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return simpleDateFormat.format(new Date(timestamp));
    }
}
