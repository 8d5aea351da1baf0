/*
 * Pairs each login method with a short string code; UNKNOWN marks no login.
 */
package au.com.renralia.app.modules.login.viewmodel

enum class LoggedInViaTypes(val type: String) {
    MULTI_FACTOR_AUTH("mfa"),
    BIOMETRIC("bio"),
    PASSWORD("pwd"),
    PIN("pin"),
    UNKNOWN("not_logged_in"),
}
