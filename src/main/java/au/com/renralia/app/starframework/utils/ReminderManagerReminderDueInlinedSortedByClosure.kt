/*
 * Orders nullable reminders by date, earliest first; compareValues puts a null reminder before any
 * non-null one.
 */
package au.com.renralia.app.starframework.utils

import java.util.Comparator

import kotlin.comparisons.compareValues

class ReminderManagerReminderDueInlinedSortedByClosure : Comparator<Reminder?> {
    override fun compare(left: Reminder?, right: Reminder?): Int = compareValues(left?.date, right?.date)
}
