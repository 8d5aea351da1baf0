/*
 * Builds a take-a-break request from a day count and passes the wallet data source call to enqueue
 * inside callWithLoading, launched in the view model's own coroutine scope.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.WalletTakeABreakRequest
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TakeABreakSetTimeViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    fun walletTakeABreak(days: Int) {
        // Call the data source to update take a break status
        val takeABreakRequest = WalletTakeABreakRequest(days)
        callWithLoading {
            viewModelScope.launch {
                enqueue(digitalWalletDataSource.walletTakeABreak(takeABreakRequest))
            }
        }
    }
}
