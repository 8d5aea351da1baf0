/*
 * Maps three item kinds to the camelCase strings sent to analytics as their value.
 */
package au.com.renralia.app.starframework.utils.analytics

enum class ErrorAnalyticsItem(
    val value: String
) {
    LOYALTY("loyaltyProfile"),
    TOKEN("token"),
    USER_INFO("userInfo")
}
