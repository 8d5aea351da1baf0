/*
 * Holds a member's dashboard header (tier status, points, balances and name/identity fields) as
 * one immutable Serializable value. Every property is nullable and defaults to null, so a header
 * can be built from any subset of fields.
 */
package au.com.renralia.app.modules.member.dashboard.model

import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import java.io.Serializable

/**
 * Java serialization of an instance works only if the nested TierProperties, TierPoints and
 * Loyalty values are themselves serializable; null ones are simply written as null.
 */
data class DashboardHeader(
    val tierProperties: TierProperties? = null,
    val tierPoints: TierPoints? = null,
    val loyalty: Loyalty? = null,
    val pageNumbers: Int? = null,
    val compBalance: String? = null,
    val currentTier: String? = null,
    val firstName: String? = null,
    val homeProperty: String? = null,
    val lastName: String? = null,
    val memberId: String? = null,
    val nextTier: String? = null,
    val nextTierReviewDate: String? = null,
    val pointsToCurrentTier: Double? = null,
    val pointsToNextMtr: String? = null,
    val pointsToNextTier: Double? = null,
    val previousTier: String? = null,
    val programType: String? = null,
    val spendableBalance: String? = null,
    val tierMovementStatus: String? = null,
    val tierRetained: Boolean? = null,
    val tierReviewDate: String? = null,
    val currentTierThreshold: String? = null,
    val nextTierThreshold: String? = null
) : Serializable
