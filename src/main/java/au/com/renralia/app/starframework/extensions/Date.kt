/*
 * Date helpers: java.time parsing and formatting that yield null or empty text on failure, times
 * shown with lowercase am/pm, and Calendar shifts of java.util.Date.
 */
package au.com.renralia.app.starframework.extensions

import android.text.format.DateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import timber.log.Timber

const val FORMAT_MEMBER_DASHBOARD = "dd MMM yyyy"

const val FORMAT_ONLY_TIME = "h:mma"

const val FORMAT_ENTITY_DETAILS = "EEE, d MMM yyyy h:mma"

const val FORMAT_EULA_PREF = "yyyy/MM/dd"

/**
 * Rewrites dd/MM/yyyy as dd MMM yyyy, e.g. "05/03/2024" becomes "05 Mar 2024" in an English
 * locale; null or unparsable input gives an empty string.
 */
fun convertDateFormat(date: String?): String {
    date ?: return ""
    return try {
        val parsedDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        parsedDate.format(DateTimeFormatter.ofPattern(FORMAT_MEMBER_DASHBOARD))
    } catch (e: DateTimeParseException) {
        Timber.d(e)
        ""
    }
}

fun LocalDateTime.format(pattern: String): String? {
    return try {
        // Passing a formatter resolves to the member format, not this extension, so there is no
        // recursion; an invalid pattern gives null.
        this.format(DateTimeFormatter.ofPattern(pattern))
    } catch (e: Exception) {
        null
    }
}

fun String.toDate(pattern: String): LocalDateTime? {
    return try {
        // The pattern needs time fields: a date-only pattern such as dd/MM/yyyy cannot build a
        // LocalDateTime, so the result is null.
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern))
    } catch (e: Exception) {
        null
    }
}

fun LocalDate.toEulaPrefFormat(): String = this.format(DateTimeFormatter.ofPattern(FORMAT_EULA_PREF))

fun LocalDateTime.toOnlyTimeFormat(): String {
    return this.format(FORMAT_ONLY_TIME)?.replace("PM", "pm")?.replace("AM", "am")
        ?: throw Exception("Invalid Details date time format")
}

fun Date.toOnlyTime(): String? = try {
    DateFormat.format("h:mm aa", this.time).toString()
        .replace("PM", "pm")
        .replace("AM", "am")
} catch (e: Exception) {
    null
}

fun LocalDateTime.toEntityDetailsFormat(): String {
    // E.g. "Tue, 5 Mar 2024 3:05PM" becomes "Tue, 5 Mar 2024 3:05pm"; every period is also
    // stripped.
    val formattedDate = format(FORMAT_ENTITY_DETAILS)
        ?.replace("PM", "pm")
        ?.replace("AM", "am")
        ?.replace(".", "")
    return formattedDate ?: throw Exception("Invalid Details date time format")
}

fun Date.addDays(days: Int) = add(Calendar.DATE, days)
fun Date.addHours(hours: Int) = add(Calendar.HOUR_OF_DAY, hours)
fun Date.addMinutes(minutes: Int) = add(Calendar.MINUTE, minutes)
fun Date.addMonths(months: Int) = add(Calendar.MONTH, months)
fun Date.addSeconds(seconds: Int) = add(Calendar.SECOND, seconds)
fun Date.addYears(years: Int) = add(Calendar.YEAR, years)

/**
 *  @param [field] are any standard calendar fields from Calendar Class
 *  @param [amount] can take positive and negative values
 *  return a new date with the amount added to the given field
 */
fun Date.add(field: Int, amount: Int): Date {
    // Uses the default time zone and leaves the receiver unchanged; Calendar clamps the day, so 31
    // January plus one month lands on February's last day.
    val time = Calendar.getInstance()
    time.time = this
    time.add(field, amount)
    return time.time
}
