/*
 * A shared view model for wallet screens. It sends wallet terms requests to the data source on the
 * IO dispatcher and passes each result to handleResponse, either inside callWithLoading or without
 * it. Subclasses override unregisterSmsReceiver.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.starframework.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
open class BaseWalletViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    fun callWalletEventCoroutines(request: WalletTermsRequest) {
        callWithLoading {
            // The block given to callWithLoading returns as soon as this coroutine is launched,
            // before the response arrives.
            CoroutineScope(coroutineDispatcherProvider.IO()).launch {
                handleResponse(digitalWalletDataSource.walletEventCoroutines(request))
            }
        }
    }

    /**
     * This is the same request as callWalletEventCoroutines, but it skips callWithLoading.
     */
    fun walletEventWithNoProgressBar(request: WalletTermsRequest){
        CoroutineScope(coroutineDispatcherProvider.IO()).launch {
            handleResponse(digitalWalletDataSource.walletEventCoroutines(request))
        }
    }

    /**
     * Stops the SMS code listener; the screens that start one override it.
     */
    open fun unregisterSmsReceiver() {}

    /**
     * Runs a call the screen cannot work without, with the loading state shown.
     */
    fun essentialService(action: () -> Unit) = callWithLoading { action() }

    /**
     * Like essentialService, it runs the action inside callWithLoading.
     */
    fun executeWithCallback(action: () -> Unit) = callWithLoading { action() }
}
