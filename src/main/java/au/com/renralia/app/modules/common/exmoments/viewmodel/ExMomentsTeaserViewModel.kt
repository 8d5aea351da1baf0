/*
 * Turns the time left until a release date into a zero-padded countdown of days, hours and
 * minutes, returned as three strings.
 */
package au.com.renralia.app.modules.common.exmoments.viewmodel

import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours

@HiltViewModel
class ExMomentsTeaserViewModel @Inject constructor() : BaseViewModel() {

    /**
     * 24 hours is 86,400,000 ms and one hour is 3,600,000 ms, and both fit in an Int.
     */
    private val MILLIS_IN_DAY = 24.hours.inWholeMilliseconds.toInt()
    private val MILLIS_IN_HOUR = 1.hours.inWholeMilliseconds.toInt()

        /**
         * Pads by text length: 5 gives "05", 12 stays "12", and anything of three or more
         * characters, such as 100 days, shows as "99".
         */
        private fun numberToTwoChar(number: Long) = when(number.toString().length) {
        1 -> "0$number"
        2 -> "$number"
        else -> "99"
    }

    /**
     * Example: 1 day 2 h 30 min ahead is 95,400,000 ms. Days is 1, leaving 9,000,000 ms. Hours is
     * 2, leaving 1,800,000 ms, so minutes is 30 and the result is ("01", "02", "30"). Each unit is
     * whole and truncated, and each remainder depends on the units taken before it.
     */
    fun timeToDate(release: Date): Triple<String, String, String> {
        return try {
            // Calculating the difference in milliseconds
            val differenceInMilliSeconds = release.time - Calendar.getInstance().timeInMillis

            // Calculating the difference in Days
            val days = TimeUnit.MILLISECONDS.toDays(differenceInMilliSeconds)
            val displayedDays = numberToTwoChar(days)

            // Calculating the difference in Hours
            val hours = TimeUnit.MILLISECONDS.toHours(differenceInMilliSeconds - MILLIS_IN_DAY * days)
            val displayedHours = numberToTwoChar(hours)

            // Calculating the difference in Minutes
            val displayedMin = numberToTwoChar(
                TimeUnit.MILLISECONDS.toMinutes(differenceInMilliSeconds - days * MILLIS_IN_DAY - hours * MILLIS_IN_HOUR)
            )

            Triple(displayedDays, displayedHours, displayedMin)
        } catch (exception: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, exception)
            Triple("", "", "")
        }
    }
}
