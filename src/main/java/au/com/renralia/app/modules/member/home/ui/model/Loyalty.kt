package au.com.renralia.app.modules.member.home.ui.model

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.customer.model.LoyaltyTierItem
import au.com.renralia.app.modules.member.dashboard.model.DashboardHeader
import au.com.renralia.app.modules.member.dashboard.model.DashboardResources
import au.com.renralia.app.modules.member.dashboard.model.TierProperties
import au.com.renralia.app.starframework.extensions.convertDateFormat
import au.com.renralia.app.starframework.extensions.toLowerCase
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util

import java.io.Serializable
import java.util.Locale

data class Loyalty(
    val compBalance: Double? = null,
    val currentTier: String? = null,
    val firstName: String? = null,
    val homeProperty: String? = null,
    val lastName: String? = null,
    val memberId: String? = null,
    val nextTier: String? = null,
    val nextTierReviewDate: String? = null,
    val partnerInfo: PartnerInfo? = null,
    val pointsInfo: PointsInfo? = null,
    var pointsToCurrentTier: Double? = null,
    val pointsToNextMtr: Double? = null,
    val pointsToNextTier: Double? = null,
    val previousTier: String? = null,
    val programType: String? = null,
    val spendableBalance: Double? = null,
    val tierMovementStatus: String? = null,
    val tierRetained: Boolean? = null,
    val tierReviewDate: String? = null,
    val currentTierThreshold: String? = null,
    val nextTierThreshold: String? = null,
    val hostedMember: Boolean? = null,
    val partnerEligible: Boolean? = null,
    val primaryCard: String? = null,
    val customerNumber: String? = null,
    val isProfileDetailsInvalid: Boolean? = null,
    val loyaltyTier: List<LoyaltyTierItem>? = null
) : Serializable {

    /**
     * This follows isPlayerCard, so a member with no program type also gets the player card copy.
     */
    val retrieveMembershipCopy: String
        get() = when {
            isPlayerCard -> {
                Util.getString(R.string.member_card_player_card_membership_text)
            }
            else -> {
                Util.getString(R.string.member_card_loyalty_membership_text)
            }
        }

    val isPlayerCard: Boolean
        get() {
            return isProgram(ProgramType.PLAYER_CARD)
        }

    val fullName: String
        get() {
            return "$firstName $lastName"
        }

    val partnerFullName: String?
        get() {
            return partnerInfo?.getFullName()
        }

    fun toLoyaltyView(): LoyaltyDataModel {
        var tierName = currentTier
        var firstName = firstName
        // String templates, so a balance of 12.5 becomes "$12.5". The number is not rounded or
        // formatted here.
        var spendableBalance = spendableBalance?.let { "$$it" } ?: ""
        // Same template as above. The comp balance is shown with the same "$" prefix.
        var compBalance = compBalance?.let { "$$it" } ?: ""
        val tierProperties = checkTier()
        val currentPoints = pointsInfo?.balance
        return LoyaltyDataModel(compBalance, tierName, firstName, currentPoints = currentPoints, spendableBalance = spendableBalance, tierProperties = tierProperties)
    }

    fun toMemberDashboardHeader(): DashboardHeader {
        var currentTier = currentTier
        val nextPointToCurrentTier = pointsToCurrentTier
        val nextPointToNextTier = pointsToNextTier
        val nextTierReviewDate = convertDateFormat(tierReviewDate)
        val previousTier = previousTier
        val nextTier = nextTier
        val tierProperties = checkTier()
        // family passes this whole Loyalty object, so the header can read any field, not just the
        // ones copied out.
        return DashboardHeader(currentTier = currentTier, pointsToCurrentTier = nextPointToCurrentTier, nextTierReviewDate = nextTierReviewDate,
            previousTier = previousTier, nextTier = nextTier, pointsToNextTier = nextPointToNextTier, tierProperties = tierProperties, loyalty = this, tierMovementStatus = tierMovementStatus)
    }

    fun isProgram(program: ProgramType): Boolean {
        // A null programType counts as a player card, so isPlayerCard is true whenever the program
        // type is missing, not only when it matches.
        return (programType?.toLowerCase() ?: ProgramType.PLAYER_CARD.type) == program.type
    }

    fun isTier(tier: MemberType): Boolean {
        // A null currentTier is compared as MemberType.NONE, so isTier(MemberType.NONE) is true
        // for a member with no tier.
        return (currentTier?.toLowerCase() ?: MemberType.NONE.type) == tier.type
    }

    private fun checkTier(): TierProperties {
        val tierProperties = TierProperties()
        tierProperties.currentTier = currentTier
        tierProperties.currentTierPoints = pointsInfo?.balance
        // Tier matching ignores case. If no entry matches, memberType is null and the else branch
        // runs, leaving dashboardResources and tierMessage as TierProperties() created them.
        val memberType = MemberType.values().firstOrNull {
            LoyaltyCheckTierClosure(it).toString().toLowerCase() == currentTier.toString().toLowerCase()
        }

        when (memberType) {
            // NONE gets header resources but no tier message.
            MemberType.NONE -> {
                tierProperties.dashboardResources = headerImage()
            }
            MemberType.BRONZE -> {
                bronze(tierProperties)
            }
            MemberType.SILVER -> {
                silver(tierProperties)
            }
            MemberType.GOLD -> {
                gold(tierProperties)
            }
            MemberType.PLATINUM -> {
                platinum(tierProperties)
            }
            MemberType.DIAMOND -> {
                diamond(tierProperties)
            }
            else -> {
            }
        }

        // Thresholds and points are copied for every tier, including an unmatched one, after the
        // tier-specific setup.
        tierProperties.currentTierThreshold = currentTierThreshold
        tierProperties.nextTierThreshold = nextTierThreshold
        tierProperties.pointsToCurrentTier = pointsToCurrentTier
        tierProperties.pointsToNextTier = pointsToNextTier

        return tierProperties
    }

    private fun bronze(tierProperties: TierProperties) {
        tierProperties.dashboardResources = headerImage()
        tierProperties.tierMessage = listOf(R.string.loyalty_points_to_reach)
    }

    private fun silver(tierProperties: TierProperties) {
        tierProperties.dashboardResources = headerImage()
        // tierStatus is null when tierMovementStatus is null or unrecognised; that case falls into
        // else and shows the maintain message.
        when (tierStatus) {
            TierMovementStatus.TIER_UPGRADE -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_enjoy_benefits, R.string.loyalty_points_to_reach)
            }
            TierMovementStatus.TIER_MAINTAINED -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_maintained, R.string.loyalty_points_to_reach)
            }
            else -> {
                // The points-to-reach line is always the second entry for silver, because a higher
                // tier exists.
                tierProperties.tierMessage = listOf(R.string.loyalty_points_to_maintain, R.string.loyalty_points_to_reach)
            }
        }
    }

    private fun gold(tierProperties: TierProperties) {
        tierProperties.dashboardResources = headerImage()
        when (tierStatus) {
            TierMovementStatus.TIER_UPGRADE -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_enjoy_benefits, R.string.loyalty_points_to_reach)
            }
            TierMovementStatus.TIER_MAINTAINED -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_maintained, R.string.loyalty_points_to_reach)
            }
            else -> {
                // Same rule as silver. Any status other than upgrade or maintained, including
                // null, shows the maintain message plus points to reach.
                tierProperties.tierMessage = listOf(R.string.loyalty_points_to_maintain, R.string.loyalty_points_to_reach)
            }
        }
    }

    private fun platinum(tierProperties: TierProperties) {
        tierProperties.dashboardResources = headerImage()
        // Platinum never lists points to reach. Only the three named statuses set a message.
        when (tierStatus) {
            TierMovementStatus.TIER_UPGRADE -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_enjoy_benefits)
            }
            TierMovementStatus.TIER_MAINTAINED -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_maintained)
            }
            TierMovementStatus.TIER_NOT_MAINTAINED -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_points_to_maintain)
            }
            else -> {
                // For an unknown or null status the tierMessage keeps whatever TierProperties()
                // started with; only a log line is written.
                Logger.i("TierMovementStatus NOT FOUND")
            }
        }
    }

    private fun diamond(tierProperties: TierProperties) {
        tierProperties.dashboardResources = headerImage()
        when (tierStatus) {
            TierMovementStatus.TIER_UPGRADE -> {
                tierProperties.tierMessage = listOf(R.string.loyalty_enjoy_benefits)
            }
            else -> {
                // Every status except upgrade, including null, gets a single empty-string entry,
                // so the list is never empty for diamond.
                tierProperties.tierMessage = listOf(R.string.empty)
            }
        }
    }

    //<editor-fold desc="prestige">

    private val prestigeTiers = listOf(MemberType.GOLD, MemberType.DIAMOND, MemberType.PLATINUM).map {
        it.type
    }

    private val prestigeProgs = listOf(ProgramType.DOMESTIC, ProgramType.INTERNATIONAL).map {
        it.type
    }

    val isPrestige: Boolean
        get() {
            val tier = currentTier
            val tierProg = programType
            var isPrestige: Boolean = false
            if (tier != null && tierProg != null) {
                // Both tier and program must be present and match a prestige value after
                // lowercasing with Locale.ROOT. For example, GOLD with DOMESTIC is prestige, but
                // GOLD with STANDARD is not.
                if (prestigeTiers.contains(tier.lowercase(Locale.ROOT)) && prestigeProgs.contains(tierProg.lowercase(Locale.ROOT))) {
                    isPrestige = true
                }
            }
            return isPrestige
        }

    private fun prestigeProgramType(dashboardResources: DashboardResources, memberType: MemberType) {
        // The white text colour is set before the tier branch, so it applies even to a memberType
        // with no image case.
        dashboardResources.headerTextColor = R.color.white
        when (memberType) {
            MemberType.GOLD -> {
                dashboardResources.homeHeaderImage = R.drawable.header_tier_card_prestige_gold
                dashboardResources.headerImageBand = R.drawable.prestige_gold_curve
            }
            MemberType.PLATINUM -> {
                dashboardResources.homeHeaderImage = R.drawable.header_tier_card_prestige_platinum
                dashboardResources.headerImageBand = R.drawable.prestige_platinum_curve
            }
            MemberType.DIAMOND -> {
                dashboardResources.homeHeaderImage = R.drawable.header_tier_card_prestige_diamond
                dashboardResources.headerImageBand = R.drawable.prestige_diamond_curve
            }
            else -> {
            }
        }
        dashboardResources.flipIcon = R.drawable.ic_icon_push_home_prestige
        // Prestige uses alpha 0.5, whereas the standard tiers use 0.4.
        dashboardResources.alpha = 0.5f
        dashboardResources.tvTierMsgTextPrestigeColor = R.color.member_header_text_diamond_prestige
        // This is the only place dashboardResources.isPrestige is set to true.
        dashboardResources.isPrestige = true
    }
    //</editor-fold>

    //<editor-fold desc="home header">
    // Tier and program default to the enum entries matching the member's current tier and program type
    private fun headerImage(
        tier: MemberType? = MemberType.values().firstOrNull {
            // Default arguments are evaluated on each call, so they follow the current currentTier
            // and programType. A null field is compared as the string "null".
            LoyaltyHeaderImageClosure(it).toString().toLowerCase() == currentTier.toString().toLowerCase()
        },
        program: ProgramType? = ProgramType.values().firstOrNull {
            LoyaltyHeaderImageClosure2(it).toString().toLowerCase() == programType.toString().toLowerCase()
        }
    ): DashboardResources {
        var type = tier
        val dashboardResources = DashboardResources()
        when (type) {
            MemberType.BRONZE -> {
                dashboardResources.headerTextColor = R.color.bronze_member_header_text
                dashboardResources.homeHeaderImage = R.drawable.header_tier_card_bronze
                dashboardResources.flipIcon = R.drawable.ic_icon_push_home_bronze
                dashboardResources.alpha = 0.4f
            }
            MemberType.SILVER -> {
                dashboardResources.headerTextColor = R.color.member_header_text
                dashboardResources.homeHeaderImage = R.drawable.header_tier_card_silver
                dashboardResources.flipIcon = R.drawable.ic_icon_push_home_silver
                dashboardResources.alpha = 0.4f
            }
            MemberType.GOLD -> {
                // For a program that is null or unmatched, the gold tier sets no resources; the
                // object stays as DashboardResources() built it.
                when (program) {
                    ProgramType.STANDARD -> {
                        dashboardResources.headerTextColor = R.color.member_header_text
                        dashboardResources.homeHeaderImage = R.drawable.header_tier_card_gold
                        dashboardResources.flipIcon = R.drawable.ic_icon_push_home_gold
                        dashboardResources.alpha = 0.4f
                    }
                    ProgramType.INTERNATIONAL, ProgramType.DOMESTIC -> {
                        prestigeProgramType(dashboardResources, MemberType.GOLD)
                    }
                    else -> {
                    }
                }
            }
            MemberType.PLATINUM -> {
                when (program) {
                    ProgramType.STANDARD -> {
                        dashboardResources.headerTextColor = R.color.member_header_text
                        dashboardResources.homeHeaderImage = R.drawable.header_tier_card_platinum
                        dashboardResources.flipIcon = R.drawable.ic_icon_push_home_platinum
                        dashboardResources.alpha = 0.4f
                    }
                    ProgramType.INTERNATIONAL, ProgramType.DOMESTIC -> {
                        prestigeProgramType(dashboardResources, MemberType.PLATINUM)
                    }
                    else -> {
                    }
                }
            }
            MemberType.DIAMOND -> {
                when (program) {
                    ProgramType.STANDARD -> {
                        // Diamond standard sets no alpha, so it keeps the DashboardResources
                        // default, unlike the other standard tiers.
                        dashboardResources.headerTextColor = R.color.member_header_text_diamond
                        dashboardResources.homeHeaderImage = R.drawable.header_tier_card_diamond
                        dashboardResources.flipIcon = R.drawable.ic_icon_push_home_diamond
                    }
                    ProgramType.INTERNATIONAL, ProgramType.DOMESTIC -> {
                        prestigeProgramType(dashboardResources, MemberType.DIAMOND)
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }

        // This runs after the tier branch and overrides only the image, icon and alpha. The header
        // text colour chosen for the tier is kept. A missing programType also takes this path.
        if (isPlayerCard) {
            dashboardResources.homeHeaderImage = R.drawable.header_tier_social
            dashboardResources.flipIcon = R.drawable.ic_icon_push_home_player_card
            dashboardResources.alpha = 0.4f
        }

        return dashboardResources
    }

    private val tierStatus: TierMovementStatus?
        get() {
            val status = tierMovementStatus

            // Matching is case-insensitive against each enum entry. The result is null when
            // nothing matches, and callers treat that as their else case.
            return TierMovementStatus.values().firstOrNull {
                LoyaltyTierStatusClosure(it).toString().toLowerCase() == status.toString().toLowerCase()
            }
        }

//</editor-fold>

}
