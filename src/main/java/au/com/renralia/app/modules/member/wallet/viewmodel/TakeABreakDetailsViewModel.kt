/*
 * Loads take-a-break content and exposes it as Compose state. getTakeABreakContent requests it,
 * and when a CloseWalletContentResponse reaches onData, the whole response is kept in content. Two
 * entries are then picked from it by code: the info entry supplies info, and the important-info
 * entry supplies both importantInfo and the button label.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentCode
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

@HiltViewModel
class TakeABreakDetailsViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    var info by mutableStateOf("")
    var importantInfo by mutableStateOf("")
    var button by mutableStateOf("")
    /**
     * Holds the last full response; a default CloseWalletContentResponse serves until onData
     * replaces it.
     */
    var content by mutableStateOf(CloseWalletContentResponse())

    fun getTakeABreakContent() {
        enqueueWithTryAgain(false, StarBaseFragment.AlertExitAction.POP_BACK_STACK) {
            digitalWalletDataSource.getTakeABreakContent()
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        // Base processing runs before any of the fields below are set.
        super.onData(data, requestedUrl)

        when(data){
            is CloseWalletContentResponse ->{
                content = data
                info = data.getWalletContent(CloseWalletContentCode.TAKE_A_BREAK_INFO.code).description
                val item = data.getWalletContent(CloseWalletContentCode.TAKE_A_BREAK_IMPORTANT_INFO.code)
                importantInfo = item.description
                button = item.cta_label
            }
        }

    }
}
