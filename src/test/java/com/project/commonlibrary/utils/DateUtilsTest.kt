/*
 * Checks how DateUtils turns seconds, timestamps and wheel values into the texts the screens show,
 * and back into reminder times. The helper at builds instants relative to today, so every expected
 * string is computed from the current date rather than fixed. The wheel test goes from a day label
 * to a stored date string, to a screen label, and back to millis, so each step is fed the previous
 * step's output.
 */
package com.project.commonlibrary.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The date texts the screens show, and the reminder time the wheel hands to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilsTest {

    /**
     * Robolectric's application supplies the resources behind localized words such as "Yesterday",
     * "Tomorrow", "Never" and the weekday names.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds the millis for hour:minute on today plus daysFromToday, with seconds and millis
     * zeroed so it equals times parsed from second-precision strings; at(1, 8, 30) is tomorrow
     * 08:30:00.000.
     */
    private fun at(daysFromToday: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        // Adding to DAY_OF_YEAR lets Calendar roll over month and year ends, so at(-1, ...) on the
        // first of January lands on the last day of the previous year.
        add(Calendar.DAY_OF_YEAR, daysFromToday)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun recordingSecondsShowAsMinutesAndSeconds() {
        // Zero seconds still shows both fields padded to two digits.
        assertEquals("00:00", DateUtils.convertInt(0))
        // 65 seconds is 1 minute and 5 seconds, so "01:05".
        assertEquals("01:05", DateUtils.convertInt(65))
    }

    @Test
    fun messageTimeIsRelativeToToday() {
        // A time on today shows only hour and minute.
        assertEquals("09:05", DateUtils.formatTime(context, at(0, 9, 5)))
        // A time on the previous day gets the localized prefix before the time.
        assertEquals("Yesterday 23:59", DateUtils.formatTime(context, at(-1, 23, 59)))
        // set leaves the current seconds and millis in place, which doesn't matter because the
        // expected text stops at minutes; Calendar.MARCH shows as month 03.
        val old = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 4, 7, 8) }.timeInMillis
        // Anything older than yesterday shows the full date with a four-digit year.
        assertEquals("2020-03-04 07:08", DateUtils.formatTime(context, old))
    }

    @Test
    fun wheelValueBecomesReminderTimeAndShowsByDay() {
        // The expected day uses the same yyyy-MM-dd pattern in the default locale that
        // convertStrToDate writes.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(at(1, 0, 0))
        // The wheel value is tomorrow's day label from formatDate with ":08:30" appended as hour
        // and minute.
        val wheel = DateUtils.formatDate(context, at(1, 0, 0)) + ":08:30"
        // The label becomes a full date string with seconds set to 00.
        assertEquals("$day 08:30:00", DateUtils.convertStrToDate(wheel))
        // Read back for display, the same wheel value shows as the day label and the time.
        assertEquals("Tomorrow 08:30", DateUtils.formatStringToDate(context, wheel))
        // Parsing the stored string gives exactly at(1, 8, 30), which only holds because at zeroes
        // seconds and millis.
        assertEquals(at(1, 8, 30), DateUtils.getTimeMillis(DateUtils.convertStrToDate(wheel)))
        // Only the time of day of the input survives; the 2001 date is replaced by today plus one
        // day.
        assertEquals("$day 07:15:00", DateUtils.getCurrTimeByNDay("2001-01-01 07:15:00", 1))
    }

    @Test
    fun repeatDaysAndDeadlines() {
        // The set has no order, yet the text comes out Monday first and "7" last as Sunday, so the
        // weekdays are sorted Monday to Sunday.
        assertEquals("Mon Wed Sun", DateUtils.weekMsg(context, setOf("7", "1", "3")))
        // A null set means no repeat.
        assertEquals("Never", DateUtils.weekMsg(context, null))
        // From 23:00 today to 01:00 in three days is 26 + 24 = 50 hours, only 2 full days, yet the
        // result is 3: calendar days are counted, not 24-hour spans.
        assertEquals(3L, DateUtils.getBetweenDay(at(3, 1, 0), at(0, 23, 0)))
        // Three minutes ago is past the limit, one minute ago below it, so the limit lies between
        // one and three minutes.
        assertTrue(DateUtils.isTimeOut(System.currentTimeMillis() - 3 * 60_000L))
        assertFalse(DateUtils.isTimeOut(System.currentTimeMillis() - 60_000L))
        // Midnight yesterday is already past.
        assertTrue(DateUtils.isExceedTime(at(-1, 0, 0)))
    }
}
