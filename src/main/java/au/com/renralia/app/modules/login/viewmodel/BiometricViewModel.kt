/*
 * Fetches authentication-setup content from the digital wallet data source and publishes it as a
 * read-only state flow. getLoginBiometricContentWithCompose queues the request through the base
 * class's network helper, and the overridden onData stores any DigitalWalletContent payload in the
 * flow.
 */
package au.com.renralia.app.modules.login.viewmodel

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class BiometricViewModel @Inject constructor(val digitalWalletDataSource: DigitalWalletDataSource,
                                             dataPreferences: DataPreferences) : BaseBiometricViewModel(dataPreferences) {


    /**
     * Starts as null, so collectors see null until a DigitalWalletContent arrives.
     */
    private val _digitalWalletContent = MutableStateFlow<DigitalWalletContent?>(null)
    val digitalWalletContent: StateFlow<DigitalWalletContent?> = _digitalWalletContent

    fun getLoginBiometricContentWithCompose() {
        executeNetworkRequest(action = {
            enqueue(digitalWalletDataSource.authenticationSetupContent())
        })
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        // Base handling runs first for every payload; other payload types are ignored here.
        super.onData(data, requestedUrl)
        when (data) {
            is DigitalWalletContent -> _digitalWalletContent.value = data
        }
    }
}
