/*
 * Holds the analytics user-property names as enum constants, each written in lowercase snake_case
 * in value.
 */
package au.com.renralia.app.starframework.utils.analytics

enum class PropertyAnalytics(val value: String) {
    TIER("tier"),
    MEMBER("member"),
    PROPERTY("property"),
    HOME_PROPERTY("home_property"),
    PARTNER("partner"),
    PROGRAM("program"),
    WALLET_STATUS("wallet_status"),
    PUSH("push"),
    LOCATION("location")

}
