/*
 * Serializable detail text tied to a DetailTargets entry; isInvalid is nullable and defaults to
 * false.
 */
package au.com.renralia.app.modules.member.account.detail.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class DetailItem (
    val target: DetailTargets,
    val detail: String,
    val isInvalid: Boolean? = false
) : Serializable
