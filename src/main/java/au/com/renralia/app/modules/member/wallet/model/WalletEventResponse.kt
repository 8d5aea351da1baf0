/*
 * Holds the reference ID, status code, status message and token strings of a wallet event reply,
 * as one Serializable value.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class WalletEventResponse(
    val referenceId: String,
    val statusCode: String,
    val statusMessage: String,
    val token: String,
) : Serializable
