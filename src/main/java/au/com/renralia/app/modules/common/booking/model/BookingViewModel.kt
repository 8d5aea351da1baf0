/*
 * Loads bookable hotels or dining venues and shows them as Compose state for a booking list. Each
 * loader queues a request through executeNetworkRequest, and onData turns the response into
 * booking cells. onError replaces the list with an empty one. onItemClicked logs a select-item
 * analytics event and opens the chosen item's booking link. The title state set by callers decides
 * the analytics list name.
 */
package au.com.renralia.app.modules.common.booking.model

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource
import au.com.renralia.app.modules.common.hotelsspa.model.HotelsResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.venue.data.VenueDataSource
import au.com.renralia.app.modules.common.venue.model.VenueList
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.ui.model.TableCellBookingModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class BookingViewModel @Inject constructor(
    private val venueDataSource: VenueDataSource,
    private val hotelsDataSource: HotelSpaDataSource,
    private val envStar: EnvironmentStar,
) : BaseViewModel() {

    /**
     * Starts as null and is replaced by onData, or by onError with an empty list.
     */
    var list by mutableStateOf<List<TableCellBookingModel>?>(null)

    /**
     * Compared with R.string.restaurants_booking in onItemClicked to choose the analytics list
     * name.
     */
    val title = mutableIntStateOf(R.string.page_title_empty)

    fun loadHotels(location: Location) {
        executeNetworkRequest {
            // The loyalty tier may be null when the session has no loyalty data.
            enqueue(hotelsDataSource.getHotels(location, localSessionStar.loyalty?.currentTier))
        }
    }

    fun loadVenues(location: Location) {
        executeNetworkRequest {
            // The tier is sent as a string only for logged-in users, and otherwise an empty string
            // is sent.
            enqueue(venueDataSource.getVenues(location, TableListType.DINING.category,
                if (localSessionStar.isUserLoggedIn) localSessionStar.loyalty?.currentTier.toString() else ""))
        }
        // reset the local location
        localSessionStar.localLocation = null
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        // The base class handles the data first, and then the response type picks the branch.
        super.onData(data, requestedUrl)
        when (data) {
            is HotelsResponseModel -> {
                val list = arrayListOf<TableCellBookingModel>()
                // Spa hotels are left out, so three hotels with one spa give two cells.
                data.toHotelsList().forEach { hotel ->
                    if (!hotel.is_spa) {
                        list.add(hotel.toTableCellCentered())
                    }
                }
                this.list = list
            }
            is VenueList -> {
                val list = arrayListOf<TableCellBookingModel>()
                // Venues are ordered by weight ascending, and those without booking_info are
                // dropped, so weights 5 and 1 with both bookable put the weight-1 venue first.
                data.sortedBy { it.weight }.forEach { venue ->
                    if (!venue.booking_info.isNullOrEmpty()) {
                        list.add(venue.toTableCellCentered())
                    }
                }
                this.list = list
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // let is called without ?., so the block runs whatever list held, and the list always ends
        // up empty.
        list.let {
            list = emptyList()
        }
    }

    fun onItemClicked(context: Context, index: Int) {
        // A null list gives a null item, and the event is still logged, with an empty item id.
        val item: TableCellBookingModel? = list?.get(index)
        starAnalytics.logEvent(
            EventAnalytics.SELECT_ITEM, hashMapOf(
                ParamAnalytics.TYPE to AnalyticsItemType.BOOK.value,
                ParamAnalytics.ITEM_LIST_NAME to (if (title.intValue == R.string.restaurants_booking) AnalyticsItemType.DINING else AnalyticsItemType.HOTELANDSPA).value,
                ParamAnalytics.ITEM_ID to (item?.title ?: ""),
                ParamAnalytics.SECTION to AnalyticsItemType.VENUES.value
            )
        )
        // A URL is launched only when the item has a target, after urlWithChannel has passed over
        // it.
        item?.target?.let { bookingLink ->
            Util.launchUrl(context, envStar.urlWithChannel(bookingLink))
        }
    }

}
