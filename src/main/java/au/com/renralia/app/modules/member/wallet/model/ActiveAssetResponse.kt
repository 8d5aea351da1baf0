/*
 * Serializable value pairing an asset ID with its property and game name strings.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class ActiveAssetResponse(
    val assetId: String,
    val property: String,
    val gameName: String,
): Serializable
