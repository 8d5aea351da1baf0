/*
 * Lists the screens reported to analytics, each with the string sent as its value. Letter case
 * differs between entries: ACCOUNT sends "Account" and VALUES_CHANGE_DIALOG sends its name in
 * upper case.
 */
package au.com.renralia.app.starframework.utils.analytics

enum class AnalyticsScreen(
    val value: String
) {
    DEEP_LINK("deeplink"),
    HOTEL_BOOKING("hotel_booking"),
    ACCOUNT("Account"),
    ACCOUNT_PASSWORD("acct_password"),
    ADDRESS_FORM("address_form"),
    EMAIL("email"),
    HOME_PHONE("home_phone"),
    MAIL_ADDRESS("mail_address"),
    MARKET_COMMS("market_comms"),
    MOBILE("mobile"),
    VALUES_CHANGE_DIALOG("VALUES_CHANGE_DIALOG"),
    CLOSE("close")
}
