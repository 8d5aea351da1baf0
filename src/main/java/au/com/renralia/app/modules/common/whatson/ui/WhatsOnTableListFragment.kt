/*
 * Shows events in three tabs: all, this week and this month. Each tab is backed by an inner table
 * fragment that is looked up by tab id. onCreate seeds the view model with events passed in the
 * fragment arguments. startObserving, called per tab, subscribes that tab to the shared
 * whatsOnAllList and turns each emission into a table model, filtered by the tab's day window for
 * week and month. If no events arrived in the arguments, startObserving posts an empty list so
 * tabs still receive a value. A click maps the tapped cell back to its event and opens its detail.
 */
package au.com.renralia.app.modules.common.whatson.ui

import android.os.Bundle
import au.com.renralia.app.modules.common.event.model.EventStar
import au.com.renralia.app.modules.common.whatson.model.WhatsOnTabs.ALL
import au.com.renralia.app.modules.common.whatson.model.WhatsOnTabs.THIS_MONTH
import au.com.renralia.app.modules.common.whatson.model.WhatsOnTabs.THIS_WEEK
import au.com.renralia.app.modules.common.whatson.viewmodel.WhatsOnTableListViewModel
import au.com.renralia.app.modules.welcome.home.ui.TabInfoTableInner
import au.com.renralia.app.modules.welcome.home.ui.TableListFragment
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsOnTableListFragment : Hilt_WhatsOnTableListFragment<WhatsOnTableListViewModel>() {

    /**
     * Stays true until onCreate finds events in the arguments, and decides whether startObserving
     * posts an empty list.
     */
    private var noEvents: Boolean = true

    override val carouselType: CarouselType = CarouselType.EVENTS

    /**
     * The ALL tab takes every event unfiltered, labelled with its tab name.
     */
    private fun startObservingForAllWhatsOn() {
        baseViewModel.whatsOnAllList.observe(viewLifecycleOwner) { result ->
            getFragmentByType(ALL.id)?.setTableList(
                baseViewModel.apiEventsToViewModelResult(
                    result = result,
                    name = ALL.tabName
                )
            )
        }
    }


    /**
     * Reads the same source as the ALL tab, but keeps only events within THIS_MONTH's 30-day
     * window.
     */
    private fun startObservingForMonthWhatsOn() {
        baseViewModel.whatsOnAllList.observe(viewLifecycleOwner) { result ->
            getFragmentByType(THIS_MONTH.id)?.setTableList(
                baseViewModel.apiEventsToViewModelByDays(
                    result = result,
                    tabData = THIS_MONTH
                )
            )
        }
    }


    /**
     * Same as the month observer, but uses THIS_WEEK's 7-day window.
     */
    private fun startObservingForWeekWhatsOn() {
        baseViewModel.whatsOnAllList.observe(viewLifecycleOwner) { result ->
            getFragmentByType(THIS_WEEK.id)?.setTableList(
                baseViewModel.apiEventsToViewModelByDays(
                    result = result,
                    tabData = THIS_WEEK
                )
            )
        }
    }

    /**
     * Keys 0, 1 and 2 equal the enum ids, so each tab position maps to the tab type that
     * startObserving switches on.
     */
    override fun buildTabsInfo(): HashMap<Int, TabInfoTableInner> {
        return hashMapOf(
            0 to
                    TabInfoTableInner(
                        tabType = ALL.id,
                        title = ALL.tabName
                    ),
            1 to
                    TabInfoTableInner(
                        tabType = THIS_WEEK.id,
                        title = THIS_WEEK.tabName
                    ),
            2 to
                    TabInfoTableInner(
                        tabType = THIS_MONTH.id,
                        title = THIS_MONTH.tabName
                    )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = TableListOuterBaseFragment.fromBundle(this).items
        // Only the first item's type is checked. filterIsInstance then drops any later non-event
        // items, so a list of two events followed by one other item yields two events.
        if (!items.isNullOrEmpty() && items.first() is EventStar) {
            baseViewModel.setEventsData(items.filterIsInstance<EventStar>())
            noEvents = false
        }
        // Built from the carousel's title resource, uppercased, with " list" appended.
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
    }

    override fun onItemClicked(tableCell: TableCellModel, tabType: Int?) {
        // Returns null when the cell id is null or no loaded event matches it, and then nothing
        // opens.
        val onItemClicked = baseViewModel.onItemClicked(tableCell.id, carouselType)
        onItemClicked?.let {
            openEntityDetail(it)
        }
        // Records the tapped tab, falling back to 0 (ALL) when no tab type is given.
        TableListOuterBaseFragment.CURRENT_POSITION = tabType ?: 0
    }

    /**
     * An unknown tabType starts no observer, but the empty-list post below still runs.
     */
    override fun startObserving(tabType: Int?) {
        when (tabType) {
            ALL.id -> {
                startObservingForAllWhatsOn()
            }

            THIS_WEEK.id -> {
                startObservingForWeekWhatsOn()
            }

            THIS_MONTH.id -> {
                startObservingForMonthWhatsOn()
            }
        }
        // Posting an empty success gives the tabs a value to render when no events were passed in.
        if (noEvents) {
            baseViewModel.setEventsData(emptyList())
        }
    }
}
