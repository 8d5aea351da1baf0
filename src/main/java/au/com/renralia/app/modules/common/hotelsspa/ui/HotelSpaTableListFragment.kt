/*
 * Shows a two-tab list in which tab 0 lists promotions and tab 1 lists hotel and spa venues, with
 * the view model holding the data for both tabs. onCreate reads the fragment arguments, moves any
 * promotions into the view model and records the start position. onViewCreated starts the hotel
 * load, and onData or onError pass the result or failure to the view model. The observers attached
 * by startObserving turn each LiveData value into rows for the inner fragment of the matching tab.
 */
package au.com.renralia.app.modules.common.hotelsspa.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.modules.common.hotelsspa.model.HotelsResponseModel
import au.com.renralia.app.modules.common.hotelsspa.viewmodel.HotelSpaTableListViewModel
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.welcome.home.ui.TabInfoTableInner
import au.com.renralia.app.modules.welcome.home.ui.TableListOuterBaseFragment
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import org.jetbrains.annotations.VisibleForTesting

@AndroidEntryPoint
class HotelSpaTableListFragment :
    Hilt_HotelSpaTableListFragment<HotelSpaTableListViewModel>() {

    override val carouselType = CarouselType.PROMOTION_HOTELS_SPA

    @VisibleForTesting
    var noPromotions = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionStar.localLocation = null

        with(TableListOuterBaseFragment.fromBundle(this).apply {
            // Only the first item's type is checked, and the filter then drops any item that is
            // not a Promotion, so [Promotion, X, Promotion] yields two promotions while [X,
            // Promotion] yields none and leaves noPromotions true.
            if (!this.items.isNullOrEmpty() && this.items?.first() is Promotion) {
                baseViewModel.setPromotionsData(this.items.filterIsInstance<Promotion>())
                noPromotions = false
            }
        }) {
            // Stores the argument's start position in the shared CURRENT_POSITION.
            TableListOuterBaseFragment.CURRENT_POSITION = startAtPosition
        }
        loggingTitle = "${getString(carouselType.title).uppercase()} list"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel.loadHotels()
    }

    override fun startObserving(tabType: Int?) {
        when (tabType){
            0 -> {
                startObservingForPromotions()
            }
            1 -> {
                startObservingForRestaurants()
            }
        }
        // Runs on every call whatever the tab type, so the promotions tab receives an empty list
        // when no promotions came in the arguments.
        if (noPromotions) baseViewModel.setPromotionsData(emptyList())
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        // Any other data type is handled only by the superclass.
        if (data is HotelsResponseModel) {
            baseViewModel.setRestaurantResult(data.toHotelsList())
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        baseViewModel.setRestaurantError(error)
    }

    override fun onItemClicked(tableCell: TableCellModel, tabType: Int?) {
        val entity = baseViewModel.onItemClicked(tableCell.id, tabType)
        entity?.let {
            openEntityDetail(it)
        }
        // A null tab type resets the position to 0, and this runs whether or not an entity was
        // found.
        CURRENT_POSITION = tabType ?: 0
    }

    private fun startObservingForPromotions() {
        baseViewModel.promotions.observe(viewLifecycleOwner) {
            // The !! throws if the LiveData emits null.
            getFragmentByType(0)?.setTableList(
                baseViewModel.apiPromotionToViewModelResult(it!!),
                TableListType.HOTEL_SPA_PROMOTION
            )
        }
    }

    private fun startObservingForRestaurants() {
        baseViewModel.restaurantResult.observe(viewLifecycleOwner) {
            getFragmentByType(1)?.setTableList(
                baseViewModel.apiVenueToViewModelResult(it!!), TableListType.HOTEL_SPA_VENUES
            )
        }
    }

    override fun buildTabsInfo(): HashMap<Int, TabInfoTableInner> {
        // These keys are the same tab types that startObserving and getFragmentByType use.
        return hashMapOf(
            0 to TabInfoTableInner(0, baseViewModel.tabToName(0)),
            1 to TabInfoTableInner(1, baseViewModel.tabToName(1)),
        )
    }
}
