/*
 * Bundles a wallet transaction search's filters, amount range, request and response into one
 * Serializable value, and reports the response's record count as text.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class WalletTransactionData(
    val filterType: String,
    val dateFrom: String,
    val dateTo: String,
    val amount: String,
    val amountRange: WalletSearchAmountRange,
    val request: WalletTransactionRequest,
    val response: WalletTransactionResponse
) : Serializable {
    /**
     * Falls back to 0 when meta is null, so the result is always a number string.
     */
    fun recordsFound(): String {
        return (response.meta?.totalRecordsInt() ?: 0).toString()
    }
}
