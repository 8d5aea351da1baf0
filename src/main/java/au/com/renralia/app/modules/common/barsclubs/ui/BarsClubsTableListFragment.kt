/*
 * Shows a two-tab list: tab 0 holds promotions taken from the fragment arguments, and tab 1 holds
 * venues from the view model's venueResult LiveData. buildTabsInfo names the tabs, and
 * startObserving sends each tab index to its own loader. Each loader converts data through the
 * view model and hands it to the inner fragment that getFragmentByType finds for that index. The
 * tab being shown is kept in the static TableListOuterBaseFragment.CURRENT_POSITION, which is set
 * in onCreate and again on every item click.
 */
package au.com.renralia.app.modules.common.barsclubs.ui

import android.os.Bundle
import au.com.renralia.app.modules.common.barsclubs.viewmodel.BarsClubsTableListViewModel
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.welcome.home.ui.TabInfoTableInner
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class BarsClubsTableListFragment :
    Hilt_BarsClubsTableListFragment<BarsClubsTableListViewModel>() {

    /**
     * Also feeds the logging title in onCreate and the title passed to the entity detail on click.
     */
    override val carouselType = CarouselType.PROMOTION_BARS_CLUB

    private fun handlePromotionsList() {
        val bundle = TableListOuterBaseFragment.fromBundle(this)
        // If the arguments carry no items, tab 0 still gets an empty list.
        bundle.items?.let { starAdapterItems ->
            val promotions = arrayListOf<Promotion>()
            // Keeps only Promotion instances in their original order, so items [Promotion A, other
            // item, Promotion B] give [A, B].
            for (currentItem in starAdapterItems) {
                if (currentItem is Promotion) {
                    promotions.add(currentItem)
                }
            }
            // The raw promotions go into the view model first, and then the converted rows are
            // pushed to tab 0.
            baseViewModel.setPromotionsData(promotions)
            setPromotionsList(promotions)
        } ?: setPromotionsList(emptyList())
    }

    private fun setPromotionsList(promotions: List<Promotion>) {
        // If no inner fragment exists for tab 0, nothing is set.
        getFragmentByType(0)?.viewModel?.setTableListData(
            baseViewModel.apiPromotionToViewModel(
                promotions
            ), null)
    }

    private fun startObservingForRestaurants() {
        // The observer is bound to the view lifecycle, and each new venueResult replaces tab 1's
        // rows, labelled with the tab 1 name.
        baseViewModel.venueResult.observe(viewLifecycleOwner) { venueResult ->
            getFragmentByType(1)?.let { barsFragment -> barsFragment.setTableList(
                baseViewModel.apiVenueToViewModelResult(
                    venueResult!!, baseViewModel.tabToName(
                        1)), TableListType.BARS)
            }
        }
    }

    override fun buildTabsInfo(): HashMap<Int, TabInfoTableInner> {
        // The keys 0 and 1 must match the indices handled in startObserving and tabToName.
        return hashMapOf(
            0 to TabInfoTableInner(
                0, baseViewModel.tabToName(
                    0)),
            1 to TabInfoTableInner(
                1,
                baseViewModel.tabToName(1)
            ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the starting tab from the arguments into the shared static position.
        TableListOuterBaseFragment.CURRENT_POSITION = TableListOuterBaseFragment.fromBundle(this).startAtPosition
        sessionStar.localLocation = null
        // The carousel title's string is uppercased and "list" is appended, so a title of "Bars"
        // gives "BARS list".
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
    }

    override fun onItemClicked(tableCell: TableCellModel, tabType: Int?) {
        // A null result from the view model opens no detail, but the position below is still
        // updated.
        baseViewModel.onItemClicked(tableCell.id, tabType)?.let {
            openEntityDetail(it.toEntityDetailModel(carouselType.title))
        }
        // A null tab type is stored as 0.
        TableListOuterBaseFragment.CURRENT_POSITION = tabType ?: 0
    }

    override fun startObserving(tabType: Int?) {
        // Tab values other than 0 and 1 start nothing.
        when (tabType) {
            0 -> {
                handlePromotionsList()
            }
            1 -> {
                startObservingForRestaurants()
            }
        }
    }
}
