/*
 * One activity statement entry whose four string fields are non-null with no defaults, so each
 * must be given at construction.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class PlayerActivityStatementContentItem(
    val code: String,
    val subtitle: String,
    val image: String,
    val termsConditions: String
) : Serializable
