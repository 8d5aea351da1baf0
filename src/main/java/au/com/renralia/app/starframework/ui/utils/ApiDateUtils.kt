/*
 * Turns API date and time strings, given as day/month/year with a 24-hour time, into display text
 * for entity detail screens. Each public builder parses its start and end pairs through dateTime
 * and formats them with the shared extensions. The results fill string resources via
 * Util.getString. A pair that does not parse becomes an empty string in the output.
 */
package au.com.renralia.app.starframework.ui.utils

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.event.model.StarEntityDateTime
import au.com.renralia.app.starframework.extensions.toDate
import au.com.renralia.app.starframework.extensions.toEntityDetailsFormat
import au.com.renralia.app.starframework.extensions.toOnlyTimeFormat
import au.com.renralia.app.starframework.utils.Util
import java.time.LocalDateTime

@StabilityInferred(parameters = 1)
object ApiDateUtils {

    private fun buildEntityDetailDateFormatInline(starEntityDateTime: StarEntityDateTime): String {
        return buildEntityDetailDateFormatInline(starEntityDateTime.start_date, starEntityDateTime.start_time, starEntityDateTime.end_date, starEntityDateTime.end_time)
    }

    /**
     * String templates write a null part as the word null in the joined text.
     */
    private fun concatApiDateTime(date: String?, time: String?): String = "${date}" + " " + "${time}"


    //Format: day/month/year Time, format comes from API.  Exp 24/06/2024 13:00:00
    private fun dateTime(date: String?, time: String?): LocalDateTime? = concatApiDateTime(date, time).toDate("dd/MM/yyyy HH:mm:ss")

    private fun buildEntityDetailDateFormatInline(startDate: String?, startTime: String?, endDate: String?, endTime: String?): String {
        // Cases are checked in order: no end date; same day with different times, where the end
        // shows only its time; identical start and end, shown as one value; otherwise two full
        // values. Example: 24/06/2024 13:00:00 to 24/06/2024 15:00:00 takes the second case.
        return when {
            endDate.isNullOrEmpty() -> Util.getString(R.string.detail_page_date_section_no_end_inline, dateTime(startDate, startTime)?.toEntityDetailsFormat() ?: "")
            startDate.equals(endDate) && !startTime.equals(endTime) -> Util.getString(
                R.string.detail_page_date_section_inline,
                dateTime(startDate, startTime)?.toEntityDetailsFormat()
                    ?: "",
                dateTime(endDate, endTime)?.toOnlyTimeFormat() ?: ""
            )

            startDate.equals(endDate) && startTime.equals(endTime) -> dateTime(startDate, startTime)?.toEntityDetailsFormat() ?: ""
            else -> Util.getString(
                R.string.detail_page_date_section_inline,
                dateTime(startDate, startTime)?.toEntityDetailsFormat()
                    ?: "",
                dateTime(endDate, endTime)?.toEntityDetailsFormat() ?: ""
            )
        }
    }

    fun buildEntityDetailDateFormat(startDate: String?, startTime: String?, endDate: String?, endTime: String?): String {
        return when {

            // Unlike the inline form, this switches on a missing end time, not a missing end date.
            endTime.isNullOrEmpty() -> Util.getString(R.string.detail_page_date_section_no_end, dateTime(startDate, startTime)?.toEntityDetailsFormat() ?: "")
            else -> Util.getString(
                R.string.detail_page_date_section,
                dateTime(startDate, startTime)?.toEntityDetailsFormat()
                    ?: "",
                dateTime(endDate, endTime)?.toEntityDetailsFormat() ?: ""
            )
        }

    }


    /**
     * A null or empty list gives an empty string. Otherwise each entry is formatted inline, and
     * the entries are joined with an HTML line-break tag.
     */
    fun buildEntityDetailMultipleDateFormat(entityList: List<StarEntityDateTime>?): String {
        if (entityList.isNullOrEmpty()) {
            return ""
        }
        val items: List<String> = entityList.map {
            buildEntityDetailDateFormatInline(it)
        }
        return items.joinToString("<br>") { it }
    }

}
