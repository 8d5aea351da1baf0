/*
 * Serializable value holding a funds transfer's amount, asset, comment, game name and property.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class FundsTransferRequest(
    val amount: String,
    val assetId: String,
    val comment: String,
    val gameName: String,
    val property: String
) : Serializable
