/*
 * A Serializable response carrying the break's expiry date as a string.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class WalletTakeABreakResponse(
    val expiryDate: String
) : Serializable
