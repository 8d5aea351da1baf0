/*
 * Parses and formats java.util.Date with fixed patterns under Locale.ROOT and builds short recency
 * labels for display. A failed parse is logged and falls back to the current time, so toSimpleDate
 * never throws or returns null. dateFormatForView relies on toSimpleString to compare calendar
 * days as text.
 */
package au.com.renralia.app.starframework.utils

import android.content.res.Resources
import au.com.renralia.app.R
import au.com.renralia.app.starframework.extensions.toOnlyTime
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateViewer {

    private const val patternDayOfWeek = "EEEE"
    private const val patternDMY = "dd/MM/yy"
    private const val patternYMD = "yyyy-MM-dd"

    @JvmStatic
    fun toSimpleDate(dateString: String, pattern: String = "dd/MM/yyyy"): Date {
        return try {
            // Blank input returns the current time without logging.
            if (dateString.isBlank()) return Date()
            val sdf = SimpleDateFormat(pattern, Locale.ROOT)
            sdf.parse(dateString) ?: Date()
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            Date()
        }
    }

    @JvmStatic
    fun toSimpleString(date: Date, pattern: String = "dd/MM/yyyy"): String {
        val sdf = SimpleDateFormat(pattern, Locale.ROOT)
        return sdf.format(date)
    }

    /**
     * True when the period has not ended and its start falls on or before addDays from now, or
     * whenever startDate equals endDate, even when both lie in the past.
     */
    fun dateForThisPeriod(startDate: Date, endDate: Date?, addDays: Int): Boolean {
        val today = Date()
        val start = Calendar.getInstance()
        start.add(Calendar.DATE, addDays)

        // A null endDate compares as 1, so an open-ended period passes the end check.
        return ((endDate?.compareTo(today) ?: 1) > 0 && startDate.compareTo(start.time) <= 0)
                || (startDate == endDate)
    }

    fun dateFormatForView(date: Date, res: Resources): String? {
        val today = Date()
        val startDayOfWeek = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        startDayOfWeek.add(Calendar.DATE, -7)
        yesterday.add(Calendar.DATE, -1)
        // Comparing yyyy-MM-dd strings matches on calendar day whatever the time; today shows only
        // the time, yesterday a resource label, the past seven days a weekday name, and anything
        // older dd/MM/yy.
        val dateStr = when {
            toSimpleString(date, patternYMD) ==
                    toSimpleString(today, patternYMD) -> date.toOnlyTime()

            toSimpleString(date, patternYMD) ==
                    toSimpleString(yesterday.time, patternYMD) -> res.getString(
                R.string.yesterday
            ).uppercase()

            // Uses exact instants, so a date later than now fails this check and falls to the
            // dd/MM/yy branch.
            date.compareTo(startDayOfWeek.time) > 0 && date.compareTo(today) < 0 -> toSimpleString(
                date,
                patternDayOfWeek
            ).uppercase()
            else -> toSimpleString(date, patternDMY).uppercase()
        }
        return dateStr
    }

}
