/*
 * Converts between java.time values, Calendar and the string patterns used for transaction
 * display, search queries, API timestamps and a stored biometric prompt date, and answers
 * elapsed-time questions. The epoch-second helpers read the device's local wall-clock time as if
 * it were UTC, so hasFiveMinPassed and isWithinLastTwoWeeks expect stored times produced the same
 * way. The biometric prompt flow writes today with saveBiometricLastShownDateToPreferences, reads
 * it back with getBiometricLastShownDateFromPreferences and passes it to isDateExpired, whose
 * threshold depends on the environment selected in preferences.
 */
package au.com.renralia.app.starframework.utils

import android.content.Context
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * getMilliFromDate parses text in this pattern with the device's default locale.
 */
const val apiDateTimeFormat = "dd/MM/yyyy HH:mm:ss"

class DateUtil @Inject constructor(
    val context: Context,
    val preferences: SharedPreferencesStorage
) {
    /**
     * 14 days times 86,400 seconds, compared against differences of epoch seconds.
     */
    private val SECONDS_IN_FORTNIGHT = 1209600L
    private val SECONDS_IN_FIVE_MINS = 300L

    private val timeStampFormat = DateTimeFormatter.ofPattern("h:mma dd/MM/yyyy")

    private val dateFormatTransactions = DateTimeFormatter.ofPattern("dd MMM yyyy")
    private val dateFormatSearchTransactions = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private val defaultSimpleDateTimeFormat = "dd/MM/yyyy HH:mm"

    val dateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val timeFormat = DateTimeFormatter.ofPattern("hh:mma")

    val monthYearFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMMM yyyy").withLocale(Locale.ENGLISH)

    /**
     * Pads to at least two digits, so 5 becomes "05" while 123 stays "123".
     */
    private val numberFormat: NumberFormat = DecimalFormat("00")

    private val biometricDateFormat = "yyyy-MM-dd"
    val simpleDateFormat = SimpleDateFormat(defaultSimpleDateTimeFormat, Locale.ENGLISH)

    /**
     * Returns local midnight of a yyyy-MM-dd day, or null for an empty string; a malformed
     * non-empty string makes parse throw ParseException.
     */
    private fun getCalendarDateFormat(storedDate: String): Calendar? {
        if (storedDate.isEmpty()) return null
        val f: DateFormat = SimpleDateFormat(biometricDateFormat, Locale.ENGLISH)
        val cal = Calendar.getInstance()
        val date = f.parse(storedDate) ?: return null
        cal.time = date
        return cal
    }

    fun dateIsWithinMonths(
        withinMonths: Long,
        date: LocalDate?,
        compareDate: LocalDate?
    ): Boolean? {
        // Adding a day makes the end inclusive, so a compareDate exactly withinMonths after date
        // still counts as within; a null on either side gives null.
        val expiryDate = date?.plusMonths(withinMonths)?.plusDays(1)
        return compareDate?.let { expiryDate?.isAfter(it) }
    }

    fun dateToQuery(date: LocalDate?): String {
        // Produces the yyyy-MM-dd text that queryToDate parses back; null gives an empty string.
        return date?.format(dateFormatSearchTransactions) ?: ""
    }

    fun dateToString(date: LocalDate?): String {
        return date?.format(dateFormatTransactions) ?: ""
    }

    fun getBiometricLastShownDateFromPreferences(dataPreferences: DataPreferences): Calendar? {
        return getCalendarDateFormat(dataPreferences.biometricSetUpScreenFrequency)
    }

    /**
     * Splits a remaining duration into display parts: 90,061,000 ms (1 day, 1 hour, 1 minute, 1
     * second) gives "01" for DAYS, HOURS and MINUTES alike; any other unit gives an empty string.
     */
    fun getCountDownTimer(millisToDate: Long, type: TimeUnit): String {
        return when (type) {
            TimeUnit.DAYS -> numberFormat.format(TimeUnit.MILLISECONDS.toDays(millisToDate))
            // Remainder after whole days, so the value stays in 0 to 23.
            TimeUnit.HOURS -> numberFormat.format(
                TimeUnit.MILLISECONDS.toHours(millisToDate) % 24
            )
            // Remainder after whole hours, so the value stays in 0 to 59.
            TimeUnit.MINUTES -> numberFormat.format(
                TimeUnit.MILLISECONDS.toMinutes(millisToDate) % 60
            )
            else -> ""
        }
    }

    fun getCurrentCalendarDateTime(): String {
        return SimpleDateFormat(biometricDateFormat, Locale.ENGLISH).format(
            Calendar.getInstance().time
        )
    }

    fun getDateNow(): LocalDate {
        return LocalDate.now()
    }

    fun getFormattedDate(): String {
        return getTimeNow().format(dateFormat)
    }

    /**
     * Returns milliseconds from now until the given timestamp, negative once it has passed; a null
     * argument becomes an empty string, which parse(String) rejects with ParseException.
     */
    fun getMilliFromDate(dateFormat: String?): Long {
        val currentDate = Date()
        val sdf = SimpleDateFormat(apiDateTimeFormat, Locale.getDefault())
        val apiDate: Date? = sdf.parse(dateFormat ?: "")
        val diff = (apiDate ?: currentDate).time - currentDate.time
        return diff
    }

    fun getOffsetTime(offsetDays: Long): LocalDateTime {
        return LocalDateTime.now().plusDays(offsetDays)
    }

    fun getOffsetUnixTime(offsetDays: Long): Long {
        // Like getUnixTimeNow, this reads local wall-clock time as UTC, so the two are consistent
        // with each other but differ from true epoch seconds by the zone offset.
        return getOffsetTime(offsetDays).toEpochSecond(ZoneOffset.UTC)
    }

    fun getTimeNow(): LocalDateTime {
        return LocalDateTime.now()
    }

    fun getUnixTimeNow(): Long {
        return getTimeNow().toEpochSecond(ZoneOffset.UTC)
    }

    fun hasFiveMinPassed(time: Long?): Boolean {
        // A null time counts as 0 and so reads as long expired; exactly 300 seconds does not yet
        // count as passed.
        val isExpired = getUnixTimeNow() - (time ?: 0) > SECONDS_IN_FIVE_MINS
        return isExpired
    }

    fun isDateExpired(lastShownDate: Calendar?, defaultDays: Int = 30): Boolean {
        // A date that was never stored counts as expired.
        if (lastShownDate == null) return true
        val currentDate = Calendar.getInstance()
        val diff = currentDate.timeInMillis - lastShownDate.timeInMillis
        // toDays truncates, so 47 hours counts as 1 day.
        val diffDays = TimeUnit.MILLISECONDS.toDays(diff)
        // Outside production the date expires after a single day
        val isExpired =
            diffDays >= if (preferences.selectedEnvironment != "PRD") 1 else defaultDays
        return isExpired
    }

    /**
     * Both strings must match dd MMM yyyy in the formatter's default locale; a parse failure or
     * equal dates return false.
     */
    fun isLaterThan(dateFrom: String, dateTo: String): Boolean {
        try {
            val from = LocalDate.parse(dateFrom, dateFormatTransactions)
            val to = LocalDate.parse(dateTo, dateFormatTransactions)
            return from.compareTo(to) > 0
        } catch (e: DateTimeParseException) {
            return false
        }
    }

    fun isWithinLastTwoWeeks(time: Long?): Boolean {
        // A null time counts as 0, which falls far outside the window and gives false.
        val isTwoWeeksOld = getUnixTimeNow() - (time ?: 0) < SECONDS_IN_FORTNIGHT
        return isTwoWeeksOld
    }

    fun queryToDate(query: String): LocalDate {
        // Throws DateTimeParseException for text not in yyyy-MM-dd.
        return LocalDate.parse(query, dateFormatSearchTransactions)
    }

    fun saveBiometricLastShownDateToPreferences(dataPreferences: DataPreferences) {
        val cal = Calendar.getInstance()
        val f: DateFormat = SimpleDateFormat(biometricDateFormat, Locale.ENGLISH)
        // Stored in the same yyyy-MM-dd form that getCalendarDateFormat reads back.
        dataPreferences.biometricSetUpScreenFrequency = f.format(cal.time)
    }

    fun timerStamper(t: Long): String? {
        // t is in epoch seconds and is scaled to milliseconds, then shown in the system time zone.
        val dateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(t * 1000),
            ZoneId.systemDefault()
        )
        val formatter: DateTimeFormatter = timeStampFormat
        return formatter.format(dateTime)
    }
}
