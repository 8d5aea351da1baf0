/*
 * Fetches one page of wallet transactions for a search-results screen. getTransactions builds a
 * new WalletTransactionRequest from the caller's filters with the page number swapped in. It then
 * launches the data-source call in viewModelScope, inside the block given to callWithLoading, and
 * passes the result to handleResponse.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WalletSearchResultsViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseWalletViewModel(digitalWalletDataSource) {
    /**
     * A Compose snapshot list, so composables that read it recompose when its entries change, and
     * entries may be null.
     */
    internal var transactions: SnapshotStateList<TransactionGroupsRecyclerItem?> = mutableStateListOf()

    // Loads the given page using a copy of the request filters.
    fun getTransactions(request: WalletTransactionRequest, page: Int) = callWithLoading {
        viewModelScope.launch {
            // The caller's request object is not modified: every filter is copied into a new
            // request and only the page changes, so asking for page 3 keeps the same dates,
            // amounts and pageSize.
            handleResponse(
                digitalWalletDataSource.getTransactions(
                    WalletTransactionRequest(
                        request.property,
                        request.accountType, request.type,
                        request.from_date, request.to_date, request.min_amount, request.max_amount,
                        page, request.pageSize
                    )
                )
            )
        }
    }

}
