/*
 * Stores start and end date and time strings and exposes them as Date values parsed through
 * DateViewer.
 */
package au.com.renralia.app.modules.common.event.model

import au.com.renralia.app.starframework.utils.DateViewer
import java.io.Serializable
import java.util.Date

open class StarEntityDateTime(
    var start_date: String? = null,
    var start_time: String? = null,
    var end_date: String? = null,
    var end_time: String? = null): Serializable {

    private fun stringsToDate(date: String?, time: String?): Date {
        return DateViewer.toSimpleDate(
            date + " " + time, "dd/MM/yyyy HH:mm:ss")
    }

    val startDate: Date
        get() = stringsToDate(start_date, start_time)

    /**
     * A null or blank end_date means there is no end, so this returns null; end_time alone is not
     * checked.
     */
    val endDate: Date?
        get() = if (end_date.isNullOrBlank()) null else stringsToDate(end_date, end_time)
}
