/*
 * Holds the parameters of a wallet transaction query: a required property, plus optional account
 * type, type, date range, amount bounds and paging.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class WalletTransactionRequest (
    val property: String,
    val accountType: String?,
    val type: String?,
    val from_date: String?,
    val to_date: String?,
    val min_amount: Int?,
    val max_amount: Int?,
    val page: Int?,
    val pageSize: Int?,
) : Serializable
