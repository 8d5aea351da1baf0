/*
 * Wraps the events response and turns its nullable list of nullable events into a non-null list,
 * optionally publishing weight-sorted categories to ExMomentsTableListViewModel.
 */
package au.com.renralia.app.modules.common.event.model

import au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTableListViewModel
import java.io.Serializable

data class EventStarResponseModel(
    val events_list: List<EventStar?>?,
    val categories_list: List<MomentCategory>?
): Serializable {
    fun toEventList(): List<EventStar> = events_list?.filterNotNull() ?: emptyList()

    /**
     * This call has a side effect. Before returning the same list as toEventList(), it overwrites
     * the period's shared category field. A null categories_list stores an empty list, and any
     * period other than "current" goes to upcomingCategories.
     */
    fun toEventList(period: EventPeriod): List<EventStar> {
        toCategoryList(period.type)
        return events_list?.filterNotNull() ?: emptyList()
    }

    private fun toCategoryList(period: String) {
        if (period.isEmpty()) return

        // Stable sort by weight: categories with equal weight keep their relative order.
        val result = categories_list?.sortedBy { item ->
            item.weight
        } ?: emptyList()

        if (period == EventPeriod.CURRENT.type) {
            ExMomentsTableListViewModel.currentCategories = result
        } else {
            ExMomentsTableListViewModel.upcomingCategories = result
        }
    }
}
