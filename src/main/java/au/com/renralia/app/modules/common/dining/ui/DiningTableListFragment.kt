/*
 * Shows a two-tab list screen: tab 0 holds promotions taken from the fragment's arguments, and tab
 * 1 holds venues loaded through DiningTableListViewModel. onCreate stores the starting tab from
 * the arguments and clears the session's local location. startObserving then runs for each tab.
 * For tab 0 it pushes the bundled promotions into the tab's inner fragment; for tab 1 it observes
 * venueResult and loads venues only when no success is held yet. A click is resolved by the view
 * model into a detail screen, and the clicked tab is written to the shared static
 * CURRENT_POSITION.
 */
package au.com.renralia.app.modules.common.dining.ui

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.dining.viewmodel.DiningTableListViewModel
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.common.venue.model.Venue
import au.com.renralia.app.modules.welcome.home.ui.TabInfoTableInner
import au.com.renralia.app.modules.welcome.home.ui.TableListFragment
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.data.result.map
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiningTableListFragment : Hilt_DiningTableListFragment<DiningTableListViewModel>() {

    /**
     * Keys and indices match the cases in startObserving: 0 is promotions and 1 is venues, with
     * names from tabToName.
     */
    override fun buildTabsInfo(): HashMap<Int, TabInfoTableInner> {
        return hashMapOf(
            0 to TabInfoTableInner(
                0,
                baseViewModel.tabToName(0)
            ),
            1 to TabInfoTableInner(
                1,
                baseViewModel.tabToName(1)
            )
        )
    }

    override val carouselType = CarouselType.PROMOTION_DINING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CURRENT_POSITION is a static on TableListOuterBaseFragment, so this start position is
        // seen by every reader of that field, not only this fragment.
        TableListOuterBaseFragment.CURRENT_POSITION =
            TableListOuterBaseFragment.fromBundle(this).startAtPosition


        // clear the selected local location
        sessionStar.localLocation = null
        // The title resource is upper-cased and suffixed, so a title of "Dining" gives the log
        // title "DINING list".
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
    }

    override fun onItemClicked(tableCell: TableCellModel, tabType: Int?) {
        // When the view model returns null nothing opens, but the tab position below is still
        // recorded.
        baseViewModel.onItemClicked(tableCell.id, tabType)?.let {
            openEntityDetail(it.toEntityDetailModel(carouselType.title))
        }
        // A null tab type is recorded as tab 0.
        TableListOuterBaseFragment.CURRENT_POSITION = tabType ?: 0
    }

    override fun startObserving(tabType: Int?) {
        when (tabType) {
            0 -> {
                handlePromotionsList()
            }

            1 -> {
                startObservingForRestaurants()
                // A venue result that is already a success is reused without reloading; any other
                // state calls loadVenues again.
                if (baseViewModel.venueResult.value !is Result.Success) {
                    baseViewModel.loadVenues()
                }
            }
        }
    }

    private fun handlePromotionsList() {
        // Entries that are not Promotion are dropped, and the filtered list is stored in the view
        // model as well as shown; null items give an empty tab.
        TableListOuterBaseFragment.fromBundle(this).items?.let { resentPromos ->
            // Safely cast and filter Promotion items
            val promotions = resentPromos.filterIsInstance<Promotion>()
            baseViewModel.setPromotionsData(promotions)
            setPromotionsList(promotions)
        } ?: run {
            // No promotions available - set empty list
            setPromotionsList(emptyList())
        }
    }

    private fun setPromotionsList(promotions: List<Promotion>) {
        // If the tab fragment or its viewModel is not available yet, the promotions are not shown.
        val tabFragment = getFragmentByType(0)
        tabFragment?.viewModel?.setTableListData(
            baseViewModel.apiPromotionToViewModel(promotions),
            null
        )
    }

    private fun startObservingForRestaurants() {
        // The observer is tied to the view lifecycle. Every emitted result is mapped into tab 1's
        // list, not only successes.
        baseViewModel.venueResult.observe(viewLifecycleOwner) { result ->
            getFragmentByType(1)?.let { fragment ->
                fragment.setTableList(
                    baseViewModel.apiVenueToViewModelResult(result, getString(R.string.venues)),
                    TableListType.DINING
                )
                // Only a success result goes on to reset padding, preload images and show the
                // views.
                if (result is Result.Success) {
                    result.map { restaurants ->
                        setupDiningList(fragment, restaurants)
                    }
                }
            }
        }
    }


    private fun setupDiningList(fragment: TableListFragment?, rest: List<Venue>) {
        fragment?.requireView()?.let {
            // The !! throws if the tab's view has no table_list view.
            val composeView: ComposeView = it.findViewById<ComposeView>(R.id.table_list)!!
            composeView.setPadding(0, 0, 0, 0)

            // Only the first image of each venue is preloaded; venues with a null or empty image
            // list are skipped.
            rest.forEach { r ->
                r.images_list?.let { images ->
                    if (images.isNotEmpty()) {
                        imageUtil.preloadImages(requireContext(), images.first())
                    }
                }
            }


            showViews(composeView)
        } ?: kotlin.run {
            // With no fragment, nothing is shown.
            return
        }
    }

    /**
     * The category strings are compared with entries of Venue.venue_sub_categories when the view
     * model groups venues into sections.
     */
    enum class VenueSubCategory(val category: String) {
        SIGNATURE_DINING("signature_dining"),
        CASUAL_DINING("casual_dining"),
        STAR_POKER_DINING("star_poker_dining")
    }

}
