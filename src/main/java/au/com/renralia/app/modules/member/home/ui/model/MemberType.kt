/*
 * Loyalty tiers, each paired with its lowercase string key.
 */
package au.com.renralia.app.modules.member.home.ui.model

enum class MemberType(val type: String) { NONE("none"), BRONZE("bronze"),
    DIAMOND("diamond"), GOLD("gold"), PLATINUM("platinum"), SILVER("silver")
}
