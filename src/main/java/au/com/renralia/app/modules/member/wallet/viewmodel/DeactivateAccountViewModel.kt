/*
 * Shows the text for closing a digital wallet and sends the deactivate and feedback requests.
 * getCloseWalletContent asks for the content, and the onData override copies entries from a
 * CloseWalletContentResponse into Compose state that the screen reads. The two offboarding methods
 * build request objects and enqueue them inside callWithLoading.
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
import au.com.renralia.app.modules.member.wallet.model.WalletOffboardingFeedbackRequest
import au.com.renralia.app.modules.member.wallet.model.WalletOffboardingRequest
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DeactivateAccountViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    /**
     * These hold no text until onData receives a CloseWalletContentResponse.
     */
    var info by mutableStateOf("")
    var importantInfo by mutableStateOf("")
    var button by mutableStateOf("")
    var dialogText by mutableStateOf("")
    var dialogCta by mutableStateOf("")

    fun getCloseWalletContent() {
        enqueueWithTryAgain(alertExitAction = StarBaseFragment.AlertExitAction.POP_BACK_STACK) {
            digitalWalletDataSource.getCloseWalletContent()
        }
    }

    /**
     * The base handling runs first for every payload; only a CloseWalletContentResponse then
     * updates the fields, and any other type is left to the base class.
     */
    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        (data as? CloseWalletContentResponse)?.let {
            info = it.getWalletContent(CloseWalletContentCode.CLOSE_INFO.code).description
            val importantInfoWalletContent = it.getWalletContent(CloseWalletContentCode.CLOSE_IMPORTANT_INFO.code)
            importantInfo = importantInfoWalletContent.description
            // The button label comes from the important-info entry rather than the close-info
            // entry, and the dialog text uses contentDescription() where the other two fields use
            // description.
            button = importantInfoWalletContent.cta_label
            val dialogWalletContent = it.getWalletContent(CloseWalletContentCode.CLOSE_CONFIRM.code)
            dialogText = dialogWalletContent.contentDescription()
            dialogCta = dialogWalletContent.cta_label
        }
    }

    /**
     * dayOffset is turned into a Unix time by dateUtil.getOffsetUnixTime and sent with the
     * DEACTIVATE action code.
     */
    fun walletOffboardingDeactivate(dayOffset: Long) {
        callWithLoading {
            viewModelScope.launch {
                enqueue(
                    digitalWalletDataSource.walletOffboarding(
                        WalletOffboardingRequest(
                            dateUtil.getOffsetUnixTime(
                                dayOffset
                            ),
                            CloseWalletAction.DEACTIVATE.action
                        )
                    )
                )
            }
        }
    }

    /**
     * reason and feedback go into the request unchanged, and no check for blank text happens here.
     */
    fun walletOffboardingFeedback(reason: String, feedback: String) {
        callWithLoading {
            viewModelScope.launch {
                enqueue(
                    digitalWalletDataSource.walletOffboardingFeedback(
                        WalletOffboardingFeedbackRequest(
                            reason,
                            feedback
                        )
                    )
                )
            }
        }
    }
}
