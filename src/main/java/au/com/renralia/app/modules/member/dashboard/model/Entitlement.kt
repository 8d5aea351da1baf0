/*
 * Optional discount percentage, unlimited flag and limit for an entitlement, each null unless
 * given.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class Entitlement(
    val discountPercentage: Int? = null,
    val isUnlimited: Boolean? = null,
    val limit: Int? = null
) : Serializable
