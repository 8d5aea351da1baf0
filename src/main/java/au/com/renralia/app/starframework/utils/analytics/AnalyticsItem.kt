/*
 * Names items reported through analytics, each paired with the exact string value it stands for.
 */
package au.com.renralia.app.starframework.utils.analytics

enum class AnalyticsItem(val value: String) {
    CANCEL("cancel"),
    LEAVE("leave"),
    CANCEL_LEAVE("cancel_leave"),
    UPDATE("update"),
    ACCOUNT_LOCK("accountLock"),
    BIOMETRIC_PROMPT("biometric_prompt"),
    SECURITY_PROMPT("security_prompt"),
    VALIDATION_FAIL("validationfail"),
    LOGIN_ATTEMPT_CANCELLED("login_attempt_cancelled"),
    /**
     * Several strings differ from their constant names, e.g. MEMBER_LOGIN_IS_EXCLUDED holds
     * loginIsExcluded and OCC_CATEGORY holds occ_cat, so search by value when tracing a string.
     */
    MEMBER_LOGIN_IS_EXCLUDED("loginIsExcluded"),
    LOGIN_INVALID_DOB("loginInvalidDOB"),
    LOGIN_INVALID_MFA("loginInvalidMFA"),
    LOGIN_INVALID_USER("loginInvalidUser"),
    LOGIN_INVALID_CREDENTIALS("loginInvalidCredentials"),
    LOGIN_SESSION_EXPIRED("sessionExpired"),
    LOGIN_TOKEN_EXPIRED("tokenExpired"),
    MEMBER_PASSWORD_RESET("passwordReset"),
    MANUAL_LOGOUT("manualLogout"),
    CONTINUE("continue"),
    COUNTRY("country"),
    OCC_TYPE("occ_type"),
    OCC_CATEGORY("occ_cat"),
    OCCUPATION("occupation"),
    CONCESSION("concession"),
    SEARCH_ADDRESS("search_address"),
    OMNI_BUTTON("omnibutton");
}
