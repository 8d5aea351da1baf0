/*
 * Loads the reactivate-account text and sends a reactivation request for the wallet.
 * getCloseWalletContent fetches close-wallet content, and when a CloseWalletContentResponse
 * reaches onData, the REACTIVATE entry's description and call-to-action label are copied into
 * Compose state for the screen. walletOffboardingReactivate posts a WalletOffboardingRequest
 * stamped with the current Unix time.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.CloseWalletAction
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentCode
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse
import au.com.renralia.app.modules.member.wallet.model.WalletOffboardingRequest
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReactivateAccountViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    /**
     * These are Compose state, so the screen redraws whenever they are assigned; both start empty
     * until onData fills them.
     */
    var importantInfo by mutableStateOf("")
    var button by mutableStateOf("")

    fun getCloseWalletContent() {
        enqueueWithTryAgain(false, StarBaseFragment.AlertExitAction.POP_BACK_STACK) {
            digitalWalletDataSource.getCloseWalletContent()
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        // Base handling runs first so its own processing of each response is kept; only
        // close-wallet content is handled here, and other response types fall through untouched.
        super.onData(data, requestedUrl)

        when(data){
            is CloseWalletContentResponse ->{
                val item = data.getWalletContent(CloseWalletContentCode.REACTIVATE.code)
                importantInfo = item.description
                button = item.cta_label
            }
        }
    }

    fun walletOffboardingReactivate() {
        callWithLoading {
            viewModelScope.launch {
                // The offboarding call is reused with the REACTIVATE action and the current Unix
                // time from the base class's dateUtil.
                enqueue(digitalWalletDataSource.walletOffboarding(
                    WalletOffboardingRequest(
                    dateUtil.getUnixTimeNow(),
                    CloseWalletAction.REACTIVATE.action
                )))
            }
        }

    }
}
