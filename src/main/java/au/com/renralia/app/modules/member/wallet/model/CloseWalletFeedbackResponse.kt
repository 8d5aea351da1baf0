/*
 * Serializable wrapper around a single response string.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class CloseWalletFeedbackResponse(
    val response: String
) : Serializable
