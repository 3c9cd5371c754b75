/*
 * All conversions go through the private format and parse helpers, in the device locale and time
 * zone. Day comparisons go through startOfDay, so labels follow calendar days rather than 24-hour
 * spans. dayOffset and dayName turn a time into today, tomorrow or yesterday, and formatTime,
 * formatDate, showMovieTime and the day list build on them. The repeat helpers number days 1
 * Monday to 7 Sunday and map them onto Calendar's Sunday-first numbering.
 */
package com.project.commonlibrary.utils

import android.content.Context
import com.project.commonlibrary.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the screens show and the server takes them. A reminder's time travels as
 * "yyyy-MM-dd HH:mm:ss" (REMIND_PATTERN); the reminder date wheel builds "yyyy-MM-dd:HH:mm".
 */
object DateUtils {

    const val REMIND_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val DAY_PATTERN = "yyyy-MM-dd"
    private const val WHEEL_PATTERN = "yyyy-MM-dd:HH:mm"
    private const val DAY = 24 * 60 * 60 * 1000L

    /**
     * A new SimpleDateFormat is made per call, so no formatter is shared between threads.
     */
    private fun format(pattern: String, time: Long) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * Text that does not match pattern makes SimpleDateFormat throw ParseException, which is not
     * caught here.
     */
    private fun parse(pattern: String, text: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L

    private fun startOfDay(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Whole days from today to the day of time: 0 today, -1 yesterday, 1 tomorrow. */
    private fun dayOffset(time: Long): Int {
        // A day across a daylight-saving change lasts 23 or 25 hours, so the quotient can be 0.96
        // or 1.04; rounding turns both into 1.
        val days = (startOfDay(time) - startOfDay(System.currentTimeMillis())).toDouble() / DAY
        return Math.round(days).toInt()
    }

    /** "Today"/"Tomorrow"/"Yesterday", or null for other days. */
    private fun dayName(context: Context, time: Long): String? = when (dayOffset(time)) {
        0 -> context.getString(R.string.date_today)
        1 -> context.getString(R.string.date_tomorrow)
        -1 -> context.getString(R.string.date_yesterday)
        else -> null
    }

    /** Seconds as minutes:seconds, 65 -> "01:05". */
    fun convertInt(seconds: Int): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    /** A message or record time: "HH:mm" today, "Yesterday HH:mm", "MM-dd HH:mm" this year, else with the year. */
    fun formatTime(context: Context, time: Long): String {
        val hm = format("HH:mm", time)
        // Example: 09:05 today gives "09:05", and 09:05 yesterday gives the yesterday label
        // followed by "09:05".
        if (dayOffset(time) == 0) return hm
        if (dayOffset(time) == -1) return context.getString(R.string.date_yesterday) + " " + hm
        val sameYear = format("yyyy", time) == format("yyyy", System.currentTimeMillis())
        return format(if (sameYear) "MM-dd HH:mm" else "yyyy-MM-dd HH:mm", time)
    }

    /** time in pattern; with dayName, today/tomorrow/yesterday stand before the hour instead. */
    fun formatDate(context: Context, time: Long, pattern: String, dayName: Boolean): String {
        val name = if (dayName) dayName(context, time) else null
        // pattern is ignored for named days: even with "MM-dd", today still gives the today label
        // and "HH:mm".
        return if (name != null) name + " " + format("HH:mm", time) else format(pattern, time)
    }

    /** The day part of the date wheel's value, "yyyy-MM-dd" (convertStrToDate reads it back). */
    fun formatDate(context: Context, time: Long): String = format(DAY_PATTERN, time)

    /** A reminder time (REMIND_PATTERN) as shown: "Today 09:05", or "yyyy-MM-dd HH:mm". */
    fun formatDate(context: Context, date: String): String = formatDate(context, getTimeMillis(date), "yyyy-MM-dd HH:mm", true)

    /** The wheel's "yyyy-MM-dd:HH:mm" as shown. */
    fun formatStringToDate(context: Context, wheel: String): String = formatDate(context, convertStrToDate(wheel))

    /** The wheel's "yyyy-MM-dd:HH:mm" as a reminder time. */
    fun convertStrToDate(wheel: String): String = format(REMIND_PATTERN, parse(WHEEL_PATTERN, wheel))

    fun getDate(time: Long, pattern: String = REMIND_PATTERN): String = format(pattern, time)

    fun getTimeMillis(date: String): Long = parse(REMIND_PATTERN, date)

    /** The reminder time's hour and minute, n days from today. */
    fun getCurrTimeByNDay(date: String, n: Int): String {
        // Only the hour and minute of date are used; its day is replaced by today plus n.
        val time = Calendar.getInstance().apply { timeInMillis = getTimeMillis(date) }
        return format(REMIND_PATTERN, Calendar.getInstance().apply {
            // Adding to DAY_OF_YEAR rolls over month and year ends, as Calendar.add does.
            add(Calendar.DAY_OF_YEAR, n)
            set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, time.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
        }.timeInMillis)
    }

    /** Days from today to a repeat day ("1" Monday … "7" Sunday) at the reminder's time; today counts while that time is ahead. */
    fun daysToCycleDay(day: Int, date: String): Int {
        // getWeekIndex - 1 gives 0 for Sunday through 6 for Saturday, so a day of 7 lands on
        // Sunday. Example: on a Wednesday, index 4 becomes 3, and for day 5, (5 - 3 + 7) % 7 = 2
        // days.
        val days = (day - (getWeekIndex(System.currentTimeMillis()) - 1) + 7) % 7
        // When today is the day but its time has passed, 7 is returned, never 0.
        return if (days == 0 && isExceedTime(getTimeMillis(getCurrTimeByNDay(date, 0)))) 7 else days
    }

    fun getDateByNDay(time: Long, n: Int): Long = Calendar.getInstance().apply {
        timeInMillis = time
        // Calendar keeps the wall-clock time across daylight-saving changes, which adding n times
        // DAY would not.
        add(Calendar.DAY_OF_YEAR, n)
    }.timeInMillis

    /** Whole calendar days between the two times, never negative. */
    fun getBetweenDay(time1: Long, time2: Long): Long = Math.abs(Math.round((startOfDay(time1) - startOfDay(time2)).toDouble() / DAY))

    /** True when time has passed. */
    fun isExceedTime(time: Long): Boolean = time < System.currentTimeMillis()

    /** True when more than minutes have passed since time (2 minutes: a message can no longer be recalled). */
    fun isTimeOut(time: Long, minutes: Int = 2): Boolean = System.currentTimeMillis() - time > minutes * 60_000L

    /** Calendar's day of the week: 1 Sunday, 2 Monday … 7 Saturday. */
    fun getWeekIndex(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_WEEK)

    /** The hour and minute of time, as the wheel's indices. */
    fun getIndex(time: Long): IntArray = Calendar.getInstance().apply { timeInMillis = time }
        .let { intArrayOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

    /** A film's showing: "MM-dd HH:mm-HH:mm" (with today/tomorrow for near days). */
    fun showMovieTime(context: Context, begin: Long, end: Long): String =
        (dayName(context, begin) ?: format("MM-dd", begin)) + " " + format("HH:mm", begin) + "-" + format("HH:mm", end)

    /** A reminder's repeat days ("1" Monday … "7" Sunday) as labels; none is "Never". */
    fun weekMsg(context: Context, cycle: Set<String>?): String {
        // Index 0 is the no-day label, so day n reads ids[n] with no offset.
        val ids = intArrayOf(R.string.clock_nerver_tips, R.string.clock_Monday_tips, R.string.clock_Tuesday_tips,
            R.string.clock_weekly_tips, R.string.clock_Thursday_tips, R.string.clock_Friday_tips,
            R.string.clock_Saturday_tips, R.string.clock_nweekday_tips)
        // Entries are trimmed, and those not in 1..7 are dropped: {"7", " 1", "x", "9"} gives [1,
        // 7].
        val days = cycle.orEmpty().mapNotNull { it.trim().toIntOrNull() }.filter { it in 1..7 }.sorted()
        // A null or empty set, or one with no valid day, gives the no-day label.
        if (days.isEmpty()) return context.getString(ids[0])
        return days.joinToString(" ") { context.getString(ids[it]) }
    }

    /** One label per day from start to end (Today, Tomorrow, then dates) and each day's time. */
    fun getPerDaysByStartAndEndDate(context: Context, start: Long, end: Long): Pair<List<String>, List<Long>> {
        val labels = mutableListOf<String>()
        val times = mutableListOf<Long>()
        var t = start
        // Comparing day starts includes the end day whatever its hour; a start after end returns
        // two empty lists.
        while (startOfDay(t) <= startOfDay(end)) {
            // The yesterday label is refused, so a past start shows its date and weekday as "MM-dd
            // E".
            labels.add(dayName(context, t)?.takeIf { dayOffset(t) >= 0 } ?: format("MM-dd E", t))
            times.add(t)
            // Each step keeps the start's time of day, so times holds one instant per day at that
            // hour.
            t = getDateByNDay(t, 1)
        }
        return Pair(labels, times)
    }
}
