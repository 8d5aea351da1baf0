/*
 * Holds one payout's date and amounts as strings and reformats the date for display.
 */
package au.com.renralia.app.modules.member.jackpots.model

import au.com.renralia.app.starframework.utils.Logger
import java.io.Serializable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

data class LatestPayout(
    val date: String,
    val amount: String,
    val displayAmount: String
) : Serializable {

    // Falls back to the raw date when it can't be parsed.
    fun dateDisplay(): String {
        return try {
            // A fixed English locale keeps parsing and the weekday and month names the same on
            // every device.
            val locale = Locale.ENGLISH
            // Input must match day/month/year with 24-hour seconds; the time is dropped and the
            // output shows the short weekday, day, short month and year.
            LocalDateTime.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", locale))
                .format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", locale))
        } catch (e: Exception) {
            // Any parse error is logged together with the input that caused it.
            Logger.e("$e :: $date")
            date
        }
    }
}
