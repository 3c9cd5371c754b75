/*
 * Converts in both directions between epoch milliseconds and the 8-byte layout, going through
 * Calendar fields. Calendar.getInstance means the default time zone applies both ways.
 */
package com.tutk.IOTC;

import java.util.Calendar;

/**
 * A local date and time in 8 bytes: year (short, little-endian), month (1-12), day, weekday
 * (0 = Sunday), hour, minute, second.
 */
public class STimeDay {
    public short year;
    public byte month, day, wday, hour, minute, second;

    public STimeDay(long timeMs) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMs);
        year = (short) c.get(Calendar.YEAR);
        // Calendar counts months from 0, so January is stored as 1 here, and getTimeInMillis
        // subtracts the 1 again.
        month = (byte) (c.get(Calendar.MONTH) + 1);
        day = (byte) c.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 to 6.
        wday = (byte) (c.get(Calendar.DAY_OF_WEEK) - 1);
        hour = (byte) c.get(Calendar.HOUR_OF_DAY);
        minute = (byte) c.get(Calendar.MINUTE);
        second = (byte) c.get(Calendar.SECOND);
    }

    /**
     * Needs at least 8 bytes; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public STimeDay(byte[] data) {
        year = Packet.byteArrayToShort_Little(data, 0);
        month = data[2];
        day = data[3];
        wday = data[4];
        hour = data[5];
        minute = data[6];
        second = data[7];
    }

    public byte[] getTimeBytes() {
        byte[] y = Packet.shortToByteArray_Little(year);
        return new byte[]{y[0], y[1], month, day, wday, hour, minute, second};
    }

    public long getTimeInMillis() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds, so a round trip drops sub-second precision; wday is not
        // used when rebuilding the time.
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }
}
