/*
 * Requests the self-exclusion content for the wallet through DigitalWalletDataSource. The request
 * is launched in viewModelScope inside callWithLoading and handed to enqueue; content is a Compose
 * state list, so changes to it redraw the screen.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContent
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelfExclusionDetailsViewModel @Inject constructor(
    val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    val content = mutableStateListOf<CloseWalletContent>()

    fun getSelfExcludeContent() {
        callWithLoading {
            viewModelScope.launch {
                enqueue(digitalWalletDataSource.getSelfExcludeContent())
            }
        }
    }
}
