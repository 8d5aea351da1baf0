/*
 * Loads guest join-now offer sections and picks display resources for the property saved in
 * preferences when the view model is created. getGuestJoinNow fetches the sections from
 * JoinDataSource in viewModelScope. The inherited response handling then calls onData or onError,
 * which post a Success or Error Result to guestOffersContent for observers. Separately,
 * guestOffersSection and getDefaultPropertyConfig map the selected property's locName and a
 * reminder flag to a section key, header image and colour.
 */
package au.com.renralia.app.modules.welcome.offers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.welcome.joinnow.data.GuestOffersSection
import au.com.renralia.app.modules.welcome.joinnow.data.JoinDataSource
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSectionModel
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GuestJoinNowViewModel @Inject constructor(
    private val joinDataSource: JoinDataSource, prefs: PreferencesStorage
) : BaseViewModel() {

    private val _guestOffersContent = MediatorLiveData<Result<ArrayList<JoinSection>>>()
    val guestOffersContent: LiveData<Result<ArrayList<JoinSection>>> get() = _guestOffersContent

    /**
     * Read once at construction, so a property changed later in preferences is not seen by this
     * instance.
     */
    val selectedProperty: Location? = prefs.selectedProperty
    val isSydneyPropertySelected: Boolean = (selectedProperty?.locName == Location.SYDNEY.locName)

    /**
     * Matches on locName: for example, Brisbane with isReminder true gives
     * GUEST_OFFERS_REMINDER_BNE. A null or unmatched property falls back to GUEST_OFFERS_SYD.
     */
    fun guestOffersSection(isReminder: Boolean): GuestOffersSection {
        return when (selectedProperty?.locName) {
            Location.SYDNEY.locName -> if (isReminder) GuestOffersSection.GUEST_OFFERS_REMINDER_SYD else GuestOffersSection.GUEST_OFFERS_SYD
            Location.GOLD_COAST.locName -> if (isReminder) GuestOffersSection.GUEST_OFFERS_REMINDER_GOL else GuestOffersSection.GUEST_OFFERS_GOL
            Location.BRISBANE.locName -> if (isReminder) GuestOffersSection.GUEST_OFFERS_REMINDER_BNE else GuestOffersSection.GUEST_OFFERS_BNE
            else -> GuestOffersSection.GUEST_OFFERS_SYD
        }
    }
    /**
     * Sydney uses the same header image and purple colour whether or not isReminder is set; every
     * other property picks its header image from isReminder.
     */
    fun getDefaultPropertyConfig(isReminder: Boolean = false): JoinNowPropertyResources {
        return if (isSydneyPropertySelected) {
            JoinNowPropertyResources(
                section = guestOffersSection(isReminder),
                imagePlaceHolder = R.drawable.header_player_card_offer,
                colorScheme = R.color.star_purple,
            )
        } else {
            JoinNowPropertyResources(
                section = guestOffersSection(isReminder),
                imagePlaceHolder = if (isReminder) R.drawable.header_star_club_offers else R.drawable.header_star_club_logo_offers,
                colorScheme = R.color.star_club_blue_color
            )
        }
    }

    fun getGuestJoinNow() {
        viewModelScope.launch {
            // The inherited response handler dispatches to onData / onError
            handleResponse(joinDataSource.getGuestsJoinNow())
        }
    }

    /**
     * Only a JoinSectionModel payload updates the LiveData; other Serializable types are passed to
     * the base class and nothing else. A null section list is posted as an empty Success.
     */
    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is JoinSectionModel -> {
                _guestOffersContent.postValue(
                    Result.Success(data.joinSectionList ?: arrayListOf())
                )
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // postValue lets this run off the main thread; observers get the latest posted value.
        _guestOffersContent.postValue(Result.Error(null, throwError = error))
    }

}
