/*
 * Limits a Material 3 date picker to a window that starts on an optional given day, or today when
 * none is passed, and runs for a set number of months, six by default. Days after today are never
 * selectable.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
class SelectableDatesRangeFrom(from: Long? = null, private val months: Long = 6) : SelectableDates {
    private val now: LocalDate = LocalDate.now()
    private val start: LocalDate = from?.toLocalDate() ?: now
    private val rangeFrom: Long = start.toLong()
    private val rangeTo: Long = start.plusMonths(months).toLong()

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // The end of the range and today both cap the window, so the earlier one wins. When from
        // is null the start is today and six months ahead is also allowed, yet only today passes.
        return utcTimeMillis <= rangeTo && rangeFrom <= utcTimeMillis && utcTimeMillis <= now.toLong()
    }

    override fun isSelectableYear(year: Int): Boolean {
        // Years are checked against the start and the month span only, without the today cap, so a
        // later year may be offered even though none of its days can be picked.
        return start.year <= year && year <= start.plusMonths(months).year
    }
}
