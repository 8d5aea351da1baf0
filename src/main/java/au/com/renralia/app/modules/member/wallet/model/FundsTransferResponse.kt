/*
 * Serializable result of a funds transfer: asset, game name, status code and message.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class FundsTransferResponse(
    val assetId : String,
    val gameName : String,
    val statusCode : String,
    val statusMessage : String
) : Serializable
