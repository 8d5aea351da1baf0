/*
 * A Serializable value pairing a Long expiry date with an action string.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class WalletOffboardingRequest (
    val expiryDate: Long,
    val action: String
) : Serializable
