/*
 * Holds a member's name, title, id and loyalty tier, each defaulting to empty.
 */
package au.com.renralia.app.modules.common.session.model

data class Profile(
    var lastName: String = "",
    var firstName: String = "",
    var memberId: String = "",
    var title: String = "",
    var loyaltyTierName: String = ""
)
