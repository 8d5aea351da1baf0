/*
 * Serializable per-period earned values as nullable strings; having no defaults, all three must be
 * passed.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class TierPointsEarned(
    val today: String?,
    val thisWeek: String?,
    val thisMonth: String?,
) : Serializable
