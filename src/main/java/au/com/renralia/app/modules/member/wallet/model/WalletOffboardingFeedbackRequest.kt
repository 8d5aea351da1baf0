/*
 * A Serializable pair of strings that holds an offboarding reason and comments.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class WalletOffboardingFeedbackRequest(
    val reason: String,
    val comments: String
) : Serializable
