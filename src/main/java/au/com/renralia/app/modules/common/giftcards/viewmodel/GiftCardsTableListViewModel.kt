/*
 * Starts loading gift cards for the selected property as soon as the view model is constructed,
 * and exposes the resulting list as read-only LiveData. Responses arrive through the onData
 * override inherited from TableListViewModel. Every response is passed to super first, and only a
 * GiftCardsResponseModel is converted and posted.
 */
package au.com.renralia.app.modules.common.giftcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.modules.common.giftcards.model.GiftCards
import au.com.renralia.app.modules.common.giftcards.model.GiftCardsResponseModel
import au.com.renralia.app.modules.common.home.viewmodel.TableListViewModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.venue.data.VenueDataSource
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.ui.model.TableListType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

/**
 * Gift Cards Table list View Model
 */
@HiltViewModel
class GiftCardsTableListViewModel @Inject constructor(
    venueDataSource: VenueDataSource,
    prefs: PreferencesStorage,
    session: SessionStar
) : TableListViewModel(venueDataSource, prefs, session) {

    /**
     * The fragment reads this to format each cell and to build the TableListModel.
     */
    override var tableListType: TableListType = TableListType.GIFT_CARDS

    private val _giftCards = MutableLiveData<List<GiftCards>>()
    val giftCards: LiveData<List<GiftCards>> = _giftCards

    /**
     * Loading begins during construction, before any observer is attached; LiveData keeps the last
     * posted value, so an observer that attaches later still receives it.
     */
    init {
        // Falls back to Location.SYDNEY when no property has been selected.
        loadGiftCards(prefs.selectedProperty ?: Location.SYDNEY)
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        // postValue may be called from a background thread and delivers the list on the main
        // thread; responses of other types leave giftCards unchanged.
        if (data is GiftCardsResponseModel) _giftCards.postValue(data.toGiftCardsList())
    }
}
