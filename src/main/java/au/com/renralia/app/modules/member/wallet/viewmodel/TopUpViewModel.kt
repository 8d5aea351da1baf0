/*
 * Requests the wallet top-up URL through the data source and passes the result to enqueue inside
 * callWithLoading.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class TopUpViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    /**
     * The launch uses the caller's scope, not viewModelScope, so the call lives and is cancelled
     * with that scope.
     */
    fun loadWalletTopUpUrl(coroutineScope: CoroutineScope) {
        callWithLoading {
            coroutineScope.launch { enqueue(digitalWalletDataSource.walletTopUp()) }
        }
    }
}
