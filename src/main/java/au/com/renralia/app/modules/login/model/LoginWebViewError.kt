/*
 * Turns a login web-view redirect URI into an error category, then maps that category to an
 * analytics item and to a user-facing string resource. getWebErrorType produces the constant, and
 * the other two mappers take it. The mappers share no state, so the order in which they are called
 * does not matter.
 */
package au.com.renralia.app.modules.login.model

import android.net.Uri
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem

enum class LoginWebViewError {
    MEMBER_EXCLUDED_VIA_PIN_LOGIN,
    ACCESS_DENIED,
    INVALID_DOB,
    INVALID_MFA,
    INVALID_USER,
    MEMBER_EXCLUDED_VIA_USER_INFO_PASSWORD_LOGIN,
    LOGIN_AUTHENTICATION_ERROR,
    NONE;

    companion object {

        /**
         * Each key must equal the whole error_description, ignoring case, so substrings do not
         * match: "invalid mfa" gives INVALID_MFA, but "Invalid MFA code" does not.
         */
        private val errorDescriptions = mapOf(
            "User is excluded" to MEMBER_EXCLUDED_VIA_PIN_LOGIN,
            "Invalid MFA" to INVALID_MFA,
            "Incorrect Date of Birth" to INVALID_DOB,
            "User is not enabled" to INVALID_USER
        )

        /**
         * Map login error type to analytics item
         * */
        fun getAnalyticsItem(source: LoginWebViewError): AnalyticsItem {
            // ACCESS_DENIED, LOGIN_AUTHENTICATION_ERROR and NONE fall through to
            // LOGIN_INVALID_CREDENTIALS, and both exclusion variants share one item.
            return when (source) {
                MEMBER_EXCLUDED_VIA_PIN_LOGIN -> AnalyticsItem.MEMBER_LOGIN_IS_EXCLUDED
                INVALID_DOB -> AnalyticsItem.LOGIN_INVALID_DOB
                INVALID_MFA -> AnalyticsItem.LOGIN_INVALID_MFA
                INVALID_USER -> AnalyticsItem.LOGIN_INVALID_USER
                MEMBER_EXCLUDED_VIA_USER_INFO_PASSWORD_LOGIN -> AnalyticsItem.MEMBER_LOGIN_IS_EXCLUDED
                else -> AnalyticsItem.LOGIN_INVALID_CREDENTIALS
            }
        }

        /**
         * Only MFA, date-of-birth and PIN-exclusion errors get their own copy; every other
         * constant, including INVALID_USER, gets the generic invalid-PIN message.
         */
        fun getErrorUserCopy(webErrorType: LoginWebViewError): String {
            return when (webErrorType) {
                INVALID_MFA -> Util.getString(R.string.login_invalid_mfa)

                INVALID_DOB -> Util.getString(R.string.login_invalid_dob)

                MEMBER_EXCLUDED_VIA_PIN_LOGIN -> Util.getString(R.string.login_invalid_pin_detected_for_excluded_member_message)
                else -> Util.getString(R.string.login_invalid_pin_detected_message)
            }
        }

        fun getWebErrorType(uri: Uri): LoginWebViewError {
            val error = uri.getQueryParameter("error")
            val errorDescription = uri.getQueryParameter("error_description")

            // Both parameters must be non-empty; for example, error=x with no error_description
            // returns NONE.
            if (
                !error.isNullOrEmpty() &&
                !errorDescription.isNullOrEmpty()
            ) {
                // A description found in the table gives its constant, and any other description
                // gives ACCESS_DENIED.
                return errorDescriptions.entries.find { it.key.equals(errorDescription, true) }?.value
                    ?: ACCESS_DENIED
            } else {
                return NONE
            }
        }
    }
}
