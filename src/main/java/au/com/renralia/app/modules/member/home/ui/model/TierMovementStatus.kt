/*
 * Pairs each tier movement outcome with the string code held in type.
 */
package au.com.renralia.app.modules.member.home.ui.model

enum class TierMovementStatus(val type: String) {
    TIER_MAINTAINED("tiermaintained"),
    TIER_UPGRADE("tierupgraded"),
    TIER_NOT_MAINTAINED("tiernotmaintained")
}
