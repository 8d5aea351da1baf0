/*
 * Holds the current search request and the selected transaction for a transaction-search screen.
 * It loads results for that request through the wallet data source and hands the response to
 * handleResponse.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.lifecycle.viewModelScope

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionData
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WalletSearchTransactionsViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseWalletViewModel(digitalWalletDataSource) {
    /**
     * Must be assigned before getTransactions is called; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: WalletTransactionRequest
    var selectedData: WalletTransactionData? = null
    fun getTransactions() = callWithLoading {
        viewModelScope.launch {
            handleResponse(digitalWalletDataSource.getTransactions(request))
        }
    }

}
