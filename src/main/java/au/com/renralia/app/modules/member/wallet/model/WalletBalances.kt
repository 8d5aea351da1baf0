/*
 * Wraps a list of Balance entries in one Serializable object.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class WalletBalances(val balances: List<Balance>) : Serializable
