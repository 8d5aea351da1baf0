/*
 * Twelve login-flow states as a plain enum; the constructor takes no arguments, so no constant
 * carries data.
 */
package au.com.renralia.app.modules.login.model

enum class LoginStep(){
    LOGIN_WITH_BIOMETRIC_OR_PASSWORD,
    SET_UP_BIOMETRIC_FROM_MEMBER_ACCOUNT,
    WALLET_ONBOARDING,
    SESSION_EXPIRED,
    TOKEN_EXPIRED,
    INVALID_MEMBER_ID,
    DESTINATION_CHANGED,
    DEEPLINKS,
    PASSWORD_RESET_SUCCESS,
    NONE,
    CLOSE_LOGIN_ACTIVITY,
    CLOSE_FORCED_LIMITS
}
