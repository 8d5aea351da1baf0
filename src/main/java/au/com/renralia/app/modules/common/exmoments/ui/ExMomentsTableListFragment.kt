/*
 * Shows a two-tab list of extraordinary moments: tab 0 holds current moments and tab 1 holds
 * upcoming moments, each fed by a view-model LiveData that is observed once startObserving is
 * called for that tab. onCreate seeds current moments from the navigation arguments and picks the
 * starting tab, falling back to tab 1 when no EventStar items arrived. When the upcoming result is
 * an error or empty and a teaser model has show set to true, a teaser fragment takes over the
 * upcoming page through createPageFragment after a delayed pager reset. CURRENT_POSITION records
 * the tab to restore.
 */
package au.com.renralia.app.modules.common.exmoments.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import au.com.renralia.app.modules.common.event.model.EventStar
import au.com.renralia.app.modules.common.exmoments.viewmodel.ExMomentsTableListViewModel
import au.com.renralia.app.modules.launch.data.config.AppConfigDataSource
import au.com.renralia.app.modules.welcome.home.ui.TabInfoTableInner
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

@AndroidEntryPoint
/** EXTRAORDINARY MOMENTS list screen. */
class ExMomentsTableListFragment : Hilt_ExMomentsTableListFragment<ExMomentsTableListViewModel>() {

    @Inject
    lateinit var appConfigDataSource: AppConfigDataSource

    override val carouselType: CarouselType
        get() = CarouselType.MOMENTS

    /**
     * Stays null until checkTeaserFragment builds it; createPageFragment hands it out for position
     * 1.
     */
    private var teaserFragment: ExMomentsTeaserFragment? = null

    @VisibleForTesting
    var noCurrentMoments: Boolean = true

    private fun checkTeaserFragment() {
        // Sets teaserFragment only when show is exactly true; a null or false show, or no teaser
        // model, leaves any earlier value in place.
        ExMomentsTableListViewModel.teaserModel?.let { teaserModel ->
            if (teaserModel.show == true) {
                teaserFragment = ExMomentsTeaserFragment(teaserModel)
            }
        }
    }

    /** Sets the Current Moments list data to its tab. */
    private fun startObservingForCurrentMoments() {
        baseViewModel.apply {
            // Every result, success or error, is converted with tab index 0; nothing is set if
            // getFragmentByType(0) returns null.
            exMomentsCurrentListResult.observe(viewLifecycleOwner) { result ->
                getFragmentByType(0)?.setTableList(apiExMomentsToViewModel(result, 0))
            }
        }
    }

    /**
     * Sets the Upcoming Moments list data to its tab if
     * the result is with list items, otherwise shows the Teaser fragment when one is configured.
     */
    private fun startObservingForUpcomingMoments() {
        baseViewModel.apply {
            exMomentsUpcomingListResult.observe(viewLifecycleOwner) { result ->
                if (result is Result.Error ||
                    (result is Result.Success && result.data.isEmpty())) {
                    checkTeaserFragment()
                    if (teaserFragment != null) {
                        // Captured now so the delayed coroutine restores the tab as it was when
                        // the result arrived.
                        val currentPosition = CURRENT_POSITION
                        // Waits half a second before resetting the pager and restoring the tab position.
                        lifecycleScope.launch {
                            delay(500)
                            resetViewPager()
                            setTabPosition(currentPosition)
                        }
                        // Leaves tab 1's list unset while the teaser takes its place.
                        return@observe
                    }
                }
                // Reached for non-empty successes, any other Result type, or when no teaser is
                // configured.
                getFragmentByType(1)?.setTableList(apiExMomentsToViewModel(result, 1))
            }
        }
    }

    /** Returns the Teaser fragment for the upcoming tab. */
    override fun createPageFragment(position: Int): Fragment? = if (position == 1) teaserFragment else null

    /**
     * Creates the [HashMap] of tabs.
     * @return A new [HashMap] with [TabInfoTableInner] tabs.
     */
    override fun buildTabsInfo(): HashMap<Int, TabInfoTableInner> {
        // The keys match the tab types 0 and 1 used by startObserving and getFragmentByType.
        return hashMapOf(
            0 to TabInfoTableInner(0, baseViewModel.tabToName(0)),
            1 to TabInfoTableInner(1, baseViewModel.tabToName(1))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = fromBundle(this)
        // Only a non-empty list whose first element is an EventStar counts, and filterIsInstance
        // then drops other types, so [EventStar, X, EventStar] yields two items.
        args.items?.let { items ->
            if (items.isNotEmpty() && items.first() is EventStar) {
                baseViewModel.setCurrentMomentsData(items.filterIsInstance<EventStar>())
                noCurrentMoments = false
            }
        }
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
        // With no EventStar arguments the start tab is 1 whatever startAtPosition says; otherwise
        // startAtPosition is used.
        CURRENT_POSITION = if (noCurrentMoments) 1 else args.startAtPosition
    }

    override fun onItemClicked(tableCell: TableCellModel, tabType: Int?) {
        baseViewModel.onItemClicked(tableCell.id, tabType, carouselType)?.let {
            openEntityDetail(it)
        }
        // A null tab type records 0.
        CURRENT_POSITION = tabType ?: 0
    }

    override fun startObserving(tabType: Int?) {
        when (tabType) {
            0 -> {
                startObservingForCurrentMoments()
            }
            1 -> {
                startObservingForUpcomingMoments()
            }
        }
        // Runs on every call, for any tab type, so without arguments the current list is set to
        // empty.
        if (noCurrentMoments) baseViewModel.setCurrentMomentsData(listOf())
    }
}
