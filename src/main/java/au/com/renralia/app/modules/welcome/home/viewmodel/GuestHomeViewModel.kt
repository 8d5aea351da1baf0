/*
 * Backs the guest home screen by reusing the shared HomeViewModel loaders and adding a property
 * fetch of its own. The parent receives every injected dependency except the property data source,
 * plus an empty string as its fourth argument. loadData is the single entry point: it runs the
 * four inherited loaders in turn, then starts the property request in a coroutine and returns
 * without waiting for it.
 */
package au.com.renralia.app.modules.welcome.home.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource
import au.com.renralia.app.modules.common.event.data.EventDataSource
import au.com.renralia.app.modules.common.home.viewmodel.HomeViewModel
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource
import au.com.renralia.app.modules.common.property.data.PropertyDataSource
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.data.NoContentDataSource
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterDataSource
import au.com.renralia.salesforce.SFMCSdkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * propertyDataSource is the only dependency kept as a field, because the parent constructor is not
 * given it.
 */
@HiltViewModel
class GuestHomeViewModel @Inject constructor(
    gEventDataSource: EventDataSource,
    gPromotionDataSource: PromotionDataSource,
    private val propertyDataSource: PropertyDataSource,
    gPrefs: PreferencesStorage,
    sessionStar: SessionStar,
    gDeviceDetailsDataSource: DeviceDetailsDataSource,
    noContentDataSource: NoContentDataSource,
    starLegalFooterDataSource: StarLegalFooterDataSource,
    salesForceManager: SFMCSdkManager,
) : HomeViewModel(
    gEventDataSource, gPromotionDataSource, gPrefs, "",
    sessionStar, gDeviceDetailsDataSource, noContentDataSource, starLegalFooterDataSource,
    salesForceManager,
) {

    /**
     * Asks for the full property list and hands the result to the inherited enqueue, inside
     * viewModelScope so the work is cancelled when the view model is cleared.
     */
    private fun getSelectedProperty() {
        viewModelScope.launch {
            enqueue(
                propertyDataSource.getProperties()
            )
        }
    }

    /**
     * isInit is passed unchanged to the four parent loaders; the property fetch ignores it.
     */
    fun loadData(isInit: Boolean = false) {
        super.getEvents(isInit)
        super.getPromotions(isInit)
        super.getShopping(isInit)
        super.getGiftCards(isInit)
        getSelectedProperty()
    }
}
