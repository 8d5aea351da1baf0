/*
 * Holds member role names that LoginUtil compares, ignoring case, against a user's roles.
 */
package au.com.renralia.app.modules.login.viewmodel

enum class LoginMemberTypes(val memberType: String) {
    ACTIVE_STAR_MEMBERS("Active Star Members"),
    SOCIAL_MEMBERS("Social Members"),
    LOYALTY_MEMBERS("Loyalty Members"),
}
