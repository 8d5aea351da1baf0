/*
 * Holds a member's current and next tier details for the dashboard; points are Doubles, thresholds
 * are Strings, and every field is nullable, defaulting to null.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class TierProperties(

    var currentTier: String? = null,
    var currentTierPoints: Double? = null,
    var tierMessage: List<Int?>? = null,
    var dashboardResources: DashboardResources? = null,
    var pointsToCurrentTier: Double? = null,
    var pointsToNextTier: Double? = null,
    var currentTierThreshold: String? = null,
    var nextTierThreshold: String? = null
) : Serializable
