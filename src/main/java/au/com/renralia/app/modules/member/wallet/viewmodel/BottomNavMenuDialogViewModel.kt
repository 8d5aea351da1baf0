/*
 * Keeps Compose state for a bottom navigation menu dialog and starts wallet onboarding, wallet
 * step and hotel search requests. Each request method launches a coroutine in the inherited scope
 * and passes the data source result to the inherited enqueue; nothing in this class reads the
 * results.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.compose.runtime.mutableStateOf

import au.com.renralia.app.modules.common.hotelsspa.data.HotelSpaDataSource
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.model.FeatureSwitchModel
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.starframework.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
open class BottomNavMenuDialogViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource,
    private val hotelSpaDataSource: HotelSpaDataSource
) : BaseViewModel() {
    /**
     * The three flags start false and are internal, so only code in the same module can read or
     * set them.
     */
    internal val isGuest = mutableStateOf(false)
    internal val isStarDigiPayActive = mutableStateOf(false)
    internal val isSetupStarDigipay = mutableStateOf(false)
    internal var featureSwitchModel: FeatureSwitchModel? = null

    fun getWalletContent() {
        scope.launch {
            enqueue(digitalWalletDataSource.getWalletOnboardingContent())
        }
    }

    fun getWalletStep() {
        scope.launch {
            enqueue(digitalWalletDataSource.getWalletStep())
        }
    }

    /**
     * searchTerm may be null and is passed on to getHotels unchanged.
     */
    fun loadHotels(location: Location, searchTerm: String?) {
        scope.launch { enqueue(hotelSpaDataSource.getHotels(location, searchTerm)) }
    }
}
