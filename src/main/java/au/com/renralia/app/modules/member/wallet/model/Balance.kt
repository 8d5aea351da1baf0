/*
 * Serializable balance for one account, holding the balance both as currentBalance and as a
 * separate unformatted string, with every field kept as text.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class Balance(
    val accountName: String,
    val currentBalance: String,
    val property: String,
    val accountType: String,
    val currentBalanceUnformatted: String,
): Serializable
