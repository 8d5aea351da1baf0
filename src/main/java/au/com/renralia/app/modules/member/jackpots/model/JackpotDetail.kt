/*
 * Holds one jackpot's values as received, mostly as strings, and turns the last-update timestamp
 * into a readable form. Favourite, payouts and limits are var, so they can change after
 * construction.
 */
package au.com.renralia.app.modules.member.jackpots.model

import au.com.renralia.app.starframework.utils.Logger
import java.io.Serializable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

data class JackpotDetail(
    val amount: String,
    val amountDisplay: String,
    var favourite: Boolean,
    val headerImageLink: String,
    val hidePayout: Boolean,
    val jackpotId: String,
    val jackpotName: String,
    val lastHitAmount: String,
    val lastHitAmountDisplay: String,
    val lastHitDatetime: String,
    val lastUpdateDatetime: String,
    var latestPayouts: List<LatestPayout>?,
    var limit: String,
    var limitDisplay: String,
    val maxLimit: String,
    var minLimit: String,
    val minLimitDisplay: String,
    val maxLimitDisplay: String,
    val prefix: String,
    val suffix: String?,
    val terms: String,
    val responsibleGamblingTitle: String?,
    val responsibleGamblingText: String?
) : Serializable {

    /**
     * A day-first 24-hour value such as 14:30 comes out with a short weekday, an unpadded day, a
     * month abbreviation and 2:30 PM; the English locale keeps the names the same on every device.
     */
    fun lastUpdateDatetimeDisplay(): String {
        var result = lastUpdateDatetime

        try {
            // parse the original value; on failure the raw value is returned
            val sourceFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.ENGLISH)
            // A single-digit day or month, or a missing time, throws here.
            val parseDate = LocalDateTime.parse(lastUpdateDatetime, sourceFormat)

            // reformat
            val targetFormat = DateTimeFormatter.ofPattern("EEE, d MMM yyyy h:mm a", Locale.ENGLISH)
            result = parseDate.format(targetFormat)
        } catch (e: Exception) {
            // Any exception is logged with the raw input and swallowed.
            Logger.e("$e :: $lastUpdateDatetime")
        }
        return result
    }
}
