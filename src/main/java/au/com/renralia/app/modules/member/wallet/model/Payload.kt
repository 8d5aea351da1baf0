/*
 * Carries request fields that are each nullable and default to null, so a caller names only the
 * fields a given call needs and leaves the rest unset.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class Payload(
    val acceptTime: Int? = null,
    val appHash: String? = null,
    val policyType: String? = null,
    val policyVersion: String? = null,
    val pin: String? = null,
    val oldPin: String? = null,
    val newPin: String? = null,
    val password: String? = null,
    val phoneNumber: String? = null,
    val referenceId: String? = null,
    val code: String? = null,
    val countryCode: String? = null
) : Serializable
