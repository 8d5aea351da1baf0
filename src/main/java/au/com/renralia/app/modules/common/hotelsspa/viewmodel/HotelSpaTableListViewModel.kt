/*
 * Keeps the promotions and hotel venues for a two-tab table list, where tab 0 is promotions and
 * tab 1 is venues. loadHotels hands a location-based hotel request to enqueue, and the set methods
 * post promotions, hotel lists or errors into the observed LiveData. onItemClicked looks clicked
 * ids up in those cached results, so it finds nothing until the matching set method has delivered
 * data.
 */
package au.com.renralia.app.modules.common.hotelsspa.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource
import au.com.renralia.app.modules.common.hotelsspa.model.StarHotels
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.data.result.map
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class HotelSpaTableListViewModel @Inject constructor(
    private val hotelsDataSource: HotelSpaDataSource,
    private val prefs: PreferencesStorage,
    private val session: SessionStar
) : BaseViewModel() {

    private val _promotions: MutableLiveData<Result.Success<List<Promotion>>> = MutableLiveData()
    /**
     * Holds either the hotel list or an error; the click lookup reads only its success case.
     */
    private val _restaurantResult = MediatorLiveData<Result<List<StarHotels>>>()

    val promotions: LiveData<Result.Success<List<Promotion>>>
        get() = _promotions

    val restaurantResult: LiveData<Result<List<StarHotels>>>
        get() = _restaurantResult

    /**
     * Maps a tab index to its label: 0 gives promotions, 1 gives venues, and any other index gives
     * an empty string.
     */
    fun tabToName(tabType: Int): String {
        var name: String = ""
        when (tabType) {
            0 -> {
                name = Util.getString(R.string.promotions)
            }
            1 -> {
                name = Util.getString(R.string.venues)
            }
        }
        return name
    }

    /**
     * Only Brisbane gets the plain hotel title; Sydney, Gold Coast and any unmatched or empty name
     * fall back to hotels and spa.
     */
    private fun getTitleString(location: String): Int {
        return if (location == Location.SYDNEY.locName) {
            R.string.hotels_and_spa
        } else if (location == Location.BRISBANE.locName) {
            R.string.hotel
        } else if (location == Location.GOLD_COAST.locName) {
            R.string.hotels_and_spa
        } else {
            R.string.hotels_and_spa
        }
    }

    private fun promotionsSuccessfulData(): List<Promotion>? {
        return (_promotions.value as? Result.Success)?.data
    }

    fun loadHotels() {
            // The session location wins over the saved property, and when both are null no request
            // is launched.
            val localLocation = session.localLocation ?: prefs.selectedProperty
            localLocation?.let { location ->
                scope.launch {
                    val currentTier = session.loyalty?.currentTier
                    enqueue(hotelsDataSource.getHotels(location, currentTier))
                }
            }
    }

    fun onItemClicked(id: Int?, tabType: Int?): EntityDetailModel? {
        // With no selected property, the empty name falls through to the hotels and spa title.
        val titleRes = getTitleString(prefs.selectedProperty?.locName ?: "")

        if (id != null && tabType != null) {
            if (tabType == 0) {
                // Ids are matched as strings, so id 42 finds the promotion whose promo_id is "42";
                // no match gives null.
                return promotionsSuccessfulData()?.firstOrNull { it.promo_id == "$id" }
                    ?.toEntityDetailModel(titleRes)

            } else if (tabType == 1) {
                // Uses the same string match against hotel_nid, and gives null if the list is not
                // yet loaded, holds an error, or lacks the id.
                return (_restaurantResult.value as? Result.Success)?.data?.firstOrNull { it.hotel_nid == "$id" }
                    ?.toEntityDetailModel(titleRes)
            }
        }

        return null
    }

    fun setPromotionsData(promotions: List<Promotion>) {
        // postValue delivers on the main thread later, so an immediate read of value may still see
        // the old list.
        this._promotions.postValue(Result.Success(promotions))
    }

    fun setRestaurantResult(restaurantResult: List<StarHotels>) {
        _restaurantResult.postValue(Result.Success(restaurantResult))
    }

    fun setRestaurantError(error: StarThrowableError?) {
        // The error carries no data, only the thrown error passed in, which may itself be null.
        _restaurantResult.postValue(Result.Error(null, throwError = error))
    }

    fun apiPromotionToViewModelResult(result: Result<List<Promotion>>): Result<TableListModel> {

        return result.map() { promotions ->
            TableListModel(
                list = promotions.map {
                    TableListItem(
                        data = it.toTableCellModel(TableListType.HOTEL, EntityStarType.PROMOTION.type)
                    )
                },
                tableListType = TableListType.HOTEL
            )
        }
    }

    fun apiVenueToViewModelResult(result: Result<List<StarHotels>>): Result<TableListModel> {

        // Venues use the same hotel list type as promotions and differ only by the venue entity
        // type.
        return result.map() { venues ->
            TableListModel(
                list = venues.map {
                    TableListItem(
                        data = it.toTableCellModel(TableListType.HOTEL, EntityStarType.VENUE.type)
                    )
                },
                tableListType = TableListType.HOTEL
            )
        }
    }

}
