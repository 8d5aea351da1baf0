/*
 * Serializable wrapper around an optional TierPointsEarned, which defaults to null.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class TierPoints(
    val tierPointsEarned: TierPointsEarned? = null,
) : Serializable
