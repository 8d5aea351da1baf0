/*
 * Shared base for tabbed list screens of promotions, venues and casino games. Subclasses choose
 * tableListType, which tags every converted row and selects the venue category to request. Venue
 * and gift card loads run on viewModelScope and pass results to enqueue. Successful VenueList
 * payloads come back through onData, and every error comes back through onError. Both end up in
 * venueResult, while promotions are supplied from outside via setPromotionsData. onItemClicked
 * then finds the tapped entity in whichever of these cached values matches the tab.
 */
package au.com.renralia.app.modules.common.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.renralia.app.modules.common.casino.model.CasinoGamesList
import au.com.renralia.app.modules.common.promotion.model.Promotion
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.venue.data.VenueDataSource
import au.com.renralia.app.modules.common.venue.model.Venue
import au.com.renralia.app.modules.common.venue.model.VenueList
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.data.result.map
import au.com.renralia.app.starframework.ui.model.DetailModelable
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListModel
import au.com.renralia.app.starframework.ui.model.TableListType

import java.io.Serializable

import kotlinx.coroutines.launch

abstract class TableListViewModel(
    val venueDataSource: VenueDataSource,
    val prefs: PreferencesStorage,
    val session: SessionStar,
) : BaseViewModel() {

    abstract var tableListType : TableListType

    /**
     * The venue, restaurant and gaming area tabs all share the value 1, so onItemClicked resolves
     * all three through the venue lookup.
     */
    companion object {
        const val TAB_TYPE_PROMOTIONS = 0
        const val TAB_TYPE_VENUES = 1
        const val TAB_TYPE_RESTAURANTS = 1
        const val TAB_GAMING_AREAS = 1
        const val TAB_GAMES = 2
    }

    private val _promotions = MutableLiveData<List<Promotion>>()
    val promotions: LiveData<List<Promotion>> = _promotions

    private val _venueResult = MediatorLiveData<Result<List<Venue>>>()
    val venueResult: LiveData<Result<List<Venue>>> = _venueResult

    private val _gamesResult = MediatorLiveData<Result<CasinoGamesList>>()

    /**
     * This is exposed as a MediatorLiveData rather than a LiveData, so holders can add sources or
     * set values. onItemClicked reads it for the games tab.
     */
    val gamesResult2: MediatorLiveData<Result<CasinoGamesList>> get() = _gamesResult

    fun apiPromotionToViewModel(list: List<Promotion>): TableListModel {

        val tableListItems = list.map {
            TableListItem(
                data = it.toTableCellModel(tableListType, EntityStarType.PROMOTION.type)
            )
        }

        // Cells are built with the current tableListType, but the returned model is always tagged
        // PROMOTION.
        return TableListModel(tableListItems, tableListType = TableListType.PROMOTION)

    }

    fun apiGameToViewModelResult(
        result: Result<CasinoGamesList>
    ): Result<TableListModel> {
        return result.map {

            // A successful result with a null games list yields an empty model rather than a
            // failure.
            val list = it.casinoGamesList ?: emptyList()
            val tableListItems = list.map {
                TableListItem(
                    data = it.toTableCellModel(tableListType, EntityStarType.GAME.type)
                )
            }
            TableListModel(tableListItems, tableListType = tableListType)
        }
    }

    open fun apiVenueToViewModelResult(
        result: Result<List<Venue?>>,
        sectionName: String
    ): Result<TableListModel> {
        return result.map {

            // A null venue still produces a row, with null data, so the row count always equals
            // the input size.
            val tableListItems = it.map {
                TableListItem(
                    data = it?.toTableCellModel(tableListType, EntityStarType.VENUE.type)
                )
            }
            TableListModel(tableListItems,tableListType = tableListType)
        }
    }

    fun setPromotionsData(promotions: List<Promotion>) {
        _promotions.postValue(promotions)
    }

    fun isGuest(): Boolean {
        return !session.isUserLoggedIn
    }

    fun loadGiftCards(location: Location) {
        viewModelScope.launch {
            enqueue(venueDataSource.getGiftCards(location))
        }
    }

    fun loadVenues() {
        // A pending local location takes priority over the saved selected property. If both are
        // null, nothing is loaded.
        val location = session.localLocation ?: prefs.selectedProperty

        location?.let {
            viewModelScope.launch {
                // Guests send an empty tier. A logged-in user with no loyalty object sends the
                // text "null", because calling toString on null produces that string.
                val userTier = if (session.isUserLoggedIn) {
                    session.loyalty?.currentTier.toString()
                } else {
                    ""
                }
                enqueue(
                    venueDataSource.getVenues(
                        location,
                        tableListType.category,
                        userTier
                    )
                )
            }
        }
        // This clears the one-shot location even when no load was started. The coroutine above has
        // already captured the location, so clearing it here does not affect that load.
        session.localLocation = null
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        // Only VenueList payloads update venueResult; other payload types are handled by the base
        // class alone.
        when (data) {
            is VenueList -> _venueResult.postValue(Result.Success(data))
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // Any reported error, including one from a gift card request, replaces venueResult with an
        // error.
        _venueResult.postValue(Result.Error(null, throwError = error))
    }

    /**
     * The id is matched as text: 42 matches "42". A null id becomes "null" and matches only an id
     * with that literal text. A tab value that is not a Success, or an unknown tab, returns null.
     */
    fun onItemClicked(id: Int?, tabType: Int?): DetailModelable? {
        return when (tabType) {
            TAB_TYPE_PROMOTIONS -> promotions.value?.firstOrNull { it.promo_id == id.toString() }
            TAB_TYPE_VENUES -> (_venueResult.value as? Result.Success)?.data?.firstOrNull { it.id == id.toString() }
            TAB_GAMES -> gamesResult2.value?.let {
                (gamesResult2.value as? Result.Success)?.data?.casinoGamesList?.firstOrNull { it.id == id.toString() }
            }
            else -> null
        }
    }
}
