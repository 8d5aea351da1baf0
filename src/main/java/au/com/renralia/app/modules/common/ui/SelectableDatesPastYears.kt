/*
 * Limits a Material 3 date picker to a window that ends today and starts a set number of years
 * earlier, two by default. It checks both single dates and whole years.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
class SelectableDatesPastYears(private val years: Long = 2) : SelectableDates {
    /**
     * Today is captured once, at construction, so the window stays fixed for the life of this
     * instance.
     */
    private val now: LocalDate = LocalDate.now()
    private val dayFrom: Long = now.minusYears(years).toLong()

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return dayFrom <= utcTimeMillis && utcTimeMillis <= now.toLong()
    }

    override fun isSelectableYear(year: Int): Boolean {
        return now.year - years <= year && year <= now.year
    }
}
