/*
 * Serializable value pairing a nullable list of benefits with a type string.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.starframework.data.api.models.Benefit
import java.io.Serializable

data class MemberBenefitsDialogModel(
    val benefits: List<Benefit>?,
    val type: String
) : Serializable
