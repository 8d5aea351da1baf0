/*
 * Drives the wallet dashboard with Compose state for wallet status, balance, transaction groups
 * and welcome content. Each loader launches in viewModelScope, clears its matching state where it
 * has one, then passes the data source call to enqueue.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionRequest
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WalletDashboardViewModel @Inject constructor(
    val digitalWalletDataSource : DigitalWalletDataSource,
    private val session : SessionStar
) : BaseWalletViewModel(digitalWalletDataSource) {

    /**
     * Compose snapshot state, so composables that read it recompose when it changes.
     * getWalletStatus resets it to null before each request, as getBalance does for balance.
     */
    internal var walletStatus = mutableStateOf<WalletStatus?>(null)
    internal var balance = mutableStateOf<String?>(null)
    /**
     * A snapshot list, so clear() and element changes notify readers without replacing the list
     * object.
     */
    internal var transactions = mutableStateListOf<TransactionGroupsRecyclerItem?>()

    @SuppressLint("MutableCollectionMutableState")
    internal var digitalWalletContent = mutableStateOf(DigitalWalletContent())

    fun getBalance() {
        viewModelScope.launch {
            balance.value = null
            enqueue(digitalWalletDataSource.getBalances())
        }
    }

    fun getTransactions() {
        viewModelScope.launch {
            // Emptied at the start of each load, on viewModelScope's main dispatcher.
            transactions.clear()
            // The first argument is the session's home property, or the localized search-all
            // string when loyalty or homeProperty is null; the rest are null except a 0 in the
            // eighth position.
            val request = WalletTransactionRequest(
                session.loyalty?.homeProperty ?: Util.getString(R.string.digital_wallet_search_all),
                null, null, null, null, null, null, 0, null
            )
            enqueue(digitalWalletDataSource.getTransactions(request))
        }
    }

    fun getWalletStatus() {
        viewModelScope.launch {
            walletStatus.value = null
            enqueue(digitalWalletDataSource.getWalletStatus())
        }
    }

    fun getWalletWelcomeContent() {
        viewModelScope.launch {
            enqueue(digitalWalletDataSource.getWalletWelcomeContent())
        }
    }

}
