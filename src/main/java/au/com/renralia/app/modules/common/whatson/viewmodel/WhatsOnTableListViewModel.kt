/*
 * Holds the What's On event list in whatsOnAllList and turns it into table models for each tab.
 * Data enters through setEventsData, or through eventsListResult, which init wires into
 * whatsOnAllList. apiEventsToViewModelByDays filters by a tab's day window before mapping, while
 * apiEventsToViewModelResult maps every event. onItemClicked looks events up in the current value.
 */
package au.com.renralia.app.modules.common.whatson.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.modules.common.event.model.EventStar
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.whatson.model.WhatsOnTabs
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.data.result.map
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.DateViewer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class WhatsOnTableListViewModel @Inject constructor(prefs: PreferencesStorage) :
    BaseViewModel() {

    /**
     * Falls back to SYDNEY when no property is selected in preferences.
     */
    var location: Location = prefs.selectedProperty ?: Location.SYDNEY

    /**
     * Relayed into whatsOnAllList by getEvents.
     */
    private val eventsListResult = MutableLiveData<Result<List<EventStar>>>()

    /**
     * Serves all three tabs and the click lookup.
     */
    val whatsOnAllList: MediatorLiveData<Result<List<EventStar>>> by lazy {
        MediatorLiveData()
    }

    init {
        getEvents()
    }

    private fun getEvents() {
        whatsOnAllList.addSource(eventsListResult) { result ->
            whatsOnAllList.postValue(
                result
            )
        }
    }

    private fun setEventTableModel(eventStars: List<EventStar>, sectionName: String): TableListModel {
        val items = eventStars.map {
            TableListItem(it.toTableCellModel(TableListType.EVENTS, sectionName))
        }
        return TableListModel(
            list = items,
            tableListType = TableListType.EVENTS
        )

    }

    /**
     * Keeps events for the tab's day count, 7 for THIS_WEEK or 30 for THIS_MONTH, in their
     * original order, then builds the table under the tab's name.
     */
    fun apiEventsToViewModelByDays(result: Result<List<EventStar>>, tabData: WhatsOnTabs) = result.map {
        val days = tabData.days
        // Events without an end date that have already started are always included
        val events: List<EventStar> = mutableListOf<EventStar>().apply {
            // Because && binds tighter than ||, an event is kept if either the
            // open-ended-and-started test or the period test passes. The first test checks
            // end_date for emptiness, while the period test uses startDate and endDate.
            addAll(it.filter { it.end_date == "" && it.startDate.before(Date()) || DateViewer.dateForThisPeriod(it.startDate, it.endDate, days) })
        }

        setEventTableModel(events, tabData.tabName)
    }

    fun apiEventsToViewModelResult(result: Result<List<EventStar>>, name: String
    ) = result.map { setEventTableModel(it, name) }

    fun onItemClicked(id: Int?, carouselType: CarouselType): EntityDetailModel? {
        // Yields null unless the current value is a Success, so a click before any data arrives
        // returns null.
        val eventStar = (whatsOnAllList.value as? Result.Success)?.data as? List<EventStar>
        return id?.let {
            // Event ids are strings, so the Int id is compared through toString, and the first
            // match wins.
            eventStar?.firstOrNull { it.event_id == id.toString() }?.toEntityDetailModel(carouselType.title)
        }
    }

    /**
     * postValue applies later on the main thread, so reading value right after this call may still
     * return the old list.
     */
    fun setEventsData(promotions: List<EventStar>) {
        whatsOnAllList.postValue(Result.Success(promotions))
    }

}
