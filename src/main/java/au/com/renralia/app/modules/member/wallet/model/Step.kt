/*
 * Holds a step name with its status code and message, all required non-null strings.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class Step(
    val statusCode: String,
    val statusMessage: String,
    val step: String
) : Serializable
