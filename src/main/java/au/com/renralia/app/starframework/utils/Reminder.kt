/*
 * Reminder type and date; the date defaults to the time of construction.
 */
package au.com.renralia.app.starframework.utils

import java.util.Date

data class Reminder(
    val type: String = "",
    val date: Date = Date()
)
